/*
 * Fills the three public fields of an existing DeliveryAppsChecker from providers. injectMembers
 * takes one value from each provider and writes it through the static setters. The factory calls
 * those setters directly as well, so both paths set fields the same way.
 */
package com.applovin.oem.am.services.delivery.prerequisites;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.AppExistingChecker;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class DeliveryAppsChecker_MembersInjector implements MembersInjector<DeliveryAppsChecker> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppExistingChecker> appExistingCheckerProvider;

  public DeliveryAppsChecker_MembersInjector(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<AppExistingChecker> appExistingCheckerProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.appExistingCheckerProvider = appExistingCheckerProvider;
  }

  public static MembersInjector<DeliveryAppsChecker> create(
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<AppExistingChecker> appExistingCheckerProvider) {
    return
        new DeliveryAppsChecker_MembersInjector(loggerProvider, contextProvider, appExistingCheckerProvider);}

  @Override
  public void injectMembers(DeliveryAppsChecker instance) {
    // Each call asks the providers again, so injecting the same instance twice may assign new
    // objects, depending on provider scope.
    injectLogger(instance, loggerProvider.get());
    injectContext(instance, contextProvider.get());
    injectAppExistingChecker(instance, appExistingCheckerProvider.get());
  }

  /**
   * Each static setter writes straight to a public field, overwriting any earlier value without a
   * null check.
   */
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
