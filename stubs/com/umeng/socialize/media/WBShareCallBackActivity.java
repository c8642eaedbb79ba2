// Stand-in for Umeng share's WBShareCallBackActivity (service not served here): the screen the Weibo
// share returns to; no Weibo answer ever comes here, so it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
