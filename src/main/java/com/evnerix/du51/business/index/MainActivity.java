/*
 * Builds the main screen with four tab fragments in one container, each added under the tag "tab"
 * plus its index, so that a recreated activity finds and reuses them instead of adding duplicates.
 * Buttons and fragments are paired by array index: showTab(i) shows fragment i, hides the rest and
 * colors button i. On start it shows the first tab and, for a logged-in user with the lock flag
 * stored, opens the lock screen. It also keeps a permission requester and forwards the system's
 * permission results to it.
 */
package com.evnerix.du51.business.index;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.cart.MsgFragment;
import com.evnerix.du51.business.home.HomeFragment;
import com.evnerix.du51.business.kind.KindFragment;
import com.evnerix.du51.business.mine.me.MineFragment;
import com.evnerix.du51.business.mine.set.secret.InputSecretActivity;
import com.evnerix.du51.databinding.ActivityMainBinding;
import com.evnerix.du51.permissionchecker.PermissionRequestCallback;
import com.evnerix.du51.permissionchecker.PermissionRequester;
import com.evnerix.du51.utils.SectionUtils;

/**
 * The main screen: four tabs (home, find, messages, mine), each added once and switched by
 * show/hide so that their views and subscriptions live as long as this screen.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Public, so other classes can reach the layout's views through the activity.
     */
    public ActivityMainBinding mainBinding;
    /**
     * tabs and tabButtons must keep the same length and order, since both are indexed by the same
     * i.
     */
    private Fragment[] tabs;
    private TextView[] tabButtons;
    private PermissionRequester mPermissionRequester;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        tabButtons = new TextView[]{mainBinding.tvTabHome, mainBinding.tvTabFind, mainBinding.tvTabMsg, mainBinding.tvTabMe};
        // New instances are made on every create, but any tab whose tag is already held is swapped
        // for the restored one below, and the new instance is dropped.
        tabs = new Fragment[]{HomeFragment.newInstance("", ""), KindFragment.newInstance("", ""),
                MsgFragment.newInstance("", ""), MineFragment.newInstance("", "")};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // After a recreation the fragment manager still holds the tabs, so they are reused.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                tabs[i] = restored;
            } else {
                transaction.add(R.id.fl_main_container, tabs[i], "tab" + i);
            }
            tabButtons[i].setOnClickListener(this);
        }
        // commitNow applies the adds at once, before showTab builds its own show and hide
        // transaction.
        transaction.commitNow();
        showTab(0);
        // A gesture lock that the user has set guards the app: it is asked for as the app opens.
        if (isLogin() && (boolean) SectionUtils.get(this, "InputSecretActivity", false)) {
            // The action extra "vertify" is passed as spelled; the lock screen reads this exact
            // string.
            startActivity(new Intent(this, InputSecretActivity.class).putExtra("action", "vertify"));
        }
    }

    @Override
    public void onClick(View v) {
        // The loop compares references, so only the four stored TextViews match and any other view
        // does nothing; tapping tvTabMsg, for example, matches i = 2 and shows the messages
        // fragment.
        for (int i = 0; i < tabButtons.length; i++) {
            if (tabButtons[i] == v) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
            // The selected button turns #f7835e and the others #666666, so colors are reset on
            // every switch.
            tabButtons[i].setTextColor(Color.parseColor(i == index ? "#f7835e" : "#666666"));
        }
        // A plain commit queues the switch, so it takes effect on a later pass of the main thread.
        transaction.commit();
    }

    public void mayRequestLocationPermission(PermissionRequestCallback callback) {
        // Each call makes a new requester that replaces the earlier one, so only the latest
        // request's callback receives results.
        mPermissionRequester = new PermissionRequester();
        mPermissionRequester.mayRequestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The null check drops results that arrive before any request was made through this
        // activity.
        if (mPermissionRequester != null) {
            mPermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
