/*
 * Binds each friend record to a list row and wires the row's two touch actions. convert fills the
 * name, avatar, VIP icon, sex label, up to two tag labels and area from the record. A tap on the
 * whole row opens MemberActivity for that user. The delete label raises a confirm dialog that
 * hands the row's position and user id to MyFriendsActivity.deleteFriend.
 */
package com.evnerix.du51.business.mine.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.evnerix.du51.R;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.utils.BindImgUtils;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class MyFriendAdapter extends BaseQuickAdapter<FriendModel.DataBean, BaseViewHolder> {
    public MyFriendAdapter(int layoutResId, List<FriendModel.DataBean> data) {
        super(layoutResId, data);
    }

    public MyFriendAdapter(List<FriendModel.DataBean> data) {
        super(data);
    }

    public MyFriendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FriendModel.DataBean item) {
        // The listener is set again on each bind because rows are recycled, so the captured item
        // is always the record of the current bind and not one from an earlier use of the view.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", String.valueOf(item.getUser_id()));
                bundle.putString("params", "home");
                Intent intent = new Intent(mContext, MemberActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        helper.setText(R.id.tv_name, StringUtls.utf8ToString(item.getNick_name()));


        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        BindImgUtils.circleImage(iv_avatar, item.getUser_header());

        ImageView iv_vip = helper.getView(R.id.iv_vip);
        int vip = item.getVip();
        // Only vip values 1 and 2 change visibility; any other value leaves whatever visibility
        // the view already had.
        if(1 == vip) {
            iv_vip.setVisibility(View.VISIBLE);
        }else if(2 == vip) {
            iv_vip.setVisibility(View.GONE);
        }

        // The badge icon is chosen separately from vip, so the image is set even when the view is
        // hidden; badges 1 to 4 map to the four specific icons, and any other value, such as 0,
        // falls to the default icon.
        int vipBadge = item.getVip_badpe();
        switch (vipBadge){
            case 1:iv_vip.setImageResource(R.mipmap.porfile_ic_vip_1m);break;
            case 2:iv_vip.setImageResource(R.mipmap.porfile_ic_vip_3m);break;
            case 3:iv_vip.setImageResource(R.mipmap.porfile_ic_vip_1y);break;
            case 4:iv_vip.setImageResource(R.mipmap.porfile_ic_vip_forever);break;
            default:iv_vip.setImageResource(R.mipmap.porfile_vip);break;
        }

        TextView tvSex = helper.getView(R.id.tv_sex_age);
        // getSex() is read without a null check, so the record is expected to carry a sex; the
        // selected state is on only for code 1.
        if( item.getSex().getCode() == 1){
            tvSex.setSelected(true);
        }else {
            tvSex.setSelected(false);
        }
        tvSex.setText(item.getSex().getName());

        TextView tvTag1 = helper.getView(R.id.tag1);

        // The label is made visible first so a recycled row that had hidden it shows it again. If
        // the tag list is null or has no element at index 0, the call throws and the catch clears
        // and hides the label. Example: a record with one tag shows tag1 and hides tag2.
        try {
            tvTag1.setVisibility(View.VISIBLE);
            tvTag1.setText(item.getUser_tags().get(0).getName());
        }catch (Exception e){
            e.printStackTrace();
            tvTag1.setText("");
            tvTag1.setVisibility(View.GONE);
        }

        // The same scheme applies to the second tag, at index 1.
        TextView tvTag2 = helper.getView(R.id.tag2);
        try {
            tvTag2.setVisibility(View.VISIBLE);
            tvTag2.setText(item.getUser_tags().get(1).getName());
        }catch (Exception e){
            e.printStackTrace();
            tvTag2.setText("");
            tvTag2.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_address, item.getArea_name());

        // The delete label is forced visible on every bind.
        helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read with getLayoutPosition only when confirm is pressed, not at
                // bind time, so it reflects the row's current place in the list; the confirm
                // action casts mContext, which must be a MyFriendsActivity.
                new QMUIDialog.MenuDialogBuilder(mContext)
                        .setTitle("确定要删除该好友么？")
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                ((MyFriendsActivity)mContext).deleteFriend(helper.getLayoutPosition(),item.getUser_id());
                                dialog.dismiss();
                            }
                        })
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }
}
