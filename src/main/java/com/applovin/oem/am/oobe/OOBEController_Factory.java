/*
 * Builds OOBEController instances for javax.inject: get() creates one with the no-arg constructor
 * and then passes each of the six providers' values to OOBEController_MembersInjector in a fixed
 * order. Each get() call asks every provider again and returns a new controller. init() is not
 * called here, so the caller must run it before using the controller's storage-backed methods.
 */
package com.applovin.oem.am.oobe;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.tracking.Tracking;
import javax.inject.Provider;


public final class OOBEController_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  private final Provider<OOBETrigger> oobeTriggerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<FeatureControl> featureControlProvider;

  public OOBEController_Factory(Provider<Context> contextProvider,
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

  @Override
  public OOBEController get() {
    // Dependencies are set after construction, so the controller cannot use them from its
    // constructor.
    OOBEController instance = newInstance();
    OOBEController_MembersInjector.injectContext(instance, contextProvider.get());
    OOBEController_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    OOBEController_MembersInjector.injectOobeTrigger(instance, oobeTriggerProvider.get());
    OOBEController_MembersInjector.injectLogger(instance, loggerProvider.get());
    OOBEController_MembersInjector.injectTracking(instance, trackingProvider.get());
    OOBEController_MembersInjector.injectFeatureControl(instance, featureControlProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; none of them is queried until get() runs.
   */
  public static OOBEController_Factory create(Provider<Context> contextProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<OOBETrigger> oobeTriggerProvider, Provider<Logger> loggerProvider,
      Provider<Tracking> trackingProvider, Provider<FeatureControl> featureControlProvider) {
    return new OOBEController_Factory(contextProvider, configManagerProvider, oobeTriggerProvider, loggerProvider, trackingProvider, featureControlProvider);
  }

  public static OOBEController newInstance() {
    return new OOBEController();
  }
}
