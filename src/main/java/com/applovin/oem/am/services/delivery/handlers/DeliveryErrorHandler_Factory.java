/*
 * Supplies DeliveryErrorHandler instances for injection. get builds a handler with the no-argument
 * constructor and sets its logger from the provider through the members injector, so each call
 * returns a new handler.
 */
package com.applovin.oem.am.services.delivery.handlers;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class DeliveryErrorHandler_Factory implements Provider<DeliveryErrorHandler> {

  private final Provider<Logger> loggerProvider;

  public DeliveryErrorHandler_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeliveryErrorHandler get() {
    DeliveryErrorHandler instance = newInstance();
    DeliveryErrorHandler_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static DeliveryErrorHandler_Factory create(Provider<Logger> loggerProvider) {
    return new DeliveryErrorHandler_Factory(loggerProvider);
  }

  /**
   * Returns a handler whose logger is null; handleException cannot log until injectLogger has been
   * called.
   */
  public static DeliveryErrorHandler newInstance() {
    return new DeliveryErrorHandler();
  }
}
