/*
 * Shows a two-page tabbed screen. onCreateView inflates the bound layout, builds one top-up page
 * and one spending page, hands them to a pager adapter, and links the pager and the tab strip so
 * that moving either one moves the other. A presenter is passed in through setPresenter and kept,
 * and getThis lets it reach the fragment as its concrete type. Arguments go into a Bundle in
 * newInstance and are read back in onCreate, which runs before onCreateView.
 */
package com.evnerix.du51.business.mine.huidou.history;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.home.HomeFragment;
import com.evnerix.du51.business.mine.huidou.history.chongzhi.ChongZhiFragment;
import com.evnerix.du51.business.mine.huidou.history.xiaofei.XiaoFeiFragment;
import com.evnerix.du51.databinding.FragmentHistoryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录: top-ups and spending, one tab each (in that order).
 */
public class HistoryFragment extends BaseFragment implements HistoryContract.HistoryUI {

    /**
     * These Bundle keys are shared by newInstance and onCreate. Both must use the same key, or the
     * read returns null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentHistoryBinding historyBinding;
    private HistoryContract.HistoryPresenter mPresenter;
    private List<BaseFragment> baseFragmentList = new ArrayList<>();

    public HistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this instead of the constructor so the values survive recreation. The system rebuilds
     * fragments through the empty constructor and restores only the arguments Bundle.
     */
    public static HistoryFragment newInstance(String param1, String param2) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor, and then both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        historyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);

        // Each page creates its own presenter.
        baseFragmentList.clear();
        // The list is cleared just above because onCreateView can run again on the same instance,
        // for example when it comes back from the back stack. Without the clear the adapter would
        // get four pages. Insertion order is page order: index 0 is top-ups and index 1 is
        // spending.
        baseFragmentList.add(ChongZhiFragment.newInstance("", ""));
        baseFragmentList.add(XiaoFeiFragment.newInstance("", ""));
        // The child fragment manager is used because the pages are nested inside this fragment and
        // must follow its lifecycle, not the activity's.
        historyBinding.viewPager.setAdapter(new HomeFragment.HomeFragmentViewPagerAdapter(getChildFragmentManager(), baseFragmentList));
        // This listener and the one below work as a pair. This one moves the tab selection when
        // the user swipes. The next one moves the pager when a tab is tapped. Dropping either
        // breaks one direction.
        historyBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(historyBinding.tabLayout));
        historyBinding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(historyBinding.viewPager));
        return historyBinding.getRoot();
    }

    @Override
    public void setPresenter(HistoryContract.HistoryPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean active) {

    }

    /**
     * Returns the concrete type, so a caller holding only the contract interface can reach
     * fragment APIs without a cast.
     */
    @Override
    public HistoryFragment getThis() {
        return this;
    }
}
