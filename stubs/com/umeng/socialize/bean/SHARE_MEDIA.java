// Stand-in for Umeng share's SHARE_MEDIA (service not served here): a plain stand-in naming the
// platforms the app signs in with.
package com.umeng.socialize.bean;

/**
 * The third-party platforms the app asks to authorise: QQ, WeChat and Sina Weibo.
 */
public enum SHARE_MEDIA {
    /**
     * Only three here; the SDK's enum also has WEIXIN_CIRCLE, QZONE and more.
     */
    QQ,
    WEIXIN,
    SINA
}
