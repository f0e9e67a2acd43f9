/*
 * Static helpers for the SDK's network layer: building request URLs from a domain and an endpoint
 * path, classifying the active connection as wifi or a cellular generation, checking connectivity
 * and cleartext policy, and turning response streams and API envelopes into strings and JSON. The
 * connectivity checks read the active NetworkInfo through retrieveNetworkInfo, and
 * retrieveNetworkType maps that info's type and subtype through the generation tables with
 * isMemberOf. Every member is static and every field is a constant, so no state carries over
 * between calls.
 */
package com.applovin.array.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.security.NetworkSecurityPolicy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.applovin.array.common.settings.Setting;
import com.applovin.array.sdk.CoreSdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionUtils {

    private static final String TAG = "ConnectionUtils";

    private static final String NETWORK_TYPE_UNKNOWN = "unknown";
    public static final String NETWORK_TYPE_WIFI = "wifi";
    private static final String NETWORK_TYPE_MOBILE = "mobile";
    private static final String NETWORK_TYPE_2G = "2g";
    private static final String NETWORK_TYPE_3G = "3g";
    private static final String NETWORK_TYPE_4G = "4g";
    private static final String NETWORK_TYPE_5G = "5g";
    /**
     * The only entry of SYSTEMS_5G; it is compared against NetworkInfo.getSubtype() values like
     * the TelephonyManager constants in the other tables.
     */
    private static final int NETWORK_TYPE_NR = 20;

    public static final int ERROR_CODE_UNKNOWN = -1;
    public static final int ERROR_CODE_IO_EXCEPTION = -100;
    public static final int ERROR_CODE_PARSE_ERROR = -104;

    /**
     * retrieveNetworkType checks these tables in order 2G, 3G, 4G, 5G and returns on the first
     * match. A mobile subtype found in none of them is reported as plain "mobile".
     */
    private static final int[] SYSTEMS_2G = { TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN };
    private static final int[] SYSTEMS_3G = { TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EHRPD };
    private static final int[] SYSTEMS_4G = { TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP };
    private static final int[] SYSTEMS_5G = { NETWORK_TYPE_NR };

    public static final String ENDPOINT_DEVICE_INIT         = "2.0/device";
    public static final String ENDPOINT_FETCH_AD            = "4.0/ad";
    public static final String ENDPOINT_FETCH_NATIVE_AD     = "5.0/nad";
    public static final String ENDPOINT_FETCH_SETTINGS      = "5.0/i";
    public static final String ENDPOINT_REPORT_REWARD       = "2.0/cr";
    public static final String ENDPOINT_REPORT_MAX_REWARD   = "2.0/mcr";
    public static final String ENDPOINT_SUBMIT_AD_STATS     = "2.0/s";
    public static final String ENDPOINT_VALIDATE_REWARD     = "2.0/vr";
    public static final String ENDPOINT_VALIDATE_MAX_REWARD = "2.0/mvr";

    public static final String ENDPOINT_TRACKING            = "4.0/pix";

    public static final String ENDPOINT_VARIABLES           = "1.0/variable_config";


    public static String buildUrl(final String domain, final String endpoint, final CoreSdk sdk) {
        // A domain shorter than four characters is rejected before formatting. The sdk argument is
        // only null-checked and is not passed on.
        if ( domain == null || domain.length() < 4 ) throw new IllegalArgumentException( "Invalid domain specified" );
        if ( endpoint == null ) throw new IllegalArgumentException( "No endpoint specified" );
        if ( sdk == null ) throw new IllegalArgumentException( "No sdk specified" );
        return MessageFormatter.format(domain, endpoint);
    }

    /**
     * Checks whether the active network is metered.
     * @param context Application context
     * @return Is the active network metered
     */
    public static boolean isActiveNetworkMetered(final Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).isActiveNetworkMetered();
    }

    /**
     * Check if an internet connection is available.
     */
    public static boolean isNetworkAvailable(final Context context) {

        // A missing connectivity service counts as available. When the service exists, a null
        // active network or one that is only connecting counts as unavailable.
        if (context.getSystemService(Context.CONNECTIVITY_SERVICE) != null) {
            final NetworkInfo info = retrieveNetworkInfo(context);
            return ((info != null) && info.isConnected());
        } else {
            // no connectivity service: assume a connection is available
            return true;
        }
    }

    /**
     * Check if an internet connection is available.
     */
    public static boolean isNetworkConnect(final Context context) {

        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        // Unlike isNetworkAvailable, a network that is still connecting counts as a connection
        // here.
        if (ni != null && ni.isConnectedOrConnecting()){
            return true;
        }

        return false;
    }

    /**
     * Check if an internet connection is wifi.
     */
    public static boolean isWIFI(Context context) {
        final String networkType = retrieveNetworkType(context);
        return NETWORK_TYPE_WIFI.equals(networkType);
    }

    public static boolean isCleartextTrafficPermitted(final String hostname) {
        // Trace: if isMarshmallowOrAbove is false, the result is true. If it is true and
        // isNougatOrAbove is also true with a non-empty hostname, the per-host policy decides.
        // Otherwise, including a null or empty hostname, the app-wide cleartext policy decides.
        return (CompatibilityUtils.isMarshmallowOrAbove())
                ? CompatibilityUtils.isNougatOrAbove() && !TextUtils.isEmpty(hostname)
                ? NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
                : NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()
                : true;
    }

    /**
     * Represent the type of network connection used by the device.
     */
    public static String retrieveNetworkType(final Context context) {
        final NetworkInfo info = retrieveNetworkInfo(context);
        if (info != null) {
            final int type = info.getType();
            final int system = info.getSubtype();
            // Only wifi and mobile types are classified; any other connection type, or a null
            // NetworkInfo, ends at "unknown".
            if (type == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_TYPE_WIFI;
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                if (isMemberOf(system, SYSTEMS_2G)) {
                    return NETWORK_TYPE_2G;
                } else if (isMemberOf(system, SYSTEMS_3G)) {
                    return NETWORK_TYPE_3G;
                } else if (isMemberOf(system, SYSTEMS_4G)) {
                    return NETWORK_TYPE_4G;
                } else if (isMemberOf(system, SYSTEMS_5G)) {
                    return NETWORK_TYPE_5G;
                } else {
                    // For example, a mobile subtype of TelephonyManager.NETWORK_TYPE_UNKNOWN is in
                    // no table and lands here as "mobile".
                    return NETWORK_TYPE_MOBILE;
                }
            }
        }
        return NETWORK_TYPE_UNKNOWN;
    }

    private static NetworkInfo retrieveNetworkInfo(final Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            return cm.getActiveNetworkInfo();
        } else {
            return null;
        }
    }

    /**
     * Linear scan; the tables hold at most seven entries.
     */
    private static boolean isMemberOf(int value, int[] array) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    public static JSONObject parseApiResult(final JSONObject api) throws JSONException {
        // Expects an envelope like {"results":[{...}]} and returns the first element. A missing
        // "results" key or an empty array throws JSONException, and a first element that is not an
        // object fails the cast.
        return (JSONObject) api.getJSONArray("results").get(0);
    }

    public static String readStream(InputStream stream, final CoreSdk sdk) throws IOException {
        // A null stream gives null rather than an empty string. The stream is not closed here, so
        // the caller still owns it.
        if (stream == null) return null;

        // The chunk size comes from the SDK setting. With a size of zero, read returns 0 at once,
        // the loop ends and the result is an empty string.
        final int responseBufferSize = sdk.get(Setting.RESPONSE_BUFFER_SIZE);

        final ByteArrayOutputStream memoryStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[responseBufferSize];
        int len;
        // The loop stops when read returns -1 at end of stream, and also on a 0 return.
        while ((len = stream.read(buffer)) > 0) {
            memoryStream.write(buffer, 0, len);
        }

        // Decoding happens only after all bytes are collected, so a multibyte UTF-8 character
        // split across two reads still decodes intact.
        return memoryStream.toString("UTF-8");
    }
}
