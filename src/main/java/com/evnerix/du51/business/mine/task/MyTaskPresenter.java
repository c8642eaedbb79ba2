/*
 * Sends requests to the task endpoints for the task screen. Both requests send the fragment's
 * token as a JSON body. A reply whose errcode is the string "0" counts as success, and any other
 * errcode, with its message, goes to the shared error handler. A successful claim calls loadData
 * again, so the list is refreshed from the server after each claim.
 */
package com.evnerix.du51.business.mine.task;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.business.mine.model.TaskListBean;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

import java.util.List;

public class MyTaskPresenter implements MyTaskContract.MyTaskPresenter {
    private MyTaskContract.MyTaskUI mUI;

    public MyTaskPresenter(MyTaskContract.MyTaskUI ui) {
        mUI = ui;
        mUI.setPresenter(this);
    }

    @Override
    public void loadData() {
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        // The token comes from the fragment through getThis, so the UI must still be attached when
        // a request starts.
        object.put("token", mUI.getThis().getToken());
        params.applicationJson(object);

        HttpRequest.post(ApiConfig.TASK_GET_LIST(), params, new BaseHttpRequestCallback<TaskListBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(TaskListBean result) {
                // The constant is compared first, so a null errcode takes the error branch instead
                // of throwing.
                if ("0".equals(result.getErrcode())) {
                    List<TaskListBean.DataBean> data = result.getData();

                    // Passes the list straight through; the fragment replaces all of its rows with
                    // it.
                    mUI.showData(data);
                } else {
                    StringUtls.jungleErrcode(result.getErrcode(), result.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });



    }

    @Override
    public void getReward(String id) {
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("token", mUI.getThis().getToken());
        // The task id travels as a string under task_id, alongside the token.
        object.put("task_id", id);
        params.applicationJson(object);

        HttpRequest.post(ApiConfig.TASK_RECEIVE(), params, new BaseHttpRequestCallback<SuccessBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(SuccessBean result) {
                if ("0".equals(result.getErrcode())) {
                    ToastUtils.toast("领取成功");
                    // Reloads the whole list so the claimed task comes back with its new status.
                    loadData();
                } else {
                    StringUtls.jungleErrcode(result.getErrcode(), result.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void start() {

    }
}
