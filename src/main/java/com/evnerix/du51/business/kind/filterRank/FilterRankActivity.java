/*
 * Shows a paged list of friends from the hot-ranking endpoint, filtered by four pop-up tab groups.
 * onCreate builds the filter groups from JSON lists held by SectionUtils and registers them on the
 * expandpop view. It then sets up the list, pull-to-refresh and the first request. When a filter
 * is picked, onPopTabSet writes it into the string filter fields and reloads from page 1. httpData
 * posts those fields with a page number; a success goes to showData and an error goes to
 * loadFailed. The page field is shared by all of these: it is reset on refresh and filter changes,
 * advanced by load-more and rolled back on failure.
 */
package com.evnerix.du51.business.kind.filterRank;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.bean.FilterGroup;
import com.ccj.poptabview.listener.OnPopTabSetListener;
import com.ccj.poptabview.myloader.MyFilterParamsBean;
import com.ccj.poptabview.myloader.MyFilterTabBean;
import com.ccj.poptabview.myloader.MyPopEntityLoaderImp;
import com.ccj.poptabview.myloader.MyResultLoaderImp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.base.FriendAdapter;
import com.evnerix.du51.business.kind.model.NormalListBean;
import com.evnerix.du51.business.userinfo.data.certificate.LoveModel;
import com.evnerix.du51.business.userinfo.data.certificate.StatusModel;
import com.evnerix.du51.business.userinfo.data.necessary.LableModel;
import com.evnerix.du51.business.userinfo.data.necessary.ProvenceModel;
import com.evnerix.du51.business.userinfo.data.necessary.SexModel;
import com.evnerix.du51.databinding.ActivityFilterRankBinding;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.widget.CusNewTitleView;
import com.evnerix.du51.widget.RecycleListDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门筛选排行
 */
public class FilterRankActivity extends BaseActivity implements OnPopTabSetListener<MyFilterParamsBean>, BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityFilterRankBinding activityFilterRankBinding;
    /**
     * All five filter fields start as empty strings and are sent that way when nothing is chosen.
     * onPopTabSet overwrites them, and httpData reads them on every request.
     */
    private String sexid = "";//性别id
    private String interestId = "";//兴趣id
    private String areaId = "";//所在地id
    private String orientation = "";//取向
    private String emotion = "";//感情状态
    private FriendAdapter baseQuickAdapter;
    /**
     * The last page number requested. It goes back to 1 on pull-to-refresh and on every filter
     * change, goes up by one per load-more, and loadFailed puts it back after a failed load-more.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding object is kept in a field because every later view access in this class,
        // such as the list, the refresh layout, the empty view and the filter bar, goes through
        // it.
        activityFilterRankBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter_rank, null);
        // Only the left title button does anything: it closes the screen. The two right-side
        // handlers are left empty.
        activityFilterRankBinding.cusNewTitleView.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onRightImageClick(View v) {

            }
        });

        // The filter bar is built before initView, so its tabs exist by the time the first page-1
        // request goes out with all filters still empty.
        addMyMethod();

        initView();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request. If the request fails, the counter is moved
        // back, so the next load-more asks for the same page again.
        page += 1;

        // The field is passed so that loadFailed receives the page that was asked for and can roll
        // the counter back from it.
        httpData(page);
    }

    private void initView() {
        activityFilterRankBinding.rvHeatList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        activityFilterRankBinding.rvHeatList.addItemDecoration(new RecycleListDecoration(2));
        //创建适配器
        List<NormalListBean.DataBean> theList = new ArrayList<>();
        // The adapter starts with an empty list. showData replaces the contents on page 1 and
        // appends on later pages.
        baseQuickAdapter = new FriendAdapter(R.layout.item_nearbyfriends, theList, false);
        // Tying load-more to the RecyclerView lets the adapter call onLoadMoreRequested when the
        // user scrolls near the end.
        baseQuickAdapter.setOnLoadMoreListener(this, activityFilterRankBinding.rvHeatList);
        activityFilterRankBinding.rvHeatList.setAdapter(baseQuickAdapter);

        activityFilterRankBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                //下拉刷新
                page = 1;
                // Refreshing reuses the page-1 path, so showData replaces the list and ends the
                // refresh indicator. loadFailed ends it if the request fails.
                httpData(page);
            }
        });

        // The first load asks for page 1 with every filter field empty.
        httpData(page);
    }

    /**
     * The four groups are added in a fixed order: sex, interest, home area, and then orientation
     * together with emotion. That order has to match the groupPosition cases 0 to 3 in
     * onPopTabSet. The interest group is the only one built with 2 as its last argument, and its
     * handler is the only one that joins several selections.
     */
    private void addMyMethod() {
        FilterGroup property1 = getSextData("性别", 4, 1);
        FilterGroup property2 = getInterestData("兴趣", 5, 2);
        FilterGroup property3 = getProvinceData("常住地区", 4, 1);
        FilterGroup property4 = getOrientEmotionData("更多", 6, 1);

        // The loaders are set first, then the groups are added one per addFilterItem call. The
        // position of each call in this chain is the groupPosition later reported to onPopTabSet.
        activityFilterRankBinding.expandpop.setOnPopTabSetListener(this).setPopEntityLoader(new MyPopEntityLoaderImp()).setResultLoader(new MyResultLoaderImp())
                .addFilterItem(property1.getTab_group_name(), property1.getFilter_tab(), property1.getTab_group_type(), property1.getSingle_or_mutiply())
                .addFilterItem(property2.getTab_group_name(), property2.getFilter_tab(), property2.getTab_group_type(), property2.getSingle_or_mutiply())
                .addFilterItem(property3.getTab_group_name(), property3.getFilter_tab(), property3.getTab_group_type(), property3.getSingle_or_mutiply())
                .addFilterItem(property4.getTab_group_name(), property4.getFilter_tab(), property4.getTab_group_type(), property4.getSingle_or_mutiply())
        ;

    }

    /**
     * 获取取向和感情状态
     *
     * @return
     */
    public FilterGroup getOrientEmotionData(String groupName, int type, int singleOrMultiply) {

        // Both lists are read from SectionUtils storage as JSON array text, with an empty string
        // as the default when a key is absent.
        String emotionListStr = (String) SectionUtils.get(mContext, "emotionList", "");
        String orientListStr = (String) SectionUtils.get(mContext, "orientList", "");

        List<StatusModel.DataBean> emotionList = JSONArray.parseArray(emotionListStr, StatusModel.DataBean.class);

        List<LoveModel.DataBean> orientList = JSONArray.parseArray(orientListStr, LoveModel.DataBean.class);

        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setTab_group_name(groupName);
        filterGroup.setTab_group_type(type);
        filterGroup.setSingle_or_mutiply(singleOrMultiply);

        List<BaseFilterTabBean> filter_tab = new ArrayList<>();

        // Exactly two parent tabs are built here: index 0 for orientation and index 1 for
        // emotional status. The index also becomes the prefix of every child's tag_ids.
        for (int i = 0; i < 2; i++) {
            MyFilterTabBean myFilterTabBean = new MyFilterTabBean();

            if (i == 0) {
                myFilterTabBean.setTab_name("取向");
                myFilterTabBean.setTag_ids(String.valueOf(i));
                myFilterTabBean.setMall_ids("mallid_" + i);
                myFilterTabBean.setCategory_ids("Categoryid_" + i);

            } else if (i == 1) {
                myFilterTabBean.setTab_name("感情状态");
                myFilterTabBean.setTag_ids(String.valueOf(i));
                myFilterTabBean.setMall_ids("mallid_" + i);
                myFilterTabBean.setCategory_ids("Categoryid_" + i);
            }
            //创建myFilterTabBean的child
            List<MyFilterTabBean.MyChildFilterBean> tabs = new ArrayList<>();

            if (i == 0) {
                // The loop runs one more time than the list size. Slot 0 is the "不限" entry with
                // tag_ids "0,0", and slot j uses list element j-1. With orientation codes 5 and 8
                // the ids are "0,0", "0,5" and "0,8". onPopTabSet splits these on the comma, so
                // choosing "不限" sets orientation to "0" rather than to an empty string.
                for (int j = 0; j < orientList.size() + 1; j++) {
                    MyFilterTabBean.MyChildFilterBean childBean = new MyFilterTabBean.MyChildFilterBean();
                    if (j == 0) {
                        childBean.setTab_name("不限");
                        childBean.setTag_ids(i + "," + j);
                        childBean.setMall_ids("mallid_" + i + "__" + j);
                        childBean.setCategory_ids("Categoryid_" + i + "__" + j);
                    } else {
                        childBean.setTab_name(orientList.get(j - 1).getName());
                        childBean.setTag_ids(i + "," + orientList.get(j - 1).getCode());
                        childBean.setMall_ids("mallid_" + i + "__" + j);
                        childBean.setCategory_ids("Categoryid_" + i + "__" + j);
                    }
                    tabs.add(childBean);
                }
            } else if (i == 1) {
                // This is the same scheme with prefix 1: "不限" gives "1,0" and an emotion with code
                // 3 gives "1,3". That prefix is how onPopTabSet tells the two fields apart.
                for (int j = 0; j < emotionList.size() + 1; j++) {
                    MyFilterTabBean.MyChildFilterBean childBean = new MyFilterTabBean.MyChildFilterBean();
                    if (j == 0) {
                        childBean.setTab_name("不限");
                        childBean.setTag_ids(i + "," + j);
                        childBean.setMall_ids("mallid_" + i + "__" + j);
                        childBean.setCategory_ids("Categoryid_" + i + "__" + j);
                    } else {
                        childBean.setTab_name(emotionList.get(j - 1).getName());
                        childBean.setTag_ids(i + "," + emotionList.get(j - 1).getCode());
                        childBean.setMall_ids("mallid_" + i + "__" + j);
                        childBean.setCategory_ids("Categoryid_" + i + "__" + j);
                    }
                    tabs.add(childBean);
                }
            }
            // Only tab_name and tag_ids are read back in this class. mall_ids and category_ids are
            // derived from the loop indexes alone.
            myFilterTabBean.setTabs(tabs);
            filter_tab.add(myFilterTabBean);
        }
        filterGroup.setFilter_tab(filter_tab);
        return filterGroup;
    }

    /**
     * 获取性别数据
     *
     * @param groupName   分组名字
     * @param type        分组类型
     * @param singleOrMul 单选复选
     * @return
     */
    public FilterGroup getSextData(String groupName, int type, int singleOrMul) {

        // Each stored sex entry becomes one parent tab whose tag_ids is the entry's code.
        // onPopTabSet case 0 sends the first selection's tag_ids as the sex filter.
        String cartListStr = (String) SectionUtils.get(mContext, "sexlist", "");
        List<SexModel.DataBean> tagList = JSONArray.parseArray(cartListStr, SexModel.DataBean.class);
        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setTab_group_name(groupName);
        filterGroup.setTab_group_type(type);
        filterGroup.setSingle_or_mutiply(singleOrMul);

        List<BaseFilterTabBean> filter_tab = new ArrayList<>();

        for (int i = 0; i < tagList.size(); i++) {
            MyFilterTabBean myFilterTabBean = new MyFilterTabBean();
            myFilterTabBean.setTab_name( tagList.get(i).getName());
            myFilterTabBean.setTag_ids( tagList.get(i).getCode());
            myFilterTabBean.setMall_ids("mallid_" + i);
            myFilterTabBean.setCategory_ids("Categoryid_" + i);

            //创建myFilterTabBean的child
            List<MyFilterTabBean.MyChildFilterBean> tabs = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                MyFilterTabBean.MyChildFilterBean childBean = new MyFilterTabBean.MyChildFilterBean();
                childBean.setTab_name(( groupName + "_" + i + "__" + j));
                childBean.setTag_ids(("tagid_" + i + "__" + j));
                childBean.setMall_ids("mallid_" + i + "__" + j);
                childBean.setCategory_ids("Categoryid_" + i + "__" + j);
                tabs.add(childBean);
            }
            myFilterTabBean.setTabs(tabs);
            filter_tab.add(myFilterTabBean);
        }
        filterGroup.setFilter_tab(filter_tab);
        return filterGroup;
    }

    /**
     * 获取兴趣数据
     *
     * @param groupName
     * @param type
     * @param singleOrMul
     * @return
     */
    public FilterGroup getInterestData(String groupName, int type, int singleOrMul) {

        // Interest entries carry a numeric id, which is turned into text for tag_ids. These ids
        // are the values that onPopTabSet joins with commas.
        String cartListStr = (String) SectionUtils.get(mContext, "interestTagList", "");
        List<LableModel.DataBean.ChildBean> tagList = JSONArray.parseArray(cartListStr, LableModel.DataBean.ChildBean.class);
        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setTab_group_name(groupName);
        filterGroup.setTab_group_type(type);
        filterGroup.setSingle_or_mutiply(singleOrMul);

        List<BaseFilterTabBean> filter_tab = new ArrayList<>();

        for (int i = 0; i < tagList.size(); i++) {
            MyFilterTabBean myFilterTabBean = new MyFilterTabBean();
            myFilterTabBean.setTab_name(tagList.get(i).getName());
            myFilterTabBean.setTag_ids(String.valueOf(tagList.get(i).getId()));
            myFilterTabBean.setMall_ids("mallid_" + i);
            myFilterTabBean.setCategory_ids("Categoryid_" + i);

            //创建myFilterTabBean的child
            List<MyFilterTabBean.MyChildFilterBean> tabs = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                MyFilterTabBean.MyChildFilterBean childBean = new MyFilterTabBean.MyChildFilterBean();
                childBean.setTab_name(( groupName + "_" + i + "__" + j));
                childBean.setTag_ids(("tagid_" + i + "__" + j));
                childBean.setMall_ids("mallid_" + i + "__" + j);
                childBean.setCategory_ids("Categoryid_" + i + "__" + j);
                tabs.add(childBean);
            }
            myFilterTabBean.setTabs(tabs);
            filter_tab.add(myFilterTabBean);
        }
        filterGroup.setFilter_tab(filter_tab);
        return filterGroup;
    }

    /**
     * 获取常住地区数据
     *
     * @param groupName
     * @param type
     * @param singleOrMul
     * @return
     */
    public FilterGroup getProvinceData(String groupName, int type, int singleOrMul) {

        // Each province entry becomes one parent tab whose tag_ids is its code. onPopTabSet case 2
        // sends that code as area_id.
        String cartListStr = (String) SectionUtils.get(mContext, "provinceList", "");
        List<ProvenceModel.DataBean> tagList = JSONArray.parseArray(cartListStr, ProvenceModel.DataBean.class);
        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setTab_group_name(groupName);
        filterGroup.setTab_group_type(type);
        filterGroup.setSingle_or_mutiply(singleOrMul);

        List<BaseFilterTabBean> filter_tab = new ArrayList<>();

        for (int i = 0; i < tagList.size(); i++) {
            MyFilterTabBean myFilterTabBean = new MyFilterTabBean();
            myFilterTabBean.setTab_name( tagList.get(i).getName());
            myFilterTabBean.setTag_ids(tagList.get(i).getCode());
            myFilterTabBean.setMall_ids("mallid_" + i);
            myFilterTabBean.setCategory_ids("Categoryid_" + i);

            //创建myFilterTabBean的child
            List<MyFilterTabBean.MyChildFilterBean> tabs = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                MyFilterTabBean.MyChildFilterBean childBean = new MyFilterTabBean.MyChildFilterBean();
                childBean.setTab_name(( groupName + "_" + i + "__" + j));
                childBean.setTag_ids(("tagid_" + i + "__" + j));
                childBean.setMall_ids("mallid_" + i + "__" + j);
                childBean.setCategory_ids("Categoryid_" + i + "__" + j);
                tabs.add(childBean);
            }
            myFilterTabBean.setTabs(tabs);
            filter_tab.add(myFilterTabBean);
        }
        filterGroup.setFilter_tab(filter_tab);
        return filterGroup;
    }

    /**
     * The groupPosition values follow the order of the addFilterItem calls. A null filterParamBean
     * clears that group's field or fields. After any case, the list is reloaded from page 1.
     */
    @Override
    public void onPopTabSet(int groupPosition, String tab_group_name, MyFilterParamsBean filterParamBean, String result) {
        switch (groupPosition) {
            case 0:
                //性别
                if (filterParamBean == null) {
                    sexid = "";

                } else {
                    // Only the first selection is used for sex, even if the bean list holds more.
                    sexid = filterParamBean.getBeanList().get(0).getTag_ids();
                }

                break;

            case 1:
                //兴趣

                if (filterParamBean == null) {
                    interestId = "";
                } else {
                    List<MyFilterParamsBean.ParamBean> beanList = filterParamBean.getBeanList();

                    //拼接兴趣id
                    StringBuffer stringBuffer = new StringBuffer();
                    // Each id is followed by a comma, for example "3,7,". The next statement
                    // removes the last comma.
                    for (MyFilterParamsBean.ParamBean paramBean : beanList) {
                        stringBuffer.append(paramBean.getTag_ids() + ",");
                    }
                    // Every selected interest is sent, joined without the trailing comma ("3,7").
                    interestId = stringBuffer.length() == 0 ? "" : stringBuffer.substring(0, stringBuffer.length() - 1);
                }

                break;

            case 2:
                //常住地区

                if (filterParamBean == null) {
                    areaId = "";
                } else {
                    // As with sex, only the first selected area's code is kept.
                    areaId = filterParamBean.getBeanList().get(0).getTag_ids();
                }

                break;

            case 3:
                //取向、感情状态

                if (filterParamBean == null) {
                    orientation = "";
                    emotion = "";
                } else {
                    List<MyFilterParamsBean.ParamBean> beanList = filterParamBean.getBeanList();

                    // When both tabs have a pick, the list order is not relied on. The prefix of
                    // the first entry decides which value goes to which field.
                    if (beanList != null && beanList.size() == 2) {
                        //取向和感情状态都选择

                        String tag_ids1 = beanList.get(0).getTag_ids();
                        String tag_ids2 = beanList.get(1).getTag_ids();

                        String[] split1 = tag_ids1.split(",");
                        String[] split2 = tag_ids2.split(",");

                        // Only the prefix "0" counts as orientation, and any other prefix is taken
                        // as emotion. For example, ["1,3", "0,5"] gives emotion "3" and
                        // orientation "5".
                        if (split1[0].equals("0")) {
                            //取向
                            orientation = split1[1];
                            emotion = split2[1];

                        } else {
                            emotion = split1[1];
                            orientation = split2[1];
                        }

                    } else {

                        // In this branch, only the first element of the list is read.
                        String tag_ids1 = beanList.get(0).getTag_ids();

                        String[] split1 = tag_ids1.split(",");

                        // With a single pick, the field named by its prefix is set and the other
                        // field is cleared.
                        if (split1[0].equals("0")) {
                            //取向
                            orientation = split1[1];
                            emotion = "";
                        } else {
                            emotion = split1[1];
                            orientation = "";
                        }
                    }
                }

                break;
        }

        // Resetting to page 1 makes showData replace the list rather than append to it, so results
        // from the old filters are dropped.
        page = 1;

        httpData(page);
    }

    /**
     * 获取好友热度排行
     *
     * @param page 页码
     */
    private void httpData(int page) {
        // A new loading dialog is built for every request. The callbacks show and dismiss it only
        // for page 1, so load-more runs without it.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        // The body carries the token, the page and all five filter fields. Filters that were never
        // chosen or were cleared are sent as empty strings.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", getToken());
        jsonObject.put("page", page);
        jsonObject.put("sex", sexid);
        jsonObject.put("tag_ids", interestId);
        jsonObject.put("area_id", areaId);
        jsonObject.put("orientation", orientation);
        jsonObject.put("emotion", emotion);

        // The parameters are sent as a JSON request body, not as form fields.
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.FRIEND_HOT_LIST(), params, new BaseHttpRequestCallback<NormalListBean>() {
            @Override
            public void onStart() {
                super.onStart();
                //请求开始，显示dialog
                if (page == 1) {
                    if (tipDialog != null) {
                        tipDialog.show();
                    }
                }
            }

            @Override
            protected void onSuccess(NormalListBean bean) {
                // Success is the errcode string "0". Any other code goes to
                // StringUtls.jungleErrcode and then to loadFailed.
                if ("0".equals(bean.getErrcode())) {
                    List<NormalListBean.DataBean> data = bean.getData();

                    showData(data);
                } else {
                    //错误码判断，判断是否需要弹转登录
                    StringUtls.jungleErrcode(bean.getErrcode(), bean.getErrmsg());
                    // Routing server-side errors through loadFailed rolls the page counter back,
                    // the same as for network failures.
                    loadFailed(page);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A network or HTTP failure ends the refresh indicator for page 1, or rolls back
                // the counter and marks load-more as failed for later pages.
                loadFailed(page);

                if (page == 1) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // onFailure also dismisses the dialog for page 1. The isShowing check means a
                // later call here does nothing once it is already closed.
                if (page == 1) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * This branches on the page field, not on the page of the request that produced the data.
     */
    private void showData(List<NormalListBean.DataBean> data) {
        //显示到列表上
        if (page == 1) {
            //第一页，无数据时显示空视图
            if (data == null) {
                // Only a null list shows the empty view. An empty but non-null first page hides it
                // and leaves the list blank.
                activityFilterRankBinding.fifdegEmptyView.show("暂无数据", "请您关注后再尝试~");
            } else {
                activityFilterRankBinding.fifdegEmptyView.hide();
            }
            //刷新完成
            baseQuickAdapter.setNewData(data);

            // This ends the pull-to-refresh indicator. The same call is made in loadFailed, so the
            // indicator stops whether the first page loads or fails.
            activityFilterRankBinding.qMUIPullRefreshLayout.finishRefresh();
        } else {
            // A null or empty page ends paging, and the adapter stops calling onLoadMoreRequested.
            // A non-empty list re-enables load-more.
            if (data == null || data.isEmpty()) {
                baseQuickAdapter.loadMoreEnd();
            } else {
                baseQuickAdapter.addData(data);
                baseQuickAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * A failed page 1 only stops the refresh indicator. A failed later page sets the counter to
     * requestPage minus 1, so a failed load of page 3 leaves page at 2 and the next
     * onLoadMoreRequested asks for 3 again. loadMoreFail marks the adapter's load-more footer as
     * failed.
     */
    private void loadFailed(int requestPage) {
        if (requestPage == 1) {
            activityFilterRankBinding.qMUIPullRefreshLayout.finishRefresh();
        } else {
            page = requestPage - 1;
            baseQuickAdapter.loadMoreFail();
        }
    }
}
