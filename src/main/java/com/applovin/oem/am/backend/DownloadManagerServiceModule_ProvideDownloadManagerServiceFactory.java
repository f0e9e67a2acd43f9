package com.applovin.oem.am.backend;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.common.env.Env;

import dagger.internal.Preconditions;

import r9.a_2;

/**
 * Supplies DownloadManagerService. get() resolves all five providers and builds a new service on
 * every call, with no caching here.
 */
public final class DownloadManagerServiceModule_ProvideDownloadManagerServiceFactory implements a_2<DownloadManagerService> {
  private final a_2<NetworkConfig> networkConfigProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<Env> envProvider;

  private final a_2<Context> contextProvider;

  private final a_2<OKHttpClientProvider> okHttpClientProvider;

  public DownloadManagerServiceModule_ProvideDownloadManagerServiceFactory(
      a_2<NetworkConfig> networkConfigProvider, a_2<Logger> loggerProvider,
      a_2<Env> envProvider, a_2<Context> contextProvider,
      a_2<OKHttpClientProvider> okHttpClientProvider) {
    // Only stores the providers. None is called until get().
    this.networkConfigProvider = networkConfigProvider;
    this.loggerProvider = loggerProvider;
    this.envProvider = envProvider;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Same as the constructor and adds no extra work.
   */
  public static DownloadManagerServiceModule_ProvideDownloadManagerServiceFactory create(
      a_2<NetworkConfig> networkConfigProvider, a_2<Logger> loggerProvider,
      a_2<Env> envProvider, a_2<Context> contextProvider,
      a_2<OKHttpClientProvider> okHttpClientProvider) {
    return new DownloadManagerServiceModule_ProvideDownloadManagerServiceFactory(networkConfigProvider, loggerProvider, envProvider, contextProvider, okHttpClientProvider);
  }

  /**
   * Adds no client setup of its own, so OkHttp, Gson and mock behaviour are all changed in
   * DownloadManagerServiceModule.
   */
  public static DownloadManagerService provideDownloadManagerService(NetworkConfig networkConfig,
      Logger logger, Env env, Context context, OKHttpClientProvider okHttpClientProvider) {
    DownloadManagerService service = DownloadManagerServiceModule.provideDownloadManagerService(networkConfig, logger, env, context, okHttpClientProvider);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public DownloadManagerService get() {
    // Every provider is read on every call, so a provider that changes its value affects the next
    // service built.
    return provideDownloadManagerService(networkConfigProvider.get(), loggerProvider.get(), envProvider.get(), contextProvider.get(), okHttpClientProvider.get());
  }
}
