/*
 * Gives a PreOOBELauncherActivity nine dependencies as deferred handles instead of ready objects.
 * It keeps one Provider per dependency. injectMembers wraps each provider in DoubleCheck.lazy and
 * stores the resulting Lazy in the activity's matching field, so nothing is built during injection
 * itself. A dependency is created the first time the activity calls get() on its Lazy, and that
 * handle returns the same object on every later call. create only forwards to the constructor, and
 * each static setter writes one field.
 */
package com.applovin.oem.am.oobe;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.AppStartManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.services.update.SelfUpdateChecker;
import com.applovin.oem.am.services.update.SelfUpdateCoordinator;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreOOBELauncherActivity_MembersInjector implements MembersInjector<PreOOBELauncherActivity> {
  // Despite the Lazy suffix, these fields hold plain providers. Laziness is added only in
  // injectMembers, so each injection makes fresh Lazy handles.
  private final Provider<OOBETrigger> oobeTriggerLazyProvider;

  private final Provider<OOBEController> oobeControllerLazyProvider;

  private final Provider<SelfUpdateChecker> selfUpdateCheckerLazyProvider;

  private final Provider<ControlConfigManager> configManagerLazyProvider;

  private final Provider<Logger> loggerLazyProvider;

  private final Provider<AppStartManager> appStartManagerLazyProvider;

  private final Provider<SelfUpdateCoordinator> selfUpdateCoordinatorLazyProvider;

  private final Provider<Tracking> trackingLazyProvider;

  private final Provider<FeatureControl> featureControlLazyProvider;

  public PreOOBELauncherActivity_MembersInjector(Provider<OOBETrigger> oobeTriggerLazyProvider,
      Provider<OOBEController> oobeControllerLazyProvider,
      Provider<SelfUpdateChecker> selfUpdateCheckerLazyProvider,
      Provider<ControlConfigManager> configManagerLazyProvider,
      Provider<Logger> loggerLazyProvider, Provider<AppStartManager> appStartManagerLazyProvider,
      Provider<SelfUpdateCoordinator> selfUpdateCoordinatorLazyProvider,
      Provider<Tracking> trackingLazyProvider, Provider<FeatureControl> featureControlLazyProvider) {
    this.oobeTriggerLazyProvider = oobeTriggerLazyProvider;
    this.oobeControllerLazyProvider = oobeControllerLazyProvider;
    this.selfUpdateCheckerLazyProvider = selfUpdateCheckerLazyProvider;
    this.configManagerLazyProvider = configManagerLazyProvider;
    this.loggerLazyProvider = loggerLazyProvider;
    this.appStartManagerLazyProvider = appStartManagerLazyProvider;
    this.selfUpdateCoordinatorLazyProvider = selfUpdateCoordinatorLazyProvider;
    this.trackingLazyProvider = trackingLazyProvider;
    this.featureControlLazyProvider = featureControlLazyProvider;
  }

  public static MembersInjector<PreOOBELauncherActivity> create(
      Provider<OOBETrigger> oobeTriggerLazyProvider,
      Provider<OOBEController> oobeControllerLazyProvider,
      Provider<SelfUpdateChecker> selfUpdateCheckerLazyProvider,
      Provider<ControlConfigManager> configManagerLazyProvider,
      Provider<Logger> loggerLazyProvider, Provider<AppStartManager> appStartManagerLazyProvider,
      Provider<SelfUpdateCoordinator> selfUpdateCoordinatorLazyProvider,
      Provider<Tracking> trackingLazyProvider, Provider<FeatureControl> featureControlLazyProvider) {
    // Arguments pass through by position in the constructor's order. All nine types differ, so a
    // mismatched order fails to compile instead of silently crossing wires.
    return new PreOOBELauncherActivity_MembersInjector(oobeTriggerLazyProvider, oobeControllerLazyProvider, selfUpdateCheckerLazyProvider, configManagerLazyProvider, loggerLazyProvider, appStartManagerLazyProvider, selfUpdateCoordinatorLazyProvider, trackingLazyProvider, featureControlLazyProvider);
  }

  // No get() runs here, so a provider that throws fails at the activity's first use of that
  // dependency, not during injection.
  @Override
  public void injectMembers(PreOOBELauncherActivity instance) {
    // DoubleCheck.lazy builds the value on the first get() under a lock and caches it. Two threads
    // reading the same handle therefore still share one trigger.
    injectOobeTriggerLazy(instance, DoubleCheck.lazy(oobeTriggerLazyProvider));
    injectOobeControllerLazy(instance, DoubleCheck.lazy(oobeControllerLazyProvider));
    injectSelfUpdateCheckerLazy(instance, DoubleCheck.lazy(selfUpdateCheckerLazyProvider));
    injectConfigManagerLazy(instance, DoubleCheck.lazy(configManagerLazyProvider));
    injectLoggerLazy(instance, DoubleCheck.lazy(loggerLazyProvider));
    injectAppStartManagerLazy(instance, DoubleCheck.lazy(appStartManagerLazyProvider));
    injectSelfUpdateCoordinatorLazy(instance, DoubleCheck.lazy(selfUpdateCoordinatorLazyProvider));
    injectTrackingLazy(instance, DoubleCheck.lazy(trackingLazyProvider));
    injectFeatureControlLazy(instance, DoubleCheck.lazy(featureControlLazyProvider));
  }

  // Overwrites without a check, so injecting the same activity twice swaps in a new handle and
  // drops whatever the old one had cached.
  public static void injectOobeTriggerLazy(PreOOBELauncherActivity instance,
      Lazy<OOBETrigger> oobeTriggerLazy) {
    instance.oobeTriggerLazy = oobeTriggerLazy;
  }

  public static void injectOobeControllerLazy(PreOOBELauncherActivity instance,
      Lazy<OOBEController> oobeControllerLazy) {
    instance.oobeControllerLazy = oobeControllerLazy;
  }

  public static void injectSelfUpdateCheckerLazy(PreOOBELauncherActivity instance,
      Lazy<SelfUpdateChecker> selfUpdateCheckerLazy) {
    instance.selfUpdateCheckerLazy = selfUpdateCheckerLazy;
  }

  public static void injectConfigManagerLazy(PreOOBELauncherActivity instance,
      Lazy<ControlConfigManager> configManagerLazy) {
    instance.configManagerLazy = configManagerLazy;
  }

  // The logger is deferred as well, so the activity's first log call is what creates it.
  public static void injectLoggerLazy(PreOOBELauncherActivity instance, Lazy<Logger> loggerLazy) {
    instance.loggerLazy = loggerLazy;
  }

  public static void injectAppStartManagerLazy(PreOOBELauncherActivity instance,
      Lazy<AppStartManager> appStartManagerLazy) {
    instance.appStartManagerLazy = appStartManagerLazy;
  }

  public static void injectSelfUpdateCoordinatorLazy(PreOOBELauncherActivity instance,
      Lazy<SelfUpdateCoordinator> selfUpdateCoordinatorLazy) {
    instance.selfUpdateCoordinatorLazy = selfUpdateCoordinatorLazy;
  }

  public static void injectTrackingLazy(PreOOBELauncherActivity instance,
      Lazy<Tracking> trackingLazy) {
    instance.trackingLazy = trackingLazy;
  }

  // Last of the nine setters. A new dependency needs a field, a constructor parameter, a create
  // parameter, a setter and one line in injectMembers.
  public static void injectFeatureControlLazy(PreOOBELauncherActivity instance,
      Lazy<FeatureControl> featureControlLazy) {
    instance.featureControlLazy = featureControlLazy;
  }
}
