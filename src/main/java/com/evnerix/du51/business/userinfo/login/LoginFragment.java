/*
 * Login form view. It reads its arguments in onCreate, then inflates the data-binding layout in
 * onCreateView and hands the stored presenter to it. For that reason setPresenter has to be called
 * before the view is created, or the layout receives null. LoginPresenter reads the typed account
 * and password through getLoginBinding and reaches the fragment's activity and context through
 * getThis.
 */
package com.evnerix.du51.business.userinfo.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.databinding.FragmentLoginBinding;
import com.evnerix.du51.utils.PickImageColorUtil;

public class LoginFragment extends BaseFragment implements LoginContract.LoginUI {
    private static final String SHOW_VIEW = "show_view";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Value of the "show_view" argument. LoginActivity passes 1, and it stays 0 when there are no
     * arguments.
     */
    private int viewType;
    private String mParam2;

    private FragmentLoginBinding loginBinding;
    private LoginContract.Presenter mPresenter;

    public LoginFragment() {
    }

    /**
     * @param viewType  view type stored under "show_view".
     * @param param2 Parameter 2.
     * @return A new instance of fragment LoginFragment.
     */
    public static LoginFragment newInstance(int viewType, String param2) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putInt(SHOW_VIEW, viewType);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until onCreateView has run. LoginPresenter.handleLogin reads the account and password
     * views through it.
     */
    public FragmentLoginBinding getLoginBinding() {
        return loginBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            viewType = getArguments().getInt(SHOW_VIEW);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        loginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // Exposes the presenter to the layout as its mPresenter variable; it is null if
        // setPresenter has not yet been called.
        loginBinding.setMPresenter(mPresenter);

        // Tints the password icon grey.
        PickImageColorUtil.addBgColor(getContext(), R.mipmap.icon_input_password, loginBinding.aciv, "#999999");

        setListener();
        return loginBinding.getRoot();
    }

    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public void setPresenter(LoginContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    private void setListener() {
    }

    /**
     * Lets the presenter reach fragment members such as the binding, activity and context while
     * holding only the interface type.
     */
    @Override
    public LoginFragment getThis() {
        return this;
    }
}
