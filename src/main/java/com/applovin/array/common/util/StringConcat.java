/*
 * Joins two strings by delegating to MessageFormatter.concat.
 */
package com.applovin.array.common.util;

public class StringConcat {

    public static String concat(String first, String second) {
        return MessageFormatter.concat(first, second);
    }
}
