/*
 * Drives one self-update of the app through a chain of asynchronous stages, and lets callers
 * start, cancel or ask whether install has begun on the most recent update.
 * startUpdate(AppDeliveryInfo) prepares the record and wraps it in an AppDeliveryLifecycle held in
 * currentDelivery. The private startUpdate then hands each stage to the base class's executeStep
 * together with the method to run next: service check, token resolution, existing-app marking,
 * download, optional extraction and install. Every stage first returns if its delivery is no
 * longer active. DeliveryChangeHandler untracks a delivery once it turns inactive, and
 * getDownloader picks the downloader by partner strategy.
 */
package com.applovin.oem.am.services.update;

import android.content.Context;

import androidx.databinding.Observable;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.device.realme.RealmeDownloader;
import com.applovin.oem.am.device.tmobile.TMobileDownloader;
import com.applovin.oem.am.oobe.OOBETrigger;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * All collaborator fields are public and stay null after the no-argument constructor;
 * SelfUpdateCoordinator_Factory.get sets each of them through the members injector, and that must
 * happen before any method here is called.
 */
public class SelfUpdateCoordinator extends DeliveryCoordinatorBase {
  public Context context;
  public NetworkConfig networkConfig;
  public DeliveryPrerequisiteChecker deliveryPrerequisiteChecker;
  public AppDeliverySpecResolver appDeliverySpecResolver;
  public AppDeliveryInfoDao appDeliveryInfoDao;
  public DeliveryAppsChecker deliveryAppsChecker;
  public Installer installer;
  public Tracking tracking;
  public OOBETrigger oobeTrigger;
  public AndroidHttpDownloader androidHttpDownloader;
  public TMobileDownloader tMobileDownloader;
  /**
   * Resolved only on its first get(), so a RealmeDownloader is created only when getDownloader
   * takes the isOapsDownloader branch.
   */
  public dagger.Lazy<RealmeDownloader> realmeDownloaderLazy;
  /**
   * Read through getErrorHandler; the Lazy creates the handler on first use and returns that same
   * object afterwards.
   */
  public dagger.Lazy<DeliveryErrorHandler> errorHandler;
  public ActiveDeliveryTracker activeDeliveryTracker;
  public Logger logger;
  public DeliveryAppExtractor extractor;
  public FeatureControl featureControl;

  /**
   * One handler object is registered on every tracked delivery, which lets onPropertyChanged
   * remove it from a delivery by identity.
   */
  private final DeliveryChangeHandler deliveryChangeHandler = new DeliveryChangeHandler();

  /**
   * Latest update started through startUpdate(AppDeliveryInfo); null until the first call and
   * replaced on each call, so isInstallStarted and cancelUpdate only ever see the newest one.
   */
  private AppDeliveryLifecycle currentDelivery = null;

  public SelfUpdateCoordinator() {}

  /**
   * One worker thread, so tasks submitted to this executor run one at a time in submission order.
   */
  private final Executor executor = Executors.newSingleThreadExecutor();

  @Override
  public Executor getExecutor() {
    return executor;
  }

  @Override
  public DeliveryErrorHandler getErrorHandler() {
    return errorHandler.get();
  }

  /**
   * Returns the lifecycle even when it is cancelled at once, so the caller can observe its status
   * in either case.
   */
  public AppDeliveryLifecycle startUpdate(AppDeliveryInfo appDeliveryInfo) {
    logger.d(
        getClass().getSimpleName()
            + " : startUpdate() called with: appDeliveryInfo = ["
            + appDeliveryInfo
            + ",isOOBEStarted:"
            + oobeTrigger.isOOBEStarted);

    // Flags use 1 for true; the record is marked as a silent update before it is wrapped, so the
    // lifecycle starts from these values.
    appDeliveryInfo.setIsUpdate(1);
    appDeliveryInfo.setIsSilent(1);
    // The retry budget is read from the network config once, when the update starts.
    appDeliveryInfo.setRemainingRetryCounts(networkConfig.getDownloadManagerServiceRetryCount());
    appDeliveryInfo.setDeliveryStatus(DeliveryStatus.QUEUED.getCode());
    // Replaces any earlier currentDelivery; an earlier lifecycle is no longer reachable through
    // cancelUpdate or isInstallStarted.
    currentDelivery = new AppDeliveryLifecycle(appDeliveryInfo, appDeliveryInfoDao, logger, tracking);
    // While OOBE has started, the update is cancelled before any stage runs and is never
    // registered with activeDeliveryTracker.
    if (oobeTrigger.isOOBEStarted) {
      currentDelivery.updateDeliveryStatus(DeliveryStatus.DELIVERY_CANCELLED);
    } else {
      startUpdate(currentDelivery);
    }
    return currentDelivery;
  }

  public boolean isInstallStarted() {
    logger.d(getClass().getSimpleName() + " : isInstallStarted() called:" + currentDelivery);
    // True only while the latest update is in INSTALL_STARTED or RETRY_INSTALL_STARTED; false
    // before any update, when currentDelivery is still null.
    return currentDelivery != null
        && (currentDelivery.getDeliveryStatus() == DeliveryStatus.INSTALL_STARTED
            || currentDelivery.getDeliveryStatus() == DeliveryStatus.RETRY_INSTALL_STARTED);
  }

  public void cancelUpdate() {
    logger.d(getClass().getSimpleName() + " : cancelUpdate() called:" + currentDelivery);
    // No-op before the first update; otherwise only the status changes here, and each later stage
    // decides through its isActive guard whether to continue.
    if (currentDelivery != null) {
      currentDelivery.updateDeliveryStatus(DeliveryStatus.DELIVERY_CANCELLED);
    }
  }

  /**
   * Registers the shared change handler with the tracker before the first stage, then picks that
   * stage by partner strategy; in the non-OAPS case isServiceReachable runs and its result goes to
   * resolveTokensAfterCheck.
   */
  private void startUpdate(AppDeliveryLifecycle delivery) {
    if (!delivery.isActive()) return;
    activeDeliveryTracker.trackDelivery(delivery, deliveryChangeHandler);
    if (PartnerStrategy.isOapsDownloader()) {
      // OAPS downloads skip token resolution
      executeStep(
          delivery,
          deliveryPrerequisiteChecker::getServiceInfo,
          (Boolean isReachable) -> downloadAfterCheck(delivery, isReachable));
    } else {
      executeStep(
          delivery,
          deliveryPrerequisiteChecker::isServiceReachable,
          (Boolean isReachable) -> resolveTokensAfterCheck(delivery, isReachable));
    }
  }

  /**
   * Continuation of the OAPS branch: the reachability result is not consulted and download starts
   * directly.
   */
  @SuppressWarnings("unused")
  private void downloadAfterCheck(AppDeliveryLifecycle delivery, Boolean isReachable) {
    download(delivery);
  }

  public void markExistingApps(List<AppDeliveryLifecycle> deliveries) {
    // The guard checks the latest update, not the entries of the list; downloadAll is handed on as
    // the next stage.
    if (!currentDelivery.isActive()) return;
    executeStep(deliveries, () -> runMarkExistingApps(deliveries), this::downloadAll);
  }

  @SuppressWarnings("unused")
  void resolveTokensAfterCheck(AppDeliveryLifecycle delivery, Boolean isReachable) {
    resolveDownloadTokens(delivery);
  }

  /**
   * Stops if the latest update is inactive, then starts download for each entry still active; with
   * three entries of which one has turned inactive, two downloads start.
   */
  void downloadAll(List<AppDeliveryLifecycle> deliveries) {
    if (!currentDelivery.isActive()) return;
    deliveries.stream()
        .filter(AppDeliveryLifecycle::isActive)
        .forEach(this::download);
  }

  private void resolveDownloadTokens(AppDeliveryLifecycle delivery) {
    if (!delivery.isActive()) return;
    // Status moves to TOKEN_RESOLUTION_STARTED before the resolver runs, and markExistingApps is
    // handed on as the next stage.
    delivery.updateDeliveryStatus(DeliveryStatus.TOKEN_RESOLUTION_STARTED);
    executeStep(
        delivery, () -> this.runResolveDownloadTokens(delivery), this::markExistingApps);
  }

  com.google.common.util.concurrent.ListenableFuture runInstall(AppDeliveryLifecycle delivery) {
    return installer.install(delivery);
  }

  public com.google.common.util.concurrent.ListenableFuture runDownload(AppDeliveryLifecycle delivery) {
    // runDownload and runDownloader both call getDownloader, so the downloader is chosen again on
    // every call.
    return getDownloader().download(delivery);
  }

  com.google.common.util.concurrent.ListenableFuture runDownloader(AppDeliveryLifecycle delivery) {
    return getDownloader().download(delivery);
  }

  private com.google.common.util.concurrent.ListenableFuture runResolveDownloadTokens(AppDeliveryLifecycle delivery) {
    // Wraps the single delivery in a one-element list; the true flag is passed to the resolver
    // unchanged.
    return appDeliverySpecResolver.resolveAppDeliverySpecs(
        Collections.singletonList(delivery), true);
  }

  com.google.common.util.concurrent.ListenableFuture runMarkExistingApps(List<AppDeliveryLifecycle> delivery) {
    return deliveryAppsChecker.markExistingApps(delivery);
  }

  public void download(AppDeliveryLifecycle delivery) {
    if (!delivery.isActive()) return;
    delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_STARTED);
    // With isOapsDownloader or isTMDownloader true the extract stage is skipped and install
    // follows download; otherwise the order is download, extract, install.
    if (PartnerStrategy.isOapsDownloader() || PartnerStrategy.isTMDownloader()) {
      executeStep(delivery, () -> runDownloader(delivery), this::install);
    } else {
      executeStep(delivery, () -> runDownload(delivery), this::extract);
    }
  }

  public void extract(AppDeliveryLifecycle delivery) {
    if (!delivery.isActive()) return;
    logger.d(
        getClass().getSimpleName()
            + " : extract() called with: delivery = ["
            + delivery
            + "]");
    // Within this class extract is reached only from the download branch that uses runDownload;
    // status becomes EXTRACT_STARTED before the extractor runs.
    delivery.updateDeliveryStatus(DeliveryStatus.EXTRACT_STARTED);
    executeStep(delivery, () -> this.runExtract(delivery), this::install);
  }

  com.google.common.util.concurrent.ListenableFuture runExtract(AppDeliveryLifecycle delivery) {
    return extractor.extract(delivery);
  }

  void install(AppDeliveryLifecycle delivery) {
    if (!delivery.isActive()) return;
    // INSTALL_STARTED is one of the two states isInstallStarted reports as true for the latest
    // update.
    delivery.updateDeliveryStatus(DeliveryStatus.INSTALL_STARTED);
    executeStep(delivery, () -> this.runInstall(delivery), this::markDeliverySuccess);
  }

  public void markDeliverySuccess(AppDeliveryLifecycle delivery) {}

  /**
   * Inner class so it can reach the outer logger, handler and tracker; the private constructor
   * means only this coordinator creates it.
   */
  public class DeliveryChangeHandler extends Observable.OnPropertyChangedCallback {

    private DeliveryChangeHandler() {}

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      logger.d(
          getClass().getSimpleName()
              + " : onPropertyChanged() called with: sender = ["
              + sender
              + "], propertyId = ["
              + propertyId
              + "]");
      // stop tracking once the delivery is no longer active
      if (sender instanceof AppDeliveryLifecycle
          && !((AppDeliveryLifecycle) sender).isActive()) {
        // Any other sender, or a lifecycle that is still active, is only logged and stays tracked.
        AppDeliveryLifecycle delivery = (AppDeliveryLifecycle) sender;
        delivery.removeOnPropertyChangedCallback(deliveryChangeHandler); // tear down self
        activeDeliveryTracker.untrackDelivery(delivery); // tear down tracking
      }
    }
  }

  public Downloader getDownloader() {
    // isOapsDownloader is checked before isTMDownloader, so if both report true the
    // RealmeDownloader wins; androidHttpDownloader is used when neither does.
    if (PartnerStrategy.isOapsDownloader()) {
      return realmeDownloaderLazy.get();
    } else if (PartnerStrategy.isTMDownloader()) {
      return tMobileDownloader;
    } else {
      return androidHttpDownloader;
    }
  }
}
