package com.evnerix.du51.base;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import io.rong.imkit.RongIM;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EmojiManager.install(new IosEmojiProvider());
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener(this));
    }

    public interface CheckHostListener {
        void onSuccess();

        void onFinish();

        void onError(String msg);
    }

    /**
     * Asks the backend which host serves the API and points AppConfig.BASE_URL at it. onFinish
     * follows both success and failure.
     */
    public void checkHost(final CheckHostListener listener) {
        HttpRequest.get(ApiConfig.SERVICE_API_HOST(), new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject json) {
                JSONObject data = json.getJSONObject("data");
                String host = data == null ? null : data.getString("api_host");
                if (json.getIntValue("errcode") != 0 || host == null || host.isEmpty()) {
                    listener.onError(json.getString("errmsg"));
                    return;
                }
                AppConfig.BASE_URL = host.endsWith("/") ? host : host + "/";
                listener.onSuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onError(msg);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        });
    }
}
