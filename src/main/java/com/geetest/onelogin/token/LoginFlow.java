/*
 * Drives the token request once pre-fetch has run. requestToken checks the bean's pre-token state
 * and picks an authenticator from the operator code. It then either opens OneLoginActivity (normal
 * request) or asks the authenticator for a token at once (quick request). continueFlow later takes
 * the direct path with the same stored authenticator, and cancel forwards to it. Failures are
 * reported through ResultDispatcher with an error code, not thrown, and a SIM change check can
 * stop either path.
 */
package com.geetest.onelogin.token;

import android.content.Context;
import android.content.Intent;

import com.geetest.onelogin.activity.OneLoginActivity;
import com.geetest.onelogin.bean.OneLoginBean;
import com.geetest.onelogin.constants.ErrorCode;
import com.geetest.onelogin.core.OneLoginCore;
import com.geetest.onelogin.listener.ResultDispatcher;
import com.geetest.onelogin.listener.result.ResultBuilder;
import com.geetest.onelogin.operator.BaseAuthenticator;
import com.geetest.onelogin.operator.CmAuthenticator;
import com.geetest.onelogin.operator.CtAuthenticator;
import com.geetest.onelogin.operator.CuAuthenticator;
import com.geetest.onelogin.utils.AuthPageHolder;
import com.geetest.onelogin.utils.LogUtils;
import com.geetest.onelogin.utils.SimUtils;

import org.json.JSONObject;

/**
 * 登录流程控制
 */
public class LoginFlow {
    private Context context;
    /**
     * Stays null until requestToken matches an operator, so continueFlow and cancel do nothing
     * before then.
     */
    private BaseAuthenticator authenticator;
    private OneLoginBean bean;

    public LoginFlow(Context context, OneLoginBean oneLoginBean) {
        this.context = context;
        this.bean = oneLoginBean;
    }

    /**
     * 处理拉起运营商获取token的流程
     */
    private void dispatchResult(boolean activated) {
        // With pre-token checking disabled, the || short-circuits, the SIM check is skipped and
        // the auth page opens anyway.
        if (activated) {
            if (!OneLoginCore.getInstance().isPreTokenCheckEnabled() || !checkSimChanged()) {
                startActivity(OneLoginActivity.class);
            }
        } else if (authenticator != null) {
            // On the direct path the SIM check runs whatever the pre-token check setting is.
            if (checkSimChanged()) {
                return;
            }
            authenticator.requestToken();
        }
    }

    /**
     * When it returns true it has already marked the pre-token invalid and dispatched SIM_CHANGED.
     * A later requestToken with checking enabled then fails until preGetToken runs again.
     */
    private boolean checkSimChanged() {
        if (SimUtils.isSimChanged(bean, context)) {
            LogUtils.error("Sim is changed while requesting token");
            bean.setPreTokenValidate(false);
            ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.SIM_CHANGED, bean,
                    ResultBuilder.buildMessage("Sim is changed while requesting token")));
            return true;
        }
        return false;
    }

    public void requestToken(boolean quickRequest) {
        // This gate applies even when pre-token checking is disabled.
        if (!bean.isPreTokenSuccess()) {
            ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.PRE_TOKEN_ERROR, bean,
                    ResultBuilder.buildMessage("Please call preGetToken before calling requestToken")));
            return;
        }
        // 检查预取号状态
        if (OneLoginCore.getInstance().isPreTokenCheckEnabled()) {
            if (!bean.isPreTokenValidate()) {
                ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.PRE_TOKEN_ERROR, bean,
                        ResultBuilder.buildMessage("Please call preGetToken while pre token is invalid")));
                return;
            }

            if (bean.isAccessCodeExpired()) {
                ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.PRE_TOKEN_ERROR, bean,
                        ResultBuilder.buildMessage("Please call preGetToken while pre token is expired")));
                return;
            }
        }

        // Only "CM", "CU" and "CT" produce an authenticator. Any other code dispatches
        // OPERATOR_ERROR and leaves the earlier authenticator in place.
        switch (bean.getOperator()) {
            case "CM":
                authenticator = new CmAuthenticator(context, bean);
                break;
            case "CU":
                authenticator = new CuAuthenticator(context, bean);
                break;
            case "CT":
                authenticator = new CtAuthenticator(context, bean);
                break;
            default:
                // 运营商错误
                ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.OPERATOR_ERROR, bean,
                        ResultBuilder.buildMessage("Currently getting operators error:" + bean.getOperator())));
                return;
        }
        // The flag is inverted: quickRequest true gives dispatchResult(false), a direct token
        // request, and false opens the auth page.
        dispatchResult(!quickRequest);
    }

    /**
     * 关闭授权页
     */
    public void dismissAuthPage() {
        // When no auth page is held, nothing happens.
        if (AuthPageHolder.getInstance().getAuthPage() != null) {
            // 关闭授权页
            AuthPageHolder.getInstance().getAuthPage().dismiss();
        }
    }

    public void continueFlow() {
        dispatchResult(false);
    }

    /**
     * 终止中...
     */
    public void cancel() {
        if (authenticator != null) {
            authenticator.cancel();
        }
    }

    /**
     * A null context only logs an error, so the auth page silently never opens.
     */
    private void startActivity(Class<?> clazz) {
        if (context == null) {
            LogUtils.error("context is null");
            return;
        }
        Intent loginAuthActivityIntent = new Intent(this.context, clazz);
        // NEW_TASK lets the activity start from a non-Activity context such as an application
        // context.
        loginAuthActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(loginAuthActivityIntent);
    }

    /**
     * 内部异常返回接口
     */
    public void notifyResult(JSONObject result, String errorName) {
        // errorName becomes the result's error code, and the given JSON is used as the message
        // body.
        ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(errorName, bean, result));
    }
}
