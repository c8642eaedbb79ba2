/*
 * Receives a payment's four outcomes: success, failure, pending, cancelled.
 */
package com.evnerix.du51.thirdly.pay;

/**
 * 支付回调
 */
public interface PayListener {
    void paySuccess();
    void payFail();
    void payConfirm();
    void payCancel();
}
