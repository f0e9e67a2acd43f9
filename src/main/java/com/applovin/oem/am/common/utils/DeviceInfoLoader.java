/*
 * Builds a DeviceInfo for the current device from Build's supported ABIs and SDK level, plus the
 * display density read from the context's resources.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.applovin.array.common.ALog;
import com.applovin.oem.am.common.env.DeviceInfo;

@Deprecated
public class DeviceInfoLoader {

    public static final String TAG = "AL_DI";

    public static DeviceInfo loadDeviceInfo(Context context) {
        return DeviceInfo.builder()
                .supportedAbis(Build.SUPPORTED_ABIS)
                .dpi(loadDpi(context))
                .androidVersion(Build.VERSION.SDK_INT)
                .build();
    }

    /**
     * Reads densityDpi from the resources' display metrics; -1 marks a failed read, since any
     * exception is logged and falls through to it.
     */
    private static int loadDpi(Context context) {
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return metrics.densityDpi;
        } catch (Exception e) {
            ALog.e(TAG, "Failed to load device DPI", e);
        }
        return -1;
    }
}
