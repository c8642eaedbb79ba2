/*
 * A drop-down menu of five friend and group actions. The constructor inflates a data-bound layout,
 * sets up the window and registers this object as the click listener for all five rows.
 * showPopupWindow toggles the menu under an anchor view. onClick starts the screen for the tapped
 * row and then closes the menu.
 */
package com.evnerix.du51.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evnerix.du51.R;
import com.evnerix.du51.business.cart.searchfriends.SearchFrendsActivity;
import com.evnerix.du51.business.cart.selectfriends.SelectFriendsActivity;
import com.evnerix.du51.business.mine.friends.MyFriendsActivity;
import com.evnerix.du51.databinding.PopupwindowAddFriendsBinding;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;

public class MorePopWindow extends PopupWindow implements View.OnClickListener{

    /**
     * The Activity from the constructor, used to start each target screen.
     */
    private Context context;
    public MorePopWindow(Activity context) {
        this.context = context;
        LayoutInflater inflater =  (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PopupwindowAddFriendsBinding addfriendsBinding = DataBindingUtil.inflate(inflater, R.layout.popupwindow_add_friends, null, false);
        View conentView = addfriendsBinding.getRoot();

        setContentView(conentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(55000000));
        //设置动画
        setAnimationStyle(R.style.AnimationPreview);

        DataBindingUtil.bind(conentView);

        // All five rows go to onClick, which tells them apart by view id.
        addfriendsBinding.reMyFriends.setOnClickListener(this);
        addfriendsBinding.reMygroups.setOnClickListener(this);
        addfriendsBinding. reAddFriends.setOnClickListener(this);
        addfriendsBinding. reSendMessage.setOnClickListener(this);
        addfriendsBinding.reCreateGroup.setOnClickListener(this);

    }

    /**
     * Toggles the menu. Calling it while the menu is open closes it, and otherwise it opens
     * directly below the anchor with no offset.
     */
    public void showPopupWindow(View rightTopButton) {
        if (!this.isShowing()) {

            this.showAsDropDown(rightTopButton,0,0);
        } else {

            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.re_my_friends:
                //我的好友
                context.startActivity(new Intent(context, MyFriendsActivity.class));
                break;
            case R.id.re_mygroups:
                //我的群组
                HashMap<String, Boolean> supportedConversation = new HashMap<String, Boolean>();

                supportedConversation.put(Conversation.ConversationType.GROUP.getName(), true);

                // Opens RongIM's list of group conversations.
                RongIM.getInstance().startSubConversationList(context,Conversation.ConversationType.GROUP);

                break;
            case R.id.re_add_friends:
                //添加好友
                context.startActivity(new Intent(context, SearchFrendsActivity.class));

                break;
            case R.id.re_send_message:
                //发起聊天 SelectFriendsActivity
                context.startActivity(new Intent(context, SelectFriendsActivity.class).putExtra("from","tochat"));

                break;
            case R.id.re_create_group:
                //创建群聊
                context.startActivity(new Intent(context, SelectFriendsActivity.class).putExtra("from","createGroup"));

                break;
        }

        // Every tap closes the menu after its screen starts.
        if (isShowing()){
            dismiss();
        }
    }
}
