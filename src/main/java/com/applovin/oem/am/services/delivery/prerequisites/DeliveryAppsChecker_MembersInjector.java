package com.applovin.oem.am.services.delivery.prerequisites;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.AppExistingChecker;

import r9.a_2;

import t8.b_2;

public final class DeliveryAppsChecker_MembersInjector implements b_2<DeliveryAppsChecker> {
  private final a_2<Logger> loggerProvider;

  private final a_2<Context> contextProvider;

  private final a_2<AppExistingChecker> appExistingCheckerProvider;

  public DeliveryAppsChecker_MembersInjector(a_2<Logger> loggerProvider,
      a_2<Context> contextProvider,
      a_2<AppExistingChecker> appExistingCheckerProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.appExistingCheckerProvider = appExistingCheckerProvider;
  }

  public static b_2<DeliveryAppsChecker> create(
      a_2<Logger> loggerProvider,
      a_2<Context> contextProvider,
      a_2<AppExistingChecker> appExistingCheckerProvider) {
    return
        new DeliveryAppsChecker_MembersInjector(loggerProvider, contextProvider, appExistingCheckerProvider);}

  @Override
  public void injectMembers(DeliveryAppsChecker instance) {
    injectLogger(instance, loggerProvider.get());
    injectContext(instance, contextProvider.get());
    injectAppExistingChecker(instance, appExistingCheckerProvider.get());
  }

  public static void injectLogger(DeliveryAppsChecker instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectContext(DeliveryAppsChecker instance, Context context) {
    instance.context = context;
  }

  public static void injectAppExistingChecker(DeliveryAppsChecker instance,
      AppExistingChecker appExistingChecker) {
    instance.appExistingChecker = appExistingChecker;
  }
}
