/*
 * Fills each friend-list row from a NormalListBean.DataBean: name, intro, up to two tags,
 * distance, online status, a sex/age badge, VIP and real-name icons, and the avatar. Tapping a row
 * opens MemberActivity for that user. Rows are recycled, so every branch in convert sets each
 * view's state explicitly, except the online-status branch. The two sex drawables are shared by
 * all rows.
 */
package com.evnerix.du51.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnerix.du51.R;
import com.evnerix.du51.business.kind.model.NormalListBean;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.utils.BindImgUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ViewSizeUtils;
import com.vanniktech.emoji.EmojiTextView;

import java.util.List;

public class FriendAdapter extends BaseQuickAdapter<NormalListBean.DataBean, BaseViewHolder> {

    /**
     * Defaults to true, and only the three-argument constructor can set it. When it is false, the
     * distance view is hidden, though its text is still set.
     */
    private boolean isNearby = true;

    public FriendAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FriendAdapter(int layoutResId, List<NormalListBean.DataBean> data) {
        super(layoutResId, data);
    }
    public FriendAdapter(int layoutResId, List<NormalListBean.DataBean> data, boolean isNearby) {
        super(layoutResId, data);
        this.isNearby = isNearby;
    }

    public FriendAdapter(List<NormalListBean.DataBean> data) {
        super(data);
    }

    /**
     * Loaded on the first bind and then reused for every row. Because they are shared, setBounds
     * on them applies to all rows showing them.
     */
    Drawable drawableboy;
    Drawable drawablegirl;
    /**
     * item布局中的控件赋值
     * @param baseViewHolder viewHolder
     * @param item           Bean类
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final NormalListBean.DataBean item) {
        // The listener is replaced on every bind, so a recycled view always opens the user of its
        // current item. It passes user_id as a string and params "home".
        baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("user_id",String.valueOf(item.getUser_data().getUser_id()));
                bundle.putString("params","home");
                Intent intent=new Intent(mContext, MemberActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        if(drawableboy==null){
            drawableboy= ContextCompat.getDrawable(mContext,R.mipmap.icon_boy);
        }
        if(drawablegirl==null){
            drawablegirl= ContextCompat.getDrawable(mContext,R.mipmap.icon_girl);
        }
        ImageView vip2 = (ImageView) baseViewHolder.getView(R.id.iv_vip);
        ImageView recog = (ImageView) baseViewHolder.getView(R.id.iv_recog);
        int Vip=item.getUser_data().getVip();
        int true_name=item.getUser_data().getIs_true_name();
        // Only Vip 1 shows the badge; 2 and any other value hide it.
        if(1 == Vip){
            vip2.setVisibility(View.VISIBLE);
        }else if(2 == Vip){
            vip2.setVisibility(View.GONE);
        }else {
            vip2.setVisibility(View.GONE);
        }
        // The badge image is set even when the badge is hidden. Values 1 to 4 pick a specific
        // icon, and anything else gets the generic VIP icon.
        switch (item.getUser_data().getVip_badpe()){
            case 1:
                vip2.setImageResource(R.mipmap.porfile_ic_vip_1m);
                break;
            case 2:
                vip2.setImageResource(R.mipmap.porfile_ic_vip_3m);
                break;
            case 3:
                vip2.setImageResource(R.mipmap.porfile_ic_vip_1y);
                break;
            case 4:
                vip2.setImageResource(R.mipmap.porfile_ic_vip_forever);
                break;
            default:
                vip2.setImageResource(R.mipmap.porfile_vip);
                break;
        }
        if(1 == true_name){
            recog.setVisibility(View.VISIBLE);
        }else if(2 == true_name){
            recog.setVisibility(View.GONE);
        }else {
            recog.setVisibility(View.GONE);
        }
        EmojiTextView tv_name = (EmojiTextView) baseViewHolder.getView(R.id.tv_name);

        TextView tv_sex_age = (TextView) baseViewHolder.getView(R.id.tv_sex_age);

        TextView tv_tag1 = (TextView) baseViewHolder.getView(R.id.tag1);

        TextView tv_tag2 = (TextView) baseViewHolder.getView(R.id.tag2);

        EmojiTextView tv_person_intro = (EmojiTextView) baseViewHolder.getView(R.id.tv_person_intro);

        TextView tv_location = (TextView) baseViewHolder.getView(R.id.tv_distance);
        TextView tv_state = (TextView) baseViewHolder.getView(R.id.tv_state);

        if(isNearby){
            tv_location.setVisibility(View.VISIBLE);
        }else {
                tv_location.setVisibility(View.GONE);
        }
        //昵称
        tv_name.setText(StringUtls.utf8ToString(item.getUser_data().getNick_name()));
        //标签1
        try {
            // A null or empty tag list throws here, which the catch turns into a hidden tag. A
            // list with one tag hides only tag2.
            tv_tag1.setText(item.getUser_data().getUser_tags().get(0).getName());
            tv_tag1.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            tv_tag1.setVisibility(View.GONE);
        }
        //标签2
        try {
            // Made visible first so that a successful read leaves it shown; the catch hides it
            // again on failure.
            tv_tag2.setVisibility(View.VISIBLE);
            tv_tag2.setText(item.getUser_data().getUser_tags().get(1).getName());
        }catch (Exception e){
            e.printStackTrace();
            tv_tag2.setVisibility(View.GONE);
        }
        //介绍
        tv_person_intro.setText(StringUtls.utf8ToString(item.getUser_data().getIntroduction()));
        //地理位置
        tv_location.setText(item.getDistance());
        //在线状态 //time_status 1 在线  2 不在线
        if(item.getTime_status()==1){//在线
            // A status other than 1 or 2 changes nothing, so a recycled row keeps the text and
            // color from its previous item.
            tv_state.setText("当前在线");
            tv_state.setTextColor(ContextCompat.getColor(mContext,R.color.color_f7835e));
        }else if(item.getTime_status()==2){//不在线
            tv_state.setText(item.getTime_desc());
            tv_state.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
        }
        //性别
        if(item.getUser_data().getSex().getCode() == 1){
            // Code 1 uses the boy icon and the selected state. Code 2 uses the girl icon and the
            // unselected state. Both get 8dp left padding and show only the age. Any other code
            // drops the icon and padding and shows the sex name, a space, then the age.
            tv_sex_age.setSelected(true);
            // setCompoundDrawables draws with the drawable's existing bounds, so the bounds must
            // be set to the minimum size first or the icon would not appear.
            drawableboy.setBounds(0, 0, drawableboy.getMinimumWidth(),drawableboy.getMinimumHeight());
            tv_sex_age.setCompoundDrawables(drawableboy,null,null,null);
            tv_sex_age.setPadding(ViewSizeUtils.dip2px(8),0,0,0);
            tv_sex_age.setText(String.valueOf(item.getUser_data().getAge()));
        }else if(item.getUser_data().getSex().getCode() == 2){
            tv_sex_age.setSelected(false);
            tv_sex_age.setPadding(ViewSizeUtils.dip2px(8),0,0,0);
            drawablegirl.setBounds(0, 0, drawablegirl.getMinimumWidth(),drawablegirl.getMinimumHeight());
            tv_sex_age.setCompoundDrawables(drawablegirl,null,null,null);
            tv_sex_age.setText(String.valueOf(item.getUser_data().getAge()));
        }else {
            tv_sex_age.setSelected(false);
            tv_sex_age.setPadding(0,0,0,0);
            tv_sex_age.setCompoundDrawables(null,null,null,null);
            tv_sex_age.setText(item.getUser_data().getSex().getName()+" " + item.getUser_data().getAge());
        }
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        BindImgUtils.loadImage(imageView,item.getUser_data().getUser_header());
    }
}
