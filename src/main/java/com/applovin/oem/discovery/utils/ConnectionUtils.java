/*
 * Reports whether the device has an active connection and labels the active network as wifi, a
 * cellular generation or a fallback string. Both public methods read the active network through
 * retrieveNetworkInfo. retrieveNetworkType sorts a mobile subtype by checking the four generation
 * tables in order with isMemberOf.
 */
package com.applovin.oem.discovery.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 *  Fetches system network connectivity details
 */
public class ConnectionUtils {

    private static final String NETWORK_TYPE_WIFI = "wifi";
    private static final String NETWORK_TYPE_MOBILE = "mobile";
    private static final String NETWORK_TYPE_2G = "2g";
    private static final String NETWORK_TYPE_3G = "3g";
    private static final String NETWORK_TYPE_4G = "4g";
    private static final String NETWORK_TYPE_5G = "5g";
    private static final String NETWORK_TYPE_UNKNOWN = "unknown";

    /**
     * Subtype tables are tried from 2G up to 5G and the first table that contains the subtype
     * decides the label, so a subtype listed in two tables gets the lower generation.
     */
    private static final int[] SYSTEMS_2G = {
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_IDEN
    };

    private static final int[] SYSTEMS_3G = {
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_EHRPD
    };

    private static final int[] SYSTEMS_4G = {
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_LTE
    };

    private static final int[] SYSTEMS_5G = {
            TelephonyManager.NETWORK_TYPE_NR
    };


    /**
     * Linear scan over the table; an empty table always gives false.
     */
    private static boolean isMemberOf(int subtype, int[] networkTypes) {
        for (int temp : networkTypes) {
            if (temp == subtype) {
                return true;
            }
        }
        return false;
    }


    /**
     * If the connectivity service is absent, this reports a connection rather than none. Otherwise
     * it needs an active network that is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context.getSystemService(Context.CONNECTIVITY_SERVICE) != null) {
            NetworkInfo activeNetworkInfo = retrieveNetworkInfo(context);
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } else {
            return true;
        }
    }


    /**
     * Returns null both when the connectivity service is missing and when no network is active, so
     * callers cannot tell those two cases apart.
     */
    private static NetworkInfo retrieveNetworkInfo(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connMgr != null) {
            return connMgr.getActiveNetworkInfo();
        }
        return null;
    }


    /**
     * For example, TYPE_MOBILE with subtype NETWORK_TYPE_LTE gives "4g", and a mobile subtype in
     * no table gives "mobile". A null network, or any type other than wifi or mobile (such as
     * ethernet), gives "unknown".
     */
    public static String retrieveNetworkType(Context context) {
        NetworkInfo ni = retrieveNetworkInfo(context);
        if (ni != null) {
            int nInfoType = ni.getType();
            int nInfoSubType = ni.getSubtype();
            if (nInfoType == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_TYPE_WIFI;
            }
            if (nInfoType == ConnectivityManager.TYPE_MOBILE) {
                if (isMemberOf(nInfoSubType, SYSTEMS_2G)) {
                    return NETWORK_TYPE_2G;
                } else if (isMemberOf(nInfoSubType, SYSTEMS_3G)) {
                    return NETWORK_TYPE_3G;
                } else if (isMemberOf(nInfoSubType, SYSTEMS_4G)) {
                    return NETWORK_TYPE_4G;
                } else if (isMemberOf(nInfoSubType, SYSTEMS_5G)) {
                    return NETWORK_TYPE_5G;
                } else {
                    return NETWORK_TYPE_MOBILE;
                }
            }
        }
        return NETWORK_TYPE_UNKNOWN;
    }

}
