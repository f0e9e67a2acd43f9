/*
 * Runs silent preload deliveries one at a time and marks the preload as finished once none are
 * left. startDownload marks each AppDeliveryInfo as a queued, silent, non-update delivery, wraps
 * it in an AppDeliveryLifecycle, registers it with the silent preload tracker and the broadcaster,
 * then calls dequeueDelivery. dequeueDelivery does nothing while the tracker is delivering;
 * otherwise it starts the next queued delivery on its own. If nothing is queued,
 * completeSilentPreload saves a completion flag and may post a notification. Every field is set by
 * member injection after construction, so it must be populated before any method runs.
 */
package com.applovin.oem.am.services.silent_preload;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.silent_preload.notification.SilentPreloadDeliveryNotificationCreator;
import com.applovin.oem.am.tracking.Tracking;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

/**
 * The fields are public so the generated members injector can set them after the no-arg
 * constructor runs.
 */
public class SilentPreloadDeliveryCoordinator extends DeliveryCoordinator {
    /**
     * getActiveDeliveryTracker returns this tracker, so queue checks and registrations in this
     * class go to it rather than to the base class tracker field.
     */
    public SilentPreloadDeliveryTracker silentPreloadDeliveryTracker;
    public LanguageStringManager languageStringManager;
    public AppDeliveryInfoDao appDeliveryInfoDao;
    /**
     * Used only to move the installed-app query and the notification off the thread that found the
     * queue empty.
     */
    public Executor commonCachedExecutor;
    public Tracking tracking;
    public AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster;

    /**
     * Sets a boolean flag in the private shared preferences file and never clears it here; apply()
     * writes to disk in the background and returns at once.
     */
    private void savePreloadAppsCompleted() {
        logger.d(this.getClass().getSimpleName() + " : " + "savePreloadAppsCompleted() called");
        SharedPreferences.Editor editor =
                context.getSharedPreferences("com.applovin.oem.am.data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("com.applovin.oem.am.data.SILENT_PRELOAD_COMPLETED", true).apply();
    }

    /**
     * 창 설치 앱이 모두 처리된 경우 호출.
     * 1. 완료 상태 저장 후, 창 설치된 앱이 포함된 경우, 이에 대해서 Noti 전달 및 관련 처리.
     */
    private void completeSilentPreload() {
        logger.d(this.getClass().getSimpleName() + " : " + "completeSilentPreload() called" + ":" + PartnerStrategy.showSilentPreloadNotification());

        // The flag is saved before the notification check, so it is recorded even when
        // notifications are disabled or no app was installed.
        savePreloadAppsCompleted();

        if (PartnerStrategy.showSilentPreloadNotification()) {
            commonCachedExecutor.execute(() -> {
                List<AppDeliveryInfo> installedApp = appDeliveryInfoDao.getSilentPreloadInstalledApps();
                // 전부 처리된 다음에, 창 설치된 앱이 포함된 경우, 이에 대해서 Noti 전달 및 관련 처리.
                logger.d(this.getClass().getSimpleName() + " : " + "completeSilentPreload() called" + " " + "installedApp.size():" + installedApp.size());
                // With an empty list nothing is tracked and no notification is posted.
                if (installedApp.size() > 0) {
                    tracking.track("silent_preload_notification_sent");

                    IDiscoveryPlugin iDiscoveryPlugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
                    PendingIntent discoverIntent = iDiscoveryPlugin.getPreloadInstalledIntent();

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // A fixed id makes a repeated post replace the earlier notification instead of
                    // adding one; notifyPreloadInstalled uses the same id.
                    notificationManager.notify(-1519466785,
                            new SilentPreloadDeliveryNotificationCreator().create(context, languageStringManager, discoverIntent));
                }
            });
        }
    }

    @Override
    public ActiveDeliveryTracker getActiveDeliveryTracker() {
        return this.silentPreloadDeliveryTracker;
    }

    @Override
    public void dequeueDelivery() {
        logger.d(this.getClass().getSimpleName() + " : " + "dequeueDelivery() called");

        // Keeps deliveries strictly one at a time: while one is running, this call starts nothing
        // and does not complete the preload.
        if (getActiveDeliveryTracker().isDelivering()) {
            return;
        }

        AppDeliveryLifecycle delivery = getActiveDeliveryTracker().dequeueDeliveryIfNeeded();

        logger.d(this.getClass().getSimpleName() + " : " + "dequeueDelivery() called" + " " + "delivery:" + delivery);
        // A null result means the queue is empty. Each such call runs completeSilentPreload, which
        // rewrites the flag and may post the notification again.
        if (Objects.nonNull(delivery)) {
            // Passes a one-element list, so each call starts at most one delivery.
            startDelivery(Collections.singletonList(delivery));
        } else {
            completeSilentPreload();
        }
    }

    /**
     * Changes the passed AppDeliveryInfo objects in place and returns their lifecycles in input
     * order. An empty collection still reaches dequeueDelivery, which completes the preload if
     * nothing else is queued.
     */
    public Collection<AppDeliveryLifecycle> startDownload(final @NonNull Collection<AppDeliveryInfo> appDeliveryInfos) {
        logger.d(this.getClass().getSimpleName() + " : " + "startDownload() called with: appDeliveryInfos = [" + appDeliveryInfos.size() + "]");

        List<AppDeliveryLifecycle> deliveries = appDeliveryInfos.stream()
                .map(appDeliveryInfo -> {
                    appDeliveryInfo.setIsUpdate(0);
                    appDeliveryInfo.setIsSilent(1);
                    // Each delivery starts with the full retry budget from the network config.
                    appDeliveryInfo.setRemainingRetryCounts(networkConfig.getDownloadManagerServiceRetryCount());
                    appDeliveryInfo.setDeliveryStatus(DeliveryStatus.QUEUED.getCode());
                    appDeliveryInfo.setCreatedAt(System.currentTimeMillis());
                    return new AppDeliveryLifecycle(appDeliveryInfo, appDeliveryInfoDao, logger, tracking);
                })
                .peek(delivery -> startTrackingDelivery(this, delivery))
                .collect(Collectors.toList());

        appDeliveryLifecycleBroadcaster.attach(deliveries, true);

        dequeueDelivery();

        return deliveries;
    }


    /**
     * Static helper that hands the tracker the coordinator's deliveryChangeHandler, which is
     * inherited from DeliveryCoordinator, together with the delivery.
     */
    public static void startTrackingDelivery(@NonNull SilentPreloadDeliveryCoordinator deliveryCoordinator, @NonNull AppDeliveryLifecycle delivery) {
        deliveryCoordinator.getActiveDeliveryTracker().trackDelivery(delivery, deliveryCoordinator.deliveryChangeHandler);
    }

    /**
     * Does the same work as the executor task in completeSilentPreload, but synchronously on the
     * caller's thread, with no PartnerStrategy check and no completion flag saved.
     */
    public static void notifyPreloadInstalled(SilentPreloadDeliveryCoordinator silentPreloadDeliveryCoordinator) {
        List<AppDeliveryInfo> installedApp = silentPreloadDeliveryCoordinator.appDeliveryInfoDao.getSilentPreloadInstalledApps();
        // 전부 처리된 다음에, 창 설치된 앱이 포함된 경우, 이에 대해서 Noti 전달 및 관련 처리.
        silentPreloadDeliveryCoordinator.logger.d(silentPreloadDeliveryCoordinator.getClass().getSimpleName() + " : " + "completeSilentPreload() called" + " " + "installedApp.size():" + installedApp.size());
        if (installedApp.size() > 0) {
            silentPreloadDeliveryCoordinator.tracking.track("silent_preload_notification_sent");

            IDiscoveryPlugin iDiscoveryPlugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
            PendingIntent discoverIntent = iDiscoveryPlugin.getPreloadInstalledIntent();

            NotificationManager notificationManager = (NotificationManager) silentPreloadDeliveryCoordinator.context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(-1519466785,
                    new SilentPreloadDeliveryNotificationCreator().create(silentPreloadDeliveryCoordinator.context, silentPreloadDeliveryCoordinator.languageStringManager, discoverIntent));
        }
    }
}
