/*
 * Dagger provider for AppDeliveryLifecycleBroadcaster. get builds the object with its no-argument
 * constructor, then fills the context and logger fields through the MembersInjector's static
 * setters. Each get call asks both providers again and returns a new broadcaster.
 */
package com.applovin.oem.am.android.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class AppDeliveryLifecycleBroadcaster_Factory implements Provider<AppDeliveryLifecycleBroadcaster> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public AppDeliveryLifecycleBroadcaster_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppDeliveryLifecycleBroadcaster get() {
    // The fields are set after construction because the class only has the default constructor and
    // exposes its dependencies as public fields.
    AppDeliveryLifecycleBroadcaster instance = newInstance();
    AppDeliveryLifecycleBroadcaster_MembersInjector.injectContext(instance, contextProvider.get());
    AppDeliveryLifecycleBroadcaster_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static AppDeliveryLifecycleBroadcaster_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new AppDeliveryLifecycleBroadcaster_Factory(contextProvider, loggerProvider);
  }

  public static AppDeliveryLifecycleBroadcaster newInstance() {
    return new AppDeliveryLifecycleBroadcaster();
  }
}
