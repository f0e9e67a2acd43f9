/*
 * Builds Tracking instances for dependency injection. get() creates a bare Tracking through the
 * no-argument constructor. It then draws one value from each of the four providers and assigns it
 * to the matching public field through Tracking_MembersInjector's static setters. Each get() call
 * asks every provider again, so whether instances share a context, logger, config manager or DAO
 * depends on how those providers are scoped.
 */
package com.applovin.oem.am.tracking;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import javax.inject.Provider;


public final class Tracking_Factory implements Provider<Tracking> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  private final Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider;

  public Tracking_Factory(Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
    this.deliveryInfoDaoProvider = deliveryInfoDaoProvider;
  }

  public static Tracking_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ControlConfigManager> configManagerProvider,
      Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider) {
    return new Tracking_Factory(contextProvider, loggerProvider, configManagerProvider, deliveryInfoDaoProvider);
  }

  /**
   * Returns an empty Tracking; its fields stay null until injected, and the tracking methods
   * dereference logger and configManager.
   */
  public static Tracking newInstance() {
    return new Tracking();
  }

  /**
   * The order is context, logger, config manager, DAO, matching injectMembers; all four must be
   * set before the instance is used.
   */
  @Override
  public Tracking get() {
    Tracking instance = newInstance();
    Tracking_MembersInjector.injectContext(instance, contextProvider.get());
    Tracking_MembersInjector.injectLogger(instance, loggerProvider.get());
    Tracking_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    Tracking_MembersInjector.injectDeliveryInfoDao(instance, deliveryInfoDaoProvider.get());
    return instance;
  }
}
