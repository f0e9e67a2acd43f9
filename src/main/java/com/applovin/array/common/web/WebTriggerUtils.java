/*
 * Static helpers that map small ordinal codes to a boolean, a sign or a priority name, plus string
 * joins and a check of a trigger's type.
 */
package com.applovin.array.common.web;

import com.applovin.array.common.enums.WebTriggerType;

public final class WebTriggerUtils {
    /**
     * Codes 1 to 3 give false and 4 or 5 give true; any other value reaches throw null, which
     * throws NullPointerException.
     */
    public static boolean isOrdinalFourOrFive(int ordinal) {
        if (ordinal == 1) {
            return false;
        }
        if (ordinal == 2) {
            return false;
        }
        if (ordinal == 3) {
            return false;
        }
        if (ordinal == 4) {
            return true;
        }
        if (ordinal == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Maps 1 to 1, 2 to 0 and 3 to -1; any other value throws NullPointerException.
     */
    public static int ordinalToSign(int ordinal) {
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal == 2) {
            return 0;
        }
        if (ordinal != 3) {
            throw null;
        }
        return -1;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static boolean isOfType(Trigger hubTrigger, WebTriggerType trigger) {
        return trigger.equals(hubTrigger.getType());
    }

    /**
     * Values outside 1 to 3, such as 0 or 4, return the four-letter string "null", not a null
     * reference.
     */
    public static String priorityName(int priority) {
        if (priority == 1) {
            return "HIGH";
        }
        if (priority == 2) {
            return "NORMAL";
        }
        if (priority != 3) {
            return "null";
        }
        return "LOW";
    }
}
