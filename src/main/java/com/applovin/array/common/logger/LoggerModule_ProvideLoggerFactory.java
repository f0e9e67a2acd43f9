package com.applovin.array.common.logger;

import android.content.Context;

public final class LoggerModule_ProvideLoggerFactory implements r9.a_2<Logger> {
  private final r9.a_2<Context> contextProvider;

  public LoggerModule_ProvideLoggerFactory(r9.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks the provider again, yet because of the singleton every call returns the same
   * logger instance.
   */
  @Override
  public Logger get() {
    return provideLogger(contextProvider.get());
  }

  public static LoggerModule_ProvideLoggerFactory create(r9.a_2<Context> contextProvider) {
    return new LoggerModule_ProvideLoggerFactory(contextProvider);
  }

  public static Logger provideLogger(Context context) {
    Logger logger = LoggerModule.provideLogger(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
