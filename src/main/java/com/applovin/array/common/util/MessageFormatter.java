/*
 * Joins a prefix and a message by plain string concatenation, so a null part shows as the text
 * null; format does exactly what concat does.
 */
package com.applovin.array.common.util;

public class MessageFormatter {

    public static String concat(String prefix, String message) {
        return prefix + message;
    }

    public static String format(String prefix, String message) {
        return concat(prefix, message);
    }
}
