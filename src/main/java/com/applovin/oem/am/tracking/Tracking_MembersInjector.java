/*
 * Fills the four public dependency fields of an existing Tracking. injectMembers sets all of them
 * from the stored providers. Each static inject method sets one field, and Tracking_Factory calls
 * these directly after construction. The setters only assign, so a later call overwrites the
 * earlier value, and nothing here rejects null.
 */
package com.applovin.oem.am.tracking;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class Tracking_MembersInjector implements MembersInjector<Tracking> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  private final Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider;

  public Tracking_MembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ControlConfigManager> configManagerProvider,
      Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
    this.deliveryInfoDaoProvider = deliveryInfoDaoProvider;
  }

  /**
   * Captures providers only; no provider is called until injectMembers runs.
   */
  public static MembersInjector<Tracking> create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ControlConfigManager> configManagerProvider,
      Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider) {
    return new Tracking_MembersInjector(contextProvider, loggerProvider, configManagerProvider, deliveryInfoDaoProvider);
  }

  /**
   * Each call draws fresh values from every provider, so injecting the same instance twice can
   * replace its dependencies with different objects.
   */
  @Override
  public void injectMembers(Tracking instance) {
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectDeliveryInfoDao(instance, deliveryInfoDaoProvider.get());
  }

  public static void injectConfigManager(Tracking instance,
      ControlConfigManager configManager) {
    // Replacing this changes which tracker endpoints, or null tracker, later tracking calls see.
    instance.configManager = configManager;
  }

  public static void injectContext(Tracking instance, Context context) {
    instance.context = context;
  }

  public static void injectDeliveryInfoDao(Tracking instance,
      AppDeliveryInfoDao deliveryInfoDao) {
    instance.deliveryInfoDao = deliveryInfoDao;
  }

  public static void injectLogger(Tracking instance, Logger logger) {
    instance.logger = logger;
  }
}
