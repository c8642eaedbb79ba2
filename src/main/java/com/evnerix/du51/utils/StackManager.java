package com.evnerix.du51.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first; BaseActivity adds and removes itself.
 */
public class StackManager {
    private static final StackManager INSTANCE = new StackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static StackManager getStackManager() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every activity above the newest one of the given class. */
    public void popTopActivitys(Class<?> cls) {
        // Walks from the newest down and stops at the first activity of exactly cls; that one
        // stays open. A subclass doesn't match, and with no match every activity is finished.
        for (int i = activities.size() - 1; i >= 0 && activities.get(i).getClass() != cls; i--) {
            activities.get(i).finish();
        }
    }

    public void popAllActivitys() {
        // Iterates over a copy, because a finishing activity may remove itself from the list
        // during the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
