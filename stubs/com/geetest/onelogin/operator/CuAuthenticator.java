// Stand-in for Geetest OneLogin's CuAuthenticator (service not served here): a plain stand-in for
// China Unicom (CU)'s token request; see BaseAuthenticator.
package com.geetest.onelogin.operator;

import android.content.Context;

import com.geetest.onelogin.bean.OneLoginBean;

public class CuAuthenticator extends BaseAuthenticator {

    public CuAuthenticator(Context context, OneLoginBean bean) {
        super(context, bean, "China Unicom (CU)");
    }
}
