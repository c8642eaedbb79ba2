// Stand-in for Geetest OneLogin's CtAuthenticator (service not served here): a plain stand-in for
// China Telecom (CT)'s token request; see BaseAuthenticator.
package com.geetest.onelogin.operator;

import android.content.Context;

import com.geetest.onelogin.bean.OneLoginBean;

public class CtAuthenticator extends BaseAuthenticator {

    public CtAuthenticator(Context context, OneLoginBean bean) {
        super(context, bean, "China Telecom (CT)");
    }
}
