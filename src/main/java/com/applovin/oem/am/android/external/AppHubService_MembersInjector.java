/*
 * Performs Dagger field injection of AppHubService's five public dependencies: the logger, the
 * random-id manager, the direct-download manager, feature control and tracking. Each has its own
 * Provider held in a final field. injectMembers asks every provider for a value and assigns it
 * through a static setter. Generated component code can also call those setters directly with
 * values it already holds.
 */
package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.dd.DirectDownloadServiceManager;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppHubService_MembersInjector implements MembersInjector<AppHubService> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;

  private final Provider<DirectDownloadServiceManager> directDownloadServiceManagerProvider;

  private final Provider<FeatureControl> featureControlProvider;

  private final Provider<Tracking> trackingProvider;

  // The constructor only stores the five providers and calls none of them, so no dependency is
  // created until injectMembers runs.
  public AppHubService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
      Provider<DirectDownloadServiceManager> directDownloadServiceManagerProvider,
      Provider<FeatureControl> featureControlProvider, Provider<Tracking> trackingProvider) {
    this.loggerProvider = loggerProvider;
    this.appLovinRandomIdManagerProvider = appLovinRandomIdManagerProvider;
    this.directDownloadServiceManagerProvider = directDownloadServiceManagerProvider;
    this.featureControlProvider = featureControlProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<AppHubService> create(Provider<Logger> loggerProvider,
      Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
      Provider<DirectDownloadServiceManager> directDownloadServiceManagerProvider,
      Provider<FeatureControl> featureControlProvider, Provider<Tracking> trackingProvider) {
    return new AppHubService_MembersInjector(loggerProvider, appLovinRandomIdManagerProvider, directDownloadServiceManagerProvider, featureControlProvider, trackingProvider);
  }

  // The providers are queried in declaration order, one get() per field on each call. Whether
  // repeated calls yield the same objects depends on how each binding is scoped.
  @Override
  public void injectMembers(AppHubService instance) {
    injectLogger(instance, loggerProvider.get());
    injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
    injectDirectDownloadServiceManager(instance, directDownloadServiceManagerProvider.get());
    injectFeatureControl(instance, featureControlProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  // Each static setter writes one public field with no check, so a null argument leaves that field
  // null, and binder methods that use it would throw NullPointerException.
  public static void injectLogger(AppHubService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAppLovinRandomIdManager(AppHubService instance,
      AppLovinRandomIdManager appLovinRandomIdManager) {
    instance.appLovinRandomIdManager = appLovinRandomIdManager;
  }

  public static void injectDirectDownloadServiceManager(AppHubService instance,
      DirectDownloadServiceManager directDownloadServiceManager) {
    instance.directDownloadServiceManager = directDownloadServiceManager;
  }

  public static void injectFeatureControl(AppHubService instance, FeatureControl featureControl) {
    instance.featureControl = featureControl;
  }

  public static void injectTracking(AppHubService instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
