/*
 * Collects the string names of configurable features, such as install, reminder, setup and
 * download controls, as compile-time constants so every reference uses one spelling. The class
 * holds no state and no logic; each constant is just its string value.
 */
package com.applovin.array.sdk.config;

public class ConfigKeys {

    // control for app installation
    public static final String SILENT_INSTALL = "silentInstall";
    public static final String UNABLE_TO_INSTALL = "unableToInstall";
    public static final String OUT_OF_STORAGE = "outOfStorage";
    public static final String INSTALL_SUCCESS = "installSuccess";
    public static final String INSTALL_PROGRESS = "installProgress";
    public static final String WAKEUP_INTENT = "wakeupIntent";
    public static final String CLEAN_UP = "cleanUp";
    public static final String APP_OPEN_REMINDER = "appOpenReminder";
    /**
     * A separate key from APP_OPEN_REMINDER; the two strings differ, so each is controlled on its
     * own.
     */
    public static final String APP_OPEN_REMINDERV2 = "appOpenReminderV2";
    public static final String GRUOPED_APP_OPEN_REMINDER = "groupedAppOpenReminder";
    public static final String OOBE_REMINDER = "oobeReminder";
    public static final String CATEGORY_POPUP = "categoryPopup";

    public static final String OOBE = "oobe";
    public static final String OS_UPDATE = "osUpdate";

    public static final String OS_UPDATE_OPT_IN = "osUpdateOptIn";
    // control for pause for wifi
    public static final String PAUSE_FOR_WIFI = "pauseForWifi";

    public static final String SYSTEM_ATTRIBUTION = "systemPropertiesAttribution";

    public static final String OS_UPDATE_REMINDER = "osUpdateReminder";

    public static final String SILENT_PRELOAD = "silentPreload";

    // control for direct download
    public static final String DIRECT_DOWNLOAD = "directDownload";
    /**
     * The string value is ddAdSpace, not the constant's name; only the value matters wherever keys
     * are compared as data.
     */
    public static final String DD_AD_SPACE_SWITCH = "ddAdSpace";

    public static final String NOTIFICATION_ADS_SWITCH = "notificationAds";
}
