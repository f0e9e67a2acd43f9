package com.applovin.array.common.web;

import com.applovin.array.common.enums.WebTriggerType;

public final class WebTriggerUtils {
    /**
     * Returns true for 4 and 5 and false for 1 to 3. Any other value throws NullPointerException.
     */
    public static boolean isOrdinalFourOrFive(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Maps 1, 2, 3 to 1, 0, -1. Any other value throws NullPointerException.
     */
    public static int ordinalToSign(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 0;
        }
        if (i != 3) {
            throw null;
        }
        return -1;
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static boolean isOfType(Trigger hubTrigger, WebTriggerType trigger) {
        return trigger.equals(hubTrigger.getType());
    }

    /**
     * Returns "HIGH", "NORMAL" or "LOW" for 1, 2, 3, and the text "null" for anything else.
     */
    public static String priorityName(int i) {
        if (i == 1) {
            return "HIGH";
        }
        if (i == 2) {
            return "NORMAL";
        }
        if (i != 3) {
            return "null";
        }
        return "LOW";
    }
}
