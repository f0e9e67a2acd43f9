/*
 * Turns app-delivery records into queued silent installs and runs them one at a time.
 * startDownload stamps each record through mapDeliveryInfo and registers it with the
 * silent-install tracker. It then attaches the broadcaster and calls dequeueDelivery, which starts
 * one delivery only when the tracker reports nothing in progress.
 */
package com.applovin.oem.am.features.silent_install;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.tracking.Tracking;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

public class SilentInstallDeliveryCoordinator extends DeliveryCoordinator {

    public SilentInstallDeliveryTracker silentInstallDeliveryTracker;
    public LanguageStringManager languageStringManager;
    public AppDeliveryInfoDao appDeliveryInfoDao;
    public Executor commonCachedExecutor;
    public Tracking tracking;
    public AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster;

    @Override
    public void dequeueDelivery() {
        logger.d(getClass().getSimpleName() + " : dequeueDelivery() called");
        // A busy tracker makes this call do nothing, and queued items wait for a later call.
        if (getActiveDeliveryTracker().isDelivering()) {
            return;
        }
        // A null result means nothing is queued, and nothing starts.
        final AppDeliveryLifecycle delivery = getActiveDeliveryTracker().dequeueDeliveryIfNeeded();
        logger.d(getClass().getSimpleName() + " : dequeueDelivery() called delivery:" + delivery);
        if (delivery != null) {
            startDelivery(Collections.singletonList(delivery));
        }
    }

    /**
     * Returns the silent-install tracker, not the one the factory injects through the base
     * injector, so this method sees the queue that startDownload fills.
     */
    @Override
    public ActiveDeliveryTracker getActiveDeliveryTracker() {
        return this.silentInstallDeliveryTracker;
    }

    /**
     * Changes the passed record in place: update flag 0, silent flag 1, retry count copied from
     * the network config, status QUEUED, and the current time. The DAO and tracking are the fields
     * declared in this class.
     */
    public static AppDeliveryLifecycle mapDeliveryInfo(SilentInstallDeliveryCoordinator coordinator, AppDeliveryInfo appDeliveryInfo) {
        appDeliveryInfo.setIsUpdate(0);
        appDeliveryInfo.setIsSilent(1);
        appDeliveryInfo.setRemainingRetryCounts(coordinator.networkConfig.getDownloadManagerServiceRetryCount());
        appDeliveryInfo.setDeliveryStatus(DeliveryStatus.QUEUED.getCode());
        appDeliveryInfo.setCreatedAt(System.currentTimeMillis());
        return new AppDeliveryLifecycle(appDeliveryInfo, coordinator.appDeliveryInfoDao, coordinator.logger, coordinator.tracking);
    }

    public Collection<AppDeliveryLifecycle> startDownload(final Collection<AppDeliveryInfo> appDeliveryInfos) {
        logger.d(getClass().getSimpleName() + " : startDownload() called with: appDeliveryInfos = [" + appDeliveryInfos.size() + "]");

        // Queue each info as a new silent install and register it with the tracker
        List<AppDeliveryLifecycle> deliveries = appDeliveryInfos.stream()
                .map(appDeliveryInfo -> mapDeliveryInfo(this, appDeliveryInfo))
                .peek(delivery -> getActiveDeliveryTracker().trackDelivery(delivery, this.deliveryChangeHandler))
                .collect(Collectors.toList());

        // Attaching before dequeueDelivery means the first delivery it starts is already attached.
        // With empty input, dequeueDelivery still runs and may start an item queued earlier.
        appDeliveryLifecycleBroadcaster.attach(deliveries, true);
        dequeueDelivery();
        return deliveries;
    }
}
