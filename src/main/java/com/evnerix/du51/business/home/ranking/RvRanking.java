/*
 * Renders one row of the ranking list below the top three places: avatar, nickname, VIP badge,
 * total, real-name mark and place number, laid out in a vertical linear list.
 */
package com.evnerix.du51.business.home.ranking;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnerix.du51.R;
import com.evnerix.du51.widget.TCMCustomImageView;
import com.evnerix.du51.widget.recycle.RvBase;

public class RvRanking extends RvBase<RankingBean.DataBean.RankBean> {
    public RvRanking(Context context) {
        super(context);
    }

    public RvRanking(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RvRanking(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager customSetLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void customConvert(BaseViewHolder baseViewHolder, RankingBean.DataBean.RankBean bean) {
        // The avatar view is cast to TCMCustomImageView, so the item layout must declare that type
        // for iv_avatar.
        Glide.with(getContext()).load(bean.getUser_header()).into((TCMCustomImageView) baseViewHolder.getView(R.id.iv_avatar));
        baseViewHolder.setText(R.id.tv_name, bean.getNick_name());
        // Zero means no badge: only values 1 to 4 pick a VIP icon, and any other value leaves
        // resId at 0.
        int resId = 0;
        switch (bean.getVip_badpe()) {
            case 1:
                resId = R.mipmap.porfile_ic_vip_1m;
                break;
            case 2:
                resId = R.mipmap.porfile_ic_vip_3m;
                break;
            case 3:
                resId = R.mipmap.porfile_ic_vip_1y;
                break;
            case 4:
                resId = R.mipmap.porfile_ic_vip_forever;
                break;
        }
        baseViewHolder.setImageResource(R.id.iv_vip, resId);
        // The badge view is hidden whenever no icon was chosen.
        baseViewHolder.setVisible(R.id.iv_vip, resId != 0);
        baseViewHolder.setText(R.id.tv_hot, bean.getTotal());
        // Adding 4 numbers the rows after the three places shown separately, so layout position 0
        // reads 4 and position 5 reads 9.
        baseViewHolder.setText(R.id.tv_index, "" + (baseViewHolder.getLayoutPosition() + 4));
        // The real-name mark shows only when is_real_name equals 1.
        baseViewHolder.setVisible(R.id.iv_recog,bean.getIs_real_name()==1);
    }

    @Override
    public int customSetItemLayoutId() {
        return R.layout.rv_ranking_item_layout;
    }
}
