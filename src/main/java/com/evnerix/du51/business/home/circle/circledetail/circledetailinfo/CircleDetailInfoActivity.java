/*
 * Shows one circle's details and the avatars of its followers, loading both from the server when
 * the screen opens. onCreate reads the circle id from the intent and wires the title bar, the
 * avatar row and the more button. It then fires two independent POST requests with that id and the
 * session token. The detail response fills the name, intro, notice, follower count and picture,
 * while the follower response refills outerdataBeans, which backs the horizontal avatar list. Both
 * requests share one loading dialog, and taps on an avatar or the more button open the member and
 * like-list screens.
 */
package com.evnerix.du51.business.home.circle.circledetail.circledetailinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.home.model.CircleDetailInfoAttentionBean;
import com.evnerix.du51.business.home.model.CircleDetailInfoBean;
import com.evnerix.du51.business.home.story.fabulous.FabulousActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.databinding.ActivityCircledetailinfoLayoutBinding;
import com.evnerix.du51.utils.GlideCircleTransfromUtil;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.widget.CusNewTitleView;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailInfoActivity extends BaseActivity {


    /**
     * Generated binding for the layout; every view on this screen is reached through it.
     */
    private ActivityCircledetailinfoLayoutBinding activityCircledetailinfoLayoutBinding;
    /**
     * Avatar adapter built over outerdataBeans, kept as a field so the follower callback can call
     * notifyDataSetChanged on it.
     */
    private BaseQuickAdapter iconAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The circle id passed in by the caller; it is sent in both requests and forwarded to the
        // more screen, and is null if the extra is absent.
        String id = getIntent().getStringExtra("id");
        activityCircledetailinfoLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_circledetailinfo_layout);

        activityCircledetailinfoLayoutBinding.cusNewTitleView.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View view) {
                // Only the left button acts; the two right-side callbacks are left empty.
                finish();
            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onRightImageClick(View view) {

            }
        });


        // outerdataBeans is a field declared further down, but field initializers run before
        // onCreate, so the list already exists, empty, at this point.
        iconAdapter = new BaseQuickAdapter<CircleDetailInfoAttentionBean.DataBean, BaseViewHolder>(R.layout.layout_item_icon, outerdataBeans) {
            @Override
            protected void convert(BaseViewHolder helper, CircleDetailInfoAttentionBean.DataBean item) {
                // Each row loads the follower's header image into a circle-cropped ImageView.
                Glide.with(CircleDetailInfoActivity.this)
                        .load(item.getUser_header())
                        .transform(new GlideCircleTransfromUtil(CircleDetailInfoActivity.this))
                        .into((ImageView) helper.getView(R.id.iv_icon));
            }
        };

        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped position is looked up in outerdataBeans, so that list must stay in
                // the same order as the adapter's rows; the user id is sent as a string along with
                // the origin marker home.
                bundle.putString("user_id", String.valueOf(outerdataBeans.get(position).getUser_id()));
                bundle.putString("params", "home");
                doIntent(bundle, MemberActivity.class, false);
            }
        });

        // A horizontal, non-reversed layout, so the avatars scroll in a single row.
        activityCircledetailinfoLayoutBinding.recycleViewFabulous.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        activityCircledetailinfoLayoutBinding.recycleViewFabulous.setAdapter(iconAdapter);

        activityCircledetailinfoLayoutBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The more button forwards the same circle id and names this screen as the origin.
                bundle.putString("id", id);
                bundle.putString("from", "CircleDetailInfoActivity");
                doIntent(bundle, FabulousActivity.class, false);
            }
        });


        // One loading dialog serves both requests: each shows it on start and dismisses it on
        // finish, so whichever request finishes first hides it while the other may still be
        // running.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();

        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", getToken());
        jsonObject.put("circle_id", id);
        // The body is sent as a JSON object rather than as form fields.
        params.applicationJson(jsonObject);

        HttpRequest.post(ApiConfig.CIRCLE_CIRCLE_DETAIL(), params, new BaseHttpRequestCallback<CircleDetailInfoBean>() {
            @Override
            public void onStart() {
                super.onStart();
                tipDialog.show();
            }

            @Override
            protected void onSuccess(CircleDetailInfoBean circleDetailInfoBean) {
                // errcode "0" means success; any other code and its message go to
                // StringUtls.jungleErrcode.
                if ("0".equals(circleDetailInfoBean.getErrcode())) {
                    List<CircleDetailInfoBean.DataBean> dataBeans = circleDetailInfoBean.getData();
                    // A null or empty data list leaves the views as laid out, and when several
                    // entries arrive only the first is shown.
                    if (dataBeans == null)
                        return;
                    if (dataBeans.size() == 0)
                        return;
                    CircleDetailInfoBean.DataBean dataBean = dataBeans.get(0);
                    activityCircledetailinfoLayoutBinding.tvName.setText(dataBean.getTitle());
                    activityCircledetailinfoLayoutBinding.tvIntro.setText(dataBean.getDesc());
                    // The notice text passes through StringUtls.utf8ToString before display,
                    // unlike the title and desc.
                    activityCircledetailinfoLayoutBinding.tvBroadcast.setText(StringUtls.utf8ToString(dataBean.getNotice()));
                    // For example, an all_like_num of 12 gives the label 关注人数(12).
                    activityCircledetailinfoLayoutBinding.tvAttentionPeople.setText("关注人数(" + dataBean.getAll_like_num() + ")");
                    Glide.with(CircleDetailInfoActivity.this).load(dataBean.getPic().trim()).into(activityCircledetailinfoLayoutBinding.ivIcon);
                } else {
                    StringUtls.jungleErrcode(circleDetailInfoBean.getErrcode(), circleDetailInfoBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failures only defer to the base callback and leave the views unchanged.
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                tipDialog.dismiss();
            }
        });


        // A second request, for the circle's followers, with type fixed at 1; it runs alongside
        // the detail request, so either may complete first.
        RequestParams params1 = new RequestParams();
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("token", getToken());
        jsonObject1.put("circle_id", id);
        jsonObject1.put("type", 1);
        params1.applicationJson(jsonObject1);

        HttpRequest.post(ApiConfig.CIRCLE_CIRCLE_FOCUS(), params1, new BaseHttpRequestCallback<CircleDetailInfoAttentionBean>() {
            @Override
            public void onStart() {
                super.onStart();
                tipDialog.show();
            }

            @Override
            protected void onSuccess(CircleDetailInfoAttentionBean attentionBean) {
                if ("0".equals(attentionBean.getErrcode())) {
                    List<CircleDetailInfoAttentionBean.DataBean> dataBeans = attentionBean.getData();
                    // A null or empty follower list returns early and keeps whatever the avatar
                    // row showed before.
                    if (dataBeans == null)
                        return;
                    if (dataBeans.size() == 0)
                        return;
                    // The list is cleared and refilled in place rather than replaced, so the
                    // adapter built over it at creation sees the new rows once notified.
                    outerdataBeans.clear();
                    outerdataBeans.addAll(dataBeans);
                    iconAdapter.notifyDataSetChanged();

                } else {
                    StringUtls.jungleErrcode(attentionBean.getErrcode(), attentionBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                tipDialog.dismiss();
            }
        });


    }


    /**
     * Followers currently shown in the avatar row, used by the adapter, its click handler and the
     * follower callback.
     */
    List<CircleDetailInfoAttentionBean.DataBean> outerdataBeans = new ArrayList<>();


}
