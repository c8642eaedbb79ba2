/*
 * Loads the address list for its screen and sends clicks on the manager entry back to it as
 * navigation. The constructor registers itself with the view, and start fetches the list with a
 * GET request. The JSON array "ShippingAddress" from the reply is turned into AddressModel objects
 * and handed to showData, or to showEmptyView when it is empty.
 */
package com.evnerix.du51.business.userinfo.address.list;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.userinfo.address.AddressModel;
import com.evnerix.du51.utils.LogUtils;

import java.util.List;

public class AddressPresenter implements AddressContract.Presenter {
    private AddressContract.AddressUI mAddressUI;

    /**
     * Binding happens inside the constructor, so creating the presenter is enough to wire both
     * sides.
     */
    public AddressPresenter(AddressContract.AddressUI addressUI) {
        mAddressUI = addressUI;
        addressUI.setPresenter(this);
    }

    @Override
    public void start() {
        HttpRequest.get(ApiConfig.getAddressList(), new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                // A reply whose "Success" flag is false leaves the current list unchanged. An
                // empty "ShippingAddress" array goes to the empty view, which clears the list.
                if (jsonObject.getBoolean("Success")) {
                    if (jsonObject.getJSONArray("ShippingAddress").size() == 0) {
                        mAddressUI.showEmptyView();
                    } else {
                        // The fastjson array is written back to a string so that Gson can parse it
                        // into a typed List<AddressModel>.
                        List<AddressModel> AddressModel = new Gson().fromJson(jsonObject.getJSONArray("ShippingAddress").toJSONString(), new TypeToken<List<AddressModel>>() {
                        }.getType());
                        mAddressUI.showData(AddressModel);
                    }
                }
                LogUtils.i("getAddressList", jsonObject);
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
    public void onManagerClick() {
        mAddressUI.openManagerPage();
    }
}
