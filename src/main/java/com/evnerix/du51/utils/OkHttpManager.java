/*
 * Sends JSON requests through one shared OkHttp client and hands each result to a ResultCallback
 * on the main thread. getInstance lazily builds the singleton. The get and post methods build a
 * request, tag it with the current context and pass it to doRequest. doRequest enqueues the call,
 * reads the body on OkHttp's thread, and either delivers the raw String or parses it with Gson
 * into the callback's type argument. It then posts the success or the error to the main-thread
 * handler. The handler and the Gson instance are static and shared by every request.
 */
package com.evnerix.du51.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpManager {

    private static final String TAG = "OkHttpManager";
    private static final int maxAge = 10;
    private OkHttpClient okHttpClient = null;
    private static OkHttpManager okHttpManager = null;
    private static Handler mDelivery;
    private static Gson mGson;
    private static Context mContext;

    public static synchronized OkHttpManager getInstance(Context context) {
        // Every call replaces the shared context, so later requests are tagged with the context of
        // the most recent caller, not the one that created the instance.
        mContext = context;
        if (okHttpManager == null) {
            okHttpManager = new OkHttpManager();
        }
        return okHttpManager;
    }
    //设置超时
    private OkHttpManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        // A connection failure is reported straight to onError instead of being retried by OkHttp.
        builder.retryOnConnectionFailure(false);
        okHttpClient = builder.build();
        // Bound to the main looper, so every callback body posted through it runs on the UI
        // thread.
        mDelivery = new Handler(Looper.getMainLooper());
        mGson = new Gson();
    }

    public abstract static class ResultCallback<T> {
        /**
         * Resolved once at construction; doRequest compares it with String.class to choose raw
         * delivery or Gson parsing.
         */
        Type mType;

        public ResultCallback() {
            // getClass() is the concrete subclass, so callbacks must be created as a subclass with
            // a type argument, e.g. new ResultCallback<User>() {} gives mType User.
            mType = getSuperclassTypeParameter(getClass());
        }

        static Type getSuperclassTypeParameter(Class<?> subclass) {
            Type superclass = subclass.getGenericSuperclass();
            // A raw subclass such as new ResultCallback() {} has a plain Class as superclass and
            // fails here with a RuntimeException.
            if (superclass instanceof Class) {
                throw new RuntimeException("Missing type parameter.");
            }
            ParameterizedType parameterized = (ParameterizedType) superclass;
            // Takes the first type argument and converts it to Gson's own Type form, so nested
            // types like List<User> can go straight to fromJson.
            return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        }

        public abstract void onError(Call call, Exception e);

        //解析结果
        public abstract void onResponse(T t);

        /**
         * doRequest reports failures through onError; this default only logs.
         */
        public void onFail(Request request, Exception e) {
            Log.i("nico", "网络错误");
        }

    }

    /**
     * Passes null params, which makes the request a plain GET.
     */
    public void get(String url, ResultCallback callback) {
        get(url, null, callback);
    }

    //get请求
    public void get(String url, Map<String, Object> params, final ResultCallback resultCallback) {
        Request.Builder builder = new Request.Builder();
        // With params the request carries them as a JSON body, as post does; without them it is a
        // plain GET.
        if (params != null) {
            builder.post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(params)));
        } else {
            builder.get();
        }
        Request request = builder.url(url).tag(mContext).build();
        doRequest(resultCallback, request);
    }
    public void post(String url, Map<String, Object> params, final ResultCallback resultCallback) {
        Request.Builder builder = new Request.Builder();
        RequestBody body;
        if (params != null) {
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(params));
        } else {
            // Without params the POST still goes out, with an empty body labelled as JSON.
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "");
        }
        Request request = builder.url(url).tag(mContext)
                .post(body)
                .build();
        doRequest(resultCallback, request);
    }

    //返回数据
    private void doRequest(final ResultCallback resultCallback, Request request) {
        //------注意回调方发在子线程！！！！！！！！！！！！！！！！！！！！！！！！
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // Posted to the main thread so onError runs on the UI thread rather than on
                // OkHttp's worker.
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        resultCallback.onError(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // Reads the whole body as text on OkHttp's thread; the HTTP status code is not
                    // examined, so error responses go down the same parse path.
                    final String string = response.body().string();
                    if (resultCallback.mType == String.class) {
                        mDelivery.post(new Runnable() {
                            @Override
                            public void run() {
                                resultCallback.onResponse(string);
                            }
                        });
                    } else {
                        // Parsing happens before posting, so a JsonParseException lands in the
                        // catch below; an empty body makes Gson return null, which reaches
                        // onResponse.
                        final Object o = mGson.fromJson(string, resultCallback.mType);
                        mDelivery.post(new Runnable() {
                            @Override
                            public void run() {
                                resultCallback.onResponse(o);
                            }
                        });
                    }
                } catch (final JsonParseException e) {
                    // Both failure kinds are posted to onError on the main thread, the same way
                    // network failures are in onFailure.
                    e.printStackTrace();
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            resultCallback.onError(call, e);
                        }
                    });
                } catch (final IOException e) {
                    e.printStackTrace();
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            resultCallback.onError(call, e);
                        }
                    });
                }
            }
        });

    }
}
