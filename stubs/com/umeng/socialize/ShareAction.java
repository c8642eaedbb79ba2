// Stand-in for Umeng share's ShareAction (service not served here): a plain stand-in. No platform
// account can share here: a Weibo share opens the app's Weibo callback screen (<package>.WBShareActivity)
// as the SDK would, and every share then ends in the listener's onError, on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (platform == SHARE_MEDIA.SINA) {
            activity.startActivity(new Intent().setComponent(
                    new ComponentName(activity, activity.getPackageName() + ".WBShareActivity")));
        }
        // With no listener the share just ends here; the SDK would still hand the share to the
        // platform's app.
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, new IllegalStateException(platform + " 分享不可用：此处没有可分享的账号 (" + media + ")"));
            }
        });
    }
}
