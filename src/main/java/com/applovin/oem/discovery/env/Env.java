/*
 * Exposes build-time settings from ArrayBuildConfig: the environment role, the version code and
 * name, and the discovery service base URL chosen by that role.
 */
package com.applovin.oem.discovery.env;

import com.applovin.array.common.ArrayBuildConfig;

public class Env {
    public static final String PRE = "/array/appCenter";
    public static final String VERSION = "/1.0";
    private static final String DEV_BASE_URL = "https://api.dev.discovery-service.example";
    private static final String PROD_BASE_URL = "https://api.discovery-service.example";

    public static ArrayBuildConfig.ENV getRole() {
        return ArrayBuildConfig.env;
    }

    /**
     * Only the DEVELOPMENT role gets the dev host and any other role gets the production host;
     * both pass through ArrayBuildConfig.backendUrl.
     */
    public static String getServiceBaseUrl() {
        if (getRole() == ArrayBuildConfig.ENV.DEVELOPMENT) {
            return ArrayBuildConfig.backendUrl(DEV_BASE_URL);
        }
        return ArrayBuildConfig.backendUrl(PROD_BASE_URL);
    }


    public static long getVersionCode() {
        return ArrayBuildConfig.versionCode;
    }

    public static String getVersionName() {
        return ArrayBuildConfig.versionName;
    }

}
