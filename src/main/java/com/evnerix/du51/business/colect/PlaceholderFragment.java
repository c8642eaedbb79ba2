/*
 * Shows the favourites list in a swipe-to-refresh RecyclerView and pages it through FavoPresenter.
 * pageIndex is the shared state. The adapter's loading footer increments it and requests that
 * page, a pull to refresh clears the adapter and sets it to 1, and showData steps it back when a
 * page fails. Only section 1 gets a click listener, and only section 1 applies results to the
 * adapter, so other sections load and show nothing.
 */
package com.evnerix.du51.business.colect;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.widget.RecycleListDecoration;

import java.util.ArrayList;
import java.util.List;

public class PlaceholderFragment extends BaseFragment implements FavoContract.FavUI{
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    private RecyclerView rvFavo;
    private SwipeRefreshLayout srlView;
    private int sectionNumber;
    private int pageIndex = 0;
    private FavoAdapter mAdapter;
    private FavoContract.FavConPresenter mPresenter;

    public PlaceholderFragment() {
    }

    /**
     * Keeps the section number in the arguments so it survives recreation; onCreate reads it back
     * before onCreateView uses it.
     */
    public static PlaceholderFragment newInstance(int sectionNumber) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter's constructor calls setPresenter on this fragment, which also assigns
        // mPresenter.
        mPresenter = new FavoPresenter(this);
        View rootView = inflater.inflate(R.layout.fragment_favor, container, false);
        initViewEvents(rootView);
        return rootView;
    }

    private void initViewEvents(View rootView) {
        rvFavo = (RecyclerView)rootView.findViewById(R.id.rv_favor);
        srlView = (SwipeRefreshLayout)rootView.findViewById(R.id.srl_favor);
        // The adapter starts empty, so its footer is the only row. Binding that footer calls
        // onLoadMore, which moves pageIndex from 0 to 1 and loads the first page.
        mAdapter = new FavoAdapter(new ArrayList<FavProModel>(0));
        pageIndex = 0;
        rvFavo.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        rvFavo.setAdapter(mAdapter);
        rvFavo.addItemDecoration(new RecycleListDecoration(3));
        if (sectionNumber == 1) {
            mAdapter.setClickListener(new FavoAdapter.FavItemClickListener() {
                @Override
                public void onProClick(String id) {

                }

                @Override
                public void onFavClick(int id) {
                    mPresenter.favCheckClick(id);
                }

                @Override
                public void onLoadMore() {
                    // Incremented before the request so that showData's decrement undoes it if the
                    // page fails.
                    pageIndex ++;
                    mPresenter.loadFavPro(pageIndex);
                }
            });

        }

        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 is the first page, the same one the first footer load asks for after
                // stepping up from 0.
                pageIndex = 1;
                mAdapter.refresh();
                mPresenter.loadFavPro(pageIndex);
            }
        });

    }

    @Override
    public void setPresenter(FavoContract.FavConPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public void showData(List<FavProModel> models) {
        // A null list is a failed page: the page is moved back, so it is asked for again.
        if (models == null) {
            pageIndex--;
        } else if (sectionNumber == 1) {
            if (models.isEmpty()) {
                // An empty page marks the end: the footer switches to the no-more row and stops
                // asking for more.
                mAdapter.setHasMore(false);
            } else {
                mAdapter.setHasMore(true);
                // Pages are appended. A refresh clears the list first, so page 1 does not
                // duplicate old rows.
                mAdapter.setData(models);
            }
        }
        // Runs for every result, so both a refresh and a footer load end the spinner.
        srlView.setRefreshing(false);
    }
}
