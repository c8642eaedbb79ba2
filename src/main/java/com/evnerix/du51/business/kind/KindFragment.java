/*
 * Builds a two-page screen: a pager holding a KindCommFragment and a KindSportFragment, linked
 * both ways to a TabLayout, plus a drop-down ListPopWindow and a search button. On the first view
 * creation it also fires four requests for emotion status, orientation, province and interest
 * tags. Each successful result is serialized to a JSON string and stored through SectionUtils
 * under its own fixed key. The binding is cached in a field and reused on later onCreateView
 * calls, so the requests, pages and listeners are set up once per fragment instance.
 */
package com.evnerix.du51.business.kind;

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

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.cart.searchfriends.SearchFrendsActivity;
import com.evnerix.du51.business.kind.normal.KindCommFragment;
import com.evnerix.du51.business.kind.sport.KindSportFragment;
import com.evnerix.du51.business.userinfo.data.certificate.LoveModel;
import com.evnerix.du51.business.userinfo.data.certificate.StatusModel;
import com.evnerix.du51.business.userinfo.data.necessary.LableModel;
import com.evnerix.du51.business.userinfo.data.necessary.ProvenceModel;
import com.evnerix.du51.databinding.FragmentKindBinding;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ViewUtils;
import com.evnerix.du51.widget.ListPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link KindFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class KindFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Kept across view destruction; onCreateView returns its root while it is set, so the layout
     * is inflated only once per instance.
     */
    private FragmentKindBinding mKindBinding;
    private ListPopWindow listPopWindow;
    /**
     * Page order matters: onTabSelected casts index 0 to KindCommFragment, so that page must stay
     * first. The adapter receives this same list object, so any change here changes the pages it
     * serves.
     */
    private List<BaseFragment> baseFragmentList = new ArrayList<>();

    public KindFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment KindFragment.
     */
    public static KindFragment newInstance(String param1, String param2) {
        KindFragment fragment = new KindFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the public constructor instead of
        // newInstance; both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated, the earlier root is returned as it is. Inflation, the four
        // requests, page creation and listener registration are all skipped, so pages and
        // listeners are not added a second time.
        if (mKindBinding != null && mKindBinding.getRoot() != null)
            return mKindBinding.getRoot();
        mKindBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_kind, container, false);
        // Created before initListener runs, because the tab and "more" listeners use it.
        listPopWindow = new ListPopWindow(getContext());
        // The requests run asynchronously and may finish in any order; each writes only its own
        // key, so the order does not matter.
        getEmotionList();
        getOrientList();
        getProvinceList();
        getInterestTagList();
        baseFragmentList.add(KindCommFragment.newInstance());
        baseFragmentList.add(KindSportFragment.newInstance("", ""));
        // The child fragment manager nests the pages inside this fragment's lifecycle.
        mKindBinding.viewPager.setAdapter(new HomeFragmentViewPagerAdapter(getChildFragmentManager(), baseFragmentList));
        ViewUtils.setUpIndicatorWidth(mKindBinding.tabLayout,30,30);
        initListener();
        return mKindBinding.getRoot();
    }

    private void initListener() {
        // Pager swipes select the matching tab, and the tab listener below moves the pager, so the
        // two stay in step in both directions.
        mKindBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mKindBinding.tabLayout));
        mKindBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int current = tab.getPosition();
                mKindBinding.viewPager.setCurrentItem(current);
                // Keeps the popup's page index equal to the visible tab.
                listPopWindow.setCurrentPage(current);
                // Only the first page gets a lazy first load. If its adapter has no rows, page 1
                // is requested with an empty second argument; if it already holds, say, 20 rows,
                // nothing is reloaded.
                if (current == 0) {
                    //判断是否加载过，是则不加载
                    List data = ((KindCommFragment) baseFragmentList.get(0)).nearbyFriendsAdapter.getData();
                    if (data == null || data.size() == 0) {
                        ((KindCommFragment) baseFragmentList.get(0)).mPresenter.loadDataForPage(1, "");
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mKindBinding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isShowing check keeps a second tap from showing the popup again while it is
                // already open.
                if (listPopWindow != null && !listPopWindow.isShowing())
                    listPopWindow.showAsDropDown(mKindBinding.more);
            }
        });
        mKindBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchFrendsActivity.class));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 获取性取向
     */
    void getOrientList() {
        // An empty JSON object is sent as the application/json request body.
        JSONObject jsonObject = new JSONObject();
        RequestParams requestParams = new RequestParams();
        requestParams.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.getLover(), requestParams, new BaseHttpRequestCallback<LoveModel>() {
            @Override
            protected void onSuccess(LoveModel loveModel) {
                // Errcode 0 means success. Any other code is passed with the server message to
                // StringUtls.jungleErrcode, and nothing is stored.
                if (loveModel.getErrcode() == 0) {
                    List<LoveModel.DataBean> loveModelData = loveModel.getData();
                    SectionUtils.put(mContext, "orientList", JSON.toJSONString(loveModelData));

                } else
                    StringUtls.jungleErrcode(loveModel.getErrcode(), loveModel.getErrmsg());
            }
        });
    }

    /**
     * 获取情感状态列表
     */
    void getEmotionList() {
        JSONObject jsonObject = new JSONObject();
        RequestParams requestParams = new RequestParams();
        requestParams.applicationJson(jsonObject);
        // Same flow as getOrientList, but the status list is stored under the "emotionList" key.
        HttpRequest.post(ApiConfig.getLoveStatus(), requestParams, new BaseHttpRequestCallback<StatusModel>() {
            @Override
            protected void onSuccess(StatusModel statusModel) {
                if (statusModel.getErrcode() == 0) {
                    List<StatusModel.DataBean> dataBeanList = statusModel.getData();
                    SectionUtils.put(mContext, "emotionList", JSON.toJSONString(dataBeanList));
                } else
                    StringUtls.jungleErrcode(statusModel.getErrcode(), statusModel.getErrmsg());
            }
        });
    }

    /**
     * 获取兴趣标签列表
     */
    void getInterestTagList() {
        JSONObject jsonObject = new JSONObject();
        RequestParams requestParams = new RequestParams();
        requestParams.applicationJson(jsonObject);
        // Unlike the other three requests, a non-zero errcode and a transport failure are both
        // ignored here.
        HttpRequest.post(ApiConfig.getLable(), requestParams, new BaseHttpRequestCallback<LableModel>() {
            @Override
            protected void onSuccess(LableModel lableModel) {
                if (lableModel.getErrcode() == 0) {
                    List<LableModel.DataBean> lableList = lableModel.getData();
                    // A missing or empty list returns early, so any value stored earlier under
                    // "interestTagList" is left unchanged.
                    if (lableList == null || lableList.size() == 0)
                        return;
                    // The children of every group are concatenated in order, and the group entries
                    // themselves are dropped. For example, groups holding 3 and 2 children give a
                    // stored list of 5 child entries.
                    List childBeanList = new ArrayList<>();
                    for (LableModel.DataBean bean : lableList) {
                        childBeanList.addAll(bean.getChild());
                    }
                    SectionUtils.put(mContext, "interestTagList", JSON.toJSONString(childBeanList));
                }
            }

            // Overridden with an empty body, so a failed request leaves the stored tags as they
            // were.
            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * 获取省份列表
     */
    void getProvinceList() {
        // Sent as a GET with no parameters, whereas the other three requests POST an empty JSON
        // body.
        HttpRequest.get(ApiConfig.getProvence(), new BaseHttpRequestCallback<ProvenceModel>() {
            @Override
            protected void onSuccess(ProvenceModel provenceModel) {
                if (provenceModel.getErrcode() == 0) {
                    if (provenceModel.getErrcode() == 0) {
                        List<ProvenceModel.DataBean> dataBeanList = provenceModel.getData();
                        SectionUtils.put(mContext, "provinceList", JSON.toJSONString(dataBeanList));
                    }
                } else
                    StringUtls.jungleErrcode(provenceModel.getErrcode(), provenceModel.getErrmsg());
            }
        });
    }

    /**
     * Serves pages straight from the list it is given; both the count and the order follow that
     * list.
     */
    public static class HomeFragmentViewPagerAdapter extends FragmentPagerAdapter {

        List<BaseFragment> baseFragmentList;

        public HomeFragmentViewPagerAdapter(FragmentManager fm, List<BaseFragment> baseFragments) {
            super(fm);
            this.baseFragmentList = baseFragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances already in the list instead of building new ones.
            // FragmentPagerAdapter calls getItem only when its manager holds no fragment for that
            // position.
            return baseFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return baseFragmentList.size();
        }


    }

}
