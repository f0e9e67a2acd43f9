/*
 * Tells whether a class can be loaded by name; Class.forName also initializes the class when it is
 * found.
 */
package com.applovin.array.common.util;

public class Utils {

    public static boolean checkClassExistence(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
