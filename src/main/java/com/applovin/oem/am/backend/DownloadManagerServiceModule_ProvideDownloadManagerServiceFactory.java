/*
 * Adapts DownloadManagerServiceModule.provideDownloadManagerService to a javax.inject Provider in
 * the Dagger factory style. The five dependency providers are held, not their values. get resolves
 * all of them on every call and passes them to the static method, which builds a new Retrofit and
 * service each time. create and the static provide method let callers use a factory instance or
 * call the module directly with values already in hand.
 */
package com.applovin.oem.am.backend;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.common.env.Env;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class DownloadManagerServiceModule_ProvideDownloadManagerServiceFactory implements Provider<DownloadManagerService> {
  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Env> envProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OKHttpClientProvider> okHttpClientProvider;

  public DownloadManagerServiceModule_ProvideDownloadManagerServiceFactory(
      Provider<NetworkConfig> networkConfigProvider, Provider<Logger> loggerProvider,
      Provider<Env> envProvider, Provider<Context> contextProvider,
      Provider<OKHttpClientProvider> okHttpClientProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.loggerProvider = loggerProvider;
    this.envProvider = envProvider;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DownloadManagerServiceModule_ProvideDownloadManagerServiceFactory create(
      Provider<NetworkConfig> networkConfigProvider, Provider<Logger> loggerProvider,
      Provider<Env> envProvider, Provider<Context> contextProvider,
      Provider<OKHttpClientProvider> okHttpClientProvider) {
    return new DownloadManagerServiceModule_ProvideDownloadManagerServiceFactory(networkConfigProvider, loggerProvider, envProvider, contextProvider, okHttpClientProvider);
  }

  public static DownloadManagerService provideDownloadManagerService(NetworkConfig networkConfig,
      Logger logger, Env env, Context context, OKHttpClientProvider okHttpClientProvider) {
    DownloadManagerService service = DownloadManagerServiceModule.provideDownloadManagerService(networkConfig, logger, env, context, okHttpClientProvider);
    // Dagger's check throws a NullPointerException if the module returns null, so a null service
    // never reaches an injection site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public DownloadManagerService get() {
    // Providers are read in parameter order: network config, logger, env, context, then the OkHttp
    // client provider.
    return provideDownloadManagerService(networkConfigProvider.get(), loggerProvider.get(), envProvider.get(), contextProvider.get(), okHttpClientProvider.get());
  }
}
