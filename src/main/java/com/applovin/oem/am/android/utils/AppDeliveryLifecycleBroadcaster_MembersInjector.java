/*
 * Sets the public context and logger fields of an existing AppDeliveryLifecycleBroadcaster.
 * injectMembers pulls a fresh value from each provider and delegates to the static setters, which
 * the factory also calls directly with values it has obtained itself. The setters overwrite
 * whatever the fields held, so injecting twice replaces both references.
 */
package com.applovin.oem.am.android.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class AppDeliveryLifecycleBroadcaster_MembersInjector implements MembersInjector<AppDeliveryLifecycleBroadcaster> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public AppDeliveryLifecycleBroadcaster_MembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AppDeliveryLifecycleBroadcaster> create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new AppDeliveryLifecycleBroadcaster_MembersInjector(contextProvider, loggerProvider);
  }

  @Override
  public void injectMembers(AppDeliveryLifecycleBroadcaster instance) {
    // Neither setter reads the other field, so setting the context before the logger carries no
    // dependency.
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectContext(AppDeliveryLifecycleBroadcaster instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(AppDeliveryLifecycleBroadcaster instance, Logger logger) {
    instance.logger = logger;
  }
}
