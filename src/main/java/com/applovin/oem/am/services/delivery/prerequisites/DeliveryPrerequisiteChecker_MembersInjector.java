package com.applovin.oem.am.services.delivery.prerequisites;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import r9.a_2;

import t8.b_2;

public final class DeliveryPrerequisiteChecker_MembersInjector implements b_2<DeliveryPrerequisiteChecker> {
  private final a_2<Context> contextProvider;

  private final a_2<Logger> loggerProvider;

  public DeliveryPrerequisiteChecker_MembersInjector(a_2<Context> contextProvider,
      a_2<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static b_2<DeliveryPrerequisiteChecker> create(
      a_2<Context> contextProvider, a_2<Logger> loggerProvider) {
    return new DeliveryPrerequisiteChecker_MembersInjector(contextProvider, loggerProvider);}

  @Override
  public void injectMembers(DeliveryPrerequisiteChecker instance) {
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectContext(DeliveryPrerequisiteChecker instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(DeliveryPrerequisiteChecker instance, Logger logger) {
    instance.logger = logger;
  }
}
