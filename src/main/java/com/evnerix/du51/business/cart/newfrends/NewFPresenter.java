/*
 * Drives the friend-request screen. The constructor registers itself with the view, builds the
 * list adapter over its own list and becomes the adapter's button listener. start must run after
 * that, because it attaches the adapter and item clicks and loads page 1. Tapping the state button
 * of an incoming pending request opens an accept/reject menu, and aggree posts the choice.
 * clearList asks the server to clear the requests and then reloads.
 */
package com.evnerix.du51.business.cart.newfrends;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewFPresenter implements NewFrendsContract.NewFrendPresenter, NewFriendListAdapter.OnItemButtonClick {
    /**
     * This same list object is given to the adapter as its data set, so clearing it here empties
     * the adapter's rows as well.
     */
    private List<NewFriendModel.DataBean> list = new ArrayList<>();
    private NewFriendListAdapter listAdapter;
    private NewFrendsContract.NewFrendView mUI;

    public NewFPresenter(NewFrendsContract.NewFrendView mUI) {
        this.mUI = mUI;
        mUI.setPresenter(this);
        listAdapter = new NewFriendListAdapter(mUI.getThis().mContext, list);
        listAdapter.setOnItemButtonClick(this);
    }

    @Override
    public void start() {
        mUI.getThis().getFrendsBinding().shiplistview.setAdapter(listAdapter);
        mUI.getThis().getFrendsBinding().shiplistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The row id l is the user_id that the adapter's getItemId returns, so the tap
                // opens that user's profile.
                bundle.putString("user_id", String.valueOf(l));
                bundle.putString("params", "home");
                mUI.getThis().doIntent(bundle, MemberActivity.class, false);
            }
        });

        loadDataByIndex(1);
    }


    @Override
    public void loadDataByIndex(int index) {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        // The page number is sent as a string here, unlike the integer used on the likes screen.
        jsonObject.put("page", String.valueOf(index));
        RequestParams params = new RequestParams();
        params.applicationJson(jsonObject);

        // This first request only logs the raw JSON. The second one below posts the same
        // parameters and fills the list, so each call makes two requests.
        HttpRequest.post(ApiConfig.newFrendsList(), params, new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(JSONObject jsonObject) {
                LogUtils.i("new friden   " + jsonObject);
            }
        });
        HttpRequest.post(ApiConfig.newFrendsList(), params, new BaseHttpRequestCallback<NewFriendModel>() {
            @Override
            protected void onSuccess(final NewFriendModel jsonObject) {
                if (jsonObject.getErrcode() == 0) {
                    // Each successful reply replaces the list whatever index was asked for. If
                    // data is null, addData clears the rows instead of appending.
                    list.clear();
                    listAdapter.addData(jsonObject.getData());
                } else {
                    StringUtls.jungleErrcode(jsonObject.getErrcode(),jsonObject.getErrmsg());
                }

            }
        });
    }


    @Override
    public void clearList() {
        RequestParams params = new RequestParams();
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.FRIENDHELLO_CLEAR(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(final JSONObject jsonObject) {
                LogUtils.i("hand friend require :" + jsonObject);
                // After a successful clear, page 1 is fetched again so the screen shows the
                // server's new state.
                if (jsonObject.getIntValue("errcode") == 0) {
                    ToastUtils.toast("成功");
                    loadDataByIndex(1);
                } else {
                    StringUtls.jungleErrcode(jsonObject.getIntValue("errcode"), jsonObject.getString("errmsg"));
                }
            }
        });

    }

    @Override
    public boolean onButtonClick(int position, View view, NewFriendModel.DataBean databean) {
        // The menu appears only for type 2 rows in status 2, which the adapter draws as the accept
        // button. Every other tap does nothing, and the method always returns false.
        if (databean.getType() == 2) {
            if (databean.getStatus() == 2) {//接受
                String[] items = {"同意", "拒绝", "取消"};
                new QMUIDialog.MenuDialogBuilder(mUI.getThis())
                        .addItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Menu position 0 sends status 1 (agree), position 1 sends -1
                                // (reject), and position 2 only shows a toast.
                                if (which == 0) {
                                    aggree(databean, 1);
                                } else if (which == 1) {
                                    aggree(databean, -1);
                                } else {
                                    ToastUtils.toast("取消");
                                }
                                dialog.dismiss();
                            }
                        }).show();
            }
        }
        return false;
    }

    /**
     * Sends the request's hello_id with the chosen status. On errcode 0 it writes the status into
     * the row and redraws it, so the row shows the agreed or rejected text without a reload. It
     * also posts a LoginEvent, which the inline note says refreshes the message count.
     */
    private void aggree(final NewFriendModel.DataBean databean, final int status) {
        RequestParams params = new RequestParams();
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        jsonObject.put("hello_id", databean.getHello_id());
        jsonObject.put("status", status);
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.handFriendRequire(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(final JSONObject response) {
                LogUtils.i("hand friend require :" + response);
                if (response.getIntValue("errcode") == 0) {
                    ToastUtils.toast("成功");
                    databean.setStatus(status);
                    EventBus.getDefault().post(new LoginEvent(true));//更新消息数
                    listAdapter.notifyDataSetChanged();
                } else {
                    StringUtls.jungleErrcode(response.getIntValue("errcode"),response.getString("errmsg"));
                }
            }
        });
    }

}
