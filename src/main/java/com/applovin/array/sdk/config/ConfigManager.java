/*
 * Keeps the app's server-controlled settings in memory and in device-protected shared preferences.
 * Once context and logger are set, init opens the preferences and gives each field a default. It
 * then parses the stored JSON through translateData into onUpdateControlConfig, which overwrites
 * those defaults. saveConfig stores the raw string for the next start. Feature and notification
 * switches are kept as named items that fetchConfigItem looks up, and a partner change updates a
 * static value before registered listeners are told.
 */
package com.applovin.array.sdk.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.array.common.ALog;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.logger.LoggerProvider;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.sdk.config.Config.AppUpdateSetting;
import com.applovin.array.sdk.config.Config.AttributionSettings;
import com.applovin.array.sdk.config.Config.CleanUpSettings;
import com.applovin.array.sdk.config.Config.ClientInfo;
import com.applovin.array.sdk.config.Config.ConfigItem;
import com.applovin.array.sdk.config.Config.LateOOBESettings;
import com.applovin.array.sdk.config.Config.LocaleText;
import com.applovin.array.sdk.config.Config.OobeOSUpdateSettings;
import com.applovin.array.sdk.config.Config.PeriodicRecommendationSettings;
import com.applovin.array.sdk.config.Config.Theme;
import com.applovin.array.sdk.config.Config.WebTemplate;
import com.applovin.array.sdk.config.Config.WebTemplateUseLocalSettings;
import com.applovin.array.sdk.config.Config.WidgetRecommendationSettings;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class ConfigManager {

    /**
     * Preference key for the raw config JSON; CONFIG_PREFIX doubles as the preferences file name,
     * and CONFIG_VERSION keeps the app version code from save time.
     */
    public static final String CONFIG_KEY = "com.applovin.oem.am.configs.CONFIG";
    public static final String CONFIG_PREFIX = "com.applovin.oem.am.configs";
    public static final String CONFIG_VERSION = "com.applovin.oem.am.configs.VERSION";

    /**
     * Static, so every instance shares one value; onPartnerChange replaces it before notifying
     * listeners.
     */
    public static String partnerOverride = "samsung";

    public Context context;
    public Logger logger;

    /**
     * Guards the preference reads and writes in getConfigs, getConfigVersion, saveConfig and
     * removeConfig.
     */
    private final Object lock = new Object[0];
    public String applovinSdkKey;
    public Config.AppCategoryQuerySettings appCategoryQuerySettings;
    public Config.Tracker tracker;
    public WebTemplate webTemplate;
    public boolean webTemplateUseLocal;//使用本地模板
    public WebTemplateUseLocalSettings webTemplateUseLocalSettings;//使用本地模板
    public List<LocaleText> localeTexts;//国际化文案
    /**
     * A zero from the config maps back to 60; the next two intervals follow the same rule with
     * their own defaults.
     */
    public int pollInterval = 60;//配置拉取间隔
    public int checkAppUpdateInterval = 60;//检查应用信息包信息间隔
    public long notificationAdPollInterval = 3600;//检查推送广告间隔
    /**
     * Only a positive value from the config is taken, and the same test gates every setting
     * applied after the intervals in onUpdateControlConfig.
     */
    public int checkAppUpdatesBatchSize = 20;//请求时每批次获取应用包列表的数量
    public PeriodicRecommendationSettings periodicRecommendationSettings;
    public WidgetRecommendationSettings widgetRecommendationSettings;
    /**
     * In this class these three values and minTMobileADaPtVersionCode change only through string
     * entries in the config's extra map.
     */
    public int realmeSDKDownloadTimeOut = 5 * 60;// SDK 下载超时时长
    public int realmeDownloaderMaxCount = 2;// 同时下载任务个数上限
    public boolean isRealmeDownloadRetryEnable = true;// 下载是否自动重试
    public Theme theme;
    public ConfigItem oobe;//是否允许首次开机配置
    public ConfigItem osUpdate;//是否允许OSUpdate
    public ConfigItem installProgress; //是否允许安装进度条
    public ConfigItem installSuccess;//是否允许安装成功通知
    public ConfigItem categoryPopup;//是否允许分类popup框
    public ConfigItem outOfStorage;//是否允许存储空间不足通知
    public ConfigItem appOpenReminder; //是否允许应用打开提醒
    public ConfigItem appOpenReminderV2; //是否允许app打开提醒
    public ConfigItem groupedAppOpenReminder; //是否允许应用打开提醒
    public ConfigItem unableToInstall;//是否允许无法安装通知
    public ConfigItem oobeReminder; //是否展示首次开机提示通知
    public ConfigItem osUpdateOptIn;//是否展示osupdate提示文案
    public ConfigItem osUpdateReminder;//是否展示osupdate提醒框
    public ConfigItem silentPreload;//App自动安装
    public ConfigItem cleanUp;//旧系统应用清理
    public ConfigItem systemAttribution; //是否允许systemproperties归因上报
    public ConfigItem directDownload;
    public ConfigItem silentInstall; // 源头静默安装开关
    public ConfigItem wakeupIntent;

    public ConfigItem dDAdSpace;
    public ConfigItem notificationAds; // 是否允许推送广告功能
    public ClientInfo clientInfo;
    /**
     * Copied from every parsed config, even when the batch size test skips the rest; stays 0 until
     * a config is applied.
     */
    public long serverTimestamp = 0;

    public long minTMobileADaPtVersionCode = 3380805;// 由服务器配置 extra 中的字段控制
    public CleanUpSettings cleanUpSettings;
    public LateOOBESettings lateOOBESettings;
    public AttributionSettings attributionSettings;
    public OobeOSUpdateSettings oobeOSUpdateSettings; //OOBE升级弹框相关动态控制参数
    public AppUpdateSetting selfUpdateSettings; // app自更新启用控制策略
    public AppUpdateSetting thirdPartyAppUpdateSettings; // app推荐更新启用控制策略

    public SharedPreferences sharedPreferences;
    /**
     * onPartnerChange calls these in registration order; a listener registered twice is called
     * twice, and unregister removes one entry.
     */
    public List<PartnerChangeListener> partnerChangeListenerList = new ArrayList<>();

    /**
     * Queries every home-category activity with MATCH_ALL, keeps this package's entries, logs each
     * name and priority, then takes the first whose class name matches.
     */
    private int getHomeDiscoveryActivityPriority(Context context) {
        // 在本应用的桌面入口中查找 HomeDiscoveryActivity 的优先级，找不到时为 0
        int i = context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_ALL).stream()
                .filter(resolveInfo -> TextUtils.equals(resolveInfo.activityInfo.packageName, context.getPackageName()))
                .peek(resolveInfo -> ALog.d("morgan", resolveInfo.activityInfo.name + " " + resolveInfo.priority))
                .filter(resolveInfo -> TextUtils.equals(resolveInfo.activityInfo.name, "com.applovin.oem.discovery.oobe.HomeDiscoveryActivity"))
                .findFirst()
                .map(resolveInfo -> resolveInfo.priority)
                .orElse(0);

        ALog.d("morgan", "优先级=" + i);

        return i;

    }

    /**
     * Stores a notification item in the field that matches its name; unknown names are ignored,
     * and a later item with the same name replaces an earlier one.
     */
    public void setInstallItem(ConfigItem item) {
        if (item.name.equals("installProgress")) {
            this.installProgress = item;
        }
        if (item.name.equals("installSuccess")) {
            this.installSuccess = item;
        }

        if (item.name.equals("outOfStorage")) {
            this.outOfStorage = item;
        }
        if (item.name.equals("appOpenReminder")) {
            this.appOpenReminder = item;
        }
        if (item.name.equals("groupedAppOpenReminder")) {
            this.groupedAppOpenReminder = item;
        }
        if (item.name.equals("appOpenReminderV2")) {
            this.appOpenReminderV2 = item;
        }
        if (item.name.equals("unableToInstall")) {
            this.unableToInstall = item;
        }
        if (item.name.equals("oobeReminder")) {
            this.oobeReminder = item;
        }
        if (item.name.equals("osUpdateReminder")) {
            this.osUpdateReminder = item;
        }
    }

    /**
     * Same matching as setInstallItem but for feature items; the name systemPropertiesAttribution
     * fills systemAttribution and ddAdSpace fills dDAdSpace.
     */
    public void setOobeItem(ConfigItem item) {
        if (item.name.equals("oobe")) {
            this.oobe = item;
        }
        if (item.name.equals("osUpdate")) {
            this.osUpdate = item;
        }

        if (item.name.equals("categoryPopup")) {
            this.categoryPopup = item;
        }
        if (item.name.equals("silentPreload")) {
            this.silentPreload = item;
        }
        if (item.name.equals("cleanUp")) {
            this.cleanUp = item;
        }
        if (item.name.equals("systemPropertiesAttribution")) {
            this.systemAttribution = item;
        }

        if (item.name.equals("directDownload")) {
            this.directDownload = item;
        }

        if (item.name.equals("silentInstall")) {
            this.silentInstall = item;
        }

        if (item.name.equals("wakeupIntent")) {
            this.wakeupIntent = item;
        }

        if (item.name.equals("ddAdSpace")) {
            this.dDAdSpace = item;
        }

        if (item.name.equals("notificationAds")) {
            this.notificationAds = item;
        }

    }

    /**
     * Must run after context and logger are injected. Preferences must exist before getConfigs
     * reads them, and every default, including update settings and theme, is set before
     * translateData so that a stored config can replace them.
     */
    public void init() {
        sharedPreferences = context.createDeviceProtectedStorageContext().
                getSharedPreferences(CONFIG_PREFIX, Context.MODE_PRIVATE);

        installProgress = Config.getEnableConfigItem(0, 0, false);
        installSuccess = Config.getEnableConfigItem(0, 0, false);
        outOfStorage = Config.getEnableConfigItem(0, 0, false);
        appOpenReminder = Config.getEnableConfigItem(0, 0, false);
        appOpenReminderV2 = Config.getEnableConfigItem(0, 0, false);

        unableToInstall = Config.getEnableConfigItem(0, 0, false);
        oobe = Config.getEnableConfigItem(0, 0, false);
        directDownload = Config.getEnableConfigItem(0, 0, false);
        dDAdSpace = Config.getEnableConfigItem(0, 0, false);
        osUpdate = Config.getEnableConfigItem(0, 0, false);
        categoryPopup = Config.getEnableConfigItem(0, 0, false);

        silentPreload = Config.getEnableConfigItem(0, 0, false);
        silentInstall = Config.getEnableConfigItem(0, 0, false);
        oobeReminder = Config.getEnableConfigItem(3, 259200, false);
        osUpdateOptIn = Config.getEnableConfigItem(3, 7776000, false);
        osUpdateReminder = Config.getEnableConfigItem(3, 259200, false);

        webTemplate = new WebTemplate();
        webTemplateUseLocal = false;
        webTemplateUseLocalSettings = new WebTemplateUseLocalSettings();
        widgetRecommendationSettings = Config.prepareWidgetSetting(3600, 21600, 3600, Boolean.FALSE);
        appCategoryQuerySettings = Config.prepareAppCategory(100, 600, 604800);
        notificationAds = Config.getEnableConfigItem(0, 0, false); // 是否允许推送广告功能

        // Development builds send events to the dev endpoints and every other environment to the
        // production ones; a tracker in the config replaces either.
        if (ArrayBuildConfig.env == ArrayBuildConfig.ENV.DEVELOPMENT){
            tracker = new Config.Tracker(ArrayBuildConfig.backendUrl("https://api.dev.tracker.example/tracker/1.0/app-events"),
                    ArrayBuildConfig.backendUrl("https://api.dev.tracker.example/tracker/1.0/events"));
        }else {
            tracker = new Config.Tracker(ArrayBuildConfig.backendUrl("https://api.tracker.example/tracker/1.0/app-events"),
                    ArrayBuildConfig.backendUrl("https://api.tracker.example/tracker/1.0/events"));
        }
        initDefaultUpdateSettings();
        theme = initTheme();
        // With nothing saved, getConfigs returns null, Gson turns that into a null Config, and
        // onUpdateControlConfig returns at once, so all defaults stay.
        translateData(getConfigs());
    }

    public void registerPartnerChangeListener(PartnerChangeListener partnerChangeListener) {
        partnerChangeListenerList.add(partnerChangeListener);
    }

    public void unregisterPartnerChangeListener(PartnerChangeListener partnerChangeListener) {
        partnerChangeListenerList.remove(partnerChangeListener);
    }

    /**
     * Maps a feature name to its current item. An unknown name gets a new default item that no
     * field keeps, so changing it has no effect on later lookups.
     */
    public ConfigItem fetchConfigItem(String name) {
        if (name.equals("installProgress")) {
            return installProgress;
        } else if (name.equals("installSuccess")) {
            return installSuccess;
        } else if (name.equals("outOfStorage")) {
            return outOfStorage;
        } else if (name.equals("appOpenReminder")) {
            return appOpenReminder;
        } else if (name.equals("appOpenReminderV2")) {
            return appOpenReminderV2;
        } else if (name.equals("unableToInstall")) {
            return unableToInstall;
        } else if (name.equals("oobe")) {
            return oobe;
        } else if (name.equals("osUpdate")) {
            return osUpdate;
        } else if (name.equals("osUpdateReminder")) {
            return osUpdateReminder;
        } else if (name.equals("oobeReminder")) {
            return oobeReminder;
        } else if (name.equals("osUpdateOptIn")) {
            return osUpdateOptIn;
        } else if (name.equals("categoryPopup")) {
            return categoryPopup;
        } else if (name.equals("silentPreload")) {
            return silentPreload;
        } else if (name.equals("cleanUp")) {
            return cleanUp;
        } else if (name.equals("systemPropertiesAttribution")) {
            return systemAttribution;
        } else if (name.equals("directDownload")) {
            return directDownload;
        } else if (name.equals("silentInstall")) {
            return silentInstall;
        } else if (name.equals("wakeupIntent")) {
            return wakeupIntent;
        } else if (name.equals("ddAdSpace")) {
            return dDAdSpace;
        } else if (name.equals("notificationAds")) {
            return notificationAds;
        }
        // Fallback for names not matched above; a fresh item on every call.
        return Config.getEnableConfigItem(0, 0, false);
    }

    /**
     * Returns 0 when no config version has been saved.
     */
    private long getConfigVersion() {
        synchronized (lock) {
            long version = sharedPreferences.getLong(CONFIG_VERSION, 0);
            ALog.d("", "getConfigInfoVersion: " + version);
            return version;
        }
    }

    /**
     * Returns the raw JSON last stored by saveConfig, or null when none was saved.
     */
    public String getConfigs() {
        synchronized (lock) {
            String configInfo = sharedPreferences.getString(CONFIG_KEY, null);
            logger.d("getConfigInfo: " + configInfo);
            return configInfo;
        }
    }

    public String getMainColor() {
        String mainColor = null;
        // 先从配置表动态拿 MainColor
        if (theme != null && theme.items != null) {
            // The loop does not stop at a match, so when several items have the key main_color the
            // last one wins.
            for (Theme.ThemeItem i : theme.items) {
                if (i.key.equals("main_color")) {
                    mainColor = i.value;
                }
            }
        }

        // 如果配置表没配置 MainColor，则从 Manifest 的 Application 属性拿静态配置
        if (mainColor == null) {
            try {
                PackageManager manager = context.getPackageManager();
                ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = info.metaData;
                if (bundle != null) {
                    mainColor = bundle.getString("MAIN_COLOR");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Manifest 还没配置的话，再兜底
        if (TextUtils.isEmpty(mainColor)) {
            // An empty theme value is not null, so it skips the manifest lookup; TextUtils.isEmpty
            // then catches it here and the default color is used.
            mainColor = DEFAULT_MAIN_COLOR;
        }

        return mainColor;
    }

    public interface PartnerChangeListener {
        void onPartnerChange(String partner);
    }

    /**
     * 计算是否禁用 Navbar
     */
    public boolean isDisableNavBar(boolean oobe) {
        // true picks the first-boot item and false the OS update item; both are set in init, so
        // init must have run. The result is true only when that item has settings with
        // navBarDisable set; the priority only feeds the log line.
        ConfigItem item = oobe ? this.oobe : this.osUpdate;
        boolean disableNavBar = item.settings != null && item.settings.navBarDisable;
        int priority = getHomeDiscoveryActivityPriority(context);
        LoggerProvider.getInstance(context).getLogger().d(getClass().getSimpleName() + " : isDisableNavBar: HomeDiscoveryActivityPriority:" + priority + ",disableNavBar：" + disableNavBar);
        return disableNavBar;
    }

    /**
     * The static value is set before listeners run, so a listener that reads partnerOverride sees
     * the new partner.
     */
    public void onPartnerChange(String partner) {
        ConfigManager.partnerOverride = partner;
        partnerChangeListenerList.forEach(partnerChangeListener -> partnerChangeListener.onPartnerChange(partner));
    }

    /**
     * Applies a parsed config in two tiers: the SDK key, the three intervals and the server
     * timestamp are always copied, and everything else only when checkAppUpdatesBatchSize is
     * positive. For example, a config with batch size 0 and pollInterval 0 sets pollInterval to 60
     * and leaves every item, template and setting as it was.
     */
    public void onUpdateControlConfig(Config config) {
        if (config == null) {
            return;
        }
        applovinSdkKey = config.applovinSdkKey;
        //配置拉取间隔，为 0 时取默认值
        pollInterval = config.pollInterval == 0 ? 60 : config.pollInterval;
        //检查应用更新间隔，为 0 时取默认值
        checkAppUpdateInterval = config.checkAppUpdateInterval == 0 ? 60 : config.checkAppUpdateInterval;
        //推送广告拉取间隔，为 0 时取默认值
        notificationAdPollInterval = config.notificationAdPollInterval == 0 ? 3600 : config.notificationAdPollInterval;
        //服务器时间戳
        serverTimestamp = config.serverTimestamp;
        //每批次检查应用更新的数量，只有大于 0 时才应用其余配置
        if (config.checkAppUpdatesBatchSize > 0) {
            checkAppUpdatesBatchSize = config.checkAppUpdatesBatchSize;

            if (config.notificationControl != null) {
                // Items go one at a time through setInstallItem, so a list may carry any subset;
                // items it leaves out keep their current values.
                config.notificationControl.forEach(installItem -> setInstallItem(installItem));
            }
            // A null featureControl leaves the feature items as they were.
            if (config.featureControl != null) {
                config.featureControl.forEach(oobeItem -> setOobeItem(oobeItem));
            }

            //读取远端控制
            webTemplate = config.webTemplate;
            //控制读取本地模板控制
            webTemplateUseLocal = config.webTemplateUseLocal;
            // From here on values are copied as sent, null included, except tracker, theme and the
            // two update settings: the web screens and the app's start read them without a null
            // check, so their defaults are kept when the config omits them.
            webTemplateUseLocalSettings = config.webTemplateUseLocalSettings;
            //埋点上报打点链接控制
            if (config.tracker != null) tracker = config.tracker;
            //i18n 文案
            localeTexts = config.localeTexts;
            //记录client信息
            clientInfo = config.clientInfo;
            //样式配置表控制
            if (config.theme != null) theme = config.theme;
            //定时推荐间隔控制
            periodicRecommendationSettings = config.periodicRecommendationSettings;
            widgetRecommendationSettings = config.widgetRecommendationSettings;
            appCategoryQuerySettings = config.appCategoryQuerySettings;

            // 从服务器配置的 extra 中读取动态控制参数
            if (config.extra != null) {
                // All four keys share one try block. If an early value fails to parse, for example
                // the first key set to abc, the NumberFormatException skips the keys after it,
                // which keep their previous values.
                try {
                    String min_tmobile_adapt_version_code = config.extra.get("min_tmobile_adapt_version_code");
                    if (!TextUtils.isEmpty(min_tmobile_adapt_version_code)) {
                        minTMobileADaPtVersionCode = Long.parseLong(min_tmobile_adapt_version_code);
                        logger.d(getClass().getSimpleName() + " : onUpdateControlConfig() config.extra: minTMobileADaPtVersionCode = [" + minTMobileADaPtVersionCode + "]");
                    }

                    String s_realmeSDKDownloadTimeOut = config.extra.get("realme_sdk_download_timeout");
                    if (!TextUtils.isEmpty(s_realmeSDKDownloadTimeOut)) {
                        realmeSDKDownloadTimeOut = Integer.parseInt(s_realmeSDKDownloadTimeOut);
                        logger.d(getClass().getSimpleName() + " : onUpdateControlConfig() config.extra: realmeSDKDownloadTimeOut = [" + realmeSDKDownloadTimeOut + "]");
                    }

                    String s_realmeDownloaderMaxCount = config.extra.get("realme_download_max_count");
                    if (!TextUtils.isEmpty(s_realmeDownloaderMaxCount)) {
                        realmeDownloaderMaxCount = Integer.parseInt(s_realmeDownloaderMaxCount);
                        logger.d(getClass().getSimpleName() + " : onUpdateControlConfig() config.extra: realmeDownloaderMaxCount = [" + realmeDownloaderMaxCount + "]");
                    }

                    String s_isRealmeDownloadRetryEnable = config.extra.get("realme_download_retry_enable");
                    if (!TextUtils.isEmpty(s_isRealmeDownloadRetryEnable)) {
                        // parseBoolean never throws: any text other than true, in any case, gives
                        // false.
                        isRealmeDownloadRetryEnable = Boolean.parseBoolean(s_isRealmeDownloadRetryEnable);
                        logger.d(getClass().getSimpleName() + " : onUpdateControlConfig() config.extra: isRealmeDownloadRetryEnable = [" + isRealmeDownloadRetryEnable + "]");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            cleanUpSettings = config.cleanUpSettings;

            lateOOBESettings = config.lateOobeSettings;
            attributionSettings = config.attributionSettings;
            oobeOSUpdateSettings = config.oobeOsUpdateSettings;
            //app自更新
            if (config.selfUpdateSettings != null) selfUpdateSettings = config.selfUpdateSettings;
            //app推荐更新
            if (config.thirdPartyAppUpdateSettings != null) thirdPartyAppUpdateSettings = config.thirdPartyAppUpdateSettings;
        }

    }

    /**
     * Parse errors from Gson and exceptions thrown while applying are both caught and logged. If
     * an exception occurs partway through, the fields assigned before it keep their new values and
     * the rest stay as they were.
     */
    public void translateData(String data) {
        try {
            onUpdateControlConfig(new Gson().fromJson(data, Config.class));
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
    }

    private static final String DEFAULT_MAIN_COLOR = "#2B4BF2";

    /**
     * The theme id is the last dot-separated part of the package name, so a package a.b.launcher
     * gives launcher. Items start empty, so getMainColor falls through to the manifest until a
     * config supplies a theme.
     */
    private Theme initTheme() {
        Theme theme = new Theme();
        // 取包名的最后一段作为 theme id
        String[] packageStr = context.getPackageName().split("\\.");
        theme.id = packageStr.length > 0 ? packageStr[packageStr.length - 1] : "";
        theme.items = new ArrayList<>();
        return theme;
    }

    /**
     * Stores the raw text with the current app version code but does not apply it; translateData
     * does that. apply writes asynchronously, so the method always returns true and reports no
     * write failure.
     */
    public boolean saveConfig(String configInfo) {
        synchronized (lock) {
            sharedPreferences.edit().putString(CONFIG_KEY, configInfo).
                    putLong(CONFIG_VERSION, DeviceInfoProvider.getInstance().getVersionCode()).apply();
            logger.d("saveConfigInfo:" + configInfo);
            return true;
        }
    }

    /**
     * Clears the config text and its version together under the lock.
     */
    private void removeConfig() {
        synchronized (lock) {
            sharedPreferences.edit().remove(CONFIG_KEY).
                    remove(CONFIG_VERSION).apply();
            logger.d("remove ConfigInfo");
        }
    }


    /**
     * Each setting gets its own TriggerTimeRange from 0 to 21600, so a change to one does not
     * reach the other. Self update starts enabled, while third-party recommendation starts
     * disabled with a batch size of 10.
     */
    private void initDefaultUpdateSettings() {
        Config.TriggerTimeRange triggerTimeRange = new Config.TriggerTimeRange();
        triggerTimeRange.offsetStart = 0;
        triggerTimeRange.offsetEnd = 3600 * 6;

        //定义自更新策略，默认开启
        this.selfUpdateSettings = new AppUpdateSetting();
        this.selfUpdateSettings.enable = true;
        this.selfUpdateSettings.triggerTimeRange = triggerTimeRange;

        //默认开始时间，结束时间
        // 定义推荐更新策略，默认关闭
        Config.TriggerTimeRange triggerTimeRange2 = new Config.TriggerTimeRange();
        triggerTimeRange2.offsetStart = 0;
        triggerTimeRange2.offsetEnd = 3600 * 6;

        this.thirdPartyAppUpdateSettings = new AppUpdateSetting();
        this.thirdPartyAppUpdateSettings.enable = false;
        this.thirdPartyAppUpdateSettings.triggerTimeRange = triggerTimeRange2;
        this.thirdPartyAppUpdateSettings.batchSize = 10;
    }

}
