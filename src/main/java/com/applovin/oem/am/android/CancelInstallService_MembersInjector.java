/*
 * Sets CancelInstallService's logger and delivery coordinator fields from Dagger providers.
 * injectMembers draws one instance from each provider, logger first, and hands them to the static
 * setters. The setters can also be called on their own to set a single field.
 */
package com.applovin.oem.am.android;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelInstallService_MembersInjector implements MembersInjector<CancelInstallService> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DeliveryCoordinator> deliveryCoordinatorProvider;

  public CancelInstallService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<DeliveryCoordinator> deliveryCoordinatorProvider) {
    this.loggerProvider = loggerProvider;
    this.deliveryCoordinatorProvider = deliveryCoordinatorProvider;
  }

  public static MembersInjector<CancelInstallService> create(Provider<Logger> loggerProvider,
      Provider<DeliveryCoordinator> deliveryCoordinatorProvider) {
    return new CancelInstallService_MembersInjector(loggerProvider, deliveryCoordinatorProvider);
  }

  @Override
  public void injectMembers(CancelInstallService instance) {
    // A provider is queried on every injectMembers call, so whether instances are shared depends
    // on that provider's scope.
    injectLogger(instance, loggerProvider.get());
    injectDeliveryCoordinator(instance, deliveryCoordinatorProvider.get());
  }

  // Writes the public field directly, replacing any earlier value.
  public static void injectLogger(CancelInstallService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDeliveryCoordinator(CancelInstallService instance,
      DeliveryCoordinator deliveryCoordinator) {
    instance.deliveryCoordinator = deliveryCoordinator;
  }
}
