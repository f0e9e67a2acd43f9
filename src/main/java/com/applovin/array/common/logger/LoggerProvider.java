/*
 * Holds one process-wide file logger, created on the first getInstance call.
 */
package com.applovin.array.common.logger;

import android.content.Context;

public class LoggerProvider {
    private static volatile LoggerProvider instance;
    private Logger logger;

    private LoggerProvider(Context context) {
        logger = new InternalFileLogger(context);
    }

    public static LoggerProvider getInstance(Context context) {
        // Double-checked locking: the volatile field makes the finished instance visible to other
        // threads. Only the first call's context is used, and later contexts are ignored.
        if (instance == null) {
            synchronized (LoggerProvider.class) {
                if (instance == null) {
                    instance = new LoggerProvider(context);
                }
            }
        }
        return instance;
    }

    public Logger getLogger() {
        return logger;
    }
}
