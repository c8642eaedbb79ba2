package com.evnerix.du51.base;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.business.duihuanma.DuihuanmaBean;
import com.evnerix.du51.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private StubServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkHostTakesTheBaseUrlTheBackendNames() throws Exception {
        AppConfig.BASE_URL = server.baseUrl().replace("127.0.0.1", "localhost");
        App.getInstance().checkHost(new App.CheckHostListener() {
            public void onSuccess() { events.add("success"); }
            public void onFinish() { events.add("finish"); }
            public void onError(String msg) { events.add("error"); }
        });
        Backend.until(() -> events.contains("finish"));
        assertEquals("[success, finish]", events.toString());
        assertEquals(server.baseUrl(), AppConfig.BASE_URL);
    }

    @Test
    public void aRequestReachesTheServerAndTheCallbackGetsTheBean() throws Exception {
        server.route("echo", r -> new JSONObject().fluentPut("errcode", "7").fluentPut("errmsg", r.get("word")));
        RequestParams params = new RequestParams();
        params.applicationJson(new JSONObject().fluentPut("word", "你好"));
        HttpRequest.post(AppConfig.BASE_URL + "echo", params, new BaseHttpRequestCallback<DuihuanmaBean>() {
            @Override
            protected void onSuccess(DuihuanmaBean bean) { events.add(bean.getErrcode() + bean.getErrmsg()); }
            @Override
            public void onFinish() { events.add("finish"); }
        });
        Backend.until(() -> events.contains("finish"));
        assertEquals("[7你好, finish]", events.toString());
    }

    @Test
    public void aFailedRequestReachesOnFailure() throws Exception {
        HttpRequest.get(AppConfig.BASE_URL + "no/such/path", new BaseHttpRequestCallback<DuihuanmaBean>() {
            @Override
            protected void onSuccess(DuihuanmaBean bean) { events.add("success"); }
            @Override
            public void onFailure(int errorCode, String msg) { events.add("failure " + errorCode); }
            @Override
            public void onFinish() { events.add("finish"); }
        });
        Backend.until(() -> events.contains("finish"));
        assertEquals("[failure 404, finish]", events.toString());
    }
}
