/*
 * Builds a SelfUpdateCoordinator by field injection: the coordinator is created with its
 * no-argument constructor, then each of its 17 public fields is set from the matching provider.
 * The factory only stores providers, so each get() call builds a new coordinator and asks the
 * providers for their values at that moment. Two fields, the RealmeDownloader and the error
 * handler, receive DoubleCheck.lazy wrappers instead of values, so those objects are created only
 * when the coordinator first asks for them.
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
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements the raw Provider type, so code holding it as a plain Provider gets the coordinator
 * back typed as Object and must cast it.
 */
public final class SelfUpdateCoordinator_Factory implements Provider {
  /**
   * One provider per coordinator field; none of them is called until get() runs, so building the
   * factory creates no dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider;

  private final Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider;

  private final Provider<AndroidHttpDownloader> androidHttpDownloaderProvider;

  /**
   * Kept as a plain provider even though the coordinator field is a dagger.Lazy; get() does the
   * wrapping.
   */
  private final Provider<RealmeDownloader> realmeDownloaderLazyProvider;

  private final Provider<Installer> installerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<OOBETrigger> oobeTriggerProvider;

  private final Provider<TMobileDownloader> tMobileDownloaderProvider;

  private final Provider<FeatureControl> featureControlProvider;

  private final Provider<DeliveryAppExtractor> extractorProvider;

  /**
   * Also wrapped lazily in get(), so the error handler is created when getErrorHandler is first
   * called, not when the coordinator is built.
   */
  private final Provider<DeliveryErrorHandler> errorHandlerProvider;

  private final Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider;

  /**
   * Only stores the providers; create passes its arguments to this constructor in the same
   * positional order.
   */
  public SelfUpdateCoordinator_Factory(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      Provider<AndroidHttpDownloader> androidHttpDownloaderProvider,
      Provider<RealmeDownloader> realmeDownloaderLazyProvider,
      Provider<Installer> installerProvider,
      Provider<Tracking> trackingProvider,
      Provider<OOBETrigger> oobeTriggerProvider,
      Provider<TMobileDownloader> tMobileDownloaderProvider,
      Provider<FeatureControl> featureControlProvider,
      Provider<DeliveryAppExtractor> extractorProvider,
      Provider<DeliveryErrorHandler> errorHandlerProvider,
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider) {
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
    // Bare coordinator from newInstance; until the injections below run, every one of its fields
    // is null.
    SelfUpdateCoordinator instance = newInstance();
    // Each provider except the two wrapped lazily is queried once per get() call, in the order
    // written here, and its value is stored straight into the field.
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
    // This field is typed dagger.Lazy, so it receives the provider passed through dagger.internal.DoubleCheck.a instead of a
    // value fetched here.
    SelfUpdateCoordinator_MembersInjector.injectRealmeDownloaderLazy(
        instance, DoubleCheck.lazy(realmeDownloaderLazyProvider));
    SelfUpdateCoordinator_MembersInjector.injectInstaller(instance, installerProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectTracking(instance, trackingProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectOobeTrigger(instance, oobeTriggerProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectTMobileDownloader(
        instance, tMobileDownloaderProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectFeatureControl(
        instance, featureControlProvider.get());
    SelfUpdateCoordinator_MembersInjector.injectExtractor(instance, extractorProvider.get());
    // A new lazy wrapper is built on every get() call, so each coordinator resolves its own
    // handler on first use rather than reusing one cached by an earlier coordinator's wrapper.
    SelfUpdateCoordinator_MembersInjector.injectErrorHandler(
        instance, DoubleCheck.lazy(errorHandlerProvider));
    SelfUpdateCoordinator_MembersInjector.injectActiveDeliveryTracker(
        instance, activeDeliveryTrackerProvider.get());
    // Every one of the 17 fields has now been set, so the coordinator can accept startUpdate
    // calls.
    return instance;
  }

  /**
   * Static entry point that forwards all 17 providers unchanged to the constructor; the parameter
   * order mirrors the constructor's parameters.
   */
  public static SelfUpdateCoordinator_Factory create(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      Provider<AndroidHttpDownloader> androidHttpDownloaderProvider,
      Provider<RealmeDownloader> realmeDownloaderLazyProvider,
      Provider<Installer> installerProvider,
      Provider<Tracking> trackingProvider,
      Provider<OOBETrigger> oobeTriggerProvider,
      Provider<TMobileDownloader> tMobileDownloaderProvider,
      Provider<FeatureControl> featureControlProvider,
      Provider<DeliveryAppExtractor> extractorProvider,
      Provider<DeliveryErrorHandler> errorHandlerProvider,
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider) {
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
   * Creates an uninjected coordinator; a caller using it directly must set every field itself
   * before calling any coordinator method, since even logging reads the logger field.
   */
  public static SelfUpdateCoordinator newInstance() {
    return new SelfUpdateCoordinator();
  }
}
