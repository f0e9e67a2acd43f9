package com.applovin.oem.am.android.utils;

import com.applovin.array.common.logger.Logger;

import r9.a_2;

/**
 * Each get() call builds a new capper with fresh, empty counters, so caps only hold within one
 * instance.
 */
public final class ReceiverFrequencyCapper_Factory implements a_2<ReceiverFrequencyCapper> {
  private final a_2<Logger> loggerProvider;

  public ReceiverFrequencyCapper_Factory(a_2<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReceiverFrequencyCapper get() {
    // The capper has a no-argument constructor and a public logger field, which is set right after
    // construction.
    ReceiverFrequencyCapper instance = newInstance();
    ReceiverFrequencyCapper_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static ReceiverFrequencyCapper_Factory create(a_2<Logger> loggerProvider) {
    return new ReceiverFrequencyCapper_Factory(loggerProvider);
  }

  public static ReceiverFrequencyCapper newInstance() {
    return new ReceiverFrequencyCapper();
  }
}
