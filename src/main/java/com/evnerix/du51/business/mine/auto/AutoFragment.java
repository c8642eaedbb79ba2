/*
 * Shows three pages of the user's own content in a ViewPager that is linked both ways to a
 * TabLayout and rebuilt each time the view is created. Two buttons sit beside it: one opens the
 * ranking screen, sending a logged-out user to login first, and one opens a bottom sheet of post
 * options, first asking the user to bind a phone number when none is bound. The presenter arrives
 * through setPresenter, and getThis returns the fragment itself.
 */
package com.evnerix.du51.business.mine.auto;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.home.HomeFragment;
import com.evnerix.du51.business.home.ranking.RankingActivity;
import com.evnerix.du51.business.mine.auto.minecomment.MineCommentFragment;
import com.evnerix.du51.business.mine.auto.minepost.MinePostFragment;
import com.evnerix.du51.business.mine.auto.minestar.MineStarFragment;
import com.evnerix.du51.business.userinfo.bind.BindActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.databinding.FragmentAutoBinding;
import com.evnerix.du51.utils.BottomSheetDialogUtls;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的动态: my posts, my comments and the posts I liked, one tab each (in that order).
 */
public class AutoFragment extends BaseFragment implements AutoContract.AutoUI {

    /**
     * Argument keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentAutoBinding autoBinding;
    private AutoContract.AutoPresenter mPresenter;
    /**
     * The list outlives the view, so onCreateView clears it before adding the pages again; without
     * the clear, each new view would append three more pages.
     */
    private List<BaseFragment> baseFragmentList = new ArrayList<>();

    public AutoFragment() {
        // Required empty public constructor
    }

    public static AutoFragment newInstance(String param1, String param2) {
        AutoFragment fragment = new AutoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        autoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_auto, container, false);

        // Each page creates its own presenter; an empty user id means my own.
        baseFragmentList.clear();
        baseFragmentList.add(MinePostFragment.newInstance("", ""));
        baseFragmentList.add(MineCommentFragment.newInstance("", ""));
        baseFragmentList.add(MineStarFragment.newInstance("", ""));
        // The pages are children of this fragment through getChildFragmentManager, so they follow
        // its lifecycle, and their order in the list sets the order of the tabs.
        autoBinding.viewPager.setAdapter(new HomeFragment.HomeFragmentViewPagerAdapter(getChildFragmentManager(), baseFragmentList));
        // The two listeners link both ways: swiping the pager selects the matching tab, and
        // tapping a tab moves the pager.
        autoBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(autoBinding.tlSocial));
        autoBinding.tlSocial.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(autoBinding.viewPager));

        initListener();
        return autoBinding.getRoot();
    }

    private void initListener() {
        //趣味油榜
        autoBinding.ivInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to the login screen, and the ranking screen is not
                // opened.
                if (!isLogin()) {
                    doIntent(LoginActivity.class, false);
                    return;
                }
                doIntent(RankingActivity.class, false);
            }
        });

        //发帖
        autoBinding.ivPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a bound phone, a dialog offers binding: "立即绑定" opens BindActivity, while
                // the negative button has a null listener and only dismisses the dialog.
                if (!isBindMobile()) {
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("绑定手机号即可发帖")
                            .setPositiveButton("立即绑定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    doIntent(BindActivity.class, false);
                                }
                            })
                            .setNegativeButton("暂不绑定", null)
                            .show();
                    return;
                }
                // Reached only when a phone is bound, so the grid of post options is never shown
                // before binding.
                BottomSheetDialogUtls.showSimpleBottomSheetGrid(getContext());
            }
        });
    }

    @Override
    public void setPresenter(AutoContract.AutoPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean active) {

    }

    @Override
    public AutoFragment getThis() {
        return this;
    }
}
