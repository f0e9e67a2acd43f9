/*
 * Runs app updates through the general delivery flow of DeliveryCoordinator, gated by an
 * update-condition check. startUpdate turns each AppDeliveryInfo into a queued, silent lifecycle
 * flagged as an update and registers it with the update tracker. It then starts delivery either
 * through the queue or with the whole list at once. The condition is checked again before
 * starting, before download and before install, so an update begun while it holds is marked
 * UPDATE_DELIVERY_CANCELLED at a later stage if it no longer holds.
 */
package com.applovin.oem.am.services.update;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.update.utils.UpdateConditionChecker;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class UpdateDeliveryCoordinator extends DeliveryCoordinator {

    /**
     * Must be assigned before startUpdate runs, because getActiveDeliveryTracker returns it and
     * every new lifecycle is registered on it.
     */
    public ActiveUpdateDeliveryTracker activeUpdateDeliveryTracker;

    public UpdateConditionChecker updateConditionChecker;

    @Override
    public ActiveDeliveryTracker getActiveDeliveryTracker() {
        return activeUpdateDeliveryTracker;
    }

    @Override
    public void download(AppDeliveryLifecycle appDeliveryLifecycle) {

        // Checked on every call, not cached, so a condition change between queueing and download
        // takes effect here.
        boolean isConditionEnable = updateConditionChecker.isUpdateConditionEnable(context);
        logger.d(getClass().getSimpleName() + " : download() called " + "isConditionEnable:" + isConditionEnable);

        if (isConditionEnable) {
            super.download(appDeliveryLifecycle);
        } else {
            // super.download is skipped entirely, so a cancelled update does no download work.
            appDeliveryLifecycle.updateDeliveryStatus(DeliveryStatus.UPDATE_DELIVERY_CANCELLED);
        }
    }

    @Override
    public void install(AppDeliveryLifecycle appDeliveryLifecycle) {

        boolean isConditionEnable = updateConditionChecker.isUpdateConditionEnable(context);
        logger.d(getClass().getSimpleName() + " : install() called " + "isConditionEnable:" + isConditionEnable);

        if (isConditionEnable) {
            super.install(appDeliveryLifecycle);
        } else {
            // The same gate as download: a lifecycle whose download finished is still cancelled
            // here if the condition has since turned off.
            appDeliveryLifecycle.updateDeliveryStatus(DeliveryStatus.UPDATE_DELIVERY_CANCELLED);
        }
    }

    public Collection<AppDeliveryLifecycle> startUpdate(Collection<AppDeliveryInfo> appsInfo) {
        logger.i("Starting update for "+ appsInfo.size()+" apps...");
        // peek runs during collect, so every lifecycle is registered with the tracker before
        // startUpdateDelivery sees the list. An empty input gives an empty list, and
        // startUpdateDelivery is still called.
        List<AppDeliveryLifecycle> lifecycles =
                appsInfo.stream()
                        .map(appDeliveryInfo -> createLifecycle(this, appDeliveryInfo))
                        .peek(lifecycle -> getActiveDeliveryTracker().trackDelivery(lifecycle, deliveryChangeHandler))
                        .collect(Collectors.toList());

        startUpdateDelivery(lifecycles);
        return lifecycles;
    }

    public static AppDeliveryLifecycle createLifecycle(UpdateDeliveryCoordinator coordinator, AppDeliveryInfo appDeliveryInfo) {
        // Mutates the caller's AppDeliveryInfo in place, setting the update and silent flags to 1
        // and resetting the retry count and status to QUEUED.
        appDeliveryInfo.setIsUpdate(1);
        appDeliveryInfo.setIsSilent(1);
        appDeliveryInfo.setRemainingRetryCounts(coordinator.networkConfig.getDownloadManagerServiceRetryCount());
        appDeliveryInfo.setDeliveryStatus(DeliveryStatus.QUEUED.getCode());
        return new AppDeliveryLifecycle(appDeliveryInfo, coordinator.appDeliveryInfoDao, coordinator.logger, coordinator.tracking);
    }

    public void startUpdateDelivery(List<AppDeliveryLifecycle> lifecycles) {
        // If the condition is off, nothing is started, and the lifecycles stay tracked with status
        // QUEUED.
        boolean isConditionEnable = updateConditionChecker.isUpdateConditionEnable(context);
        logger.d(getClass().getSimpleName() + " : dequeueDelivery() called " + "isConditionEnable:" + isConditionEnable);

        if ( isConditionEnable ) {
            // dequeueDelivery takes no list, so in sequence mode the next delivery comes from
            // state kept by the base class rather than from the lifecycles just created.
            if (PartnerStrategy.isSequenceDelivery()) {
                dequeueDelivery();
            } else {
                startDelivery(lifecycles);
            }
        }
    }
}
