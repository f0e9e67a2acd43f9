/*
 * Fills the six dependency fields of an OOBEController, each with its own Provider that is held
 * from construction. injectMembers asks each provider for one value and writes it straight into
 * the matching field. The static inject methods each set a single field, so they can be used
 * without an injector instance.
 */
package com.applovin.oem.am.oobe;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OOBEController_MembersInjector implements MembersInjector<OOBEController> {
  // The providers are stored rather than their values, so every injectMembers call asks them
  // again. Whether a repeated call hands back the same objects depends on how each provider was
  // bound.
  private final Provider<Context> contextProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  private final Provider<OOBETrigger> oobeTriggerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<FeatureControl> featureControlProvider;

  public OOBEController_MembersInjector(Provider<Context> contextProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<OOBETrigger> oobeTriggerProvider, Provider<Logger> loggerProvider,
      Provider<Tracking> trackingProvider, Provider<FeatureControl> featureControlProvider) {
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.oobeTriggerProvider = oobeTriggerProvider;
    this.loggerProvider = loggerProvider;
    this.trackingProvider = trackingProvider;
    this.featureControlProvider = featureControlProvider;
  }

  public static MembersInjector<OOBEController> create(Provider<Context> contextProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<OOBETrigger> oobeTriggerProvider, Provider<Logger> loggerProvider,
      Provider<Tracking> trackingProvider, Provider<FeatureControl> featureControlProvider) {
    // Arguments are forwarded by position in the constructor's order, so the two parameter lists
    // must stay aligned when a dependency is added.
    return new OOBEController_MembersInjector(contextProvider, configManagerProvider, oobeTriggerProvider, loggerProvider, trackingProvider, featureControlProvider);
  }

  // Fields are written in a fixed order, context first and featureControl last.
  @Override
  public void injectMembers(OOBEController instance) {
    // Each get() runs just before its field is written. A provider that throws leaves the earlier
    // fields set and the later ones untouched.
    injectContext(instance, contextProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectOobeTrigger(instance, oobeTriggerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectFeatureControl(instance, featureControlProvider.get());
  }

  // Assigns the field directly with no null check, so a null argument simply clears it; the field
  // must be visible from this package for the assignment to compile.
  public static void injectContext(OOBEController instance, Context context) {
    instance.context = context;
  }

  public static void injectConfigManager(OOBEController instance, ControlConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectOobeTrigger(OOBEController instance, OOBETrigger oobeTrigger) {
    instance.oobeTrigger = oobeTrigger;
  }

  public static void injectLogger(OOBEController instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTracking(OOBEController instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectFeatureControl(OOBEController instance, FeatureControl featureControl) {
    instance.featureControl = featureControl;
  }
}
