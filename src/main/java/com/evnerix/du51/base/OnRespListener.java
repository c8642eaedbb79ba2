/*
 * Callback for an async result: success or failure, then finish.
 */
package com.evnerix.du51.base;

public interface OnRespListener<T> {
    void onSuccess(T data);

    void onFail(String msg);

    void onFinish();
}
