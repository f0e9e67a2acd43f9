/*
 * Two logging paths under one tag. The static user methods write straight to Android's Log under
 * TAG, formatted as [tag] message; the instance methods pass tag: [message] to the Logger taken
 * once from LoggerProvider when the singleton is built. Forms without a tag use TAG, and forms
 * without a throwable pass null.
 */
package com.applovin.array.common;

import android.content.Context;
import android.util.Log;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.logger.LoggerProvider;

public class LoggerImp {
    public static final String TAG = "AppLovinArrayCommon";
    private static LoggerImp INSTANCE = null;

    private final Logger logger;
    @SuppressWarnings("unused")
    private final Context context;

    private LoggerImp(final Context context) {
        this.context = context;
        logger = LoggerProvider.getInstance(context).getLogger();
    }

    /**
     * Lazily creates the single instance under the class lock; only the first caller's context is
     * used, and contexts from later callers are ignored.
     */
    public static LoggerImp getInstance(final Context context) {
        final Class<LoggerImp> lock = LoggerImp.class;
        LoggerImp instance;
        synchronized (lock) {
            // The inner block locks the same monitor again, which Java allows because monitors are
            // reentrant.
            synchronized (lock) {
                if (INSTANCE == null) {
                    INSTANCE = new LoggerImp(context);
                }
            }
            instance = INSTANCE;
        }
        return instance;
    }

    public static void userDebug(final String tag, final String message) {
        // Example: userDebug("Net", "ok") logs "[Net] ok" under TAG.
        Log.d(TAG, new StringBuilder().append("[").append(tag).append("] ").append(message).toString());
    }

    public static void userError(final String tag, final String message) {
        Log.e(TAG, new StringBuilder().append("[").append(tag).append("] ").append(message).toString(), null);
    }

    public static void userError(final String tag, final String message, final Throwable tr) {
        Log.e(TAG, new StringBuilder().append("[").append(tag).append("] ").append(message).toString(), tr);
    }

    public static void userInfo(final String tag, final String message) {
        Log.i(TAG, new StringBuilder().append("[").append(tag).append("] ").append(message).toString());
    }

    public static void userWarning(final String tag, final String message) {
        Log.w(TAG, new StringBuilder().append("[").append(tag).append("] ").append(message).toString());
    }

    public void d(final String message) {
        d(TAG, message);
    }

    public void d(final String tag, final String message) {
        // Example: d("Net", "ok") hands "Net: [ok]" to the logger, and d("ok") hands the same text
        // with TAG in place of Net.
        logger.d(tag + ": [" + message + "]");
    }

    public void e(final String message) {
        e(TAG, message, null);
    }

    @SuppressWarnings("unused")
    public void e(final String tag, final String message) {
        e(tag, message, null);
    }

    /**
     * The error forms without a throwable route here with null, so every error call reaches the
     * logger's two-argument e.
     */
    public void e(final String tag, final String message, final Throwable tr) {
        logger.e(tag + ": [" + message + "]", tr);
    }

    @SuppressWarnings("unused")
    public void e(final String message, final Throwable tr) {
        e(TAG, message, tr);
    }

    @SuppressWarnings("unused")
    public void i(final String message) {
        i(TAG, message);
    }

    public void i(final String tag, final String message) {
        // Info has no throwable form, unlike error and warning.
        logger.i(tag + ": [" + message + "]");
    }

    public void w(final String message) {
        w(TAG, message, null);
    }

    @SuppressWarnings("unused")
    public void w(final String tag, final String message) {
        w(tag, message, null);
    }

    public void w(final String tag, final String message, final Throwable tr) {
        logger.w(tag + ": [" + message + "]", tr);
    }

    public void w(final String message, final Throwable tr) {
        w(TAG, message, tr);
    }
}
