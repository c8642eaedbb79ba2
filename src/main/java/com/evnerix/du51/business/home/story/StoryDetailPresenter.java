/*
 * Handles the server calls for the story detail screen, one JSON POST per action. Each method
 * builds a QMUITipDialog with a loading icon from the activity's mContext and fills a fastjson
 * object, which carries the activity's token in every request except the reply-list request. The
 * object is attached as the request body and posted. The callback shows the dialog in onStart and
 * hides it in onFinish. An errcode of "0" hands the data to the UI, and any other errcode goes to
 * StringUtls.jungleErrcode along with errmsg. A successful comment or reply chains into
 * loadDataForPage(1, ...), which refreshes the reply list from its first page.
 */
package com.evnerix.du51.business.home.story;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.home.model.StoryDetailFabulousBean;
import com.evnerix.du51.business.home.model.StoryDetailReplyBean;
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

public class StoryDetailPresenter implements StoryDetailContract.Presenter {

    /**
     * The view this presenter drives. It is set once in the constructor and read on every request
     * for the context and token, and to deliver results.
     */
    private StoryDetailContract.UI mUI;

    /**
     * Registers itself with the view through setPresenter, so the view has its presenter as soon
     * as this constructor returns. The caller does not need to keep the new object.
     */
    public StoryDetailPresenter(StoryDetailContract.UI ui) {
        mUI = ui;
        mUI.setPresenter(this);
    }
    /**
     * Fetches the users who liked card id. The body holds the token, type "1" and card_id. The
     * avatar grid presenter calls the same endpoint with type "2" and parses the reply into a
     * different bean.
     */
    @Override
    public void loadLookYouPeopleIcons(String id) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("token", mUI.getThis().getToken());
        object.put("type","1");
        object.put("card_id",id);
        params.applicationJson(object);

        HttpRequest.post(ApiConfig.CARD_LIKE_PERSON(), params, new BaseHttpRequestCallback<StoryDetailFabulousBean>() {
            @Override
            public void onStart() {
                super.onStart();
                // A new dialog is created for each request and lives only as long as this
                // callback: it is shown here and dismissed in onFinish.
                if(tipDialog != null)
                    tipDialog.show();
            }
            @Override
            protected void onSuccess(StoryDetailFabulousBean storyDetailFabulousBean) {
                // Putting the literal first means a null errcode falls to the else branch instead
                // of throwing.
                if ("0".equals(storyDetailFabulousBean.getErrcode())){
                    mUI.showLookYouPeopleIcons(storyDetailFabulousBean.getData());
                }else {
                    StringUtls.jungleErrcode(storyDetailFabulousBean.getErrcode(),storyDetailFabulousBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The isShowing check skips dismissing a dialog that is not on screen.
                if(tipDialog != null && tipDialog.isShowing())
                    tipDialog.dismiss();
            }
        });
    }

    /**
     * Requests one page of replies for card_id, and no token is sent. page and card_id are final
     * so the callback can hand page back to showData. envalueCard and replyEnvalueCard call this
     * with page 1 after a successful post.
     */
    @Override
    public void loadDataForPage(final int page, final String card_id) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("page",page);
        object.put("card_id",card_id);
        params.applicationJson(object);
        HttpRequest.post(ApiConfig.CARD_NEW_DISCUSS_LIST(), params, new BaseHttpRequestCallback<StoryDetailReplyBean>() {
            @Override
            public void onStart() {
                super.onStart();if(tipDialog != null)
                tipDialog.show();
            }
            @Override
            protected void onSuccess(StoryDetailReplyBean dataBean) {
                if ("0".equals(dataBean.getErrcode())) {
                    // The requested page travels back with the data: a call with page 3 ends in
                    // showData(list, 3).
                    mUI.showData(dataBean.getData(),page);
                } else {
                    StringUtls.jungleErrcode(dataBean.getErrcode(),dataBean.getErrmsg());
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(tipDialog != null && tipDialog.isShowing())
                    tipDialog.dismiss();
            }
        });
    }

    @Override
    public void start() {

    }

    /**
     * Posts a new comment on a card. content goes through StringUtls.stringToUtf8 before sending,
     * and type is sent under the key "ids". is_praise=1 is added only when isClick is true; when
     * it is false, the key is left out entirely rather than sent as 0.
     */
    @Override
    public void envalueCard(final String card_id, String content, String type, boolean isClick) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在提交")
                .create();
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("token",mUI.getThis().getToken());
        object.put("card_id",card_id);
        object.put("content", StringUtls.stringToUtf8(content));
        object.put("ids",type);
        if(isClick)
            object.put("is_praise",1);
        params.applicationJson(object);
        HttpRequest.post(ApiConfig.CARD_CARD_DISCUSS(), params, new BaseHttpRequestCallback<SuccessBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if(tipDialog != null)
                tipDialog.show();
            }
            @Override
            protected void onSuccess(SuccessBean successBean) {
                if ("0".equals(successBean.getErrcode())) {
                    // On success, the reply list is reloaded from page 1 so the new comment shows
                    // up, and then the soft keyboard is toggled through InputMethodManager.
                    loadDataForPage(1,card_id);
                    InputMethodManager inputMethodManager= (InputMethodManager) mUI.getThis().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    StringUtls.jungleErrcode(successBean.getErrcode(),successBean.getErrmsg());
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if(tipDialog != null && tipDialog.isShowing())
                    tipDialog.dismiss();
            }
        });
    }

    /**
     * Posts a reply to an existing comment, identified by discuss_id. The body holds the token,
     * discuss_id and the encoded content, plus is_praise=1 when b is true. card_id is not sent; it
     * is kept final so the success path can refresh that card's reply list.
     */
    @Override
    public void replyEnvalueCard(final String card_id, String content, String type, String discuss_id, boolean b) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在提交")
                .create();
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("token",mUI.getThis().getToken());
        object.put("discuss_id",discuss_id);
        object.put("content", StringUtls.stringToUtf8(content));
        if(b)
            object.put("is_praise",1);
        params.applicationJson(object);
        HttpRequest.post(ApiConfig.CARD_ANSWER_DISCUSS(), params, new BaseHttpRequestCallback<SuccessBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if(tipDialog != null)
                    tipDialog.show();
            }
            @Override
            protected void onSuccess(SuccessBean successBean) {
                if ("0".equals(successBean.getErrcode())){
                    // Unlike envalueCard, this path shows a toast and toggles the keyboard before
                    // the list reload starts.
                    ToastUtils.toast("谢谢您的回复");
                    InputMethodManager inputMethodManager= (InputMethodManager) mUI.getThis().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    loadDataForPage(1,card_id);
                }else {
                    StringUtls.jungleErrcode(successBean.getErrcode(),successBean.getErrmsg());
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if(tipDialog != null && tipDialog.isShowing())
                    tipDialog.dismiss();
            }
        });
    }

    /**
     * Reports a user by user_id. On success the only feedback is a toast, and no view method is
     * called.
     */
    @Override
    public void jubaoUser(String user_id) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("token",mUI.getThis().getToken());
        object.put("user_id",user_id);
        params.applicationJson(object);

        HttpRequest.post(ApiConfig.REPORT_USERS(),params,new BaseHttpRequestCallback<SuccessBean>(){
            @Override
            public void onStart() {
                super.onStart();
                if(tipDialog != null)
                    tipDialog.show();
            }

            @Override
            protected void onSuccess(SuccessBean successBean) {
                if ("0".equals(successBean.getErrcode())){
                    ToastUtils.toast("已举报");
                }else {
                    StringUtls.jungleErrcode(successBean.getErrcode(),successBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if(tipDialog != null && tipDialog.isShowing())
                    tipDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the card's own details into a CircleListBean.
     */
    @Override
    public void loadCardInfo(String id) {

        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("token", mUI.getThis().getToken());
        object.put("card_id",id);
        params.applicationJson(object);

        HttpRequest.post(ApiConfig.CARD_NEW_CARD_DETAIL(),params,new BaseHttpRequestCallback<CircleListBean>(){
            @Override
            public void onStart() {
                super.onStart();
                if(tipDialog != null)
                    tipDialog.show();
            }

            @Override
            protected void onSuccess(CircleListBean circleListBean) {
                if ("0".equals(circleListBean.getErrcode())){
                    // The server returns a list, and only its first element is shown. A null or
                    // empty list with errcode "0" leaves the view untouched and shows no message.
                    if(circleListBean.getData() != null && circleListBean.getData().size() != 0){
                        mUI.showCardInfo(circleListBean.getData().get(0));
                    }
                }else {
                    StringUtls.jungleErrcode(circleListBean.getErrcode(),circleListBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Failures here are also logged under the tag loadMineInfo, with the code and
                // message joined by "---".
                LogUtils.i("loadMineInfo",errorCode+"---"+msg);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if(tipDialog != null && tipDialog.isShowing())
                    tipDialog.dismiss();
            }
        });

    }

}
