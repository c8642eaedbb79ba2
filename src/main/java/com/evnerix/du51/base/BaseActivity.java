package com.evnerix.du51.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StackManager;

/**
 * Base of every screen: keeps the activity stack, starts other screens and reads the session.
 */
public class BaseActivity extends AppCompatActivity {
    public Context mContext;
    public String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        StackManager.getStackManager().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        StackManager.getStackManager().popActivity(this);
        super.onDestroy();
    }

    public void doIntent(Class<?> cls, boolean finish) {
        doIntent(new Intent(this, cls), finish);
    }

    public void doIntent(Bundle bundle, Class<?> cls, boolean finish) {
        doIntent(new Intent(this, cls).putExtras(bundle), finish);
    }

    public void doIntent(Class<?> cls, String params, boolean finish) {
        doIntent(new Intent(this, cls).putExtra("params", params), finish);
    }

    private void doIntent(Intent intent, boolean finish) {
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    public void doIntentForResult(Bundle bundle, Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls).putExtras(bundle), requestCode);
    }

    public void doIntentForResult(Class<?> cls, String params, int requestCode) {
        startActivityForResult(new Intent(this, cls).putExtra("params", params), requestCode);
    }

    public void doIntentForResult(String params, Class<?> cls, int requestCode) {
        doIntentForResult(cls, params, requestCode);
    }

    public String getToken() {
        return (String) SectionUtils.get(this, "token", "");
    }

    /**
     * The stored user id, "" when logged out. (An activity can't declare getUserId(): the platform's
     * ContextWrapper has a hidden getUserId() returning int.)
     */
    public String getUserId_2() {
        return (String) SectionUtils.get(this, "user_id", "");
    }

    public boolean isLogin() {
        return !getToken().isEmpty();
    }

    public boolean isVip() {
        return (boolean) SectionUtils.get(this, "user_vip", false);
    }

    public boolean isReg() {
        return (boolean) SectionUtils.get(this, "user_reg", false);
    }

    public boolean isBindMobile() {
        return (boolean) SectionUtils.get(this, "BindMobile", false);
    }

    public String getLat() {
        return lastLocation(this, true);
    }

    public String getLon() {
        return lastLocation(this, false);
    }

    /** Latitude or longitude of the last known fix, "" when there is none or no permission. */
    static String lastLocation(Context context, boolean latitude) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (location == null && manager != null && manager.isProviderEnabled(provider)) {
                location = manager.getLastKnownLocation(provider);
            }
        }
        if (location == null) {
            return "";
        }
        return String.valueOf(latitude ? location.getLatitude() : location.getLongitude());
    }
}
