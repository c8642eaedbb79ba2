/*
 * Loads the user lists for the avatar grid screen, one JSON POST per list, with the token taken
 * from the activity. The users who liked a card come from the like-person endpoint with type "2".
 * Circle followers come from the circle focus endpoint, with a loading dialog shown around the
 * request. An errcode of "0" hands the list to the matching UI method, and any other errcode goes
 * to StringUtls.jungleErrcode.
 */
package com.evnerix.du51.business.home.story.fabulous;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.CircleDetailInfoAttentionBean;
import com.evnerix.du51.utils.StringUtls;

public class FabulousPresenter implements FabulousContract.Presenter {

    private FabulousContract.UI mUI;

    /**
     * Registers with the view through setPresenter, which is how the activity gets its mPresenter.
     */
    public FabulousPresenter(FabulousContract.UI ui) {
        mUI = ui;
        mUI.setPresenter(this);
    }

    /**
     * Uses the same endpoint and card_id as the story detail screen's request for the users who
     * liked a card. Here type is "2" and the response is read as CircleDetailInfoAttentionBean,
     * and no dialog is shown.
     */
    @Override
    public void loadLookYouPeopleIcons(String id) {
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("token", mUI.getThis().getToken());
        object.put("type","2");
        object.put("card_id",id);
        params.applicationJson(object);
        HttpRequest.post(ApiConfig.CARD_LIKE_PERSON(), params, new BaseHttpRequestCallback<CircleDetailInfoAttentionBean>() {
            @Override
            public void onStart() {
                super.onStart();

            }


            @Override
            protected void onSuccess(CircleDetailInfoAttentionBean storyDetailFabulousBean) {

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

        });
    }

    @Override
    public void loadDataForPage(int pos) {

    }

    @Override
    public void start() {

    }

    @Override
    public void loadAttentionCircleIcons(String id) {
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("token", mUI.getThis().getToken());
        object.put("circle_id", id);
        // type is put as a number here, while the request for users who liked a card sends the
        // string "2".
        object.put("type", 2);
        params.applicationJson(object);
        // The activity itself serves as the dialog's context. The dialog is created before posting
        // so the callback can capture it.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();


        HttpRequest.post(ApiConfig.CIRCLE_CIRCLE_FOCUS(), params, new BaseHttpRequestCallback<CircleDetailInfoAttentionBean>() {
            @Override
            public void onStart() {
                super.onStart();
                tipDialog.show();

            }

            @Override
            protected void onSuccess(CircleDetailInfoAttentionBean circleDetailInfoAttentionBean) {
                if("0".equals(circleDetailInfoAttentionBean.getErrcode())){

                    mUI.showAttentionCircleIcons(circleDetailInfoAttentionBean.getData());

                }else {
                    StringUtls.jungleErrcode(circleDetailInfoAttentionBean.getErrcode(), circleDetailInfoAttentionBean.getErrmsg());
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
            @Override
            public void onFinish() {
                super.onFinish();

                // Closes the dialog that onStart showed once the request is over.
                tipDialog.dismiss();
            }
        });
    }
}
