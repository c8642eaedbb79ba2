// Stand-in for Geetest OneLogin's StepTimer (service not served here): a plain stand-in; times
// named steps.
package com.geetest.onelogin.utils;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

public class StepTimer {
    private static final StepTimer INSTANCE = new StepTimer();

    private final ConcurrentHashMap<String, Long> starts = new ConcurrentHashMap<>();

    public static StepTimer getInstance() {
        return INSTANCE;
    }

    public void start(String step) {
        starts.put(step, SystemClock.elapsedRealtime());
    }

    /**
     * Returns the step's elapsed milliseconds, or -1 when it was not started.
     */
    public long stop(String step) {
        Long start = starts.remove(step);
        return start == null ? -1 : SystemClock.elapsedRealtime() - start;
    }
}
