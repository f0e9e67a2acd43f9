/*
 * Holds process-wide build settings in static fields that init fills from a configuration Bundle,
 * plus a helper that redirects backend URLs. init reads version, OEM and environment under
 * BuildConfigParam names, decodes the Base64 SDK config into sdkId and sdkSecret, and copies each
 * flag into the shared featureConfig. Until init runs, readers see nulls and defaults.
 */
package com.applovin.array.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: Array构建参数配置
 */
public class ArrayBuildConfig {
    public static String versionName;
    /**
     * 版本号
     */
    public static long versionCode;
    /**
     * sdk相关配置参数
     */
    private static String sdkConfigs;
    public static String oem;
    public static String sdkId;
    public static String sdkSecret;
    /**
     * 环境变量
     */
    public static ENV env;
    /**
     * 功能配置
     */
    public static FeatureConfig featureConfig = new FeatureConfig();

    public enum ENV {
        MOCK, DEVELOPMENT, PRODUCTION
    }

    /**
     * Precondition: arrayConfig is non-null. Missing string keys yield null and a missing version
     * code yields 0, as the Bundle getters return.
     */
    public static void init(Bundle arrayConfig) {
        ALog.d("ArrayBuildConfig", "init() called with: arrayConfig = [" + arrayConfig + "]");
        versionName = arrayConfig.getString(BuildConfigParam.VERSION_NAME.name());
        versionCode = arrayConfig.getLong(BuildConfigParam.VERSION_CODE.name());
        sdkConfigs = arrayConfig.getString(BuildConfigParam.SDK_CONFIGS.name());
        oem = arrayConfig.getString(BuildConfigParam.OEM.name());
        // An empty or absent SDK_CONFIGS skips decoding, leaving sdkId and sdkSecret as they were.
        if (!TextUtils.isEmpty(sdkConfigs)) {
            byte[] encodeByteArray = Base64.decode(sdkConfigs, Base64.DEFAULT);
            String sdkConfigString = new String(encodeByteArray);
            ALog.d("ArrayBuildConfig", "sdkConfigString:" + sdkConfigString);
            // getString throws on an absent key and the catch only prints the trace, so with
            // sdk_id present but sdk_secret absent, sdkId updates while sdkSecret keeps its
            // earlier value.
            try {
                JSONObject jsonObject = new JSONObject(sdkConfigString);
                sdkId = jsonObject.getString("sdk_id");
                sdkSecret = jsonObject.getString("sdk_secret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final String environment = arrayConfig.getString(BuildConfigParam.ENVIRONMENT.name());
        // Example: dev gives DEVELOPMENT and mock gives MOCK, while prod, an uppercase DEV or a
        // missing key all fall through to PRODUCTION.
        env = "dev".equals(environment) ? ENV.DEVELOPMENT : "mock".equals(environment) ? ENV.MOCK : ENV.PRODUCTION;

        /**
         * 初始化功能配置相关
         */
        featureConfig.isGameWidgetEnable = arrayConfig.getBoolean(FeatureConfig.IS_GAME_WIDGET_ENABLE, false);
        // Each boolean and the retry count use the same default as FeatureConfig's initializer, so
        // a key missing from the Bundle resets that field instead of keeping a value from an
        // earlier init.
        featureConfig.isBootCompletedBroadcasterDisable = arrayConfig.getBoolean(FeatureConfig.IS_BOOT_COMPLETED_BROADCASTER_DISABLE, false);
        featureConfig.isMultipleMode = arrayConfig.getBoolean(FeatureConfig.IS_MULTIPLE_MODE, false);
        featureConfig.showSilentPreloadNotification = arrayConfig.getBoolean(FeatureConfig.SHOW_SILENT_PRELOAD_NOTIFICATION, false);
        featureConfig.isInstallProgressIndeterminate = arrayConfig.getBoolean(FeatureConfig.IS_INSTALL_PROGRESS_INDETERMINATE, false);
        featureConfig.isSupportAutoUpdateApps = arrayConfig.getBoolean(FeatureConfig.IS_SUPPORT_AUTO_UPDATE_APPS, false);
        featureConfig.needProvideInstallAppList = arrayConfig.getBoolean(FeatureConfig.NEED_PROVIDE_INSTALL_APP_LIST, false);
        featureConfig.isOptOutEnable = arrayConfig.getBoolean(FeatureConfig.IS_OPT_OUT_ENABLE, false);
        featureConfig.isOptInEnable = arrayConfig.getBoolean(FeatureConfig.IS_OPT_IN_ENABLE, false);
        featureConfig.isPersonalData = arrayConfig.getBoolean(FeatureConfig.IS_PERSONAL_DATA, false);
        featureConfig.isShowCategoryOfOOBEFirstPage = arrayConfig.getBoolean(FeatureConfig.IS_SHOW_CATEGORY_OF_OOBE_FIRST_PAGE, false);
        featureConfig.isSupportSelfTermination = arrayConfig.getBoolean(FeatureConfig.IS_SUPPORT_SELF_TERMINATION, false);
        featureConfig.isSupportIndiaNode = arrayConfig.getBoolean(FeatureConfig.IS_SUPPORT_INDIA_NODE, false);
        featureConfig.isOSUpdateEnable = arrayConfig.getBoolean(FeatureConfig.IS_OS_UPDATE_ENABLE, false);
        // The two executors default to the name string of DeliveryExecutor.Android, not to null as
        // the bare FeatureConfig field does.
        featureConfig.deliveryDownloader = arrayConfig.getString(FeatureConfig.DELIVERY_DOWNLOADER, DeliveryExecutor.Android.name());
        featureConfig.deliveryInstaller = arrayConfig.getString(FeatureConfig.DELIVERY_INSTALLER, DeliveryExecutor.Android.name());
        featureConfig.isSequenceDelivery = arrayConfig.getBoolean(FeatureConfig.IS_SEQUENCE_DELIVERY, true);
        featureConfig.initDeliveryRetryCount = arrayConfig.getInt(FeatureConfig.INIT_DELIVERY_RETRY_COUNT, 3);
    }

    /**
     * The system property apphub.backend.url (say http://127.0.0.1:8765), when set, replaces the
     * scheme and host of a backend URL; unset, the URL stays as it is.
     */
    public static String backendUrl(String url) {
        // The pattern needs a lowercase scheme, so a URL with an uppercase one is returned
        // unchanged; otherwise the path and query after the host are kept. base is a replacement
        // string, so a dollar sign or backslash in it is interpreted, not copied.
        String base = System.getProperty("apphub.backend.url");
        return base == null ? url : url.replaceFirst("^[a-z]+://[^/]+", base);
    }

    /**
     * Choices for featureConfig.deliveryDownloader and deliveryInstaller, which hold the
     * constant's name() as a string.
     */
    public enum DeliveryExecutor {
        Android,
        Sem,
        TM,
        Vincere
    }
}
