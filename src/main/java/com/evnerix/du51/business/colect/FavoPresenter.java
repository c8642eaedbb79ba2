/*
 * Talks to the favourites API for the screen. loadFavPro GETs one page of ten favourites for the
 * current user and hands the parsed list to the view's showData, or null on any failure.
 * favCheckClick POSTs a JSON body with the user and product id and toasts the server message on
 * success. The constructor registers itself with the view, so the view holds this presenter as
 * soon as it is built.
 */
package com.evnerix.du51.business.colect;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.AppConfig;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.ToastUtils;

import java.util.List;

import okhttp3.Headers;

public class FavoPresenter implements FavoContract.FavConPresenter {

    private FavoContract.FavUI mUI;
    private Gson mGson;
    public FavoPresenter(FavoContract.FavUI ui){
        mUI = ui;
        // Hands the view its presenter during construction, so the view never has to call
        // setPresenter itself.
        mUI.setPresenter(this);
        mGson = new Gson();
    }

    @Override
    public void start() {

    }

    @Override
    public void loadFavPro(int pageIndex) {
        RequestParams params = new RequestParams();
        // pageNo is passed as given; the page size is fixed at 10 rows.
        params.addFormDataPart("pageNo",pageIndex);
        params.addFormDataPart("pageSize",10);
        params.addFormDataPart("currentId", AppConfig.userId);

        LogUtils.i("loadFavpro params",params.toString());
        HttpRequest.get(ApiConfig.getFavoPro(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                LogUtils.i("loadFavpro",jsonObject.toString());
                // When Success is false the view gets null, as for a network failure.
                if (jsonObject.getBoolean("Success")){
                    // The Data array is turned back into JSON text by fastjson, then Gson parses
                    // it into FavProModel objects.
                    List<FavProModel> models = mGson.fromJson(jsonObject.getJSONArray("Data").toJSONString(),
                            new TypeToken<List<FavProModel>>(){}.getType());
                    mUI.showData(models);
                } else {
                    mUI.showData(null);
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                LogUtils.i("loadFavpro",errorCode+msg);
                mUI.showData(null);
            }
        });
    }

    @Override
    public void favCheckClick(int id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserId",AppConfig.userId);
        // The product id is sent as a string; the user id is sent as AppConfig holds it.
        jsonObject.put("productId",String.valueOf(id));

        RequestParams params = new RequestParams();
        params.applicationJson(jsonObject);
        LogUtils.i("recolectpro",params.toString());
        HttpRequest.post(ApiConfig.colectionPro(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                // Only a successful reply shows a toast. A false Success or a network failure is
                // only logged, so the user sees nothing.
                if (jsonObject.getBoolean("Success")){
                    ToastUtils.toast(jsonObject.getString("Msg"));
                }
                LogUtils.i("colectspro",jsonObject);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                LogUtils.i("colectspro",errorCode+"--"+msg);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
