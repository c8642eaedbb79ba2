/*
 * Loads the interest tags from the server and turns the selected tag ids into comma-joined
 * strings, which it either returns to the screen or posts to the server. Every request carries the
 * session token, read through the UI's getThis. A success code of 0 hands data or save status back
 * to the UI. Any other code goes to StringUtls.jungleErrcode, and transport failures defer to the
 * base callback.
 */
package com.evnerix.du51.business.home.interest;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.InterestBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class InterestPresenter implements InterestContract.Presenter{



    private InterestContract.InterestUI mUI;
    private String userAccount = null;

    /**
     * Registers itself with the UI, so creating the presenter is all the wiring needed.
     */
    public InterestPresenter(InterestContract.InterestUI mUI) {
        this.mUI = mUI;
        this.mUI.setPresenter(this);
    }

    @Override
    public void start() {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.TAG_GET_CARD_TAGS(), params, new BaseHttpRequestCallback<InterestBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(InterestBean interestBean) {
                if ("0".equals(interestBean.getErrcode())) {
                    List<InterestBean.DataBean> dataBeans = interestBean.getData();
                    // The data list is handed to showData exactly as received.
                    mUI.showData(dataBeans);
                } else {
                    StringUtls.jungleErrcode(interestBean.getErrcode(), interestBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void saveTagsToLocal(List<String> tagsStrings, List<String> tagsNameStrings) {
        // Each entry gets a trailing comma, so ids 4 and 9 give 4,9, and an empty list gives an
        // empty string.
        StringBuffer tagsStr = new StringBuffer();
        StringBuffer tagsNameStr = new StringBuffer();
        for (String tag : tagsStrings) {
            tagsStr.append(tag + ",");
        }

        for (String tag : tagsNameStrings) {
            tagsNameStr.append(tag + ",");
        }

        String tagsStr1 = tagsStr.toString();
        String tagsNameStr1 = tagsNameStr.toString();

        // Calls straight back into the UI; nothing is sent to the server on this path.
        mUI.tagsSaveState(true,tagsStr1,tagsNameStr1);
    }

    @Override
    public void saveTagsToWeb(List<String> tagsStrings) {

        StringBuffer sb = new StringBuffer();
        for (String tag : tagsStrings) {
            sb.append(tag + ",");
        }


        String tagsStr = sb.toString();
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        // tag_ids uses the same trailing-comma format as the local save.
        jsonObject.put("tag_ids", tagsStr);
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.TAG_UPDATE_CARD_TAGS(), params, new BaseHttpRequestCallback<InterestBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(InterestBean interestBean) {
                if ("0".equals(interestBean.getErrcode())) {
                    // Only the ids are reported back; the names argument is empty because this
                    // path collects no names.
                    mUI.tagsSaveState(false,tagsStr,"");
                } else {
                    StringUtls.jungleErrcode(interestBean.getErrcode(), interestBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });

    }



}
