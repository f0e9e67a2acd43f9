package com.applovin.oem.am.oobe;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.tracking.Tracking;

import r9.a_2;

/**
 * Builds a new OOBEController on each get(), pulling every dependency from its provider at that
 * moment. It does not call init(); the caller must do so before using the controller, since
 * storage access depends on it.
 */
public final class OOBEController_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<ControlConfigManager> configManagerProvider;

  private final a_2<OOBETrigger> oobeTriggerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<Tracking> trackingProvider;

  private final a_2<FeatureControl> featureControlProvider;

  public OOBEController_Factory(a_2<Context> contextProvider,
      a_2<ControlConfigManager> configManagerProvider,
      a_2<OOBETrigger> oobeTriggerProvider, a_2<Logger> loggerProvider,
      a_2<Tracking> trackingProvider, a_2<FeatureControl> featureControlProvider) {
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.oobeTriggerProvider = oobeTriggerProvider;
    this.loggerProvider = loggerProvider;
    this.trackingProvider = trackingProvider;
    this.featureControlProvider = featureControlProvider;
  }

  @Override
  public OOBEController get() {
    OOBEController instance = newInstance();
    OOBEController_MembersInjector.injectContext(instance, contextProvider.get());
    OOBEController_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    OOBEController_MembersInjector.injectOobeTrigger(instance, oobeTriggerProvider.get());
    OOBEController_MembersInjector.injectLogger(instance, loggerProvider.get());
    OOBEController_MembersInjector.injectTracking(instance, trackingProvider.get());
    OOBEController_MembersInjector.injectFeatureControl(instance, featureControlProvider.get());
    return instance;
  }

  public static OOBEController_Factory create(a_2<Context> contextProvider,
      a_2<ControlConfigManager> configManagerProvider,
      a_2<OOBETrigger> oobeTriggerProvider, a_2<Logger> loggerProvider,
      a_2<Tracking> trackingProvider, a_2<FeatureControl> featureControlProvider) {
    return new OOBEController_Factory(contextProvider, configManagerProvider, oobeTriggerProvider, loggerProvider, trackingProvider, featureControlProvider);
  }

  /**
   * Returns a controller with no dependencies injected; callers of this method must inject them
   * and then call init().
   */
  public static OOBEController newInstance() {
    return new OOBEController();
  }
}
