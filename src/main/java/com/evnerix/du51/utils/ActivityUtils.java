/*
 * Each helper builds and commits one transaction; commit only schedules it, so the fragment is
 * added or shown after the method returns.
 */
package com.evnerix.du51.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment transactions the screens share.
 */
public class ActivityUtils {
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().show(fragment).commit();
    }
}
