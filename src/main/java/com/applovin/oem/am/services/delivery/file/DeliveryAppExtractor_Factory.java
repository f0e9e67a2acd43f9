/*
 * Supplies DeliveryAppExtractor instances for injection. get creates one with the no-argument
 * constructor, then sets its logger and context through the members injector. It reads both
 * providers again on every call, so each call returns a new, fully wired extractor.
 */
package com.applovin.oem.am.services.delivery.file;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class DeliveryAppExtractor_Factory implements Provider<DeliveryAppExtractor> {

  private final Provider<Logger> loggerProvider;
  private final Provider<Context> contextProvider;

  public DeliveryAppExtractor_Factory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryAppExtractor get() {
    DeliveryAppExtractor instance = newInstance();
    DeliveryAppExtractor_MembersInjector.injectLogger(instance, loggerProvider.get());
    DeliveryAppExtractor_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static DeliveryAppExtractor_Factory create(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    return new DeliveryAppExtractor_Factory(loggerProvider, contextProvider);
  }

  /**
   * Returns a bare instance whose context and logger are still null; they must be injected before
   * extract is called.
   */
  public static DeliveryAppExtractor newInstance() {
    return new DeliveryAppExtractor();
  }
}
