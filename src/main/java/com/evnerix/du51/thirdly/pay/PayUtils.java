/*
 * Runs an Alipay payment off the calling thread and turns its result string into one of four
 * PayListener calls. pay starts a new thread that blocks in PayTask.pay, then posts the raw result
 * to mHandler tagged with SDK_PAY_FLAG. The handler parses that result with PayResult and chooses
 * the listener method from the status code.
 */
package com.evnerix.du51.thirdly.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.evnerix.du51.utils.LogUtils;

public class PayUtils {

    protected static final String TAG = "PayUtils";

    /**
     * Tags the handler messages that carry a payment result; messages with other codes are
     * ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    private PayListener payListener;
    private Activity activity;


    public PayUtils(Activity activity, PayListener payListener) {
        this.activity = activity;
        this.payListener = payListener;
    }

    /**
     * Created without a Looper argument, so the handler binds to the thread that constructs this
     * object, which must have a looper. Listener calls then run on that thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // "9000" means success, "8000" means pending, "6001" a cancel by the user, and
                    // any other status, including null, counts as failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (payListener != null) {
                            payListener.paySuccess();
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认
                        if (payListener != null) {
                            payListener.payConfirm();
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // "6001"代表用户中途取消
                        if (payListener != null) {
                            payListener.payCancel();
                        }
                    } else {
                        // 其他值就可以判断为支付失败，
                        if (payListener != null) {
                            payListener.payFail();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void pay(final String payInfo) {
        LogUtils.i(TAG,"payInfo:" + payInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // Blocks this worker thread until the payment flow ends, which is why it runs off
                // the calling thread.
                String result = alipay.pay(payInfo, true);

                // The result goes back through the handler so the listener is never called from
                // this worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
