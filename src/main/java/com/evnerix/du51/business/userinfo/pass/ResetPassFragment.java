/*
 * Shows the password form and sends its commit button to the presenter, choosing which call to
 * make from the from value in the fragment arguments. newInstance packs from and a second string
 * into the arguments, onCreate unpacks them, and onCreateView inflates the layout, hands the
 * presenter to the binding and wires the button. setPresenter must be called before onCreateView,
 * because both the binding and the click handler use mPresenter.
 */
package com.evnerix.du51.business.userinfo.pass;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.databinding.FragmentResetPassBinding;

/**
 * 修改密码: opened from the settings (from 101) it changes the signed-in user's password, otherwise
 * it resets a forgotten one by phone number.
 */
public class ResetPassFragment extends BaseFragment implements ResetContract.ResetUI {
    private static final String ARG_FROM = "from";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Stays 0 when the arguments are missing, and 0 leads to the getPass branch.
     */
    private int from;
    private String mParam2;

    private FragmentResetPassBinding resetPassBinding;
    private ResetContract.ResetPresenter mPresenter;

    public ResetPassFragment() {
    }

    /**
     * @param from   LoginActivity's "from" extra.
     * @param param2 Parameter 2.
     */
    public static ResetPassFragment newInstance(int from, String param2) {
        ResetPassFragment fragment = new ResetPassFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FROM, from);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentResetPassBinding getResetPassBinding() {
        return resetPassBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            from = getArguments().getInt(ARG_FROM);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        resetPassBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_pass, container, false);
        resetPassBinding.setMPresenter(mPresenter);
        setListener();
        return resetPassBinding.getRoot();
    }

    private void setListener() {
        resetPassBinding.btnResetCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 101 calls commitPass; any other value, such as the default 0, calls getPass.
                if (from == 101) {
                    mPresenter.commitPass(v);
                } else {
                    mPresenter.getPass(v);
                }
            }
        });
    }

    /**
     * This is empty, so loading requests from the presenter change nothing on screen.
     */
    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public void setPresenter(ResetContract.ResetPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Lets the presenter reach getResetPassBinding() and the fragment's context through the
     * contract type.
     */
    @Override
    public ResetPassFragment getThis() {
        return this;
    }
}
