/*
 * Talks to the server for the address-list screen and passes results to the ManagerUI given at
 * construction, registering itself with that view right away. start fetches the list with a GET
 * and parses the "ShippingAddress" array into AddressModel objects with Gson. delAddress and
 * setDefAddress each post a JSON body carrying the address id and the current AppConfig.userId.
 * All three requests check the response's "Success" flag, and only a true flag changes the UI; a
 * false flag in the two posts shows a toast instead.
 */
package com.evnerix.du51.business.userinfo.address.manager;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.AppConfig;
import com.evnerix.du51.business.userinfo.address.AddressModel;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.ToastUtils;

import java.util.List;

public class ManagerPresenter implements ManagerContract.Presenter {
    private ManagerContract.ManagerUI mManagerUI;

    public ManagerPresenter(ManagerContract.ManagerUI mManagerUI) {
        this.mManagerUI = mManagerUI;

        // Called in the constructor so the view has its presenter as soon as it creates this
        // object, before its own onResume calls start.
        mManagerUI.setPresenter(this);
    }

    @Override
    public void start() {
        HttpRequest.get(ApiConfig.getAddressList(), new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                // A false flag leaves the current rows untouched and shows no message; the
                // response is still logged.
                if (response.getBoolean("Success")) {
                    // An empty array goes to showEmptyView instead of showData, which clears the
                    // rows.
                    if (response.getJSONArray("ShippingAddress").size() == 0) {
                        mManagerUI.showEmptyView();
                    } else {
                        // The fastjson array is turned back into a JSON string so Gson can map it
                        // onto a List<AddressModel> through the TypeToken's generic type.
                        List<AddressModel> models = new Gson().fromJson(response.getJSONArray("ShippingAddress").toJSONString(), new TypeToken<List<AddressModel>>() {}.getType());
                        mManagerUI.showData(models);
                    }
                }
                LogUtils.i("getAddressList", response);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
            }
        });

    }

    @Override
    public void delAddress(final AddressModel model) {
        JSONObject jsonObject = new JSONObject();
        // Delete sends the address under "Id", unlike setDefAddress, which uses "addId".
        jsonObject.put("Id", model.getId());
        jsonObject.put("UserId", AppConfig.userId);
        RequestParams params = new RequestParams();
        params.applicationJson(jsonObject);
        LogUtils.i("getAddressList", params.toString());
        HttpRequest.post(ApiConfig.delAddress() , params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                if (response.getBoolean("Success")){
                    ToastUtils.toast("删除成功！");
                    // The same model object is passed back so the adapter can drop that row
                    // without reloading the list.
                    mManagerUI.delSuccess(model);
                } else {
                    ToastUtils.toast("操作失败！");
                }
                LogUtils.i("getAddressList", response);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A transport failure is only logged; the list stays as it was and the user sees
                // no message.
                LogUtils.i("del" + errorCode, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart() {
            }
        });
    }

    @Override
    public void setDefAddress(final AddressModel mode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("addId", mode.getId());
        jsonObject.put("UserId", AppConfig.userId);
        RequestParams params = new RequestParams();
        params.applicationJson(jsonObject);
        LogUtils.i("setdef", params.toString());
        HttpRequest.post(ApiConfig.setDefAddress(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                if (response.getBoolean("Success")) {
                    // The view marks this model as default locally; the list is not fetched again.
                    mManagerUI.defSuccess(mode);
                } else {
                    ToastUtils.toast("操作失败！");
                }
                LogUtils.i("setdef", response);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                LogUtils.i("def falise", errorCode + msg);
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
