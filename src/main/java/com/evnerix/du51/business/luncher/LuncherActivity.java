/*
 * Shows the launcher screen. It reads the stored isFirst flag and asks App to check the host; once
 * that check reports onFinish, it requests storage, phone-state and location permissions. On a
 * first run it shows the guide layout and wires a LuncherFragment to a new LuncherPresenter,
 * leaving navigation to the guide pages. On later runs it shows the splash layout and loads the
 * login state from storage. After the permission request ends, granted or denied, it posts message
 * 30001, which mHandler turns into a move to MainActivity two seconds later.
 */
package com.evnerix.du51.business.luncher;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.evnerix.du51.R;
import com.evnerix.du51.base.App;
import com.evnerix.du51.base.AppConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.permissionchecker.PermissionRequestCallback;
import com.evnerix.du51.permissionchecker.PermissionRequester;
import com.evnerix.du51.utils.ActivityUtils;
import com.evnerix.du51.utils.SectionUtils;

import java.util.List;

public class LuncherActivity extends BaseActivity {
    /**
     * Created only inside onFinish, so it stays null until the host check has finished.
     */
    private PermissionRequester mPermissionRequester;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once here with true as the default, and captured by the callbacks below so they see
        // the same value that chose the layout.
        final boolean isFirst = (boolean) SectionUtils.get(mContext,"isFirst",true);
        App.getInstance().checkHost(new App.CheckHostListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFinish() {
                mPermissionRequester = new PermissionRequester();
                mPermissionRequester.mayRequestPermission(LuncherActivity.this,
                        new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION },
                        new PermissionRequestCallback() {
                            @Override
                            public void onSuccess() {
                                mPermissionRequester.dismissPermissionDialog();
                                // Both outcomes lead to the same delayed navigation, so a denied
                                // permission does not stop a returning user; first-run users move
                                // on from the guide pages instead.
                                if (!isFirst) {
                                    mHandler.sendEmptyMessageDelayed(30001,2000);
                                }
                            }

                            @Override
                            public void onFail(List<String> deniedPermissions) {
                                mPermissionRequester.dismissPermissionDialog();
                                if (!isFirst) {
                                    mHandler.sendEmptyMessageDelayed(30001,2000);
                                }
                            }
                        });
            }

            @Override
            public void onError(String msg) {

            }
        });

        // The returning-user branch returns early, so the guide fragment and presenter are never
        // created.
        if(!isFirst){
            setContentView(R.layout.activity_splash);
            loginStateConfig();
            return;
        };
        setContentView(R.layout.activity_luncher);
        LuncherFragment fragment = (LuncherFragment) getSupportFragmentManager().findFragmentById(R.id.launcher_content);
        if(fragment == null){
            fragment = LuncherFragment.newInstance("","");
            ActivityUtils.addFragment(getSupportFragmentManager(),fragment,R.id.launcher_content);
        }
        // The presenter registers itself with the fragment through setPresenter in its
        // constructor, so no reference is kept here.
        new LuncherPresenter(fragment);
    }

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 30001:
                    doIntent(MainActivity.class,true);
                    break;
            }

            return false;
        }
    });



    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Forwards the system result so the requester can call back onSuccess or onFail.
        mPermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * An empty or missing user_id marks the app as logged out with a null userId; any other value,
     * for example "42", sets isLogin true and userId to "42".
     */
    private void loginStateConfig() {
        String getUserid = (String) SectionUtils.get(this, "user_id", "");
        if (TextUtils.isEmpty(getUserid)) {
            AppConfig.isLogin = false;
            AppConfig.userId = null;
        } else {
            AppConfig.isLogin = true;
            AppConfig.userId = getUserid;
        }
        Log.i(BasePresenter.class.getSimpleName(), "loginStateConfig: " + getUserid);
    }
}
