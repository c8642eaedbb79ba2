// Stand-in for okhttpfinal's BaseHttpRequestCallback (the library is not served here): parses the
// response body into T with fastjson.
package cn.finalteam.okhttpfinal;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Headers;

public class BaseHttpRequestCallback<T> {
    public static final int ERROR_RESPONSE_NULL = 1001;
    public static final int ERROR_RESPONSE_JSON_EXCEPTION = 1002;
    public static final int ERROR_RESPONSE_UNKNOWN = 1003;

    private final Type type;

    public BaseHttpRequestCallback() {
        Type found = String.class;
        for (Class<?> c = getClass(); c != BaseHttpRequestCallback.class; c = c.getSuperclass()) {
            Type s = c.getGenericSuperclass();
            if (s instanceof ParameterizedType && ((ParameterizedType) s).getRawType() == BaseHttpRequestCallback.class) {
                found = ((ParameterizedType) s).getActualTypeArguments()[0];
                break;
            }
        }
        type = found;
    }

    public void onStart() {
    }

    @SuppressWarnings("unchecked")
    void deliver(Headers headers, String body) {
        if (type == String.class) {
            onSuccess(headers, (T) body);
            return;
        }
        T parsed;
        try {
            parsed = JSON.parseObject(body, type);
        } catch (RuntimeException e) {
            onFailure(ERROR_RESPONSE_JSON_EXCEPTION, "数据解析失败");
            return;
        }
        if (parsed == null) {
            onFailure(ERROR_RESPONSE_NULL, "服务器无数据");
            return;
        }
        onSuccess(headers, parsed);
    }

    protected void onSuccess(Headers headers, T t) {
        onSuccess(t);
    }

    protected void onSuccess(T t) {
    }

    public void onFailure(int errorCode, String msg) {
    }

    public void onFinish() {
    }
}
