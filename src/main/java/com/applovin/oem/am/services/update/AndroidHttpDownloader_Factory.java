/*
 * Supplies AndroidHttpDownloader instances to the Dagger graph. get() constructs an empty
 * downloader and then sets its context, logger and env through the static setters of
 * AndroidHttpDownloader_MembersInjector. It takes a value from each provider on every call, and
 * create() only wraps the three providers.
 */
package com.applovin.oem.am.services.update;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.env.Env;

import javax.inject.Provider;

public final class AndroidHttpDownloader_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Env> envProvider;

  public AndroidHttpDownloader_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Env> envProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.envProvider = envProvider;
  }

  @Override
  public AndroidHttpDownloader get() {
    // The downloader uses context and logger once a download starts, so these must be set before
    // the instance is handed out; newInstance() alone leaves them null.
    AndroidHttpDownloader instance = newInstance();
    AndroidHttpDownloader_MembersInjector.injectContext(instance, contextProvider.get());
    AndroidHttpDownloader_MembersInjector.injectLogger(instance, loggerProvider.get());
    AndroidHttpDownloader_MembersInjector.injectEnv(instance, envProvider.get());
    return instance;
  }

  public static AndroidHttpDownloader_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Env> envProvider) {
    return new AndroidHttpDownloader_Factory(contextProvider, loggerProvider, envProvider);
  }

  public static AndroidHttpDownloader newInstance() {
    return new AndroidHttpDownloader();
  }
}
