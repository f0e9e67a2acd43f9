/*
 * Fills context, logger and tracking on an OOBETrigger that already exists. injectMembers reads
 * each stored provider once and hands the value to that field's static setter. OOBETrigger_Factory
 * calls the same static setters after it constructs a trigger, so both paths write the fields
 * identically.
 */
package com.applovin.oem.am.oobe;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OOBETrigger_MembersInjector implements MembersInjector<OOBETrigger> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Tracking> trackingProvider;

  public OOBETrigger_MembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<OOBETrigger> create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Tracking> trackingProvider) {
    return new OOBETrigger_MembersInjector(contextProvider, loggerProvider, trackingProvider);
  }

  @Override
  public void injectMembers(OOBETrigger instance) {
    // OOBETrigger reads none of these fields until one of its methods runs, so the write order
    // here makes no difference to it.
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectContext(OOBETrigger instance, Context context) {
    instance.context = context;
  }

  // Not null-checked; a null logger makes every OOBETrigger method throw NullPointerException at
  // its first logging call.
  public static void injectLogger(OOBETrigger instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTracking(OOBETrigger instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
