package com.applovin.oem.am.services.delivery.prerequisites;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import r9.a_2;

public final class DeliveryPrerequisiteChecker_Factory implements a_2<DeliveryPrerequisiteChecker> {
  private final a_2<Context> contextProvider;

  private final a_2<Logger> loggerProvider;

  public DeliveryPrerequisiteChecker_Factory(a_2<Context> contextProvider,
      a_2<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeliveryPrerequisiteChecker get() {
    DeliveryPrerequisiteChecker instance = newInstance();
    DeliveryPrerequisiteChecker_MembersInjector.injectContext(instance, contextProvider.get());
    DeliveryPrerequisiteChecker_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static DeliveryPrerequisiteChecker_Factory create(a_2<Context> contextProvider,
      a_2<Logger> loggerProvider) {
    return new DeliveryPrerequisiteChecker_Factory(contextProvider, loggerProvider);
  }

  public static DeliveryPrerequisiteChecker newInstance() {
    return new DeliveryPrerequisiteChecker();
  }
}
