/*
 * Reacts to the locked-boot broadcast on encrypted devices, before the user unlocks. It reads
 * settings and a cached Config from device-protected storage and decides whether to show
 * PreOOBELauncherActivity. On a first trigger, with no stored build version and no cached config,
 * a market device gets the activity enabled and a config fetch whose success may disable it again.
 * When both a build version and a config are stored, a build change plus an elapsed time window
 * plus an enabled osUpdate feature enables and starts the activity. isOsUpdateFlowEnable is the
 * shared feature test for both paths.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;

import com.applovin.array.common.ALog;
import com.applovin.array.common.util.AndroidDeviceUtil;
import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.control.config.LockedConfigRequestManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.oobe.PreOOBELauncherActivity;

import com.google.gson.Gson;

public class LockedBootBroadcastReceiver extends PublicBroadcastReceiverBase {

    public static final String TAG = "LockedBootBroadcastReceiver";

    /**
     * Logs diagnostics for every broadcast but acts only on LOCKED_BOOT_COMPLETED when the device
     * reports encryption; any other action ends after the logs.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        ALog.i(TAG, "onReceive() called with: " + "action = [" + intent.getAction() + "], intent = [" + intent + "]");
        ALog.i(TAG, "Process.myUid():" + Process.myUid());
        ALog.i(TAG, "OOBEController.getSystemBuildVersion():" + OOBEController.getSystemBuildVersionV2());
        ALog.i(TAG, "isDeviceEncrypted():" + AndroidDeviceUtil.isDeviceEncrypted(context));
        ALog.i(TAG, "isUserUnlocked():" + AndroidDeviceUtil.isUserUnlocked(context));
        ALog.i(TAG, "isRewardPlusAppInstalled():" + PreOOBELauncherActivity.isRewardPlusAppInstalled(context));

        final String action = intent.getAction();
        if ("android.intent.action.LOCKED_BOOT_COMPLETED".equals(action) && AndroidDeviceUtil.isDeviceEncrypted(context)) {

            AndroidDeviceUtil.isUserUnlocked(context);

            // Credential-protected storage cannot be read before the user unlocks, so both
            // preference files are opened through the device-protected context.
            Context deviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
            final SharedPreferences configs = deviceProtectedStorageContext.getSharedPreferences("com.applovin.oem.am.configs", Context.MODE_PRIVATE);
            final SharedPreferences settings = deviceProtectedStorageContext.getSharedPreferences("com.applovin.oem.am.settings", Context.MODE_PRIVATE);
            String lastBuildVersion = settings.getString("last_build_version", null);
            long oobeOptInViewTimestamp = settings.getLong("oobe_trigger_timestamp", 0);
            long firstOobeOptInViewTimestamp = settings.getLong("oobe_opt_in_view_timestamp", -1);

            // The -1 default means no anchor has been saved yet. On that first run the current
            // trigger timestamp, or 0 if absent, is stored as the anchor; later runs use the saved
            // anchor instead. Example: 5000 is saved first; if the trigger later becomes 9000, the
            // window is still measured from 5000.
            if (firstOobeOptInViewTimestamp < 0) {
                settings.edit().putLong("oobe_opt_in_view_timestamp", oobeOptInViewTimestamp).apply();
            } else {
                oobeOptInViewTimestamp = firstOobeOptInViewTimestamp;
            }

            Config localConfig = null;
            try {
                // A missing key gives a null string, which Gson maps to a null Config. Malformed
                // JSON throws and is caught, also leaving localConfig null, so both count as no
                // config below.
                localConfig = new Gson().fromJson(configs.getString("com.applovin.oem.am.configs.CONFIG", null), Config.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ALog.i(TAG, "localConfig:" + localConfig);
            //第一次触发
            if (lastBuildVersion == null && localConfig == null) {
                // Reached only when neither a build version nor a config is stored; if exactly one
                // of them is present, neither this branch nor the build-change branch does
                // anything.
                String initDeviceType = OOBEController.initOriginDeviceType(context);
                boolean isMarketDevice = "market_device".equals(initDeviceType);
                ALog.i(TAG, "Build.DISPLAY:" + Build.DISPLAY + "，initDeviceType:" + initDeviceType + "，isNetworkConnect:" + ConnectionUtils.isNetworkConnect(context));
                if (isMarketDevice) {
                    if (!PreOOBELauncherActivity.isComponentEnabled(context)) {
                        enablePreOOBELauncherActivity(context);
                    }
                    // The activity is already enabled before the fetch, and onFailure only logs,
                    // so a failed request leaves it enabled. onSuccess disables it only when
                    // PreOOBELauncherActivity.isActivityActive is false and the fetched config
                    // does not enable the osUpdate flow.
                    LockedConfigRequestManager.INSTANCE.fetchConfigsFromServer(deviceProtectedStorageContext, new LockedConfigRequestManager.FetchConfigCallback() {
                        @Override
                        public void onSuccess(Config config) {
                            ALog.d(TAG, "onSuccess() called with: config = [" + config + "]");
                            if (!PreOOBELauncherActivity.isActivityActive && !isOsUpdateFlowEnable(config)) {
                                PreOOBELauncherActivity.disablePreOOBEActivity(context);
                            }
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            ALog.d(TAG, "onFailure() called with: errorMessage = [" + errorMessage + "]");
                        }
                    });
                }
            } else if (lastBuildVersion != null && localConfig != null) {
                // timePeriod is in seconds and is scaled to milliseconds as a long. Example:
                // timePeriod 86400 gives 86,400,000 ms; with an anchor of 100,000,000 and a
                // current time of 186,400,001 the gap is 86,400,001, so the window has passed.
                boolean isTimeToShowUpgradeOOBE = System.currentTimeMillis() - oobeOptInViewTimestamp > localConfig.oobeOsUpdateSettings.timePeriod * 1000L;

                boolean isOsUpdateFlowEnable = isOsUpdateFlowEnable(localConfig);
                boolean isOsUpdateCapEnable = isTimeToShowUpgradeOOBE && isOsUpdateFlowEnable;
                ALog.i(TAG, "oobeOptInViewTimestamp:"
                        + oobeOptInViewTimestamp
                        + "，config.oobeOsUpdateSettings.timePeriod:"
                        + localConfig.oobeOsUpdateSettings.timePeriod
                        + ",isOsUpdateCapEnable:" + isOsUpdateCapEnable);

                final String buildVersionV1 = OOBEController.getSystemBuildVersionV1();
                final String buildVersionV2 = OOBEController.getSystemBuildVersionV2();
                ALog.i(TAG, "buildVersionV1:" + buildVersionV1);
                ALog.i(TAG, "buildVersionV2:" + buildVersionV2);

                // The stored version is checked against both formats from OOBEController, so
                // matching either one counts as no build change.
                if (!lastBuildVersion.equals(buildVersionV1) && !lastBuildVersion.equals(buildVersionV2)) {//触发OTA，同时 > cap 且 osUpdate = true
                    if (isOsUpdateCapEnable) {
                        enablePreOOBELauncherActivity(context); // 开启指定的PreOOBELauncherActivity
                        startPreOOBELauncherActivity(context);
                    }
                }
            }
        }
    }

    /**
     * 启动指定的PreOOBELauncherActivity
     */
    private void startPreOOBELauncherActivity(Context context) {
        Intent intent = new Intent(context, PreOOBELauncherActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver's
        // context rather than from an activity; MAIN with HOME lets it resolve as a home-screen
        // entry.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启用指定的PreOOBELauncherActivity
     */
    private void enablePreOOBELauncherActivity(Context context) {
        PreOOBELauncherActivity.enablePreOOBEActivity(context);
    }

    /**
     * osUpdate 功能是否启用且未延迟
     *
     * @param config 配置
     * @return osUpdate 功能是否启用且未延迟
     */
    private boolean isOsUpdateFlowEnable(final Config config) {
        // Returns true only when the first featureControl entry named osUpdate has enable set and
        // delay cleared; a null config, a null list or no such entry gives false.
        if (config == null || config.featureControl == null) {
            return false;
        }
        boolean osUpdate = false;
        boolean delay = false;
        for (int i = 0; i < config.featureControl.size(); i++) {
            if (config.featureControl.get(i).name.equals("osUpdate")) {
                osUpdate = config.featureControl.get(i).enable;
                delay = !config.featureControl.get(i).delay;
                break;
            }
        }
        return osUpdate && delay;
    }

    private static void logSettingPrefix(String key, Object value) {
        ALog.i(TAG, "SETTING_PREFIX key:" + key + "," + "value:" + value);
    }

    private static void logConfigPrefix(String key, Object value) {
        ALog.i(TAG, "CONFIG_PREFIX key:" + key + "," + "value:" + value);
    }

}
