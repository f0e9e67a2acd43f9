package com.applovin.array.common.util;

import android.content.Context;

import com.applovin.array.common.provider.UserOptInManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class GAIDUtil {

    /**
     * Retrieves Google Advertising Identifier info from Google Play Services.
     *
     * @param context Application context.
     *
     * @return GAID info, or null when unavailable.
     */
    public static com.google.android.gms.ads.identifier.AdvertisingIdClient.Info getGAIDInfo(final Context context,
                                                                                             final Boolean ignoreOptIn) {
        com.google.android.gms.ads.identifier.AdvertisingIdClient.Info adInfo = null;

        // The class check comes before any AdvertisingIdClient call so a missing Play Services
        // library leads to null, not a crash. A null ignoreOptIn is only unboxed when the user has
        // not opted in.
        final boolean gps = isGoogleAdvertisingInfoDependencyAvailable() && (UserOptInManager.isUserOptIn(context) || ignoreOptIn);

        if (gps) {
            try {
                adInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

        return adInfo;
    }

    /**
     * Retrieves Google Advertising Identifier from Google Play Services when possible.
     *
     * @param context Application context.
     *
     * @return Advertising identifier.
     */
    public static String getIdfa(final Context context, final Boolean ignoreOptIn) {
        final AdvertisingIdClient.Info adInfo = getGAIDInfo(context, ignoreOptIn);
        // Returns an empty string, never null, when the identifier is unavailable.
        return adInfo != null ? adInfo.getId() : "";
    }

    private static boolean isGoogleAdvertisingInfoDependencyAvailable() {
        return Utils.checkClassExistence("com.google.android.gms.ads.identifier.AdvertisingIdClient");
    }
}
