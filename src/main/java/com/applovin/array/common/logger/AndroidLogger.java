/*
 * Sends each log call straight to Android's Log at the matching level, under a tag built from the
 * build environment.
 */
package com.applovin.array.common.logger;

import android.util.Log;

import com.applovin.array.common.ArrayBuildConfig;

public class AndroidLogger implements Logger {

    /**
     * Builds the tag on every call as 'ARRAY_APPHUB-' followed by whatever ArrayBuildConfig.env
     * holds at that moment.
     */
    private String getTag() {
        return "ARRAY_APPHUB-" + ArrayBuildConfig.env;
    }

    @Override
    public void e(String message) {
        Log.e(getTag(), message);
    }

    @Override
    public void w(String message) {
        Log.w(getTag(), message);
    }

    @Override
    public void e(String message, Throwable throwable) {
        Log.e(getTag(), message, throwable);
    }

    @Override
    public void w(String message, Throwable throwable) {
        Log.w(getTag(), message, throwable);
    }

    @Override
    public void d(String message) {
        Log.d(getTag(), message);
    }

    @Override
    public void i(String message) {
        Log.i(getTag(), message);
    }
}
