/*
 * Hosts the registration form. onCreateView inflates fragment_register, gives the binding the
 * presenter received through setPresenter, and makes the terms link open a web page. The presenter
 * reaches the input fields through getThis() and getRegisterBinding(), so those fields exist only
 * after onCreateView has run.
 */
package com.evnerix.du51.business.userinfo.register;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.databinding.FragmentRegisterBinding;

/**
 * 注册
 */
public class RegisterFragment extends BaseFragment implements RegisterContract.RegisterUI {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentRegisterBinding registerBinding;
    private RegisterContract.RegisterPresenter mPresenter;

    public RegisterFragment() {
    }

    public static RegisterFragment newInstance(String param1, String param2) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until onCreateView runs; the presenter reads the phone, code and password fields
     * through it.
     */
    public FragmentRegisterBinding getRegisterBinding() {
        return registerBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        registerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        // The presenter must already be set here, because the binding keeps the value it receives
        // at this point.
        registerBinding.setMPresenter(mPresenter);
        setListener();
        return registerBinding.getRoot();
    }

    private void setListener() {
        //用户协议
        registerBinding.tvTiaokuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and url extras tell WebViewActivity what to show; the url comes from
                // ApiConfig.SERVICE_AGREEMENT().
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", ApiConfig.SERVICE_AGREEMENT());
                doIntent(bundle, WebViewActivity.class, false);
            }
        });
    }

    /**
     * This is empty, so the form shows no progress state while a request runs.
     */
    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public void setPresenter(RegisterContract.RegisterPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public RegisterFragment getThis() {
        return this;
    }
}
