/*
 * Sends HTTP GET requests through OkHttpFinal and hands the result to a caller-supplied listener,
 * either as a raw string or as a fastjson JSONObject. Each method logs the URL and parameters,
 * calls HttpRequest.get with an anonymous library callback, and forwards only success and failure
 * to the listener; start and finish events are ignored. The class keeps no state between calls.
 */
package com.evnerix.du51.utils;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;

/**
 * http请求获取工具类
 */
public class HttpUtils {

    /**
     * Listener for requestForBase; exactly one of its methods is called per request, with the body
     * text or the library's error code and message.
     */
    interface GetStrResult{
        void successResult(String result);
        void failResult(int errorCode, String msg);
    }
    /**
     * Listener for the JSON variants; success receives the body already parsed by
     * JsonHttpRequestCallback.
     */
    interface GetJsonResult{
        void successResult(JSONObject result);
        void failResult(int errorCode, String msg);
    }
    /**
     * params must be non-null, because its toString is called for logging before the request is
     * sent.
     */
    public static void  requestForBase(String url, RequestParams params, final GetStrResult getResult){

        LogUtils.i(url, params.toString());

        HttpRequest.get(url, params, new BaseHttpRequestCallback<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            protected void onSuccess(String data) {

                // A null listener is allowed and makes the request fire-and-forget.
                if(getResult != null){
                    getResult.successResult(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if(getResult != null){
                    getResult.failResult(errorCode, msg);
                }
            }
        });
    }

    /**
     * The request is asynchronous, so the method returns before either listener method runs.
     */
    public static void  requestForJson(String url,RequestParams params,final GetJsonResult getJsonResult){

        LogUtils.i(url, params.toString());

        HttpRequest.get(url, params, new JsonHttpRequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            protected void onSuccess(JSONObject jsonObject) {
                if(getJsonResult != null){
                    getJsonResult.successResult(jsonObject);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if(getJsonResult != null){
                    getJsonResult.failResult(errorCode, msg);
                }
            }
        });
    }
    /**
     * Behaves the same as requestForJson: same logging, same GET call and same forwarding of
     * results.
     */
    public static void  requestByJson(String url,RequestParams params,final GetJsonResult getJsonResult){

        LogUtils.i(url, params.toString());

        HttpRequest.get(url, params, new JsonHttpRequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            protected void onSuccess(JSONObject jsonObject) {
                if(getJsonResult != null){
                    getJsonResult.successResult(jsonObject);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if(getJsonResult != null){
                    getJsonResult.failResult(errorCode, msg);
                }
            }
        });
    }
}
