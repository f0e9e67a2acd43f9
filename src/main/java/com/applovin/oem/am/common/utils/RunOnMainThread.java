package com.applovin.oem.am.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread: inline when already there, otherwise posted to the main Looper.
 */
public class RunOnMainThread {
    public static void run(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
