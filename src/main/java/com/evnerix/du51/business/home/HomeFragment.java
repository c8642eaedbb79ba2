/*
 * Builds the home screen by inflating a data-bound layout, creating its presenter and placing
 * three child fragments (recommend, circle, attention) behind a view pager linked to a tab strip.
 * The presenter is wired in by its own constructor calling back setPresenter, so mPresenter must
 * be set before the handler is built and before loadData runs. Clicks on the ranking and post
 * icons first check login or phone binding and then route to login, binding or a bottom sheet,
 * while the skip button opens the VIP service screen. Each tab selection moves the pager and calls
 * loadData again.
 */
package com.evnerix.du51.business.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.home.attention.AttentionFragment;
import com.evnerix.du51.business.home.circle.CircleFragment;
import com.evnerix.du51.business.home.ranking.RankingActivity;
import com.evnerix.du51.business.home.recommend.RecommendFragment;
import com.evnerix.du51.business.userinfo.bind.BindActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.databinding.FragmentHomeBinding;
import com.evnerix.du51.utils.BottomSheetDialogUtls;
import com.evnerix.du51.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeContract.HomeUI {

    /**
     * Bundle keys shared by newInstance and onCreate, so the two strings come back from the
     * arguments when the fragment is re-created.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    public HomeFragment() {
    }

    /**
     * Puts both strings in the arguments bundle instead of fields, because the framework
     * re-creates fragments through the no-argument constructor and restores only the bundle.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance, and both fields then stay null.
        if (getArguments() != null) {

            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    private FragmentHomeBinding homeBinding;
    private HomeContract.HomePresenter mPresenter;
    private int PAGE_SIZE = 1;

    private RecommendFragment recommendFragment;
    private CircleFragment circleFragment;
    private AttentionFragment attentionFragment;
    /**
     * Survives view re-creation, so it is cleared before refilling to stop a second onCreateView
     * from growing it past three pages.
     */
    private List<BaseFragment> baseFragmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // the presenter registers itself via setPresenter
        new HomePresenter(this);
        // mPresenter was set by the HomePresenter constructor just above, and creating the handler
        // before that would hand it null.
        HomeHandler mHandler = new HomeHandler(mPresenter);
        homeBinding.setMHandler(mHandler);
        baseFragmentList.clear();
        // The add order fixes page indexes (0 recommend, 1 circle, 2 attention), which the tab
        // listener's login check and the initial setCurrentItem(1) depend on.
        baseFragmentList.add(RecommendFragment.newInstance());
        baseFragmentList.add(CircleFragment.newInstance());
        baseFragmentList.add(AttentionFragment.newInstance());

        // Uses the child fragment manager because these pages are nested inside this fragment.
        HomeFragmentViewPagerAdapter viewPagerAdapter = new HomeFragmentViewPagerAdapter(getChildFragmentManager(), baseFragmentList);
        homeBinding.viewPager.setAdapter(viewPagerAdapter);

        // initListener moves the pager to page 1, so the adapter has to be attached before it
        // runs.
        initViews();
        initListener();
        initData();

        mPresenter.loadData();

        return homeBinding.getRoot();
    }

    private void initListener() {

        //趣味油榜
        homeBinding.ivInterest.setOnClickListener((v) -> {
            // Without login the user goes to the login screen and the listener stops, so the
            // ranking screen opens only after login.
            if (!isLogin()) {
                doIntent(LoginActivity.class, false);
                return;
            }

            doIntent(RankingActivity.class, false);
        });

        //发帖
        homeBinding.ivPost.setOnClickListener((v) -> {
            // Without a bound phone a dialog appears whose positive button opens binding and whose
            // negative button just lets it close.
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
                        .setNegativeButton("暂不绑定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                return;
                            }
                        })
                        .show();
                // Stops the bottom sheet from opening, because the dialog's buttons run later,
                // after this listener has already returned.
                return;
            }
            BottomSheetDialogUtls.showSimpleBottomSheetGrid(getContext());
        });


        // Moves the tab indicator with swipes, while the tab listener below does the reverse by
        // moving the pager when a tab is picked.
        homeBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(homeBinding.tlSocial));
        // tab 切换监听
        homeBinding.tlSocial.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Page 2 is the attention list, and without login the login screen opens, but the
                // pager still switches to that page and loadData still runs.
                if (position == 2) {

                    if (!isLogin()) {
                        doIntent(LoginActivity.class, false);
                    }
                }
                homeBinding.viewPager.setCurrentItem(position);
                mPresenter.loadData();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Starts on the circle page, index 1, and because the page listener was added above, the
        // tab strip follows this change.
        homeBinding.viewPager.setCurrentItem(1);
    }

    @Override
    public void showLoadingView(boolean loading) {

    }

    private void initViews() {

        ViewUtils.setUpIndicatorWidth(homeBinding.tlSocial, 30, 30);

        homeBinding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), VipServiceActivity.class));
            }
        });


    }

    @Override
    public void setPresenter(HomeContract.HomePresenter presenter) {
        // Called back from the HomePresenter constructor inside onCreateView, and until then
        // mPresenter is null.
        mPresenter = presenter;

    }


    private void initData() {

    }

    /**
     * Keeps the caller's list itself, not a copy, so getItem and getCount read whatever that list
     * currently holds.
     */
    public static class HomeFragmentViewPagerAdapter extends FragmentPagerAdapter {

        List<BaseFragment> baseFragmentList;


        public HomeFragmentViewPagerAdapter(FragmentManager fm, List<BaseFragment> baseFragments) {
            super(fm);
            this.baseFragmentList = baseFragments;

        }


        /**
         * FragmentPagerAdapter calls this only when it has no fragment for the position yet, and a
         * position at or past the list size throws IndexOutOfBoundsException.
         */
        @Override
        public Fragment getItem(int position) {
            return baseFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return baseFragmentList.size();
        }


    }

}
