/*
 * Runs work either on a shared cached thread pool or on the main thread. Work for the main thread
 * runs immediately when the caller is already on it, and is otherwise posted to the main looper.
 */
package com.applovin.array.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtils {

    /**
     * A cached pool creates a thread whenever none is idle and reuses idle ones, so IO tasks never
     * wait behind each other.
     */
    private static final ExecutorService IO_EXECUTOR = Executors.newCachedThreadPool();

    public static void executeIO(Runnable runnable) {
        IO_EXECUTOR.execute(runnable);
    }

    public static void executeOnMainThread(Runnable runnable) {
        // On the main thread the runnable finishes before this call returns; from any other thread
        // it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
