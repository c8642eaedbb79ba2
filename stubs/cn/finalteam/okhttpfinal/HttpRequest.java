// Stand-in for okhttpfinal's HttpRequest (the library is not served here): sends the request with
// okhttp3 and reports to the callback on the main thread.
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void get(String url, BaseHttpRequestCallback callback) {
        get(url, null, callback);
    }

    public static void get(String url, RequestParams params, BaseHttpRequestCallback callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null && params != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, String> part : params.formParts().entrySet()) {
                builder.addQueryParameter(part.getKey(), part.getValue());
            }
            httpUrl = builder.build();
        }
        execute(httpUrl == null ? null : new Request.Builder().url(httpUrl).get(), url, callback);
    }

    public static void post(String url, BaseHttpRequestCallback callback) {
        send("POST", url, null, callback);
    }

    public static void post(String url, RequestParams params, BaseHttpRequestCallback callback) {
        send("POST", url, params, callback);
    }

    public static void put(String url, RequestParams params, BaseHttpRequestCallback callback) {
        send("PUT", url, params, callback);
    }

    private static void send(String method, String url, RequestParams params, BaseHttpRequestCallback callback) {
        RequestBody body;
        if (params != null && params.json() != null) {
            body = RequestBody.create(JSON_TYPE, params.json().toJSONString());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> part : params.formParts().entrySet()) {
                    form.add(part.getKey(), part.getValue());
                }
            }
            body = form.build();
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        execute(httpUrl == null ? null : new Request.Builder().url(httpUrl).method(method, body), url, callback);
    }

    private static void execute(Request.Builder request, String url, final BaseHttpRequestCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        if (request == null) {
            fail(callback, BaseHttpRequestCallback.ERROR_RESPONSE_UNKNOWN, "bad url: " + url);
            return;
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, BaseHttpRequestCallback.ERROR_RESPONSE_UNKNOWN, e.toString());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String body = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    fail(callback, response.code(), "http " + response.code() + " " + response.message());
                    return;
                }
                if (callback == null) {
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.deliver(response.headers(), body);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private static void fail(final BaseHttpRequestCallback callback, final int code, final String msg) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, msg);
                callback.onFinish();
            }
        });
    }
}
