package com.evnerix.du51.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evnerix.du51.utils.SectionUtils;

/**
 * Base of every page: its host activity, starting other screens and reading the session.
 */
public class BaseFragment extends Fragment {
    public Context mContext;
    public Activity mActivity;
    public String TAG = getClass().getSimpleName();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = mActivity;
    }

    public void doIntent(Class<?> cls, boolean finish) {
        doIntent(new Intent(mContext, cls), finish);
    }

    public void doIntent(Bundle bundle, Class<?> cls, boolean finish) {
        doIntent(new Intent(mContext, cls).putExtras(bundle), finish);
    }

    public void doIntent(Class<?> cls, String params, boolean finish) {
        doIntent(new Intent(mContext, cls).putExtra("params", params), finish);
    }

    private void doIntent(Intent intent, boolean finish) {
        startActivity(intent);
        if (finish && mActivity != null) {
            mActivity.finish();
        }
    }

    public void doIntentForResult(Bundle bundle, Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mContext, cls).putExtras(bundle), requestCode);
    }

    public void doIntentForResult(String params, Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mContext, cls).putExtra("params", params), requestCode);
    }

    public String getToken() {
        return (String) SectionUtils.get(mContext, "token", "");
    }

    public String getUserId() {
        return (String) SectionUtils.get(mContext, "user_id", "");
    }

    public boolean isLogin() {
        return !getToken().isEmpty();
    }

    public boolean isVip() {
        return (boolean) SectionUtils.get(mContext, "user_vip", false);
    }

    public boolean isReg() {
        return (boolean) SectionUtils.get(mContext, "user_reg", false);
    }

    public boolean isBindMobile() {
        return (boolean) SectionUtils.get(mContext, "BindMobile", false);
    }

    public String getLat() {
        return BaseActivity.lastLocation(mContext, true);
    }

    public String getLon() {
        return BaseActivity.lastLocation(mContext, false);
    }
}
