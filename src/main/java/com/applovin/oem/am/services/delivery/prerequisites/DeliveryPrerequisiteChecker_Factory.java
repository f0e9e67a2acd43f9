/*
 * Dagger-style provider that builds a DeliveryPrerequisiteChecker with its no-argument
 * constructor, then sets its context and logger through the members injector's static setters.
 * Each get call returns a new instance.
 */
package com.applovin.oem.am.services.delivery.prerequisites;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class DeliveryPrerequisiteChecker_Factory implements Provider<DeliveryPrerequisiteChecker> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public DeliveryPrerequisiteChecker_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeliveryPrerequisiteChecker get() {
    // Context is set before logger. Both stay null until these calls return.
    DeliveryPrerequisiteChecker instance = newInstance();
    DeliveryPrerequisiteChecker_MembersInjector.injectContext(instance, contextProvider.get());
    DeliveryPrerequisiteChecker_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static DeliveryPrerequisiteChecker_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    // Only stores the two providers. Checkers are built later by get.
    return new DeliveryPrerequisiteChecker_Factory(contextProvider, loggerProvider);
  }

  /**
   * Builds a checker with no context or logger, which callers must inject before running any
   * check.
   */
  public static DeliveryPrerequisiteChecker newInstance() {
    return new DeliveryPrerequisiteChecker();
  }
}
