package com.applovin.oem.am.services.update;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.device.realme.RealmeDownloader;
import com.applovin.oem.am.device.tmobile.TMobileDownloader;
import com.applovin.oem.am.oobe.OOBETrigger;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;
import com.applovin.oem.am.services.delivery.file.DeliveryAppExtractor;
import com.applovin.oem.am.services.delivery.handlers.DeliveryErrorHandler;
import com.applovin.oem.am.services.delivery.installation.Installer;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryAppsChecker;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import com.applovin.oem.am.services.delivery.token_resolver.AppDeliverySpecResolver;
import com.applovin.oem.am.tracking.Tracking;

/**
 * Builds a SelfUpdateCoordinator with every public field filled in. Each get() call returns a new
 * coordinator, not a shared one.
 */
public final class SelfUpdateCoordinator_Factory implements r9.a_2 {
  /**
   * One provider for each injected field of SelfUpdateCoordinator. The providers are stored here
   * and nothing is fetched until get().
   */
  private final r9.a_2<Context> contextProvider;

  private final r9.a_2<Logger> loggerProvider;

  private final r9.a_2<NetworkConfig> networkConfigProvider;

  private final r9.a_2<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider;

  private final r9.a_2<AppDeliverySpecResolver> appDeliverySpecResolverProvider;

  private final r9.a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final r9.a_2<DeliveryAppsChecker> deliveryAppsCheckerProvider;

  private final r9.a_2<AndroidHttpDownloader> androidHttpDownloaderProvider;

  private final r9.a_2<RealmeDownloader> realmeDownloaderLazyProvider;

  private final r9.a_2<Installer> installerProvider;

  private final r9.a_2<Tracking> trackingProvider;

  private final r9.a_2<OOBETrigger> oobeTriggerProvider;

  private final r9.a_2<TMobileDownloader> tMobileDownloaderProvider;

  private final r9.a_2<FeatureControl> featureControlProvider;

  private final r9.a_2<DeliveryAppExtractor> extractorProvider;

  private final r9.a_2<DeliveryErrorHandler> errorHandlerProvider;

  private final r9.a_2<ActiveDeliveryTracker> activeDeliveryTrackerProvider;

  /**
   * Only stores the providers. No dependency is fetched or created while the factory is being
   * built.
   */
  public SelfUpdateCoordinator_Factory(
      r9.a_2<Context> contextProvider,
      r9.a_2<Logger> loggerProvider,
      r9.a_2<NetworkConfig> networkConfigProvider,
      r9.a_2<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      r9.a_2<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      r9.a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      r9.a_2<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      r9.a_2<AndroidHttpDownloader> androidHttpDownloaderProvider,
      r9.a_2<RealmeDownloader> realmeDownloaderLazyProvider,
      r9.a_2<Installer> installerProvider,
      r9.a_2<Tracking> trackingProvider,
      r9.a_2<OOBETrigger> oobeTriggerProvider,
      r9.a_2<TMobileDownloader> tMobileDownloaderProvider,
      r9.a_2<FeatureControl> featureControlProvider,
      r9.a_2<DeliveryAppExtractor> extractorProvider,
      r9.a_2<DeliveryErrorHandler> errorHandlerProvider,
      r9.a_2<ActiveDeliveryTracker> activeDeliveryTrackerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.deliveryPrerequisiteCheckerProvider = deliveryPrerequisiteCheckerProvider;
    this.appDeliverySpecResolverProvider = appDeliverySpecResolverProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    this.deliveryAppsCheckerProvider = deliveryAppsCheckerProvider;
    this.androidHttpDownloaderProvider = androidHttpDownloaderProvider;
    this.realmeDownloaderLazyProvider = realmeDownloaderLazyProvider;
    this.installerProvider = installerProvider;
    this.trackingProvider = trackingProvider;
    this.oobeTriggerProvider = oobeTriggerProvider;
    this.tMobileDownloaderProvider = tMobileDownloaderProvider;
    this.featureControlProvider = featureControlProvider;
    this.extractorProvider = extractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.activeDeliveryTrackerProvider = activeDeliveryTrackerProvider;
  }

  @Override
  public SelfUpdateCoordinator get() {
    // The no-argument constructor leaves every field null. The coordinator cannot run a stage
    // until the injections below have been done.
    SelfUpdateCoordinator instance = newInstance();
    // Each call fetches a value from every provider once, in this fixed order, before the instance
    // is returned.
    SelfUpdateCoordinator_MembersInjector.injectContext(instance, contextProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectLogger(instance, loggerProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectNetworkConfig(instance, networkConfigProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectDeliveryPrerequisiteChecker(
        instance, deliveryPrerequisiteCheckerProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectAppDeliverySpecResolver(
        instance, appDeliverySpecResolverProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectAppDeliveryInfoDao(
        instance, appDeliveryInfoDaoProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectDeliveryAppsChecker(
        instance, deliveryAppsCheckerProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectAndroidHttpDownloader(
        instance, androidHttpDownloaderProvider.get());
    // This field is typed t8.a_2, so it receives the provider passed through c9.a_2.a instead of a
    // value fetched here.
    SelfUpdateCoordinator_MembersInjector.injectRealmeDownloaderLazy(
        instance, c9.a_2.a(realmeDownloaderLazyProvider));
    SelfUpdateCoordinator_MembersInjector.injectInstaller(instance, installerProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectTracking(instance, trackingProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectOobeTrigger(instance, oobeTriggerProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectTMobileDownloader(
        instance, tMobileDownloaderProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectFeatureControl(
        instance, featureControlProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectExtractor(instance, extractorProvider.get());
    // Like the downloader above, the error handler gets the wrapped provider rather than an
    // instance. getErrorHandler calls get() on it each time it is used.
    SelfUpdateCoordinator_MembersInjector.injectErrorHandler(
        instance, c9.a_2.a(errorHandlerProvider));
    SelfUpdateCoordinator_MembersInjector.injectActiveDeliveryTracker(
        instance, activeDeliveryTrackerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same providers in the same order. Swapping two
   * providers of the same type would still compile but inject the wrong dependency.
   */
  public static SelfUpdateCoordinator_Factory create(
      r9.a_2<Context> contextProvider,
      r9.a_2<Logger> loggerProvider,
      r9.a_2<NetworkConfig> networkConfigProvider,
      r9.a_2<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      r9.a_2<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      r9.a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      r9.a_2<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      r9.a_2<AndroidHttpDownloader> androidHttpDownloaderProvider,
      r9.a_2<RealmeDownloader> realmeDownloaderLazyProvider,
      r9.a_2<Installer> installerProvider,
      r9.a_2<Tracking> trackingProvider,
      r9.a_2<OOBETrigger> oobeTriggerProvider,
      r9.a_2<TMobileDownloader> tMobileDownloaderProvider,
      r9.a_2<FeatureControl> featureControlProvider,
      r9.a_2<DeliveryAppExtractor> extractorProvider,
      r9.a_2<DeliveryErrorHandler> errorHandlerProvider,
      r9.a_2<ActiveDeliveryTracker> activeDeliveryTrackerProvider) {
    return new SelfUpdateCoordinator_Factory(
        contextProvider,
        loggerProvider,
        networkConfigProvider,
        deliveryPrerequisiteCheckerProvider,
        appDeliverySpecResolverProvider,
        appDeliveryInfoDaoProvider,
        deliveryAppsCheckerProvider,
        androidHttpDownloaderProvider,
        realmeDownloaderLazyProvider,
        installerProvider,
        trackingProvider,
        oobeTriggerProvider,
        tMobileDownloaderProvider,
        featureControlProvider,
        extractorProvider,
        errorHandlerProvider,
        activeDeliveryTrackerProvider);
  }

  /**
   * Returns a bare coordinator with no fields set. Anyone using this directly must inject every
   * field before calling startUpdate.
   */
  public static SelfUpdateCoordinator newInstance() {
    return new SelfUpdateCoordinator();
  }
}
