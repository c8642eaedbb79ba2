/*
 * Shows a five-column grid of user avatars and nicknames for one of two lists, chosen by the
 * "from" extra: the followers of a circle or the users who liked a card. onCreate wires the
 * presenter, layout, title bar and adapter, then asks the presenter for the list. The presenter
 * answers through showAttentionCircleIcons or showLookYouPeopleIcons. Both refill the single
 * dataBeans list that the adapter and the click handler share. Tapping an avatar opens
 * MemberActivity for that user.
 */
package com.evnerix.du51.business.home.story.fabulous;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.home.model.CircleDetailInfoAttentionBean;
import com.evnerix.du51.business.home.model.StoryDetailFabulousBean;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.databinding.ActivityFabulousBinding;
import com.evnerix.du51.utils.GlideCircleTransfromUtil;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.widget.CusNewTitleView;
import com.evnerix.du51.widget.DesignGridDecoration;

import java.util.ArrayList;
import java.util.List;

public class FabulousActivity extends BaseActivity implements FabulousContract.UI, View.OnClickListener{

    private FabulousContract.Presenter mPresenter;
    private ActivityFabulousBinding activityFabulousBinding;

    private BaseQuickAdapter iconAdapter;
    /**
     * Backing list for iconAdapter. It is refilled in place rather than replaced, so the adapter
     * and the click listener keep reading the same object.
     */
    private List<CircleDetailInfoAttentionBean.DataBean> dataBeans = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // id is a circle id or a card id depending on from, and it goes unchanged to the
        // presenter.
        final String id = intent.getStringExtra("id");
        String from = intent.getStringExtra("from");

        // The presenter's constructor calls setPresenter, which fills mPresenter. This line must
        // run before the requests at the end of onCreate.
        new FabulousPresenter(this);
        activityFabulousBinding = DataBindingUtil.setContentView(this,R.layout.activity_fabulous);

        activityFabulousBinding.cusNewTitleView.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View v) {
                FabulousActivity.this.finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onRightImageClick(View v) {

            }

        });

        activityFabulousBinding.recycleView.setLayoutManager(new GridLayoutManager(this,5));
        activityFabulousBinding.recycleView.addItemDecoration(new DesignGridDecoration(20,5));


        iconAdapter = new BaseQuickAdapter<CircleDetailInfoAttentionBean.DataBean,BaseViewHolder>(R.layout.layout_item_icon_with_name,dataBeans) {
            @Override
            protected void convert(BaseViewHolder helper, CircleDetailInfoAttentionBean.DataBean item) {
                // Avatars are loaded through Glide with a circular transform, and nicknames are
                // decoded with StringUtls.utf8ToString.
                Glide.with(FabulousActivity.this).load(item.getUser_header()).transform(new GlideCircleTransfromUtil(FabulousActivity.this)).into((ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name, StringUtls.utf8ToString(item.getNick_name()));
            }
        };

        //关注列表点击跳转个人主页
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes dataBeans directly, which works because the adapter was handed
                // that same list.
                bundle.putString("user_id",String.valueOf(dataBeans.get(position).getUser_id()));
                bundle.putString("params","home");
                doIntent(bundle,MemberActivity.class,false);
            }
        });

        activityFabulousBinding.recycleView.setAdapter(iconAdapter);

        // A from value that matches neither name, or a missing one, makes no request and sets no
        // title here. Comparing with the literal first keeps a null extra from throwing.
        if ("CircleDetailInfoActivity".equals(from)){//关注者列表
            mPresenter.loadAttentionCircleIcons(id);
            activityFabulousBinding.cusNewTitleView.setTitleText("关注");
        }else if ("StoryDetailActivity".equals(from)){
            mPresenter.loadLookYouPeopleIcons(id);
            activityFabulousBinding.cusNewTitleView.setTitleText("点赞");
        }


    }

    @Override
    public void setPresenter(FabulousContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void showLookYouPeopleIcons(List<CircleDetailInfoAttentionBean.DataBean> dataBeans) {
        // The parameter shadows the field, which is why this. is needed. The list is cleared,
        // refilled and passed back to setNewData; a null argument throws at addAll.
        this.dataBeans.clear();
        this.dataBeans.addAll(dataBeans);
        iconAdapter.setNewData(this.dataBeans);
    }

    @Override
    public void showData(List<StoryDetailFabulousBean.DataBean> data) {

    }

    @Override
    public void showAttentionCircleIcons(List<CircleDetailInfoAttentionBean.DataBean> dataBeans) {

        // Same in-place refill as showLookYouPeopleIcons, here for the circle followers list.
        this.dataBeans.clear();
        this.dataBeans.addAll(dataBeans);
        iconAdapter.setNewData(this.dataBeans);

    }


    @Override
    public void showLoadingView(boolean show) {



    }



    @Override
    public FabulousActivity getThis() {
        return this;
    }

    @Override
    public void onClick(View v) {

    }

}
