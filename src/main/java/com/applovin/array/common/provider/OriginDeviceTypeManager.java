package com.applovin.array.common.provider;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.applovin.array.common.util.AndroidSystemProperties;

/**
 * Tells whether the app first runs on a device out of the box (preloaded by the maker, or before the
 * setup wizard has finished) rather than on a device already in use.
 */
public class OriginDeviceTypeManager {

    public static boolean isNewDevice(Context context) {
        if (!TextUtils.isEmpty(AndroidSystemProperties.get("ro.oplus.preload.rdate", null))
                || !TextUtils.isEmpty(AndroidSystemProperties.get("persist.sys.applovin_preload", null))) {
            return true;
        }
        return Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 1) == 0
                && Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1) == 0;
    }
}
