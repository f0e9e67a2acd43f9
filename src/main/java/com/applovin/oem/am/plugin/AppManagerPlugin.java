/*
 * Serves the IAppManagerPlugin interface by handing each call to one of the injected
 * collaborators, with a few methods adding input checks or extra work of their own. The public
 * fields start null and are set after construction by the member injector, so the methods assume
 * injection has already run; only the grouped-notification trigger checks for null first. An
 * install request becomes an Intent for InstallService, started as a foreground or plain service
 * according to the control config. The preload query joins three app lists and returns the result
 * as a JSON string.
 */
package com.applovin.oem.am.plugin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.function.CommonCallback;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.oem.am.android.InstallService;
import com.applovin.oem.am.backend.RecommendApp;
import com.applovin.oem.am.common.utils.AmAppUtils;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.control.traffic.TrafficManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsNotifyManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.oobe.PreOOBELauncherActivity;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.silent_preload.SilentPreloadManager;
import com.applovin.oem.am.services.update.SelfUpdateChecker;
import com.applovin.oem.am.widget.GamesWidgetManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class AppManagerPlugin implements IAppManagerPlugin {

    /**
     * Used to build and start the install service intent and to disable the pre-OOBE activity;
     * openApp takes its own Context argument instead of this one.
     */
    public Context context;

    public Logger logger;

    public AppLovinRandomIdManager appLovinRandomIdManager;

    public GamesWidgetManager gamesWidgetManager;

    public SilentPreloadManager silentPreloadManager;

    public InstalledApplicationsLoader installedApplicationsLoader;

    public ControlConfigManager controlConfigManager;

    public TrafficManager trafficManager;

    public AmAppUtils amAppUtils;

    public SelfUpdateChecker selfUpdateChecker;

    public FeatureControl featureControl;

    public OOBEController oobeController;

    @Override
    public boolean isOsUpdateFlow() {
        return oobeController.isOsUpdateFlow();
    }

    @Override
    public void triggerOpenInstalledApp(String packageName) {
        logger.d(getClass().getSimpleName() + " : triggerOpenInstalledApp() called with: packageName = [" + packageName + "]");
        silentPreloadManager.triggerOpenInstalledApp(packageName);
    }

    @Override
    public void triggerInstall(String offerId, boolean isDownloadWifiOnly, List<Bundle> apps) {
        logger.d(getClass().getSimpleName() + " : triggerInstall() called with: batchId = [" + offerId
                + "], isDownloadWifiOnly = [" + isDownloadWifiOnly + "], apps = [" + apps + "]");

        // A null or empty offer id ends the call silently: no service is started and the caller is
        // not told.
        if (TextUtils.isEmpty(offerId)) {
            return;
        }

        // Likewise a null or empty app list returns early, so the service is only started with at
        // least one app spec.
        if (apps == null || apps.size() == 0) {
            return;
        }

        // The install-progress flag from the control config picks the start mode and is also
        // written into the intent, so the chosen mode travels with the request.
        boolean fg = controlConfigManager.manager.installProgress.enable;
        Intent intent = new Intent(context, InstallService.class);
        intent.putExtra("com.applovin.am.intent.extra.batch_id", offerId);
        intent.putExtra("com.applovin.am.intent.extra.download_only_wifi", isDownloadWifiOnly);
        // Bundle implements Parcelable, so the list copies into a Parcelable array of the same
        // length, keeping the list order.
        intent.putExtra("com.applovin.am.intent.extra.app_specs", apps.toArray(new Parcelable[apps.size()]));
        intent.putExtra("com.applovin.am.intent.extra.foreground_service", fg);
        // Lets the intent reach components of packages that are in the stopped state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        // Any exception from starting the service is caught and only printed, so the caller sees a
        // normal return either way.
        try {
            if (fg) {
                // A service started this way must call startForeground soon after it starts, per
                // the platform contract.
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void triggerUserOptIn() {
        logger.i(getClass().getSimpleName() + " : triggerUserOptIn() called");
        // Agreement is recorded only while the policy is flagged as shown; the upload call below
        // runs in both cases.
        if (featureControl.isShowAppMarketPolicy()) {
            featureControl.agreeShowAppMarketPolicy();
        }
        appLovinRandomIdManager.mostTry3sUpload();
    }

    @Override
    public void triggerControlChangedOfWidget(boolean isEnableWidgetAndNotif) {
        gamesWidgetManager.onOptInStatusUpdate(isEnableWidgetAndNotif);
    }

    @Override
    public void triggerGroupedPersistentOpenNotification() {
        // Returns without sending when context or the config manager has not been injected.
        if (null == context || null == controlConfigManager) {
            return;
        }

        // The notify manager comes from its own singleton, not from an injected field.
        GroupedOpenAppsNotifyManager.getInstance().triggerSendNotification();
    }

    @Override
    public String fetchPreloadInstalledApps() {
        Collection<String> userInstalledApps = installedApplicationsLoader.loadUserAppPackages();
        // Package names serve as both key and value, so the map works as a set for the membership
        // test below; Collectors.toMap throws IllegalStateException if a name appears twice.
        final Map<String, String> userInstalledAppsMap = userInstalledApps.stream().collect(Collectors.toMap(Function.identity(), Function.identity()));
        List<AppDeliveryInfo> preloadInstalledApps = silentPreloadManager.getInstalledApps();
        // Delivery records keyed by package name; two records for one package would also make
        // toMap throw.
        final Map<String, AppDeliveryInfo> preloadInstalledAppsMap = preloadInstalledApps.stream().collect(Collectors.toMap(AppDeliveryInfo::getPackageName, Function.identity()));
        List<RecommendApp> preloadApps = silentPreloadManager.getPreloadApps4SP().getApps();

        final List<RecommendApp> result = new ArrayList<>();
        // Keep only preload apps that were silently installed and are still installed for the user
        preloadApps.forEach(item -> {
            AppDeliveryInfo info = preloadInstalledAppsMap.get(item.getAppInfo().getPackageName());
            // Example: preload list a, b, c, delivery records for a and b, user apps a and c; only
            // a passes both lookups and is kept, and results stay in preload-list order.
            if (info != null && userInstalledAppsMap.containsKey(item.getAppInfo().getPackageName())) {
                logger.d("isOpened: " + info.getIsOpened());
                // Only an opened value of exactly 1 sets true; the flag is written onto the
                // RecommendApp object taken from the preload list.
                item.setOpened(info.getIsOpened() == 1);
                result.add(item);
            }
        });

        GsonBuilder builder = new GsonBuilder();
        // Turns camelCase field names such as packageName into package_name in the JSON output.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        Gson jsonCodec = builder.create();

        // The envelope is built by string concatenation: apps holds the filtered list, giving []
        // when nothing matched, and the other two arrays are always empty.
        return "{" +
                "\"apps\":" + jsonCodec.toJson(result) + "," +
                "\"selected_apps\":[]," +
                "\"app_collections\": []" +
                "}";
    }

    @Override
    public void openApp(Context context, String packageName, CommonCallback<Void> callback) {
        amAppUtils.openApp(context, packageName, callback);
    }

    @Override
    public void checkSelfUpdateAfterRecommend() {
        selfUpdateChecker.checkSelfUpdateAfterRecommend();
    }

    @Override
    public boolean isShowAppMarketPolicy() {
        // Returns false unless PartnerStrategy.isOapsDownloader() is true, whatever the feature
        // control holds.
        if (PartnerStrategy.isOapsDownloader()) {
            return featureControl.isShowAppMarketPolicy();
        }
        return false;
    }

    @Override
    public void refreshTraffic(RefreshCallback callback) {
        trafficManager.refreshTraffic(callback);
    }

    @Override
    public void disablePreOOBEActivity() {
        PreOOBELauncherActivity.disablePreOOBEActivity(context);
    }
}
