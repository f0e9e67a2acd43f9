/*
 * Holds the settings delivered by online configuration as a tree of plain objects: the top-level
 * Config exposes public mutable fields, each holding either a scalar or one of the nested settings
 * classes, and the static helpers build a few of those nested objects in code. No field is
 * validated or given a default beyond Java's own, so an unset object reference reads as null, a
 * number as 0 and a flag as false. Callers read and write the fields directly, so every piece of
 * code holding the same Config instance shares its state.
 */
package com.applovin.array.sdk.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Object carrying info from online configuration
 */
public class Config {

    public String applovinSdkKey;
    public int pollInterval;
    public ClientInfo clientInfo;
    public Theme theme;
    public List<ConfigItem> featureControl;
    public List<ConfigItem> notificationControl;
    /**
     * lateOobeSettings and lateOsUpdateSettings share the LateOOBESettings type but are separate
     * objects, so each carries its own uiType and setting one leaves the other unchanged.
     */
    public LateOOBESettings lateOobeSettings;
    public LateOOBESettings lateOsUpdateSettings;
    public OobeOSUpdateSettings oobeOsUpdateSettings;
    public List<LocaleText> localeTexts;
    public boolean webTemplateUseLocal;
    public PeriodicRecommendationSettings periodicRecommendationSettings;
    public WidgetRecommendationSettings widgetRecommendationSettings;
    public AppUpdateSetting selfUpdateSettings;
    public AppUpdateSetting thirdPartyAppUpdateSettings;
    public WebTemplateUseLocalSettings webTemplateUseLocalSettings;
    public AppCategoryQuerySettings appCategoryQuerySettings;
    public CleanUpSettings cleanUpSettings;
    public int checkAppUpdateInterval;
    public int checkAppUpdatesBatchSize;
    public long serverTimestamp;
    public long notificationAdPollInterval;
    public AttributionSettings attributionSettings;
    public WebTemplate webTemplate;
    public Tracker tracker;
    /**
     * Free-form string pairs; the map is null until something assigns it, so reading it without a
     * null check throws NullPointerException on an unset config.
     */
    public Map<String, String> extra;

    public static class AttributionSettings {
        public String appsflyerSystemPropertiesPath;
        public String adjustSystemPropertiesPath;
    }

    /**
     * Unlike the other nested classes, Tracker declares a constructor, which removes Java's
     * implicit no-argument one, so each Tracker must be created with both endpoint strings, either
     * of which may still be null.
     */
    public static class Tracker {
        public String appEventsEndpoint;
        public String eventsEndpoint;

        public Tracker(String appEventsEndpoint, String eventsEndpoint) {
            this.appEventsEndpoint = appEventsEndpoint;
            this.eventsEndpoint = eventsEndpoint;
        }
    }

    public static class WebTemplate {
        public String cleanUp;
        public String directDownload;
        public String periodicRecommendation;
        public String baseUrl;
        public String version;
        public String oobe;
        public String optLanding;
        public String optOut;
        public String personalData;
        public String terms;
        public String privacyPolicy;
        public String oobePopup;
        public String optPopupLanding;
        public String oobeCategory;
        public String osUpdate;
        public String openSource;
        public String setupDataCollection;
        public String setupAppUpdate;
        public String groupedAppsOpen;
        public String silentPreloadComplete;
        public String widgetEnable;
        public String widgetGamePopup;
    }

    public static class WebTemplateUseLocalSettings {
        public boolean updateEnable;
        public int updateInterval;
        public String resourceUrl;
    }

    public static class TriggerTimeRange {
        public int offsetStart;
        public int offsetEnd;
    }

    public static class CleanUpSettings {
        public int notificationInterval;
    }

    public static class AppCategoryQuerySettings {
        public int batchSize;
        public int intervalForUndefined;
        public int intervalForNotFound;
    }

    /**
     * Shared by selfUpdateSettings and thirdPartyAppUpdateSettings; triggerTimeRange is an object
     * reference that stays null when not set, independent of the enable flag.
     */
    public static class AppUpdateSetting {
        public boolean enable;
        public int batchSize;
        public TriggerTimeRange triggerTimeRange;
    }

    public static class ConfigItem {
        public String name;
        public boolean enable;
        public int maxFrequency;
        public String repeatType;
        public long timePeriod;
        public String uiType;
        public boolean delay;
        /**
         * Declared as ArrayList rather than List, so anything assigned here must be an ArrayList
         * instance or null.
         */
        public ArrayList<Integer> intervals;
        public ConfigItemSettings settings;
    }

    public static class ConfigItemSettings {
        public int checkInterval;
        public int appCoolDown;
        public boolean persistent;
        public long existDuration;
        public long waitDuration;
        public int duration;
        public int initialDelaySeconds;
        public boolean navBarDisable;
    }

    public static class PeriodicRecommendationSettings {
        public int localDisplayTime;
        public List<PeriodicOptions> intervalOptions;

        public static class PeriodicOptions {
            public int interval;
            public boolean initial;
            public String title;
        }
    }

    public static class WidgetRecommendationSettings {
        public int myGamesRefreshInterval;
        public int recommendationRetrievalInterval;
        public int recommendationRefreshInterval;
        public boolean redirectToGameHub;
        public String gameHubPackageName;
    }

    public static class ClientInfo {
        public String latestVersionName;
        public long latestVersionCode;
        public boolean forceUpdate;
        public boolean allowedOverMetered;
        public boolean allowedOverRoaming;
        public boolean allowedOverMobileData;
    }

    public static class Theme {
        public String id;
        public List<ThemeItem> items;

        public static class ThemeItem {
            public String key;
            public String value;
        }
    }

    public static class LateOOBESettings {
        public String uiType;
    }

    public static class OobeOSUpdateSettings {
        public int maxFrequency;
        public int timePeriod;
    }

    public static class LocaleText {
        public String identifier;
        public String text;
    }

    /**
     * Builds a ConfigItem with only the enable flag, maxFrequency and timePeriod set; name,
     * repeatType, uiType, intervals and settings remain null and delay stays false. The int
     * timePeriod is widened to the long field, so 86400 is stored as 86400L and a negative value
     * stays negative.
     */
    public static ConfigItem getEnableConfigItem(int maxFrequency, int timePeriod, boolean enable) {
        ConfigItem cfg = new ConfigItem();
        cfg.enable = enable;
        cfg.maxFrequency = maxFrequency;
        cfg.timePeriod = timePeriod;
        return cfg;
    }

    /**
     * Copies the three arguments into a new AppCategoryQuerySettings in order with no range
     * checks, so zero or negative values are stored exactly as given.
     */
    public static AppCategoryQuerySettings prepareAppCategory(int batchSize, int intervalForUndefined,
                                                       int intervalForNotFound) {
        AppCategoryQuerySettings setting = new AppCategoryQuerySettings();
        setting.batchSize = batchSize;
        setting.intervalForUndefined = intervalForUndefined;
        setting.intervalForNotFound = intervalForNotFound;
        return setting;
    }

    /**
     * Only the three intervals and the redirect flag come from the arguments; gameHubPackageName
     * is left null.
     */
    public static WidgetRecommendationSettings prepareWidgetSetting(int myGamesRefreshInterval,
                                                                    int recommendationRetrievalInterval,
                                                                    int recommendationRefreshInterval,
                                                                    Boolean redirectToGameHub) {
        WidgetRecommendationSettings setting = new WidgetRecommendationSettings();
        setting.myGamesRefreshInterval = myGamesRefreshInterval;
        setting.recommendationRetrievalInterval = recommendationRetrievalInterval;
        setting.recommendationRefreshInterval = recommendationRefreshInterval;
        // The Boolean argument is unboxed into a primitive field, so passing null throws
        // NullPointerException here before the settings object is returned.
        setting.redirectToGameHub = redirectToGameHub;
        return setting;
    }

    /**
     * Theme identifiers as plain strings; compare them with equals, since a string read at runtime
     * is usually a different object from these constants even when the text matches.
     */
    public static final String THEME_TINNO = "tinno";
    public static final String THEME_REALME = "realme";
    public static final String THEME_ORANGE = "orange";
    public static final String THEME_SAMSUNG = "samsung";
    public static final String THEME_CRICKET = "cricket";
    public static final String THEME_SLIIDE = "sliide";
    public static final String REMINDER_TYPE_NOTIFICATION = "notification";
    public static final String REMINDER_TYPE_POPUP = "popup";

}
