/*
 * Declares the six logging calls shared by the loggers here: error, warning, debug and info, plus
 * throwable variants of error and warning.
 */
package com.applovin.array.common.logger;

public interface Logger {
    String TAG = "ARRAY_APPHUB";

    void e(String message);

    void w(String message);

    void e(String message, Throwable throwable);

    void w(String message, Throwable throwable);

    void d(String message);

    void i(String message);
}
