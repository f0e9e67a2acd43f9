package com.applovin.oem.am.services.delivery.prerequisites;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.AppExistingChecker;

import r9.a_2;

public final class DeliveryAppsChecker_Factory implements a_2<DeliveryAppsChecker> {
  private final a_2<Logger> loggerProvider;

  private final a_2<Context> contextProvider;

  private final a_2<AppExistingChecker> appExistingCheckerProvider;

  public DeliveryAppsChecker_Factory(a_2<Logger> loggerProvider,
      a_2<Context> contextProvider,
      a_2<AppExistingChecker> appExistingCheckerProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.appExistingCheckerProvider = appExistingCheckerProvider;
  }

  @Override
  public DeliveryAppsChecker get() {
    DeliveryAppsChecker instance = newInstance();
    DeliveryAppsChecker_MembersInjector.injectLogger(instance, loggerProvider.get());
    DeliveryAppsChecker_MembersInjector.injectContext(instance, contextProvider.get());
    DeliveryAppsChecker_MembersInjector.injectAppExistingChecker(instance, appExistingCheckerProvider.get());
    return instance;
  }

  public static DeliveryAppsChecker_Factory create(a_2<Logger> loggerProvider,
      a_2<Context> contextProvider,
      a_2<AppExistingChecker> appExistingCheckerProvider) {
    return new DeliveryAppsChecker_Factory(loggerProvider, contextProvider, appExistingCheckerProvider);
  }

  public static DeliveryAppsChecker newInstance() {
    return new DeliveryAppsChecker();
  }
}
