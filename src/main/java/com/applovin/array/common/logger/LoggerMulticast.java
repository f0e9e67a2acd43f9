/*
 * Fans each logging call out to a fixed list of loggers, in the order given. The static helpers
 * call a single level on a single logger; the consumer classes use them to forward a captured
 * message to each Logger they receive.
 */
package com.applovin.array.common.logger;

import java.util.Arrays;
import java.util.List;

public class LoggerMulticast implements Logger {
    private final List<Logger> targets;

    public LoggerMulticast(Logger... targets) {
        // Arrays.asList wraps the given array in a fixed-size list. Passing no loggers gives an
        // empty list, and every call then does nothing.
        this.targets = Arrays.asList(targets);
    }

    public static void dispatchDebug(String message, Logger logger) {
        logger.d(message);
    }

    public static void dispatchWarnWithThrowable(String message, Throwable throwable, Logger logger) {
        logger.w(message, throwable);
    }

    public static void dispatchError(String message, Logger logger) {
        logger.e(message);
    }

    public static void dispatchWarn(String message, Logger logger) {
        logger.w(message);
    }

    public static void dispatchInfo(String message, Logger logger) {
        logger.i(message);
    }

    @Override
    public void e(String message) {
        // A logger that throws ends the loop, so later targets miss that message.
        targets.forEach(t -> t.e(message));
    }

    @Override
    public void w(String message) {
        targets.forEach(t -> t.w(message));
    }

    @Override
    public void e(String message, Throwable throwable) {
        targets.forEach(t -> t.e(message, throwable));
    }

    @Override
    public void w(String message, Throwable throwable) {
        targets.forEach(t -> t.w(message, throwable));
    }

    @Override
    public void d(String message) {
        targets.forEach(t -> t.d(message));
    }

    @Override
    public void i(String message) {
        targets.forEach(t -> t.i(message));
    }
}
