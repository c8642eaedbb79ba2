/*
 * Drives a user home page over HTTP: each method posts a JSON body carrying a session token and
 * usually a target user id through okhttpfinal's HttpRequest, and on errcode "0" passes the parsed
 * bean to the HPageUI view or edits fields and labels on the HomePageFragment from getThis(). Any
 * other errcode goes to StringUtls.jungleErrcode. isFriend loads the isFriend, isFocus and
 * is_block flags from the server, and attentionUser and laheiUser later flip isFocus and is_block
 * locally, so those flags mirror the server only if isFriend ran first and every later call
 * succeeded. Every request dismisses its loading dialog in onFinish if it is showing.
 */
package com.evnerix.du51.business.mine.home;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.business.mine.model.OneCardBean;
import com.evnerix.du51.business.mine.model.OneDiscussBean;
import com.evnerix.du51.business.mine.model.UserPhotosBean;
import com.evnerix.du51.business.userinfo.model.AllUserInfoBean;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

public class HPagePresenter implements HPageContract.HPagePresenter {
    /**
     * The view this presenter serves; callbacks read it when the response arrives, not when the
     * request is sent.
     */
    private HPageContract.HPageUI mUI;

    public HPagePresenter(HPageContract.HPageUI ui) {
        this.mUI = ui;
        // Registers itself with the view, so building this object is all it takes to wire the pair
        // together.
        ui.setPresenter(this);

    }

    @Override
    public void loadBaseInfo(String user_id) {
        // Built before the request so the callback can capture it as a final local; it uses the
        // fragment's context.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject param = new JSONObject();
        param.put("token",mUI.getThis().getToken());
        // A blank id falls back to the fragment's getUserId(); e.g. "" sends getUserId(), while
        // "42" is sent unchanged.
        if (!StringUtils.isBlank(user_id)){
            param.put("user_id",user_id);
        }else {
            param.put("user_id",mUI.getThis().getUserId());
        }
        // Sends the map as a JSON request body rather than as form fields.
        params.applicationJson(param);

        // The callback's type parameter tells the library which bean to parse the response body
        // into.
        HttpRequest.post(ApiConfig.getMineInfo(), params, new BaseHttpRequestCallback<AllUserInfoBean>() {

            @Override
            protected void onSuccess(AllUserInfoBean dataModel) {


                // errcode is compared as the string "0"; any other value, null included, goes to
                // jungleErrcode and the view is not updated.
                if ("0".equals(dataModel.getErrcode())) {
                    mUI.showUserInfo(dataModel);
                } else {
                    StringUtls.jungleErrcode(dataModel.getErrcode(), dataModel.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A transport failure only reaches the base handler; the view gets no callback in
                // that case.
                super.onFailure(errorCode, msg);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so this one check covers both
                // paths; isShowing skips dismissing a dialog that is not on screen.
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });

    }
    @Override
    public void loadPicInfo(String user_id) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject param = new JSONObject();
        param.put("token",mUI.getThis().getToken());
        if (!StringUtils.isBlank(user_id)){
            param.put("user_id",user_id);
        }else {
            param.put("user_id",mUI.getThis().getUserId());
        }
        params.applicationJson(param);

        HttpRequest.post(ApiConfig.ALBUMS_GET(), params, new BaseHttpRequestCallback<UserPhotosBean>() {

            @Override
            protected void onSuccess(UserPhotosBean dataModel) {


                if ("0".equals(dataModel.getErrcode())) {
                    // Only the data part is passed on, whereas the other load methods hand the
                    // view the whole bean.
                    UserPhotosBean.DataBean da=dataModel.getData();
                    mUI.showUserPics(da);
                } else {
                    StringUtls.jungleErrcode(dataModel.getErrcode(), dataModel.getErrmsg());
                }
            }

            // Empty override: a failed album request leaves the view as it was, and the base
            // handler is not called.
            @Override
            public void onFailure(int errorCode, String msg) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void loadDiscussInfo(String user_id) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject param = new JSONObject();
        param.put("token",mUI.getThis().getToken());
        if (!StringUtils.isBlank(user_id)){
            param.put("user_id",user_id);
        }else {
            param.put("user_id",mUI.getThis().getUserId());
        }

        params.applicationJson(param);

        HttpRequest.post(ApiConfig.USER_SEL_MY_DISCUSS(), params, new BaseHttpRequestCallback<OneDiscussBean>() {

            @Override
            protected void onSuccess(OneDiscussBean dataModel) {
                if ("0".equals(dataModel.getErrcode())) {

                    mUI.showDiscussInfo(dataModel);
                } else {
                    StringUtls.jungleErrcode(dataModel.getErrcode(), dataModel.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });
    }
    @Override
    public void loadCardInfo(String user_id) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject param = new JSONObject();
        param.put("token",mUI.getThis().getToken());
        if (!StringUtils.isBlank(user_id)){
            param.put("user_id",user_id);
        }else {
            param.put("user_id",mUI.getThis().getUserId());
        }
        params.applicationJson(param);

        HttpRequest.post(ApiConfig.USER_SEL_MY_CARD(), params, new BaseHttpRequestCallback<OneCardBean>() {

            // The dialog is shown here, just before the request goes out, and removed again in
            // onFinish.
            @Override
            public void onStart() {
                super.onStart();
                if (tipDialog != null){
                    tipDialog.show();
                }

            }
            @Override
            protected void onSuccess(OneCardBean dataModel) {

                if ("0".equals(dataModel.getErrcode())) {
                    mUI.showCardInfo(dataModel);
                } else {
                    StringUtls.jungleErrcode(dataModel.getErrcode(), dataModel.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * Required by BasePresenter; no work runs at start, so the view has to call the load methods
     * itself.
     */
    @Override
    public void start() {

    }
    @Override
    public void attentionUser(String user_id) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject param = new JSONObject();
        param.put("token",mUI.getThis().getToken());
        // The target goes under follow_user_id, and the body has no follow or unfollow flag, so
        // success is read as a toggle of the current state.
        param.put("follow_user_id",user_id);
        params.applicationJson(param);

        HttpRequest.post(ApiConfig.FANS_HANDLE(), params, new BaseHttpRequestCallback<SuccessBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (tipDialog != null){
                    tipDialog.show();
                }

            }
            @Override
            protected void onSuccess(SuccessBean dataModel) {

                LogUtils.i("focusuustt" + dataModel);
                if ("0".equals(dataModel.getErrcode())) {
                    // Flips the local flag instead of reading state from the response; e.g.
                    // isFocus false becomes true, the label turns to 已关注 and the success toast
                    // shows, and a second success flips it back to 关注动态. This matches the server
                    // only if isFriend set isFocus beforehand.
                    mUI.getThis().isFocus = !mUI.getThis().isFocus;
                    if (mUI.getThis().isFocus) {
                        mUI.getThis().getmBinding().tvAddAttention.setText("已关注");
                        ToastUtils.toast("关注成功");
                    } else {
                        mUI.getThis().getmBinding().tvAddAttention.setText("关注动态");
                        ToastUtils.toast("取消关注成功");
                    }


                } else {
                    StringUtls.jungleErrcode(dataModel.getErrcode(), dataModel.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void callUser(String user_id, String msg) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject param = new JSONObject();
        param.put("token", mUI.getThis().getToken());
        // The target goes under user_id and the text under content; success only shows a toast and
        // changes no fragment state.
        param.put("user_id",user_id);
        param.put("content",msg);
        params.applicationJson(param);

        HttpRequest.post(ApiConfig.FRIEND_HELLO(), params, new BaseHttpRequestCallback<SuccessBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (tipDialog != null){
                    tipDialog.show();
                }

            }
            @Override
            protected void onSuccess(SuccessBean dataModel) {

                if ("0".equals(dataModel.getErrcode())) {
                    ToastUtils.toast("打招呼成功");
                } else {
                    StringUtls.jungleErrcode(dataModel.getErrcode(), dataModel.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void isFriend(String token, final String user_id) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        // Uses the token passed in rather than the fragment's getToken().
        object.put("token", token);
        // Same fallback as the load methods, but the blank test here uses StringUtls.isBlank.
        if (StringUtls.isBlank(user_id)) {
            object.put("user_id", mUI.getThis().getUserId());
        } else {
            object.put("user_id", user_id);

        }

        params.applicationJson(object);


        // The raw JSONObject callback means errcode is read as an int; getIntValue gives 0 for a
        // missing key, so a reply without errcode takes the success branch.
        HttpRequest.post(ApiConfig.isFriend(), params, new JsonHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (tipDialog != null){
                    tipDialog.show();
                }
            }
            @Override
            protected void onSuccess(JSONObject dataModel) {
                LogUtils.i("is my frinds :" + dataModel);

                // errmsg is read before the branch so it can be passed to jungleErrcode on
                // failure.
                String msg = dataModel.getString("errmsg");
                int errcode = dataModel.getIntValue("errcode");
                if (errcode == 0) {
                    // For each flag, 1 sets the fragment field true and 2 sets it false; any other
                    // value, including 0 for a missing key, leaves the field and its label as they
                    // were. E.g. is_friend=1, is_follow=2, is_block=1 gives isFriend true with the
                    // button 发起聊天, isFocus false with 关注动态, and is_block true.
                    int is_friend = dataModel.getJSONObject("data").getIntValue("is_friend");
                    int is_follow = dataModel.getJSONObject("data").getIntValue("is_follow");
                    int is_block = dataModel.getJSONObject("data").getIntValue("is_block");
                    if (is_friend == 1) {
                        mUI.getThis().isFriend = true;
                        mUI.getThis().getmBinding().tvAddFriends.setText("发起聊天");
                    } else if (is_friend == 2) {
                        mUI.getThis().isFriend = false;
                        mUI.getThis().getmBinding().tvAddFriends.setText("申请好友");
                    }

                    if (is_follow == 1) {
                        mUI.getThis().isFocus = true;
                        mUI.getThis().getmBinding().tvAddAttention.setText("已关注");
                    } else if (is_follow == 2) {
                        mUI.getThis().isFocus = false;
                        mUI.getThis().getmBinding().tvAddAttention.setText("关注动态");

                    }

                    if (is_block == 1) {
                        mUI.getThis().is_block = true;
                    } else if (is_block == 2) {
                        mUI.getThis().is_block = false;
                    }
                } else {
                    // Passes the int code here, while the other methods pass the bean's string
                    // code.
                    StringUtls.jungleErrcode(errcode, msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });
    }


    @Override
    public void jubaoUser(String user_id) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject param = new JSONObject();
        param.put("token",mUI.getThis().getToken());
        // The target goes under user_id; success only shows a toast.
        param.put("user_id",user_id);
        params.applicationJson(param);

        HttpRequest.post(ApiConfig.REPORT_USERS(), params, new BaseHttpRequestCallback<SuccessBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (tipDialog != null){
                    tipDialog.show();
                }

            }
            @Override
            protected void onSuccess(SuccessBean dataModel) {
                if ("0".equals(dataModel.getErrcode())) {
                    ToastUtils.toast("已举报");
                } else {
                    StringUtls.jungleErrcode(dataModel.getErrcode(), dataModel.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void laheiUser(String user_id) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject param = new JSONObject();
        param.put("token", mUI.getThis().getToken());
        // The target goes under black_user_id.
        param.put("black_user_id", user_id);
        params.applicationJson(param);

        HttpRequest.post(ApiConfig.USER_USER_BLACK(), params, new BaseHttpRequestCallback<SuccessBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (tipDialog != null){
                    tipDialog.show();
                }

            }
            @Override
            protected void onSuccess(SuccessBean dataModel) {
                if ("0".equals(dataModel.getErrcode())) {
                    // The toast shows the server's errmsg instead of a fixed text, and is_block is
                    // flipped locally, so the call is treated as a toggle that stays in step with
                    // the server only if isFriend set is_block first.
                    ToastUtils.toast(dataModel.getErrmsg());
                    mUI.getThis().is_block = !mUI.getThis().is_block;
                } else {
                    StringUtls.jungleErrcode(dataModel.getErrcode(), dataModel.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });
    }
}
