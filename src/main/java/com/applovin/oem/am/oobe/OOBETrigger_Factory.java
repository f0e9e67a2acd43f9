/*
 * Builds OOBETrigger objects: get() creates one through the no-argument constructor, then fills
 * context, logger and tracking through OOBETrigger_MembersInjector's static setters, reading each
 * provider once per call.
 */
package com.applovin.oem.am.oobe;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OOBETrigger_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Tracking> trackingProvider;

  public OOBETrigger_Factory(Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public OOBETrigger get() {
    // get() caches nothing, so two calls return two separate triggers, each with its own
    // isOOBEStarted flag starting at false.
    OOBETrigger instance = newInstance();
    OOBETrigger_MembersInjector.injectContext(instance, contextProvider.get());
    OOBETrigger_MembersInjector.injectLogger(instance, loggerProvider.get());
    OOBETrigger_MembersInjector.injectTracking(instance, trackingProvider.get());
    return instance;
  }

  public static OOBETrigger_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Tracking> trackingProvider) {
    return new OOBETrigger_Factory(contextProvider, loggerProvider, trackingProvider);
  }

  // Kept separate from get() so callers can build a bare trigger and set its fields themselves.
  public static OOBETrigger newInstance() {
    return new OOBETrigger();
  }
}
