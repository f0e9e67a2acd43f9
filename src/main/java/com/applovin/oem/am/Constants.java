/*
 * Holds shared constants and builds the file provider authority by appending the
 * ".install.fileProvider" suffix to the running app's package name.
 */
package com.applovin.oem.am;

import android.content.Context;

public class Constants {
    public static final int SELF_UPDATE_JOB_ID = 999;
    public static final String APPLOVIN_DATA_PREFIX = "com.applovin.oem.am.data";
    public static final String APP_MANAGER_FILE_PROVIDER = ".install.fileProvider";

    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + Constants.APP_MANAGER_FILE_PROVIDER;

    }
}
