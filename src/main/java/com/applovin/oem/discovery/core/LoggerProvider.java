/*
 * Wraps the common library's Logger in one process-wide instance. getInstance creates that
 * instance on its first call, under a class lock, and returns the same instance afterwards. Each
 * d, i, w and e method forwards its message, and any throwable, unchanged to the wrapped Logger.
 */
package com.applovin.oem.discovery.core;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

public class LoggerProvider {
    private static LoggerProvider INSTANCE = null;

    private final Context context;
    private final Logger logger;

    private LoggerProvider(Context context) {
        this.context = context;
        logger = com.applovin.array.common.logger.LoggerProvider.getInstance(context).getLogger();
    }

    /**
     * The context argument matters only on the first call. Later calls return the existing
     * instance whatever context they pass.
     */
    public static LoggerProvider getInstance(Context context) {
        synchronized (LoggerProvider.class) {
            synchronized (LoggerProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoggerProvider(context);
                }
            }
            return INSTANCE;
        }
    }

    public void d(String msg) {
        logger.d(msg);
    }

    public void i(String msg) {
        logger.i(msg);
    }

    public void w(String msg) {
        logger.w(msg);
    }

    public void w(String msg, Throwable tr) {
        logger.w(msg ,tr);
    }

    public void e(String msg) {
        logger.e(msg);
    }

    public void e(String msg, Throwable tr) {
        logger.e(msg, tr);
    }
}
