package com.applovin.oem.am.services.delivery.handlers;

import com.applovin.array.common.logger.Logger;

import r9.a_2;

/**
 * handleException dereferences logger, so an instance from newInstance alone needs its logger
 * injected before use.
 */
public final class DeliveryErrorHandler_Factory implements a_2<DeliveryErrorHandler> {

  private final a_2<Logger> loggerProvider;

  public DeliveryErrorHandler_Factory(a_2<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeliveryErrorHandler get() {
    DeliveryErrorHandler instance = newInstance();
    DeliveryErrorHandler_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static DeliveryErrorHandler_Factory create(a_2<Logger> loggerProvider) {
    return new DeliveryErrorHandler_Factory(loggerProvider);
  }

  public static DeliveryErrorHandler newInstance() {
    return new DeliveryErrorHandler();
  }
}
