/*
 * Fills the context and logger fields of an existing DeliveryPrerequisiteChecker from two
 * providers. injectMembers and the factory both go through the same static setters.
 */
package com.applovin.oem.am.services.delivery.prerequisites;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class DeliveryPrerequisiteChecker_MembersInjector implements MembersInjector<DeliveryPrerequisiteChecker> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public DeliveryPrerequisiteChecker_MembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<DeliveryPrerequisiteChecker> create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new DeliveryPrerequisiteChecker_MembersInjector(contextProvider, loggerProvider);}

  @Override
  public void injectMembers(DeliveryPrerequisiteChecker instance) {
    // Each call takes fresh values from the providers and overwrites the current fields.
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The static setters assign the public fields directly, without a null check.
   */
  public static void injectContext(DeliveryPrerequisiteChecker instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(DeliveryPrerequisiteChecker instance, Logger logger) {
    instance.logger = logger;
  }
}
