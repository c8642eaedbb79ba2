// Stand-in for Geetest OneLogin's CmAuthenticator (service not served here): a plain stand-in for
// China Mobile (CM)'s token request; see BaseAuthenticator.
package com.geetest.onelogin.operator;

import android.content.Context;

import com.geetest.onelogin.bean.OneLoginBean;

public class CmAuthenticator extends BaseAuthenticator {

    public CmAuthenticator(Context context, OneLoginBean bean) {
        super(context, bean, "China Mobile (CM)");
    }
}
