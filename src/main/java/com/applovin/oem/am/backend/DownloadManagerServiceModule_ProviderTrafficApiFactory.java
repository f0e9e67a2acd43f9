package com.applovin.oem.am.backend;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.control.traffic.remote.TrafficApi;

import dagger.internal.Preconditions;

import r9.a_2;

/**
 * Supplies TrafficApi. Like the download service factory, get() builds a new Retrofit client on
 * every call.
 */
public final class DownloadManagerServiceModule_ProviderTrafficApiFactory implements a_2<TrafficApi> {
  private final a_2<NetworkConfig> networkConfigProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<Env> envProvider;

  private final a_2<Context> contextProvider;

  private final a_2<OKHttpClientProvider> okHttpClientProvider;

  public DownloadManagerServiceModule_ProviderTrafficApiFactory(
      a_2<NetworkConfig> networkConfigProvider, a_2<Logger> loggerProvider,
      a_2<Env> envProvider, a_2<Context> contextProvider,
      a_2<OKHttpClientProvider> okHttpClientProvider) {
    // Stores the providers only. Nothing is resolved until get().
    this.networkConfigProvider = networkConfigProvider;
    this.loggerProvider = loggerProvider;
    this.envProvider = envProvider;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Thin static wrapper around the constructor.
   */
  public static DownloadManagerServiceModule_ProviderTrafficApiFactory create(
      a_2<NetworkConfig> networkConfigProvider, a_2<Logger> loggerProvider,
      a_2<Env> envProvider, a_2<Context> contextProvider,
      a_2<OKHttpClientProvider> okHttpClientProvider) {
    return new DownloadManagerServiceModule_ProviderTrafficApiFactory(networkConfigProvider, loggerProvider, envProvider, contextProvider, okHttpClientProvider);
  }

  /**
   * All configuration lives in DownloadManagerServiceModule.providerTrafficApi, and this method
   * only forwards to it.
   */
  public static TrafficApi providerTrafficApi(NetworkConfig networkConfig, Logger logger, Env env,
      Context context, OKHttpClientProvider okHttpClientProvider) {
    TrafficApi api = DownloadManagerServiceModule.providerTrafficApi(networkConfig, logger, env, context, okHttpClientProvider);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public TrafficApi get() {
    // Each provider is read anew per call.
    return providerTrafficApi(networkConfigProvider.get(), loggerProvider.get(), envProvider.get(), contextProvider.get(), okHttpClientProvider.get());
  }
}
