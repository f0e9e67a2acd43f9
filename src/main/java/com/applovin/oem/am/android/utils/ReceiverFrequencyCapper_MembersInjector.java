package com.applovin.oem.am.android.utils;

import com.applovin.array.common.logger.Logger;

import r9.a_2;
import t8.b_2;

/**
 * Sets the logger on an already constructed capper; it must be set before isCapped runs, since
 * that method logs warnings.
 */
public final class ReceiverFrequencyCapper_MembersInjector implements b_2<ReceiverFrequencyCapper> {
  private final a_2<Logger> loggerProvider;

  public ReceiverFrequencyCapper_MembersInjector(a_2<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static b_2<ReceiverFrequencyCapper> create(a_2<Logger> loggerProvider) {
    return new ReceiverFrequencyCapper_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ReceiverFrequencyCapper instance) {
    // Reads the provider on every call, replacing any logger set before.
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(ReceiverFrequencyCapper instance, Logger logger) {
    instance.logger = logger;
  }
}
