/*
 * Dagger factory that resolves a Context from its provider and returns the shared Logger from
 * LoggerModule.
 */
package com.applovin.array.common.logger;

import android.content.Context;
import javax.inject.Provider;

public final class LoggerModule_ProvideLoggerFactory implements Provider<Logger> {
  private final Provider<Context> contextProvider;

  public LoggerModule_ProvideLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Logger get() {
    return provideLogger(contextProvider.get());
  }

  /**
   * Static entry that builds a factory around the given Context provider.
   */
  public static LoggerModule_ProvideLoggerFactory create(Provider<Context> contextProvider) {
    return new LoggerModule_ProvideLoggerFactory(contextProvider);
  }

  public static Logger provideLogger(Context context) {
    Logger logger = LoggerModule.provideLogger(context);
    // Throws if the module returns null, because a Dagger provides method must not yield null.
    dagger.internal.Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
