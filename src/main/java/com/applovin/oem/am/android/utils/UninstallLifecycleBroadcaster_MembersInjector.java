package com.applovin.oem.am.android.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import r9.a_2;
import t8.b_2;

/**
 * Sets context and logger on an already constructed broadcaster; both must be set before
 * broadcastUpdate runs.
 */
public final class UninstallLifecycleBroadcaster_MembersInjector implements b_2<UninstallLifecycleBroadcaster> {
  private final a_2<Context> contextProvider;

  private final a_2<Logger> loggerProvider;

  public UninstallLifecycleBroadcaster_MembersInjector(a_2<Context> contextProvider,
      a_2<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static b_2<UninstallLifecycleBroadcaster> create(
      a_2<Context> contextProvider, a_2<Logger> loggerProvider) {
    return new UninstallLifecycleBroadcaster_MembersInjector(contextProvider, loggerProvider);
  }

  @Override
  public void injectMembers(UninstallLifecycleBroadcaster instance) {
    // Both providers are read on every call, so injecting twice may replace the earlier values.
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectContext(UninstallLifecycleBroadcaster instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(UninstallLifecycleBroadcaster instance, Logger logger) {
    instance.logger = logger;
  }
}
