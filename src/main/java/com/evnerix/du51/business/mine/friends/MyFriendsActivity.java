/*
 * Shows the friends of the user identified by the token as a paged list with pull-to-refresh,
 * load-more, search and delete. loadDataForPage fetches each page with the token and page number.
 * Page 1 replaces the adapter's data and drives the empty view and the refresh indicator; later
 * pages append or end load-more. The page field is shared by the refresh listener,
 * onLoadMoreRequested and the request callbacks. deleteFriend is public because MyFriendAdapter
 * calls it from the row's delete label, as the long-press handler here does too.
 */
package com.evnerix.du51.business.mine.friends;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.databinding.ActivityMyFriendsBinding;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.RecycleListDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyFriendsActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityMyFriendsBinding friendsBinding;

    private MyFriendAdapter friendsAdapter;
    /**
     * Number of the last requested page. It starts at 1, is reset to 1 on refresh, is raised by
     * load-more and is lowered again when a load-more fails. The loadDataForPage parameter of the
     * same name shadows it, which is why the callbacks write MyFriendsActivity.this.page.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        friendsBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_friends);

        friendsBinding.tlMyFriend.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        friendsBinding.rvMyFriends.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        friendsBinding.rvMyFriends.addItemDecoration(new RecycleListDecoration(2));

        friendsBinding.ivSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed, so a query of only spaces counts as empty and shows the
                // prompt toast instead of sending a request.
                String searchKey = friendsBinding.etSearchEdit.getText().toString().trim();
                if(!TextUtils.isEmpty(searchKey)){
                    doSearch(searchKey);
                }else {
                    ToastUtils.toast("请输入搜索信息！");
                }
            }
        });

        friendsBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Resetting the field makes later load-more requests count from page 2 again.
                page = 1;
                loadDataForPage(1);
            }
        });


        // The adapter starts empty; the first page fills it through setNewData.
        List<FriendModel.DataBean> friendsList = new ArrayList<>();
        friendsAdapter = new MyFriendAdapter(R.layout.item_base_user,friendsList);
        friendsBinding.rvMyFriends.setAdapter(friendsAdapter);

        friendsAdapter.setEnableLoadMore(true);
        // Load-more calls onLoadMoreRequested on this activity.
        friendsAdapter.setOnLoadMoreListener(this,friendsBinding.rvMyFriends);
        // Opens the member page with params set to home; MyFriendAdapter.convert also sets its own
        // click listener on each row view.
        friendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyFriendsActivity.this, MemberActivity.class);
                FriendModel.DataBean userInfoBean = (FriendModel.DataBean) adapter.getItem(position);
                intent.putExtra("params", "home");
                intent.putExtra("user_id", userInfoBean.getUser_id());
                startActivity(intent);
            }
        });

        friendsAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // The position comes from the long-press but is read again only when confirm is
                // pressed, so the user id is taken from whatever item sits at that index at that
                // moment.
                new QMUIDialog.MenuDialogBuilder(mContext)
                        .setTitle("确定要删除该好友么？")
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                deleteFriend(position,friendsAdapter.getData().get(position).getUser_id());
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
                // Returning true consumes the long press.
                return true;
            }
        });

        loadDataForPage(1);

    }


    /**
     * 删除好友
     * @param pos  列表中的位置
     * @param friendIdToDelete 好友的用户 id
     */
    public void deleteFriend(final int pos,String friendIdToDelete){
        // Sends the token and friend_user_id as a JSON body in a PUT request.
        RequestParams params = new RequestParams();
        JSONObject body = new JSONObject();
        body.put("token",getToken());
        body.put("friend_user_id",friendIdToDelete);
        params.applicationJson(body);
        HttpRequest.put(ApiConfig.deleteFriend(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                LogUtils.i("delete friend:" + jsonObject);
                int errcode = jsonObject.getIntValue("errcode");
                if (errcode == 0) {
                    // pos was fixed when the request was made, and the row at that index is
                    // removed only after the server returns errcode 0; notifyDataSetChanged then
                    // redraws the whole list. Example: deleting pos 2 of five friends leaves four,
                    // and the friend formerly at index 3 is now at 2.
                    friendsAdapter.getData().remove(pos);
                    friendsAdapter.notifyDataSetChanged();
                }else {
                    // Any other errcode goes to StringUtls.jungleErrcode with the server's errmsg,
                    // and the list is left unchanged.
                    StringUtls.jungleErrcode(jsonObject.getIntValue("errcode"),jsonObject.getString("errmsg"));
                }
            }
        });
    }

    private void loadDataForPage(final int page) {
        // The loading dialog is built on every call but is only shown and dismissed for page 1.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(MyFriendsActivity.this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载").create();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", getToken());
        jsonObject.put("page",page);

        RequestParams params = new RequestParams();
        params.applicationJson(jsonObject);

        HttpRequest.post(ApiConfig.getFriendsList(), params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (page == 1 && tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                // The whole response is parsed into FriendModel before errcode is checked.
                FriendModel friendsModel = new Gson().fromJson(result, FriendModel.class);
                LogUtils.i("get my friends list :" + result);
                if (friendsModel.getErrcode() == 0) {
                    if (page == 1) {
                        // On page 1 a null data list shows the empty view and leaves the adapter's
                        // current rows in place; a non-null list replaces those rows.
                        if (friendsModel.getData() == null) {
                            friendsBinding.fifdegEmptyView.show("暂无数据", "添加好友后再看～");
                        }else {
                            friendsBinding.fifdegEmptyView.hide();
                            friendsAdapter.setNewData(friendsModel.getData());
                        }
                        friendsBinding.qMUIPullRefreshLayout.finishRefresh();
                    } else {
                        // For later pages a null data list ends load-more, for example when page 3
                        // returns no data; a non-null list is appended and load-more is marked
                        // complete.
                        if (friendsModel.getData() == null) {
                            friendsAdapter.loadMoreEnd();
                        } else {
                            friendsAdapter.addData(friendsModel.getData());
                            friendsAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    // On a non-zero errcode a load-more is marked failed; the refresh is not
                    // finished here.
                    StringUtls.jungleErrcode(friendsModel.getErrcode(), friendsModel.getErrmsg());
                    // Example: a failed page 3 sets the field back to 2.
                    if (page != 1) {
                        MyFriendsActivity.this.page = page - 1;
                        friendsAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failure stops the refresh indicator and marks a failed load-more; page is
                // moved back, so the next load-more asks for the same page again.
                friendsBinding.qMUIPullRefreshLayout.finishRefresh();
                if (page != 1) {
                    MyFriendsActivity.this.page = page - 1;
                    friendsAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The isShowing check skips dismissing when the dialog is not showing.
                if (page == 1 && tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * 搜索好友
     */
    private void doSearch(String keyword){
        // Searches by name. On errcode 0 the response's data object supplies a single user_id, and
        // the member page opens for that user directly.
        RequestParams params = new RequestParams();
        JSONObject body = new JSONObject();
        body.put("token",getToken());
        body.put("search_name", keyword);
        params.applicationJson(body);
        HttpRequest.post(ApiConfig.searchFriends(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                LogUtils.i("search friens :" + jsonObject);
                String errmsg = jsonObject.getString("errmsg");
                int errcode = jsonObject.getIntValue("errcode");
                if(errcode == 0){
                    Bundle bundle = new Bundle();
                    // data is read as one JSON object holding user_id.
                    JSONObject dataBean = jsonObject.getJSONObject("data");
                    bundle.putString("user_id", dataBean.getString("user_id"));
                    bundle.putString("params", "home");
                    doIntent(bundle, MemberActivity.class, false);
                }else {
                    StringUtls.jungleErrcode(errcode,errmsg);
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request; a failed page moves it back.
        page++;
        loadDataForPage(page);
    }
}
