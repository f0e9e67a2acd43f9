package com.applovin.oem.am.android;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelInstallService_MembersInjector implements t8.b_2<CancelInstallService> {
  private final r9.a_2<Logger> loggerProvider;

  private final r9.a_2<DeliveryCoordinator> deliveryCoordinatorProvider;

  // Holds the providers only; values are fetched each time injectMembers runs.
  public CancelInstallService_MembersInjector(r9.a_2<Logger> loggerProvider,
      r9.a_2<DeliveryCoordinator> deliveryCoordinatorProvider) {
    this.loggerProvider = loggerProvider;
    this.deliveryCoordinatorProvider = deliveryCoordinatorProvider;
  }

  public static t8.b_2<CancelInstallService> create(r9.a_2<Logger> loggerProvider,
      r9.a_2<DeliveryCoordinator> deliveryCoordinatorProvider) {
    return new CancelInstallService_MembersInjector(loggerProvider, deliveryCoordinatorProvider);
  }

  @Override
  public void injectMembers(CancelInstallService instance) {
    // The logger is set before the coordinator, and each provider is queried once per injection.
    injectLogger(instance, loggerProvider.get());
    injectDeliveryCoordinator(instance, deliveryCoordinatorProvider.get());
  }

  // The static setters let a single field be set directly without going through a provider.
  public static void injectLogger(CancelInstallService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDeliveryCoordinator(CancelInstallService instance,
      DeliveryCoordinator deliveryCoordinator) {
    instance.deliveryCoordinator = deliveryCoordinator;
  }
}
