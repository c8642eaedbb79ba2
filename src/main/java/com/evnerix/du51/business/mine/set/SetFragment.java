/*
 * Hosts the settings page: it inflates the bound layout, hands the layout its presenter so each
 * row's click reaches handleIntent, and shows the current message-sound state on its row.
 */
package com.evnerix.du51.business.mine.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.databinding.FragmentSetBinding;
import com.evnerix.du51.utils.SectionUtils;

/**
 * 设置
 */
public class SetFragment extends BaseFragment implements SetContract.SetUI {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentSetBinding setBinding;
    private SetContract.SetPresenter mPresenter;

    public SetFragment() {
        // Required empty public constructor
    }

    /**
     * The strings go into the arguments bundle, which Android restores when it re-creates the
     * fragment, and onCreate reads them back.
     */
    public static SetFragment newInstance(String param1, String param2) {
        SetFragment fragment = new SetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made through the empty constructor, so the
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * MemberActivity builds the presenter right after adding this fragment, so it is set by the time
     * the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        setBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_set, container, false);
        setBinding.setMPresenter(mPresenter);
        // Reads the same key and default, true, that SetPresenter toggles, so a fresh install
        // shows 开启; changing either default alone makes the label disagree with the first tap.
        setBinding.cibMsgLing.setRightText((boolean) SectionUtils.get(mContext, "MyReceiveMessageListener", true) ? "开启" : "关闭");
        return setBinding.getRoot();
    }

    @Override
    public void setPresenter(SetContract.SetPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean active) {

    }

    @Override
    public SetFragment getThis() {
        return this;
    }
}
