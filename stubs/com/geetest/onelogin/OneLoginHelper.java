// Stand-in for Geetest OneLogin's OneLoginHelper (one-click sign-in by the phone operator; service
// not served here): a plain stand-in. No operator network is here, so a token request always ends
// in an error result (status 500) delivered to the caller's listener on the main thread, and the
// app goes on by its own fallback.
package com.geetest.onelogin;

import android.content.Context;

import com.geetest.onelogin.bean.OneLoginBean;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.constants.ErrorCode;
import com.geetest.onelogin.core.OneLoginCore;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.ResultDispatcher;
import com.geetest.onelogin.listener.result.ResultBuilder;
import com.geetest.onelogin.token.LoginFlow;
import com.geetest.onelogin.token.PreTokenRequest;
import com.geetest.onelogin.utils.RandomUtils;

public class OneLoginHelper {
    /**
     * Time allowed for the operator to answer a pre-token request.
     */
    private static final int REQUEST_TIMEOUT = 8000;

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private LoginFlow loginFlow;

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /**
     * Keeps the application context and the Geetest app id for the requests that follow.
     */
    public OneLoginHelper init(Context context, String appId) {
        OneLoginCore.getInstance().init(context.getApplicationContext(), appId);
        return this;
    }

    /**
     * Checks network, SIM and mobile data, then asks the operator for a pre-token. The result
     * (here always an error, see ResultBuilder) goes to listener.onResult on the main thread.
     */
    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        OneLoginCore core = OneLoginCore.getInstance();
        OneLoginBean bean = new OneLoginBean(core.getAppId(), core.getProcessId(), REQUEST_TIMEOUT, listener);
        // Each request has its own process id.
        core.setProcessId(RandomUtils.generateId());
        if (core.getContext() == null) {
            ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.NOT_INIT, bean,
                    ResultBuilder.buildMessage("Please call init before calling requestToken")));
            return;
        }
        loginFlow = new LoginFlow(core.getContext(), bean);
        new PreTokenRequest(core.getContext(), bean).startRequest();
    }

    /**
     * The loading state belongs to the auth page, which opens only after a pre-token; none is
     * granted here, so there is nothing to stop.
     */
    public void stopLoading() {
    }

    /**
     * Closes the auth page of the current request if it is open.
     */
    public void dismissAuthActivity() {
        if (loginFlow != null) {
            loginFlow.dismissAuthPage();
        }
    }
}
