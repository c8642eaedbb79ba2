// Stand-in for Geetest OneLogin's ThreadPool (service not served here): a plain stand-in; the
// shared executor for background reports.
package com.geetest.onelogin.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    private static final ThreadPool INSTANCE = new ThreadPool();

    private final ExecutorService executor = Executors.newCachedThreadPool(ThreadFactoryHelper.newFactory());

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
