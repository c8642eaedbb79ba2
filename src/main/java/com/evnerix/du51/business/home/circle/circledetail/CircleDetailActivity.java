package com.evnerix.du51.business.home.circle.circledetail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.base.PostAdapter;
import com.evnerix.du51.business.home.circle.circledetail.circledetailinfo.CircleDetailInfoActivity;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.home.post.PostActivity;
import com.evnerix.du51.business.userinfo.bind.BindActivity;
import com.evnerix.du51.databinding.ActivityCircledetailLayoutBinding;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.CusNewTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * One circle's posts, newest or hottest (the two tabs), for the circle whose int "id" and "title"
 * CircleFragment passes. Paging uses last_id, the id of the last post shown.
 */
public class CircleDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityCircledetailLayoutBinding circledetailBinding;
    private int circleId;
    private String title;
    /**
     * 0 newest, 1 hottest: the selected tab.
     */
    private int listType = 0;
    private int page = 1;
    private int last_id = 0;
    private List<CircleListBean.DataBean> saySayBeans = new ArrayList<>();
    private PostAdapter circleListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        circledetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_circledetail_layout);
        circleId = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");

        circledetailBinding.cusNewTitleView.setTitleText(title);
        circledetailBinding.cusNewTitleView.setRightImageShow(true);
        circledetailBinding.cusNewTitleView.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            //圈子详情
            @Override
            public void onRightImageClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(circleId));
                doIntent(bundle, CircleDetailInfoActivity.class, false);
            }
        });

        circledetailBinding.tlSocial.addTab(circledetailBinding.tlSocial.newTab().setText("最新"));
        circledetailBinding.tlSocial.addTab(circledetailBinding.tlSocial.newTab().setText("最热"));
        circledetailBinding.tlSocial.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listType = tab.getPosition();
                loadSaySayList(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        circledetailBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        circleListAdapter = new PostAdapter(R.layout.item_community_saysay, saySayBeans);
        circleListAdapter.setEnableLoadMore(true);
        circleListAdapter.setOnLoadMoreListener(this, circledetailBinding.recycleView);
        circledetailBinding.recycleView.setAdapter(circleListAdapter);

        circledetailBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                loadSaySayList(1);
            }
        });

        //发帖
        circledetailBinding.ivFatie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBindMobile()) {
                    new AlertDialog.Builder(mContext)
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
                Intent intent = new Intent(mContext, PostActivity.class);
                intent.putExtra("circleId", String.valueOf(circleId));
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });

        loadSaySayList(1);
    }

    private void loadSaySayList(final int page) {
        if (page == 1) {
            last_id = 0;
        }
        String url = listType == 0 ? ApiConfig.CARD_WEEK_NEWEST() : ApiConfig.CARD_WEEK_HOTEST();
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        if (!StringUtls.isBlank(getToken())) object.put("token", getToken());
        object.put("page", page);
        object.put("last_id", last_id);
        object.put("circle_id", circleId);
        params.applicationJson(object);
        HttpRequest.post(url, params, new BaseHttpRequestCallback<CircleListBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (page == 1) tipDialog.show();
            }

            @Override
            protected void onSuccess(CircleListBean bean) {
                if ("0".equals(bean.getErrcode())) {
                    List<CircleListBean.DataBean> data = bean.getData();
                    if (data != null && !data.isEmpty()) last_id = data.get(data.size() - 1).getId();
                    showData(data, page);
                } else {
                    StringUtls.jungleErrcode(bean.getErrcode(), bean.getErrmsg());
                    if (page > 1) circleListAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (page > 1) circleListAdapter.loadMoreFail();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (page == 1 && tipDialog.isShowing()) tipDialog.dismiss();
                circledetailBinding.qMUIPullRefreshLayout.finishRefresh();
            }
        });
    }

    private void showData(List<CircleListBean.DataBean> data, int page) {
        this.page = page;
        if (page == 1) {
            saySayBeans.clear();
            if (data != null) saySayBeans.addAll(data);
            circleListAdapter.setNewData(saySayBeans);
            if (saySayBeans.isEmpty()) {
                circledetailBinding.fifdegEmptyView.show("暂无数据", "快来发第一个帖子吧～");
            } else {
                circledetailBinding.fifdegEmptyView.hide();
            }
        } else {
            if (data == null || data.isEmpty()) {
                ToastUtils.toast("已经到底线了亲～");
                circleListAdapter.loadMoreEnd();
            } else {
                circleListAdapter.addData(data);
                circleListAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadSaySayList(page + 1);
    }
}
