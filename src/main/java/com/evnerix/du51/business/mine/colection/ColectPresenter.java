/*
 * Fetches paged lists from three endpoints and sends each one to the matching view method. Every
 * request posts the token and the page number as JSON. The collect list is parsed as circle posts
 * and goes to showCircleData, while the see-me list and the fans list are parsed as users and go
 * to showData. For page 1, a loading dialog appears when the request starts and closes when it
 * finishes; later pages show no dialog. Each response or failure is reported to the view once with
 * its page number, and null stands for no data.
 */
package com.evnerix.du51.business.mine.colection;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.mine.model.CollectionUserlIstBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class ColectPresenter implements ColectContract.ColectPresenter {
    private ColectContract.ColectUI mUI;

    /**
     * Keeps the view these requests report to, and registers this presenter with it through
     * setPresenter.
     */
    public ColectPresenter(ColectContract.ColectUI UI) {
        this.mUI = UI;
        mUI.setPresenter(this);
    }

    @Override
    public void start() {
    }


    /**
     * The collect endpoint is parsed as circle posts, so this method alone reports through
     * showCircleData.
     */
    @Override
    public void loadDataForPage(final int page) {
        // Builds the dialog from the fragment's context at call time. Only page 1 shows it, so
        // load-more requests run without blocking the screen.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams requestParams = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        jsonObject.put("page", page);
        requestParams.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.USER_MY_COLLECT_LIST(), requestParams, new BaseHttpRequestCallback<CircleListBean>() {
            @Override
            public void onStart() {
                super.onStart();
                // Shown in onStart and closed in onFinish, so each first-page request opens and
                // closes its own dialog.
                if (page == 1) {
                    if (tipDialog != null)
                        tipDialog.show();
                }
            }

            @Override
            protected void onSuccess(CircleListBean circleListBean) {
                // Only errcode "0" delivers data; other codes go to the shared handler and reach
                // the view as null, which ends the refresh or the load-more.
                if ("0".equals(circleListBean.getErrcode())) {
                    List<CircleListBean.DataBean> data = circleListBean.getData();
                    mUI.showCircleData(data, page);
                } else {
                    StringUtls.jungleErrcode(circleListBean.getErrcode(), circleListBean.getErrmsg());
                    mUI.showCircleData(null, page);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                mUI.showCircleData(null, page);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (page == 1) {
                    // Dismisses the dialog only while it is still on screen.
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
            }
        });
    }


    /**
     * Sends the same request as loadDataForPage to the USER_SEE_ME endpoint. The response is
     * parsed as a user list and reported through showData.
     */
    @Override
    public void loadLookMeDataForPage(final int page) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams requestParams = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        jsonObject.put("page", page);
        requestParams.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.USER_SEE_ME(), requestParams, new BaseHttpRequestCallback<CollectionUserlIstBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (page == 1) {
                    if (tipDialog != null)
                        tipDialog.show();
                }
            }

            @Override
            protected void onSuccess(CollectionUserlIstBean commonUserlIstBean) {
                if ("0".equals(commonUserlIstBean.getErrcode())) {
                    List<CollectionUserlIstBean.DataBean> data = commonUserlIstBean.getData();
                    mUI.showData(data, page);
                } else {
                    StringUtls.jungleErrcode(commonUserlIstBean.getErrcode(), commonUserlIstBean.getErrmsg());
                    mUI.showData(null, page);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                mUI.showData(null, page);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (page == 1) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
            }

        });
    }

    /**
     * Adds type and user_id to the usual token and page. The server receives both unchanged, and
     * the caller decides their values.
     */
    @Override
    public void loadAttentionOrFunsDataForPage(final int page, String type, String userId) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams requestParams = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        jsonObject.put("page", page);
        jsonObject.put("type", type);
        jsonObject.put("user_id", userId);
        requestParams.applicationJson(jsonObject);
        // Shares its dialog handling and error routing with the other two loaders; only the
        // endpoint and the extra fields differ.
        HttpRequest.post(ApiConfig.FANS_LIST(), requestParams, new BaseHttpRequestCallback<CollectionUserlIstBean>() {

            @Override
            public void onStart() {
                super.onStart();
                if (page == 1) {
                    if (tipDialog != null)
                        tipDialog.show();
                }
            }

            @Override
            protected void onSuccess(CollectionUserlIstBean commonUserlIstBean) {
                // A non-zero errcode reaches the view as null, which ends the load-more.
                if("0".equals(commonUserlIstBean.getErrcode())){
                    List<CollectionUserlIstBean.DataBean> data = commonUserlIstBean.getData();
                    mUI.showData(data,page);
                } else {
                    StringUtls.jungleErrcode(commonUserlIstBean.getErrcode(),commonUserlIstBean.getErrmsg());
                    mUI.showData(null,page);
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                // Runs the library's default failure handling, then reports null so the view can
                // end its refresh or load-more.
                super.onFailure(errorCode, msg);
                mUI.showData(null,page);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (page == 1) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void attentionUserById(String userid, boolean isFocus) {
    }


}
