/*
 * Holds the fixed strings the app manager shares: intent action names, intent extra keys,
 * request-type tokens, base service addresses, notification keys and stored-time keys. Every
 * member is a public static final String built from literals, so each is a compile-time constant
 * that Java copies into any class that reads it. After a value changes, every class that uses it
 * must be recompiled, and any sender or receiver that still uses the old text will stop matching.
 */
package com.applovin.oem.am;

public class AppManagerConstants {
    // AppManager 的广播 Action
    public static final String ACTION_INSTALL_STATUS_UPDATE = "com.applovin.am.intent" +
            ".action.INSTALL_STATUS_UPDATE";
    /**
     * Every INTENT_EXTRA_ value contains an ".intent.extra." segment and every ACTION_ value an
     * ".intent.action." segment, so an extra key never equals an action name even when their
     * endings match.
     */
    public static final String INTENT_EXTRA_PACKAGE_NAME = "com.applovin.am.intent.extra" +
            ".package_name";
    public static final String INTENT_EXTRA_REQUEST_ID = "com.applovin.am.intent.extra.request_id";

    /**
     * Differs from the single-name key above only by its final letter, so confusing the two reads
     * a different extra without any error.
     */
    public static final String INTENT_EXTRA_PACKAGE_NAMES = "com.applovin.am.intent.extra" +
            ".package_names";

    public static final String ACTION_POLL_STATUS = "com.applovin.am.intent" +
            ".action.POLL_INSTALL_STATUS";

    public static final String ACTION_TRIGGER_INSTALL = "com.applovin.am.intent" +
            ".action.TRIGGER_INSTALL";
    /**
     * This key sits beside the app-specs key, but the request-type tokens it pairs with are the
     * short values declared below, not prefixed strings.
     */
    public static final String INTENT_EXTRA_REQUEST_TYPE = "com.applovin.am.intent.extra.request_type";
    public static final String INTENT_EXTRA_APP_SPECS = "com.applovin.am.intent.extra.app_specs";

    public static final String ACTION_TRIGGER_UPDATE = "com.applovin.am.intent" +
            ".action.TRIGGER_UPDATE";

    public static final String ACTION_CANCEL_INSTALL = "com.applovin.am.intent" +
            ".action.CANCEL_INSTALL";

    public static final String ACTION_TRIGGER_UNINSTALL = "com.applovin.am.intent" +
            ".action.TRIGGER_UNINSTALL";

    public static final String ACTION_UNINSTALL_STATUS_UPDATE = "com.applovin.am.intent" +
            ".action.UNINSTALL_STATUS_UPDATE";
    public static final String INTENT_EXTRA_UNINSTALL_STATUS = "com.applovin.am.intent" +
            ".extra.uninstall.status";

    public static final String ACTION_DIRECT_DOWNLOAD = "com.applovin.am.intent" +
            ".action.DIRECT_DOWNLOAD";

    public static final String ACTION_TRIGGER_LOG_REPLAY = "com.applovin.am.intent" +
            ".action.TRIGGER_LOG_REPLAY";

    // Request types
    public static final String REQUEST_TYPE_AD = "Ad";
    /**
     * The request-type tokens are bare mixed-case words, so any equals comparison against them
     * must match exactly, including case.
     */
    public static final String REQUEST_TYPE_ONE_CLICK = "OneClick";
    public static final String REQUEST_TYPE_OOBE = "OOBE";
    //Direct DownLoad
    public static final String REQUEST_TYPE_DIRECT_DOWNLOAD = "DirectDownload";
    public static final String REQUEST_TYPE_DDADSPACE = "DDAdSpace";
    public static final String REQUEST_TYPE_APP_UPDATE = "AppUpdate";
    public static final String REQUEST_TYPE_OS_UPDATE = "OSUpdate";
    /**
     * Despite sitting among the request types, this is an unprefixed key rather than a
     * request-type token.
     */
    public static final String DIRECT_DOWNLOAD_TYPE = "direct_download_type";

    // Prod base URL
    public static final String PROD_BASE_URL = "https://api.service.example";

    // Dev base URL
    public static final String DEV_BASE_URL = "https://api.dev.service.example";

    // Prod and dev traffic base URLs
    public static final String TRAFFIC_PROD_BASE_URL = "https://api.traffic.service.example";
    /**
     * None of the four base addresses ends in a slash, so any path appended to them must begin
     * with one. The traffic pair is kept separate from the general pair, so production versus
     * development is chosen for each pair on its own.
     */
    public static final String TRAFFIC_DEV_BASE_URL = "https://api.dev.traffic.service.example";

    public static final String NOTIFICATION_AD_CLICK = "com.applovin.am.intent.action" +
            ".notification.click";

    /**
     * These two keys carry a prefix, while title, icon_url and caller_package_name below are bare
     * words that stay distinct only from each other.
     */
    public static final String NOTIFICATION_AD_ID = "com.applovin.am.notification.ad.id";
    public static final String NOTIFICATION_AD_INFO = "com.applovin.am.notification.ad.info";
    public static final String NOTIFICATION_AD_INFO_TITLE = "title";
    public static final String NOTIFICATION_AD_INFO_ICON_URL ="icon_url";
    public static final String CALLER_PACKAGE_NAME = "caller_package_name";

    public static final String INTENT_EXTRA_FOREGROUND_SERVICE = "com.applovin.am.intent.extra.foreground_service";
    public static final String INTENT_EXTRA_DOWNLOAD_ONLY_WIFI = "com.applovin.am.intent.extra.download_only_wifi";
    public static final String INTENT_EXTRA_AD_SIGNATURE = "com.applovin.am.intent.extra.ad_signature";

    /**
     * The direct-download keys are short and unprefixed, and the two al_rcd keys differ by a
     * single letter, so a typo between them reads the wrong entry.
     */
    public static final String DIRECT_DOWNLOAD_MAX_EXTRA = "max_extra";
    public static final String DIRECT_DOWNLOAD_AD_AL_RCD_EXT = "al_rcd_ext";
    public static final String DIRECT_DOWNLOAD_AD_AL_RCDR_EXT = "al_rcdr_ext";

    public static final String MAX_DD_EXTRA_EVENT_ID = "al_event_id";
    public static final String MAX_DD_EXTRA_BIDDER_TYPE = "al_bidder_type";
    public static final String MAX_DD_EXTRA_EXPERIMENT_ID = "array_experiment_id";

    public static final String ACTION_DISMISS_APP_DETAILS = "com.applovin.am.intent" +
            ".action.ACTION_DISMISS_APP_DETAILS";
    /**
     * Each of the three time keys equals its constant name in lower case. They must stay distinct
     * from one another, or two stored times would share a key.
     */
    public static final String KEY_SELF_UPDATE_TASK_TIME = "key_self_update_task_time";
    public static final String KEY_UPLOAD_INSTALLED_APPS_TIME = "key_upload_installed_apps_time";
    public static final String KEY_THIRD_UPDATE_TASK_TIME = "key_third_update_task_time";
    public static final String ACTION_GET_APPLOVIN_RANDOM_ID = "com.applovin.am.intent" +
            ".action.GET_APPLOVIN_RANDOM_ID";

    public static final String INTENT_EXTRA_DELIVERY_TITLE = "com.applovin.am.intent.extra.delivery.title";
    public static final String INTENT_EXTRA_DELIVERY_SUBTITLE = "com.applovin.am.intent.extra.delivery.subtitle";
    public static final String INTENT_EXTRA_DELIVERY_ICON_URL = "com.applovin.am.intent.extra.delivery.icon_url";
    public static final String INTENT_EXTRA_DELIVERY_ATTRIBUTION = "com.applovin.am.intent.extra.delivery.attribution";
    public static final String INTENT_EXTRA_DELIVERY_DESCRIPTION = "com.applovin.am.intent.extra.delivery.description";

    public static final String INTENT_EXTRA_DELIVERY_STATUS = "com.applovin.am.intent.extra.delivery.status";
    public static final String INTENT_EXTRA_DELIVERY_PROGRESS_PCT = "com.applovin.am.intent.extra.delivery.progress_pct";
    public static final String INTENT_EXTRA_DELIVERY_IS_SILENT = "com.applovin.am.intent.extra.delivery.is_silent";
    public static final String INTENT_EXTRA_DELIVERY_REMAINING_RETRY_COUNTS = "com.applovin.am.intent.extra.delivery.remaining_retry_counts";
    public static final String INTENT_EXTRA_DELIVERY_DOWNLOAD_TOKEN = "com.applovin.am.intent.extra.delivery.download_token";

    /**
     * The constant names say UI version, but the values end in details_vid and notification_vid.
     * The value, not the name, is what has to match the other side.
     */
    public static final String INTENT_EXTRA_DELIVERY_DETAILS_UI_VERSION = "com.applovin.am.intent.extra.delivery.ui.details_vid";
    public static final String INTENT_EXTRA_DELIVERY_NOTIFICATION_UI_VERSION = "com.applovin.am.intent.extra.delivery.ui.notification_vid";
    public static final String INTENT_EXTRA_DELIVERY_EVENT_ID = "com.applovin.am.intent.extra.delivery.event_id";
    public static final String INTENT_EXTRA_BATCH_ID = "com.applovin.am.intent.extra.batch_id";

    public static final String INTENT_EXTRA_OPEN_APP_PACKAGE_NAME = "com.applovin.am.intent.extra.open.app.package.name";
    public static final String INTENT_EXTRA_OPEN_APP_VERSION_NAME = "com.applovin.am.intent.extra.open.app.version.name";
    public static final String INTENT_EXTRA_OPEN_APP_VERSION_CODE = "com.applovin.am.intent.extra.open.app.version.code";
    public static final String INTENT_EXTRA_OPEN_APP_CLICK_URL = "com.applovin.am.intent.extra.open.app.click.url";
    public static final String ACTION_TRIGGER_OPEN_APP = "com.applovin.am.intent.action.TRIGGER_OPEN_APP";

    /**
     * This token key is a different string from INTENT_EXTRA_DELIVERY_DOWNLOAD_TOKEN, so a value
     * written under one is not found under the other.
     */
    public static final String INTENT_EXTRA_OPEN_APP_DOWNLOAD_TOKEN = "com.applovin.am.intent.extra.open.app.download.token";
    /**
     * Like the notification info keys, these two are bare words without the intent prefix.
     */
    public static final String AD_TYPE = "ad_type";
    public static final String AD_TOKEN = "ad_token";
}
