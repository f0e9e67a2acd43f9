/*
 * Decides, each time init() runs, whether the device gets the new-device onboarding flow, the
 * OS-update flow or nothing, stores that decision through LocalConfigManager, and later sends
 * reminder notifications or tracks why it could not. init() must run first: it creates
 * localConfigManager, resolves and stores the origin device type on first run, and computes the
 * launch mode keyed by the current build string. Once app config arrives,
 * onAppConfigInitCompleted() runs checkReminderNotification(), which picks the new-device or
 * OS-update check from the in-memory oobeLaunchMode and the config switches, and it toggles the
 * pre-onboarding activity during setup. The launch mode, trigger count and timestamps live in
 * LocalConfigManager, and the fields cache them.
 */
package com.applovin.oem.am.oobe;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.applovin.array.common.ALog;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.config.LocalConfigManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.OriginDeviceTypeManager;
import com.applovin.array.common.util.AndroidSystemProperties;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.common.utils.AndroidSystemPropertiesTest;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.device.realme.RealmeDownloader;
import com.applovin.oem.am.tracking.Tracking;

import java.util.HashMap;

public class OOBEController {
    /**
     * Preference key holding the build string (Build.DISPLAY or the test override) recorded when a
     * launch mode was last decided; it reads null on first run.
     */
    public static final String LAST_BUILD_VERSION = "last_build_version";
    public static final String ORIGIN_DEVICE_TYPE = "origin_device_type";
    public static final String DEVICE_TYPE_NEW_DEVICE = "new_device";
    public static final String DEVICE_TYPE_MARKET_DEVICE = "market_device";
    /**
     * Key prefix only: the stored key is this plus "_" plus the current build string, so each OS
     * build has its own launch mode and a new build starts with none.
     */
    public static final String OOBE_LAUNCH_MODE = "oobe_launch_mode";
    public static final String OOBE_TRIGGERED = "OOBETriggered";
    public static final String OOBE_MODE_NEW_DEVICE = "new_device_oobe";
    public static final String OOBE_MODE_OS_UPDATE = "os_update_oobe";
    public static final String OOBE_MODE_NOTHING = "nothing";

    /**
     * init() never picks these two modes; they are written later, after a reminder is sent or when
     * the frequency cap or the config blocks the OS-update flow.
     */
    public static final String OOBE_MODE_OS_UPDATE_COMPLETED = "os_update_completed";
    public static final String OOBE_MODE_OS_UPDATE_DISABLE = "os_update_disable";

    public static final String OOBE_TRIGGER_TIMES = "oobe_trigger_times";
    /**
     * Still written by updateOOBETriggerTimestamp(), and read by getOOBETriggerTimestamp() only as
     * a fallback when the opt-in key is absent.
     */
    @Deprecated
    public static final String OOBE_TRIGGER_TIMESTAMP = "oobe_trigger_timestamp";
    public static final String OOBE_OPT_IN_VIEW_TIMESTAMP = "oobe_opt_in_view_timestamp";

    public static final String APPHUB_INIT_VERSION = "apphub_init_version";

    /**
     * Injected fields, filled by the factory after construction; localConfigManager is not among
     * them and is set only in init(), so every storage-backed method needs init() to have run
     * first.
     */
    public Context context;
    public ControlConfigManager configManager;

    public OOBETrigger oobeTrigger;
    public Logger logger;
    public LocalConfigManager localConfigManager;

    public String originDeviceType;
    public String lastBuildVersion;
    public String oobeLaunchMode;
    /**
     * When true, both reminder checks return without notifying.
     */
    public boolean isPreOobeUIChecking = false;

    public Tracking tracking;

    public FeatureControl featureControl;

    /**
     * Caches of the stored trigger count and opt-in view timestamp, loaded in init();
     * isOSUpdateCapEnable() and updateOOBETriggerTimes() read these caches, not storage.
     */
    public int oobeTriggerTimes = 0;
    public long oobeOptInViewTimestamp = 0;


    public void init() {

        localConfigManager = LocalConfigManager.getInstance(context);

        // Null means empty storage on a first run; only then is the device type resolved and the
        // one-time values below written.
        originDeviceType = getOriginDeviceType();
        logger.d(this.getClass().getSimpleName() +" : init() Process.myUid():" + Process.myUid());
        if (originDeviceType == null) {
            if (OriginDeviceTypeManager.isNewDevice(context)) {
                originDeviceType = DEVICE_TYPE_NEW_DEVICE;
            } else {
                originDeviceType = DEVICE_TYPE_MARKET_DEVICE;
            }
            // Under the isOapsDownloader() strategy a new device starts with the pre-onboarding
            // activity disabled.
            if (DEVICE_TYPE_NEW_DEVICE.equals(originDeviceType) && PartnerStrategy.isOapsDownloader()) {
                PreOOBELauncherActivity.disablePreOOBEActivity(context);
            }
            saveOriginDeviceType(originDeviceType);
            // Writing 0 keeps getOOBETriggerTimestamp() from falling back to the deprecated key,
            // and a 0 timestamp puts the last view far outside any cap window.
            localConfigManager.putLong(OOBE_OPT_IN_VIEW_TIMESTAMP, 0);
            saveAppHubInitVersion();
        }
        // Must be loaded before initOOBELaunchMode(), whose fallback to the older build key
        // compares against it.
        lastBuildVersion = getLastBuildVersion();

        // Reads the mode stored for the current build; null means no decision exists for this
        // build yet, e.g. right after an OS update changes Build.DISPLAY.
        oobeLaunchMode = initOOBELaunchMode();
        oobeOptInViewTimestamp = getOOBETriggerTimestamp();

        if (oobeLaunchMode == null) {
            // A new device with no recorded build has never had a decision, so it gets the
            // new-device flow.
            if (lastBuildVersion == null && DEVICE_TYPE_NEW_DEVICE.equals(originDeviceType)) {
                oobeLaunchMode = OOBE_MODE_NEW_DEVICE;
                tracking.track("oobe_become_eligible");
            } else if (lastBuildVersion != null || !DEVICE_TYPE_MARKET_DEVICE.equals(originDeviceType)) {
                if (getSystemBuildVersionV2().equals(lastBuildVersion)) {
                    oobeLaunchMode = OOBE_MODE_NOTHING;
                } else {
                    oobeLaunchMode = OOBE_MODE_OS_UPDATE;
                    // isOSUpdateCapEnable() may switch oobeLaunchMode to os_update_disable, and
                    // the update below then persists that value. It measures from
                    // oobeOptInViewTimestamp, which is loaded before this block.
                    if (configManager.manager.oobeOSUpdateSettings == null || isOSUpdateCapEnable()) {
                        tracking.track("osupdate_become_eligible");
                    }
                }
            } else {
                // Reached only for a market device with no recorded build, which is treated as an
                // OS update.
                oobeLaunchMode = OOBE_MODE_OS_UPDATE;
                if (configManager.manager.oobeOSUpdateSettings == null || isOSUpdateCapEnable()) {
                    tracking.track("osupdate_become_eligible");
                }
            }
            // Stores under the current build key and records this build, so the next init() on the
            // same build reads the mode back and skips this block.
            updateOOBELaunchMode(oobeLaunchMode);
            updateLastBuildVersion();
        }
        // Reloaded after any first-run writes so the caches match storage.
        oobeTriggerTimes = getOOBETriggerTimes();
        oobeOptInViewTimestamp = getOOBETriggerTimestamp();
        logger.d(this.getClass().getSimpleName() + " : initOOBEController() originDeviceType:" +
                originDeviceType + ",oobeLaunchMode:" + oobeLaunchMode + ",lastBuildVersion:" + lastBuildVersion
                + ",oobeTriggerTimes:" + oobeTriggerTimes + ",oobeOptInViewTimestamp:" + oobeOptInViewTimestamp);
    }

    /**
     * Reads the stored mode rather than the field, and counts the completed and disabled states as
     * still part of the OS-update flow.
     */
    public boolean isOsUpdateFlow() {
        if (OOBE_MODE_OS_UPDATE.equals(getOOBELaunchMode())
                || OOBE_MODE_OS_UPDATE_COMPLETED.equals(getOOBELaunchMode())
                || OOBE_MODE_OS_UPDATE_DISABLE.equals(getOOBELaunchMode())) {
            return true;
        }
        return false;
    }

    public boolean isOsUpdateLaunchMode() {
        return OOBE_MODE_OS_UPDATE.equals(getOOBELaunchMode());
    }

    /**
     * Order matters: the cap check runs first and may store os_update_disable as a side effect,
     * and an enabled pre-onboarding activity then suppresses the notification.
     */
    private void checkOSUpdateReminder() {
        if (!isOSUpdateCapEnable()) {
            tracking.track("osupdate_launch_failed", new HashMap<String, Object>() {
                {
                    put("reason", "frequency_cap_reached");
                }
            });
            return;
        }
        if (PreOOBELauncherActivity.isComponentEnabled(context)) {
            return;
        }
        if (!isPreOobeUIChecking) {
            if (isOOBEFeatureEnableNowWithTracking()) {
                oobeTrigger.reminderNotification(true);
                tracking.track("osupdate_launch_trigger_notification");
                // Switching the field to completed makes isOsUpdateModeEnable() false for the rest
                // of this instance, so this notification is not sent again.
                updateOSUpdateModeCompleted();
            }
        }
    }


    /**
     * Both mode checks read the in-memory field, which updateOSUpdateModeCompleted() and
     * updateOSUpdateModeDisable() change along with storage.
     */
    public boolean isOsUpdateModeEnable() {
        logger.d(this.getClass().getSimpleName() +  " : isOsUpdateModeEnable() called oobeLaunchMode=" + oobeLaunchMode
                + ",configManager.manager.osUpdate.enable:"+ configManager.manager.osUpdate.enable);
        return OOBE_MODE_OS_UPDATE.equals(oobeLaunchMode) && configManager.manager.osUpdate.enable;
    }

    public boolean isOOBEModeEnable() {
        logger.d(this.getClass().getSimpleName() +  " : isOOBEModeEnable() called oobeLaunchMode=" + oobeLaunchMode
                + ",configManager.manager.oobe.enable:"+ configManager.manager.oobe.enable);
        return OOBE_MODE_NEW_DEVICE.equals(oobeLaunchMode) && configManager.manager.oobe.enable;
    }

    /**
     * The new-device mode is tested first; at most one reminder path runs per call.
     */
    public void checkReminderNotification() {
        if (isOOBEModeEnable()) {
            checkOOBEReminder();
        } else if (isOsUpdateModeEnable()) {
            checkOSUpdateReminder();
        }
    }

    private void checkOOBEReminder() {
        logger.d(this.getClass().getSimpleName() +  " : checkOOBEReminder() called configManager.manager.oobe.enable:"+ configManager.manager.oobe.enable);

        // Nothing is sent while setup is in progress; isUserSetupCompleted() decides which setting
        // values count as done.
        if (!isUserSetupCompleted()) {
            return;
        }
        // When PartnerStrategy.isSemInstaller() holds and a self-update is pending, the reminder
        // waits for a later call.
        if (PartnerStrategy.isSemInstaller() && configManager.isNeedSelfUpdate()) {
            return;
        }
        logger.d(this.getClass().getSimpleName() +  " : checkOOBEReminder() called with: isOOBETriggered() = " + isOOBETriggered() + ",isOOBEChecking = " + isPreOobeUIChecking + ",isNeedSelfUpdate = " + configManager.isNeedSelfUpdate());
        // Once the stored triggered flag is set, this branch never runs again for this instance's
        // storage.
        if (!isOOBETriggered() && !isPreOobeUIChecking) {
            if (isOOBEFeatureEnableNowWithTracking()) {
                oobeTrigger.reminderNotification(false);
                // A launch-failed event is tracked with its own reason even though a notification
                // was just sent.
                tracking.track("oobe_launch_failed", new HashMap<String, Object>() {
                    {
                        put("reason", "app_config_late");
                    }
                });
                setOOBETriggered();
            }
        }
    }


    /**
     * Returns isOOBEFeatureEnableNow() and, on false, tracks one reason: under the
     * isOapsDownloader() strategy the first failing downloader check, ad recommendation then store
     * version (with its version code appended), otherwise a generic SDK reason.
     */
    private boolean isOOBEFeatureEnableNowWithTracking() {
        if (isOOBEFeatureEnableNow()) {
            return true;
        }
        String reason;
        if (PartnerStrategy.isOapsDownloader()) {
            if (!RealmeDownloader.isAdRecommendEnable(context)) {
                reason = "realme_recommend_ad_disabled";
            } else if (!RealmeDownloader.isOppoStoreVersionSupport(context)) {
                reason = "realme_store_not_support:" + RealmeDownloader.getOppoStoreVersionCode(context);
            } else {
                reason = "realme_sdk_not_support";
            }
        } else {
            reason = "partner_sdk_not_support";
        }

        trackingOOBELaunchFailed(reason);
        return false;
    }

    /**
     * Each feature-control check can veto; all three must pass for true.
     */
    public boolean isOOBEFeatureEnableNow() {
        if (featureControl.isRealmeNotSupportOrCTA()) {
            return false;
        }

        if (featureControl.isTMobileNotSupport()) {
            return false;
        }

        if (featureControl.isAndroidNotSupport()) {
            return false;
        }
        return true;
    }

    /**
     * The event name follows the in-memory mode; when neither mode is enabled, nothing is tracked.
     */
    public void trackingOOBELaunchFailed(String failedReason) {
        if (isOOBEModeEnable()) {
            tracking.track("oobe_launch_failed", new HashMap<String, Object>() {
                {
                    put("reason", failedReason);
                }
            });
        } else if (isOsUpdateModeEnable()) {
            tracking.track("osupdate_launch_failed", new HashMap<String, Object>() {
                {
                    put("reason", failedReason);
                }
            });
        }
    }

    public boolean isOOBETriggered() {
        return localConfigManager.getBoolean(OOBE_TRIGGERED,false);
    }

    /**
     * Count and timestamp are written before the flag. The count written is the cached
     * oobeTriggerTimes plus one and the cache is left as is, e.g. a cache of 2 stores 3.
     */
    public void setOOBETriggered() {
        updateOOBETriggerTimes();
        updateOOBETriggerTimestamp();
        localConfigManager.putBoolean(OOBE_TRIGGERED,true);
    }

    /**
     * Static, so it needs no instance. Either preload property being non-empty gives new_device;
     * otherwise the result is still new_device unless the OS-update strategy is on, the uid is
     * below 100000 and setup is complete.
     */
    public static String initOriginDeviceType(Context context) {
        String rdate = AndroidSystemProperties.get("ro.oplus.preload.rdate", null);
        String preloadTime = AndroidSystemProperties.get("persist.sys.applovin_preload", null);
        boolean hasPreload = !TextUtils.isEmpty(rdate) || !TextUtils.isEmpty(preloadTime);
        String originDeviceType;
        if (hasPreload) {
            originDeviceType = DEVICE_TYPE_NEW_DEVICE;
        } else {
            originDeviceType = DEVICE_TYPE_NEW_DEVICE;

            boolean osUpdateLaunch = false;
            if (PartnerStrategy.isOSUpdateEnable()) {

                // Android uids are userId * 100000 plus appId, so this holds for any process of
                // user 0, e.g. 10123, and fails for other users, e.g. 1010123.
                boolean isSystemProcess = Process.myUid() < 100000;
                osUpdateLaunch = isSystemProcess && isUserSetupCompleted(context);

            }

            if (osUpdateLaunch) {
                originDeviceType = DEVICE_TYPE_MARKET_DEVICE;
            }

        }

        return originDeviceType;
    }

    public String getOriginDeviceType() {
        return localConfigManager.getString(ORIGIN_DEVICE_TYPE, null);
    }

    public void saveOriginDeviceType(String originDeviceType) {
        localConfigManager.putString(ORIGIN_DEVICE_TYPE,originDeviceType);
    }

    private String getLastBuildVersion() {
        return localConfigManager.getString( LAST_BUILD_VERSION,null);
    }

    /**
     * A non-empty test build version overrides both getters; V1 falls back to the incremental
     * build id, V2 to the display id. Launch-mode keys are written with V2, and V1 is only used to
     * read the fallback key in initOOBELaunchMode().
     */
    public static String getSystemBuildVersionV1() {
        if (!TextUtils.isEmpty(AndroidSystemPropertiesTest.getTestBuildVersion())) {
            return AndroidSystemPropertiesTest.getTestBuildVersion();
        } else {
            return Build.VERSION.INCREMENTAL;
        }
    }

    public static String getSystemBuildVersionV2() {
        if (!TextUtils.isEmpty(AndroidSystemPropertiesTest.getTestBuildVersion())) {
            return AndroidSystemPropertiesTest.getTestBuildVersion();
        } else {
            return Build.DISPLAY;
        }
    }

    private void updateLastBuildVersion() {
        localConfigManager.putString(LAST_BUILD_VERSION,getSystemBuildVersionV2());
    }

    public String initOOBELaunchMode() {
        String launchMode = localConfigManager.getString(OOBE_LAUNCH_MODE + "_" + getSystemBuildVersionV2(),null);
        logger.d(this.getClass().getSimpleName() + " : initOOBELaunchMode() originDeviceType:" +
                originDeviceType + ",launchMode:" + launchMode + ",lastBuildVersion:" + lastBuildVersion + ",getSystemBuildVersionV1():" + getSystemBuildVersionV1() + ",getSystemBuildVersionV2():" + getSystemBuildVersionV2());
        // Fallback: a mode stored under the incremental-id key is accepted only when the recorded
        // build equals that id, and it is then copied to the display-id key, which also emits a
        // tracking event.
        if (TextUtils.isEmpty(launchMode)) {
            String launchModeV1 = localConfigManager.getString(OOBE_LAUNCH_MODE + "_" + getSystemBuildVersionV1(),null);
            if (!TextUtils.isEmpty(launchModeV1) && getSystemBuildVersionV1().equals(lastBuildVersion)) {
                updateOOBELaunchMode(launchModeV1);
                launchMode = launchModeV1;
            }
        }

        return launchMode;
    }

    public String getOOBELaunchMode() {
        return localConfigManager.getString(OOBE_LAUNCH_MODE + "_" + getSystemBuildVersionV2(),null);
    }

    /**
     * Every call writes and tracks, even when the value is unchanged.
     */
    public void updateOOBELaunchMode(final String value) {
        localConfigManager.putString(OOBE_LAUNCH_MODE + "_" + getSystemBuildVersionV2(), value);
        tracking.track("update_launch_mode", new HashMap<String, Object>() {
            {
                put("mode", value);
            }
        });
    }

    public boolean isNewDeviceLaunchMode() {
        return OOBE_MODE_NEW_DEVICE.equals(getOOBELaunchMode());
    }

    public int getOOBETriggerTimes() {
        return localConfigManager.getInt(OOBE_TRIGGER_TIMES,0);
    }

    public void updateOOBETriggerTimes() {
        localConfigManager.putInt(OOBE_TRIGGER_TIMES, oobeTriggerTimes + 1);
    }

    /**
     * A stored opt-in value below 0 means absent: the deprecated timestamp (0 if it is absent too)
     * is copied into the opt-in key and returned, so later calls read the copy.
     */
    public long getOOBETriggerTimestamp() {
        long timestampOld = localConfigManager.getLong(OOBE_TRIGGER_TIMESTAMP,0);
        long timestamp = localConfigManager.getLong(OOBE_OPT_IN_VIEW_TIMESTAMP, -1);

        if (timestamp < 0) {
            timestamp = timestampOld;
            localConfigManager.putLong(OOBE_OPT_IN_VIEW_TIMESTAMP,timestamp);
        }

        return timestamp;
    }

    /**
     * Writes only the deprecated key; the opt-in key read by getOOBETriggerTimestamp() is not
     * changed here.
     */
    public void updateOOBETriggerTimestamp() {
        localConfigManager.putLong(OOBE_TRIGGER_TIMESTAMP,System.currentTimeMillis());
    }

    /**
     * Null settings mean no cap applies, so the reminder is allowed. timePeriod is in seconds: e.g. 86400 becomes
     * 86,400,000 ms, so a last opt-in view one hour ago (3,600,000 ms) is inside the window.
     * Inside the window, including exactly at its end, the mode is persisted as os_update_disable
     * for this build.
     */
    public boolean isOSUpdateCapEnable() {
        logger.d(this.getClass().getSimpleName() +  " : isOSUpdateCapEnable() called");
        Config.OobeOSUpdateSettings config = configManager.manager.oobeOSUpdateSettings;
        if (config == null) {
            return true;
        }
        logger.d(this.getClass().getSimpleName() +  " : checkOSUpdateReminder() called timePeriod:" + config.timePeriod);
        logger.d(this.getClass().getSimpleName() +  " : checkOSUpdateReminder() called maxFrequency:" + config.maxFrequency);
        // Example: with a cached opt-in timestamp of 0, the interval equals the current epoch time
        // in ms, far beyond any window of days, so the cap passes.
        long oobeTriggerInterval = System.currentTimeMillis() - oobeOptInViewTimestamp;
        logger.d(this.getClass().getSimpleName() +  " : checkOSUpdateReminder() called oobeTriggerInterval:" + oobeTriggerInterval);
        logger.d(this.getClass().getSimpleName() +  " : checkOSUpdateReminder() called oobeTriggerTimes:" + oobeTriggerTimes);

        boolean isCapEnable = true;
        // The long literal keeps the multiplication in long arithmetic, so a large timePeriod in
        // seconds cannot overflow int.
        if (oobeTriggerInterval <= config.timePeriod * 1000L) {
            isCapEnable = false;
            updateOSUpdateModeDisable("oobeTriggerTimestamp:" + oobeOptInViewTimestamp);
        }
        logger.d(this.getClass().getSimpleName() +  " : isOSUpdateCapEnable() : " + isCapEnable);
        return isCapEnable;
    }

    /**
     * Stores the cached count plus one and stamps the deprecated timestamp key before storing the
     * completed mode.
     */
    public void updateOSUpdateModeCompleted() {
        logger.d(this.getClass().getSimpleName() +  " : updateOSUpdateModeCompleted() called");
        oobeLaunchMode = OOBE_MODE_OS_UPDATE_COMPLETED;
        updateOOBETriggerTimes();
        updateOOBETriggerTimestamp();
        updateOOBELaunchMode(OOBE_MODE_OS_UPDATE_COMPLETED);
    }

    /**
     * The reason is only logged, never stored.
     */
    public void updateOSUpdateModeDisable(String disableReason) {
        logger.d(this.getClass().getSimpleName() +  " : updateOSUpdateModeDisable() called with: disableReason = [" + disableReason + "]");
        oobeLaunchMode = OOBE_MODE_OS_UPDATE_DISABLE;
        updateOOBELaunchMode(OOBE_MODE_OS_UPDATE_DISABLE);
    }

    private Long getApphubInitVersion() {
        return localConfigManager.getLong(APPHUB_INIT_VERSION, 0L);
    }

    private void saveAppHubInitVersion() {
        localConfigManager.putLong( APPHUB_INIT_VERSION, ArrayBuildConfig.versionCode);
    }

    /**
     * Defaults to true and returns false only when both settings read 0, e.g. setup 0 with
     * provisioned 1 still counts as done; a missing setting throws SettingNotFoundException, which
     * is caught and leaves true. The instance method below repeats this with the injected logger.
     */
    public static boolean isUserSetupCompleted(Context context) {
        boolean isSetupCompleted = true;
        try {
            int user_setup = Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete");
            int device_provisioned = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED);
            ALog.d("isUserSetupCompleted() called with: user_setup_complete = " + user_setup + "，device_provisioned：" + device_provisioned + "，Build.DISPLAY：" + Build.DISPLAY);
            if (user_setup == 0 && device_provisioned == 0) {
                isSetupCompleted = false;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return isSetupCompleted;
    }

    public boolean isUserSetupCompleted() {
        boolean isSetupCompleted = true;
        try {
            int user_setup = Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete");
            int device_provisioned = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED);
            logger.d(this.getClass().getSimpleName() +  " : isUserSetupCompleted() called with: user_setup_complete = " + user_setup + "，device_provisioned：" + device_provisioned + "，Build.DISPLAY：" + Build.DISPLAY);
            if (user_setup == 0 && device_provisioned == 0) {
                isSetupCompleted = false;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return isSetupCompleted;
    }



    /**
     * Returns false when no discovery plugin is registered.
     */
    public boolean isOOBEDisplaying() {
        IDiscoveryPlugin discoveryPlugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
        if (discoveryPlugin != null) {
            return discoveryPlugin.isOOBEDisplaying();
        }
        return false;
    }

    public void onAppConfigInitCompleted() {
        logger.d(this.getClass().getSimpleName() +  " : onAppConfigInitCompleted() called:" + oobeLaunchMode);
        // The reminder check runs before the disable step, so with osUpdate disabled it takes no
        // OS-update path, and the mode is then stored as disabled.
        checkReminderNotification();
        if (OOBE_MODE_OS_UPDATE.equals(oobeLaunchMode) && !configManager.manager.osUpdate.enable) {
            tracking.track("osupdate_launch_failed", new HashMap<String, Object>() {
                {
                    put("reason", "os_update_config_disable");
                }
            });
            updateOSUpdateModeDisable("osUpdate.enable = false");
        }

        try {
            int user_setup = Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete");
            int device_provisioned = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED);
            logger.d(this.getClass().getSimpleName() +  " : update PreOOBEActivity status,user_setup_complete:" + user_setup + "," +
                    "device_provisioned:" + device_provisioned + ",oobeChecker.isOOBETriggered():" + isOOBETriggered());

            // Only while setup is unfinished and the reminder has not fired: the activity is
            // enabled when onboarding is on and not delayed, unless the isOapsDownloader()
            // strategy reports an unsupported store version, and disabled otherwise.
            if (user_setup == 0 && device_provisioned == 0 && !isOOBETriggered()) {
                if (configManager.manager.oobe.enable && !configManager.manager.oobe.delay) {
                    if (PartnerStrategy.isOapsDownloader() && !RealmeDownloader.isOppoStoreVersionSupport(context)) {
                        PreOOBELauncherActivity.disablePreOOBEActivity(context);
                    } else {
                        PreOOBELauncherActivity.enablePreOOBEActivity(context);
                    }
                } else {
                    PreOOBELauncherActivity.disablePreOOBEActivity(context);
                }
            }

            // Applies whatever the setup state and overrides an enable above when both flows are
            // switched off.
            if (!configManager.manager.oobe.enable && !configManager.manager.osUpdate.enable) {
                PreOOBELauncherActivity.disablePreOOBEActivity(context);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }
}
