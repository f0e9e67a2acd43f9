/*
 * Drives a batch of app updates through a chain of asynchronous steps: prerequisite check,
 * download token resolution and marking apps already present, then per delivery download,
 * extraction, installation and a final success status. startUpdate turns each AppDeliveryInfo into
 * an AppDeliveryLifecycle prepared as a silent update. Each later step is passed to the base
 * class's executeStep together with the method that starts the next step. The batch steps take the
 * whole list; from downloadAll on, each active delivery gets its own chain. The base class gets
 * its error handler and executor from the two overrides at the end.
 */
package com.applovin.oem.am.services.update;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryCoordinatorBase;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.delivery.downloader.Downloader;
import com.applovin.oem.am.services.delivery.file.DeliveryAppExtractor;
import com.applovin.oem.am.services.delivery.handlers.DeliveryErrorHandler;
import com.applovin.oem.am.services.delivery.installation.Installer;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryAppsChecker;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import com.applovin.oem.am.services.delivery.token_resolver.AppDeliverySpecResolver;
import com.applovin.oem.am.tracking.Tracking;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import dagger.Lazy;
import javax.inject.Inject;

@Deprecated
public class UpdateCoordinator extends DeliveryCoordinatorBase {

    @Inject public Logger logger;
    @Inject public AppDeliveryInfoDao appDeliveryInfoDao;
    @Inject public AppDeliverySpecResolver appDeliverySpecResolver;
    @Inject public NetworkConfig networkConfig;
    @Inject public DeliveryPrerequisiteChecker deliveryPrerequisiteChecker;
    @Inject public DeliveryAppsChecker deliveryAppsChecker;
    @Inject public Downloader downloader;
    @Inject public DeliveryAppExtractor extractor;
    @Inject public Installer installer;
    @Inject public Tracking tracking;
    @Inject public Executor deliveryCoordinatorExecutor;
    @Inject public Lazy<DeliveryErrorHandler> errorHandler;

    /**
     * Returns the lifecycles as soon as the chain is started, so callers get them while work is
     * still pending. The incoming infos are modified in place by buildLifecycle.
     */
    public Collection<AppDeliveryLifecycle> startUpdate(Collection<AppDeliveryInfo> appDeliveryInfos) {
        logger.i("Starting update for " + appDeliveryInfos.size() + " apps...");
        List<AppDeliveryLifecycle> appDeliveries = appDeliveryInfos.stream()
                .map(this::buildLifecycle)
                .collect(Collectors.toList());
        startUpdate(appDeliveries);
        return appDeliveries;
    }

    /**
     * Mutates the passed info in place. It marks the info as a silent update, resets its retry
     * budget from the network config, clears the earlier delivery's download (its DownloadManager
     * entry is gone) and sets it back to QUEUED before wrapping it.
     */
    public AppDeliveryLifecycle buildLifecycle(AppDeliveryInfo appDeliveryInfo) {
        // Example: an info left over from an earlier attempt with download id 42 and 1000 of 5000
        // bytes downloaded comes out with id, downloaded bytes and size all 0, status QUEUED, and
        // retries equal to the configured count.
        appDeliveryInfo.setIsUpdate(1);
        appDeliveryInfo.setIsSilent(1);
        appDeliveryInfo.setRemainingRetryCounts(networkConfig.getDownloadManagerServiceRetryCount());
        appDeliveryInfo.setDownloadId(0);
        appDeliveryInfo.setDownloadedBytes(0);
        appDeliveryInfo.setSizeBytes(0);
        appDeliveryInfo.setDeliveryStatus(DeliveryStatus.QUEUED.getCode());
        return new AppDeliveryLifecycle(appDeliveryInfo, appDeliveryInfoDao, logger, tracking);
    }

    private void startUpdate(List<AppDeliveryLifecycle> deliveries) {
        executeStep(
                deliveries,
                deliveryPrerequisiteChecker::checkPrerequisites,
                prereqCheckResult -> resolveTokensAfterCheck(deliveries, prereqCheckResult)
        );
    }

    /**
     * The Boolean result is not read; token resolution starts for every delivery in the list.
     */
    public void resolveTokensAfterCheck(List<AppDeliveryLifecycle> deliveries, Boolean prereqCheckResult) {
        resolveDownloadTokens(deliveries);
    }

    private void resolveDownloadTokens(List<AppDeliveryLifecycle> deliveries) {
        // Every delivery is moved to TOKEN_RESOLUTION_STARTED before the resolver is called, so
        // the status change is in place while resolution is pending.
        deliveries.forEach(delivery -> delivery.updateDeliveryStatus(DeliveryStatus.TOKEN_RESOLUTION_STARTED));
        executeStep(deliveries, () -> resolveSpecs(deliveries), this::markExistingApps);
    }

    public com.google.common.util.concurrent.ListenableFuture resolveSpecs(List<AppDeliveryLifecycle> deliveries) throws Exception {
        return appDeliverySpecResolver.resolveAppDeliverySpecs(deliveries, true);
    }

    private void markExistingApps(List<AppDeliveryLifecycle> deliveries) {
        executeStep(deliveries, () -> deliveryAppsChecker.markExistingApps(deliveries), this::downloadAll);
    }

    public void downloadAll(List<AppDeliveryLifecycle> deliveries) {
        // Only deliveries still active after the batch steps are downloaded; inactive ones keep
        // their last status and get no further step.
        deliveries
                .stream()
                .filter(AppDeliveryLifecycle::isActive)
                .forEach(this::download);
    }

    public void download(AppDeliveryLifecycle appDeliveryLifecycle) {
        appDeliveryLifecycle.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_STARTED);
        executeStep(
                appDeliveryLifecycle,
                () -> callDownloader(appDeliveryLifecycle),
                this::extract
        );
    }

    /**
     * The downloaded file is placed where install reads it (the file path of each APK), as
     * DeliveryCoordinator does between its download and install steps.
     */
    public void extract(AppDeliveryLifecycle appDeliveryLifecycle) {
        // Re-checked here so that a delivery no longer active when the download step finishes is
        // not moved to EXTRACT_STARTED.
        if (appDeliveryLifecycle.isActive()) {
            appDeliveryLifecycle.updateDeliveryStatus(DeliveryStatus.EXTRACT_STARTED);
            executeStep(appDeliveryLifecycle, () -> extractor.extract(appDeliveryLifecycle), this::install);
        }
    }

    com.google.common.util.concurrent.ListenableFuture callDownloader(AppDeliveryLifecycle appDeliveryLifecycle) throws Exception {
        return downloader.download(appDeliveryLifecycle);
    }

    public void install(AppDeliveryLifecycle appDeliveryLifecycle) {
        // Same guard as in extract, so an inactive delivery is never set to INSTALL_STARTED.
        if (appDeliveryLifecycle.isActive()) {
            appDeliveryLifecycle.updateDeliveryStatus(DeliveryStatus.INSTALL_STARTED);
            executeStep(
                    appDeliveryLifecycle,
                    () -> callInstaller(appDeliveryLifecycle),
                    this::markDeliverySuccess);
        }
    }

    public com.google.common.util.concurrent.ListenableFuture callInstaller(AppDeliveryLifecycle appDeliveryLifecycle) throws Exception {
        return installer.install(appDeliveryLifecycle);
    }

    public void markDeliverySuccess(AppDeliveryLifecycle appDeliveryLifecycle) {
        // Reached only as the continuation of the install step, which itself ran only for an
        // active delivery.
        appDeliveryLifecycle.updateDeliveryStatus(DeliveryStatus.INSTALL_SUCCESS);
    }

    /**
     * Calls get() on the Lazy each time; the handler is obtained from its provider on first use.
     */
    @Override
    public DeliveryErrorHandler getErrorHandler() {
        return errorHandler.get();
    }

    @Override
    public Executor getExecutor() {
        return deliveryCoordinatorExecutor;
    }

}
