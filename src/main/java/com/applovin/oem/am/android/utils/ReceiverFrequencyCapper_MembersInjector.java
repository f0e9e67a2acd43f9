/*
 * Sets the public logger field of an existing ReceiverFrequencyCapper. injectMembers pulls a
 * logger from the provider and hands it to the static injectLogger, which the factory also calls
 * directly. A second injection only replaces the logger and leaves the capper's counters
 * untouched.
 */
package com.applovin.oem.am.android.utils;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class ReceiverFrequencyCapper_MembersInjector implements MembersInjector<ReceiverFrequencyCapper> {
  private final Provider<Logger> loggerProvider;

  public ReceiverFrequencyCapper_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ReceiverFrequencyCapper> create(Provider<Logger> loggerProvider) {
    return new ReceiverFrequencyCapper_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ReceiverFrequencyCapper instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(ReceiverFrequencyCapper instance, Logger logger) {
    instance.logger = logger;
  }
}
