/*
 * Central place for environment-dependent settings: build role, version values and backend base
 * addresses. Each base URL getter picks a host by whether the build role is DEVELOPMENT, may
 * rewrite it to a regional host, and finally passes it through ArrayBuildConfig.backendUrl. The
 * regional check reads the static Application stored by init, so before init it receives null. The
 * injected context field is separate from that static application.
 */
package com.applovin.oem.am.common.env;

import android.app.Application;
import android.content.Context;

import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.util.AndroidDeviceUtil;

import javax.inject.Inject;

/**
 * @Description 跟环境有关的信息存放处，如：接口地址
 */
public class Env {

    private static Application application;

    @Inject
    public Context context;

    public static Application getApplication() {
        return application;
    }

    public static void init(Application application) {
        Env.application = application;
    }

    public static ArrayBuildConfig.ENV getRole() {
        return ArrayBuildConfig.env;
    }

    public static final String SERVER_APP_CENTER_PATH = "/array/appCenter";
    public static final String SERVER_APP_CENTER_APP = "/app";
    public static final String VERSION_2 = "/2.0";//版本
    /**
     * Joins the service base URL with three path pieces, giving base + "/array/appCenter/2.0/app".
     */
    public static String getAppCenterAppDetailUrl(){
        return getServiceBaseUrl() + SERVER_APP_CENTER_PATH + VERSION_2 + SERVER_APP_CENTER_APP;
    }

    public static long getVersionCode() {
        return ArrayBuildConfig.versionCode;
    }

    public static String getVersionName() {
        return ArrayBuildConfig.versionName;
    }

    /**
     * Chooses the development or production host by role. When isSwitchIndiaNode is true, a plain
     * string replace inserts an "india." label after the api prefix. backendUrl then gets the
     * final word on the address. getTrafficBaseUrl follows the same steps with the traffic hosts.
     */
    public static String getServiceBaseUrl() {
        String url;
        if (getRole() == ArrayBuildConfig.ENV.DEVELOPMENT) {
            url = "https://api.dev.service.example";
        } else {
            url = "https://api.service.example";
        }
        return ArrayBuildConfig.backendUrl(isSwitchIndiaNode()? url.replace("https://api.", "https://api.india."): url);
    }

    public static boolean isSwitchIndiaNode(){
        return AndroidDeviceUtil.isSwitchIndiaNode(application);
    }

    public static String getTrafficBaseUrl() {
        String url;
        if (getRole() == ArrayBuildConfig.ENV.DEVELOPMENT) {
            url = "https://api.dev.traffic.service.example";
        } else {
            url = "https://api.traffic.service.example";
        }
        return ArrayBuildConfig.backendUrl(isSwitchIndiaNode()? url.replace("https://api.", "https://api.india."): url);
    }
}
