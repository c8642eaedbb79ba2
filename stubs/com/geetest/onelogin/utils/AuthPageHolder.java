// Stand-in for Geetest OneLogin's AuthPageHolder (service not served here): a plain stand-in;
// remembers the auth page while it is open.
package com.geetest.onelogin.utils;

import com.geetest.onelogin.activity.OneLoginActivity;

public class AuthPageHolder {
    private static final AuthPageHolder INSTANCE = new AuthPageHolder();

    private OneLoginActivity authPage;

    public static AuthPageHolder getInstance() {
        return INSTANCE;
    }

    public synchronized OneLoginActivity getAuthPage() {
        return authPage;
    }

    public synchronized void setAuthPage(OneLoginActivity page) {
        authPage = page;
    }

    public synchronized void clearAuthPage(OneLoginActivity page) {
        if (authPage == page) {
            authPage = null;
        }
    }
}
