package com.applovin.oem.am.services.delivery.file;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import r9.a_2;

/**
 * DeliveryAppExtractor has only a no-arg constructor, so logger and context are assigned after
 * construction. Both are needed before extract runs.
 */
public final class DeliveryAppExtractor_Factory implements a_2<DeliveryAppExtractor> {

  private final a_2<Logger> loggerProvider;
  private final a_2<Context> contextProvider;

  public DeliveryAppExtractor_Factory(a_2<Logger> loggerProvider,
      a_2<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryAppExtractor get() {
    // Fields are set in the same order as DeliveryAppExtractor_MembersInjector.injectMembers uses.
    DeliveryAppExtractor instance = newInstance();
    DeliveryAppExtractor_MembersInjector.injectLogger(instance, loggerProvider.get());
    DeliveryAppExtractor_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static DeliveryAppExtractor_Factory create(a_2<Logger> loggerProvider,
      a_2<Context> contextProvider) {
    return new DeliveryAppExtractor_Factory(loggerProvider, contextProvider);
  }

  public static DeliveryAppExtractor newInstance() {
    return new DeliveryAppExtractor();
  }
}
