/*
 * Maps a configuration string onto a WorkManager NetworkType constraint, comparing
 * case-insensitively.
 */
package com.applovin.oem.discovery.utils;

import androidx.work.NetworkType;

public class WorkManagerUtils {

    public static NetworkType getNetworkType(String strType) {
        // UNMETERED is the default for null or unrecognised input, so "wifi" or null both yield
        // UNMETERED. Calling equalsIgnoreCase on the literal makes null input safe.
        NetworkType networkType = NetworkType.UNMETERED;
        if ("connected".equalsIgnoreCase(strType)) {
            networkType = NetworkType.CONNECTED;
        } else if ("unmetered".equalsIgnoreCase(strType)) {
            networkType = NetworkType.UNMETERED;
        } else if ("not_roaming".equalsIgnoreCase(strType)) {
            networkType = NetworkType.NOT_ROAMING;
        } else if ("metered".equalsIgnoreCase(strType)) {
            networkType = NetworkType.METERED;
        } else if ("not_required".equalsIgnoreCase(strType)) {
            networkType = NetworkType.NOT_REQUIRED;
        }
        return networkType;
    }

}
