/*
 * Dagger-style provider that builds a DeliveryAppsChecker with its no-argument constructor. It
 * then sets the logger, context and app checker through the members injector's static setters.
 * Each get call reads the three providers again and returns a new instance.
 */
package com.applovin.oem.am.services.delivery.prerequisites;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.AppExistingChecker;
import javax.inject.Provider;


public final class DeliveryAppsChecker_Factory implements Provider<DeliveryAppsChecker> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppExistingChecker> appExistingCheckerProvider;

  public DeliveryAppsChecker_Factory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<AppExistingChecker> appExistingCheckerProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.appExistingCheckerProvider = appExistingCheckerProvider;
  }

  @Override
  public DeliveryAppsChecker get() {
    // The fields are set after construction, so the instance has null fields until these three
    // calls finish.
    DeliveryAppsChecker instance = newInstance();
    DeliveryAppsChecker_MembersInjector.injectLogger(instance, loggerProvider.get());
    DeliveryAppsChecker_MembersInjector.injectContext(instance, contextProvider.get());
    DeliveryAppsChecker_MembersInjector.injectAppExistingChecker(instance, appExistingCheckerProvider.get());
    return instance;
  }

  /**
   * Static creation method that only stores the three providers. No checker is built until get is
   * called.
   */
  public static DeliveryAppsChecker_Factory create(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<AppExistingChecker> appExistingCheckerProvider) {
    return new DeliveryAppsChecker_Factory(loggerProvider, contextProvider, appExistingCheckerProvider);
  }

  /**
   * Builds a bare checker with no fields set, so callers must inject them before use.
   */
  public static DeliveryAppsChecker newInstance() {
    return new DeliveryAppsChecker();
  }
}
