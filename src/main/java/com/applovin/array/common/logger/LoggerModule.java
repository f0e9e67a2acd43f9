/*
 * Supplies the app-wide Logger, which is the file logger held by LoggerProvider.
 */
package com.applovin.array.common.logger;

import android.content.Context;

public interface LoggerModule {
    static Logger provideLogger(Context context) {
        return LoggerProvider.getInstance(context).getLogger();
    }
}
