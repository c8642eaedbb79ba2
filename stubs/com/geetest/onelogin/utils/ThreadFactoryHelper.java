// Stand-in for Geetest OneLogin's ThreadFactoryHelper (service not served here): a plain stand-in;
// named daemon threads for the SDK's executors.
package com.geetest.onelogin.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadFactoryHelper {
    private static final AtomicInteger COUNT = new AtomicInteger();

    public static ThreadFactory newFactory() {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "OneLogin-" + COUNT.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
