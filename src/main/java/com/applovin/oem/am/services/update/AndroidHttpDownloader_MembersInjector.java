/*
 * Sets the public context, logger and env fields of an AndroidHttpDownloader that already exists.
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * The factory calls those same setters after construction.
 */
package com.applovin.oem.am.services.update;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.env.Env;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidHttpDownloader_MembersInjector implements MembersInjector<AndroidHttpDownloader> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Env> envProvider;

  public AndroidHttpDownloader_MembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Env> envProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<AndroidHttpDownloader> create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<Env> envProvider) {
    return new AndroidHttpDownloader_MembersInjector(contextProvider, loggerProvider, envProvider);
  }

  @Override
  public void injectMembers(AndroidHttpDownloader instance) {
    // The order does not matter, because each setter writes one independent field.
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectEnv(instance, envProvider.get());
  }

  /**
   * The static setters let the factory inject fields without creating a MembersInjector instance.
   */
  public static void injectContext(AndroidHttpDownloader instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(AndroidHttpDownloader instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectEnv(AndroidHttpDownloader instance, Env env) {
    instance.env = env;
  }
}
