/*
 * Fills the dependency fields of an already constructed SelfUpdateCoordinator from seventeen
 * providers. The providers are captured once, by the constructor or the static create factory.
 * injectMembers then pulls one value from each and passes it to the matching static inject method,
 * whose only job is to assign that field. Two dependencies, the RealmeDownloader and the
 * DeliveryErrorHandler, are handed over as Lazy wrappers rather than resolved objects, so their
 * providers are not called during injection. Each static inject method can also be called on its
 * own to set a single field.
 */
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Holds providers rather than values, so one injector can fill any number of coordinator
 * instances, each getting whatever its providers return at the moment of injection.
 */
public final class SelfUpdateCoordinator_MembersInjector implements MembersInjector<SelfUpdateCoordinator> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider;

  private final Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider;

  private final Provider<AndroidHttpDownloader> androidHttpDownloaderProvider;

  /**
   * Despite its name this is a plain Provider; injectMembers turns it into a Lazy each time it
   * injects an instance.
   */
  private final Provider<RealmeDownloader> realmeDownloaderLazyProvider;

  private final Provider<Installer> installerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<OOBETrigger> oobeTriggerProvider;

  private final Provider<TMobileDownloader> tMobileDownloaderProvider;

  private final Provider<FeatureControl> featureControlProvider;

  private final Provider<DeliveryAppExtractor> extractorProvider;

  /**
   * Also a plain Provider that injectMembers wraps in a Lazy, so the error handler is obtained
   * only when the coordinator first asks for it.
   */
  private final Provider<DeliveryErrorHandler> errorHandlerProvider;

  private final Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until injectMembers
   * runs.
   */
  public SelfUpdateCoordinator_MembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<NetworkConfig> networkConfigProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      Provider<AndroidHttpDownloader> androidHttpDownloaderProvider,
      Provider<RealmeDownloader> realmeDownloaderLazyProvider,
      Provider<Installer> installerProvider, Provider<Tracking> trackingProvider,
      Provider<OOBETrigger> oobeTriggerProvider, Provider<TMobileDownloader> tMobileDownloaderProvider,
      Provider<FeatureControl> featureControlProvider,
      Provider<DeliveryAppExtractor> extractorProvider,
      Provider<DeliveryErrorHandler> errorHandlerProvider,
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider) {
    // A null provider is stored as is and only fails, with a NullPointerException, when
    // injectMembers calls get() on it.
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

  /**
   * Forwards its arguments unchanged to the constructor in the same order; each provider has a
   * distinct type, so a misordered argument fails to compile rather than injecting the wrong
   * object.
   */
  public static MembersInjector<SelfUpdateCoordinator> create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<NetworkConfig> networkConfigProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      Provider<AndroidHttpDownloader> androidHttpDownloaderProvider,
      Provider<RealmeDownloader> realmeDownloaderLazyProvider,
      Provider<Installer> installerProvider, Provider<Tracking> trackingProvider,
      Provider<OOBETrigger> oobeTriggerProvider, Provider<TMobileDownloader> tMobileDownloaderProvider,
      Provider<FeatureControl> featureControlProvider,
      Provider<DeliveryAppExtractor> extractorProvider,
      Provider<DeliveryErrorHandler> errorHandlerProvider,
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider) {
    return new SelfUpdateCoordinator_MembersInjector(contextProvider, loggerProvider, networkConfigProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, appDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, androidHttpDownloaderProvider, realmeDownloaderLazyProvider, installerProvider, trackingProvider, oobeTriggerProvider, tMobileDownloaderProvider, featureControlProvider, extractorProvider, errorHandlerProvider, activeDeliveryTrackerProvider);
  }

  /**
   * Resolves every eager dependency with get() at this moment and assigns it, in the field order
   * below. If any get() throws, injection stops partway and the fields after it stay unset.
   */
  @Override
  public void injectMembers(SelfUpdateCoordinator instance) {
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectNetworkConfig(instance, networkConfigProvider.get());
    injectDeliveryPrerequisiteChecker(instance, deliveryPrerequisiteCheckerProvider.get());
    injectAppDeliverySpecResolver(instance, appDeliverySpecResolverProvider.get());
    injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    injectDeliveryAppsChecker(instance, deliveryAppsCheckerProvider.get());
    injectAndroidHttpDownloader(instance, androidHttpDownloaderProvider.get());
    // DoubleCheck.lazy builds a Lazy that calls the provider on its first get() and caches the
    // result for later calls. The Realme downloader is therefore created only if the coordinator
    // actually uses it.
    injectRealmeDownloaderLazy(instance, DoubleCheck.lazy(realmeDownloaderLazyProvider));
    injectInstaller(instance, installerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectOobeTrigger(instance, oobeTriggerProvider.get());
    injectTMobileDownloader(instance, tMobileDownloaderProvider.get());
    injectFeatureControl(instance, featureControlProvider.get());
    injectExtractor(instance, extractorProvider.get());
    // The coordinator receives a Lazy<DeliveryErrorHandler>, not the handler itself, and must call
    // get() to use it.
    injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
    injectActiveDeliveryTracker(instance, activeDeliveryTrackerProvider.get());
  }

  /**
   * Each static inject method writes straight to the coordinator's field, which is why those
   * fields cannot be private. Calling one again overwrites the earlier value.
   */
  public static void injectContext(SelfUpdateCoordinator instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(SelfUpdateCoordinator instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectNetworkConfig(SelfUpdateCoordinator instance,
      NetworkConfig networkConfig) {
    instance.networkConfig = networkConfig;
  }

  public static void injectDeliveryPrerequisiteChecker(SelfUpdateCoordinator instance,
      DeliveryPrerequisiteChecker deliveryPrerequisiteChecker) {
    instance.deliveryPrerequisiteChecker = deliveryPrerequisiteChecker;
  }

  public static void injectAppDeliverySpecResolver(SelfUpdateCoordinator instance,
      AppDeliverySpecResolver appDeliverySpecResolver) {
    instance.appDeliverySpecResolver = appDeliverySpecResolver;
  }

  public static void injectAppDeliveryInfoDao(SelfUpdateCoordinator instance,
      AppDeliveryInfoDao appDeliveryInfoDao) {
    instance.appDeliveryInfoDao = appDeliveryInfoDao;
  }

  public static void injectDeliveryAppsChecker(SelfUpdateCoordinator instance,
      DeliveryAppsChecker deliveryAppsChecker) {
    instance.deliveryAppsChecker = deliveryAppsChecker;
  }

  public static void injectAndroidHttpDownloader(SelfUpdateCoordinator instance,
      AndroidHttpDownloader androidHttpDownloader) {
    instance.androidHttpDownloader = androidHttpDownloader;
  }

  /**
   * Takes a Lazy, so a caller setting this field directly must wrap the provider itself, as
   * injectMembers does.
   */
  public static void injectRealmeDownloaderLazy(SelfUpdateCoordinator instance,
      Lazy<RealmeDownloader> realmeDownloaderLazy) {
    instance.realmeDownloaderLazy = realmeDownloaderLazy;
  }

  public static void injectInstaller(SelfUpdateCoordinator instance, Installer installer) {
    instance.installer = installer;
  }

  public static void injectTracking(SelfUpdateCoordinator instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectOobeTrigger(SelfUpdateCoordinator instance, OOBETrigger oobeTrigger) {
    instance.oobeTrigger = oobeTrigger;
  }

  public static void injectTMobileDownloader(SelfUpdateCoordinator instance,
      TMobileDownloader tMobileDownloader) {
    instance.tMobileDownloader = tMobileDownloader;
  }

  public static void injectFeatureControl(SelfUpdateCoordinator instance,
      FeatureControl featureControl) {
    instance.featureControl = featureControl;
  }

  public static void injectExtractor(SelfUpdateCoordinator instance,
      DeliveryAppExtractor extractor) {
    instance.extractor = extractor;
  }

  /**
   * Like injectRealmeDownloaderLazy, this expects an already wrapped Lazy rather than a provider
   * or a handler.
   */
  public static void injectErrorHandler(SelfUpdateCoordinator instance,
      Lazy<DeliveryErrorHandler> errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectActiveDeliveryTracker(SelfUpdateCoordinator instance,
      ActiveDeliveryTracker activeDeliveryTracker) {
    instance.activeDeliveryTracker = activeDeliveryTracker;
  }
}
