// Stand-in for Umeng share's WBShareCallBackActivity (service not served here): a plain Activity;
// no Weibo share ever calls back here.
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
