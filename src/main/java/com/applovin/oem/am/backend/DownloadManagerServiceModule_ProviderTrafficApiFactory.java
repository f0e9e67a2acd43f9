/*
 * Wraps DownloadManagerServiceModule.providerTrafficApi as a javax.inject Provider of TrafficApi,
 * in the same Dagger factory style as the download service factory. The dependencies stay behind
 * their providers until get, which resolves all five on each call. Every get therefore builds a
 * new Retrofit proxy against the traffic base URL. The static create and providerTrafficApi
 * methods give callers a factory instance or a direct call with values already resolved.
 */
package com.applovin.oem.am.backend;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.control.traffic.remote.TrafficApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class DownloadManagerServiceModule_ProviderTrafficApiFactory implements Provider<TrafficApi> {
  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Env> envProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OKHttpClientProvider> okHttpClientProvider;

  public DownloadManagerServiceModule_ProviderTrafficApiFactory(
      Provider<NetworkConfig> networkConfigProvider, Provider<Logger> loggerProvider,
      Provider<Env> envProvider, Provider<Context> contextProvider,
      Provider<OKHttpClientProvider> okHttpClientProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.loggerProvider = loggerProvider;
    this.envProvider = envProvider;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DownloadManagerServiceModule_ProviderTrafficApiFactory create(
      Provider<NetworkConfig> networkConfigProvider, Provider<Logger> loggerProvider,
      Provider<Env> envProvider, Provider<Context> contextProvider,
      Provider<OKHttpClientProvider> okHttpClientProvider) {
    return new DownloadManagerServiceModule_ProviderTrafficApiFactory(networkConfigProvider, loggerProvider, envProvider, contextProvider, okHttpClientProvider);
  }

  public static TrafficApi providerTrafficApi(NetworkConfig networkConfig, Logger logger, Env env,
      Context context, OKHttpClientProvider okHttpClientProvider) {
    TrafficApi api = DownloadManagerServiceModule.providerTrafficApi(networkConfig, logger, env, context, okHttpClientProvider);
    // Throws a NullPointerException with Dagger's provides-method message if the module hands back
    // null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public TrafficApi get() {
    // Logger, env and context are resolved here and passed through, though providerTrafficApi only
    // reads the network config and the OkHttp client provider.
    return providerTrafficApi(networkConfigProvider.get(), loggerProvider.get(), envProvider.get(), contextProvider.get(), okHttpClientProvider.get());
  }
}
