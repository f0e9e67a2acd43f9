/*
 * Dagger provider for ReceiverFrequencyCapper. get constructs a new capper and sets its logger
 * through the MembersInjector's static setter. Each instance built here starts with empty
 * per-action invocation counts and timestamps.
 */
package com.applovin.oem.am.android.utils;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class ReceiverFrequencyCapper_Factory implements Provider<ReceiverFrequencyCapper> {
  private final Provider<Logger> loggerProvider;

  public ReceiverFrequencyCapper_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReceiverFrequencyCapper get() {
    ReceiverFrequencyCapper instance = newInstance();
    ReceiverFrequencyCapper_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static ReceiverFrequencyCapper_Factory create(Provider<Logger> loggerProvider) {
    return new ReceiverFrequencyCapper_Factory(loggerProvider);
  }

  public static ReceiverFrequencyCapper newInstance() {
    return new ReceiverFrequencyCapper();
  }
}
