package com.applovin.oem.am.common.utils;

import com.applovin.array.common.util.ThreadPoolUtils;

/**
 * Runs a task on the main thread: inline when already there, otherwise posted to the main Looper.
 */
public class RunOnMainThread {
    public static void run(Runnable runnable) {
        ThreadPoolUtils.executeOnMainThread(runnable);
    }
}
