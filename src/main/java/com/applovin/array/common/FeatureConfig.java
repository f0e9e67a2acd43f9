/*
 * Feature switches with their Bundle keys: the static strings name the keys ArrayBuildConfig.init
 * reads, and the instance fields hold the values read, one field per key. The instance in use is
 * ArrayBuildConfig.featureConfig, refilled in place by each init.
 */
package com.applovin.array.common;

public class FeatureConfig {
    public static String IS_GAME_WIDGET_ENABLE = "isGameWidgetEnable";
    public static String IS_BOOT_COMPLETED_BROADCASTER_DISABLE = "isBootCompletedBroadcasterDisable";
    public static String IS_MULTIPLE_MODE = "isMultipleMode";
    public static String SHOW_SILENT_PRELOAD_NOTIFICATION = "showSilentPreloadNotification";
    public static String IS_INSTALL_PROGRESS_INDETERMINATE = "isInstallProgressIndeterminate";
    public static String IS_SUPPORT_AUTO_UPDATE_APPS = "isSupportAutoUpdateApps";
    public static String NEED_PROVIDE_INSTALL_APP_LIST = "needProvideInstallAppList";
    public static String IS_OPT_OUT_ENABLE = "isOptOutEnable";
    public static String IS_OPT_IN_ENABLE = "isOptInEnable";
    public static String IS_PERSONAL_DATA = "isPersonalData";
    public static String IS_SHOW_CATEGORY_OF_OOBE_FIRST_PAGE = "isShowCategoryOfOOBEFirstPage";
    public static String IS_SUPPORT_SELF_TERMINATION = "isSupportSelfTermination";
    public static String IS_SUPPORT_INDIA_NODE = "isSupportIndiaNode";
    public static String IS_OS_UPDATE_ENABLE = "isOSUpdateEnable";
    public static String DELIVERY_DOWNLOADER = "deliveryDownloader";
    public static String DELIVERY_INSTALLER = "deliveryInstaller";
    public static String IS_SEQUENCE_DELIVERY = "isSequenceDelivery";
    public static String INIT_DELIVERY_RETRY_COUNT = "initDeliveryRetryCount";

    /**
     * Initial values equal the defaults init passes to the Bundle getters, so a missing key leaves
     * a flag where a fresh instance starts.
     */
    public boolean isGameWidgetEnable = false;
    public boolean isBootCompletedBroadcasterDisable = false;
    public boolean isMultipleMode = false;
    public boolean showSilentPreloadNotification = false;
    public boolean isInstallProgressIndeterminate = false;
    public boolean isSupportAutoUpdateApps = false;
    public boolean needProvideInstallAppList = false;
    public boolean isOptOutEnable = false;
    public boolean isOptInEnable = false;
    public boolean isPersonalData = false;
    public boolean isShowCategoryOfOOBEFirstPage = false;
    public boolean isSupportSelfTermination = false;
    public boolean isSupportIndiaNode = false;
    public boolean isOSUpdateEnable = false;
    /**
     * Null until init runs; init then stores the Bundle's string, or the name Android when the key
     * is absent.
     */
    public String deliveryDownloader;
    public String deliveryInstaller;
    /**
     * Unlike the other booleans, sequence delivery defaults to true.
     */
    public boolean isSequenceDelivery = true;
    /**
     * The retry count defaults to 3, both here and in init; the Bundle value is taken as given,
     * with no range check.
     */
    public int initDeliveryRetryCount = 3;
}
