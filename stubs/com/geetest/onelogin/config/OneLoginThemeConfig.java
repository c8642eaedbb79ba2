// Stand-in for Geetest OneLogin's OneLoginThemeConfig (service not served here): a plain stand-in.
// The auth page never opens here, so the config carries no theme settings.
package com.geetest.onelogin.config;

public class OneLoginThemeConfig {

    private OneLoginThemeConfig() {
    }

    public static class Builder {

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
