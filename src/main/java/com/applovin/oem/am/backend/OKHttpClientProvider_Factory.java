/*
 * Provider that creates an OKHttpClientProvider with its no-argument constructor and then fills
 * its two injected fields from the stored Providers. Each get call returns a new instance, so
 * OKHttpClientProvider's client cache is shared only within one instance.
 */
package com.applovin.oem.am.backend;

import android.content.Context;

import com.applovin.oem.am.common.config.NetworkConfig;

import javax.inject.Provider;

public final class OKHttpClientProvider_Factory implements Provider<OKHttpClientProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  public OKHttpClientProvider_Factory(Provider<Context> contextProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.contextProvider = contextProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public OKHttpClientProvider get() {
    OKHttpClientProvider instance = newInstance();
    // Both fields are set before the instance is returned, so getOKHttpClient can read them right
    // away.
    OKHttpClientProvider_MembersInjector.injectContext(instance, contextProvider.get());
    OKHttpClientProvider_MembersInjector.injectNetworkConfig(instance, networkConfigProvider.get());
    return instance;
  }

  public static OKHttpClientProvider_Factory create(Provider<Context> contextProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    return new OKHttpClientProvider_Factory(contextProvider, networkConfigProvider);
  }

  /**
   * The result has null context and networkConfig until they are injected.
   */
  public static OKHttpClientProvider newInstance() {
    return new OKHttpClientProvider();
  }
}
