/*
 * Sets the two @Inject fields of an existing OKHttpClientProvider. injectMembers takes the values
 * from the stored Providers, while the static helpers take given values; the factory calls these
 * helpers directly.
 */
package com.applovin.oem.am.backend;

import android.content.Context;

import com.applovin.oem.am.common.config.NetworkConfig;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OKHttpClientProvider_MembersInjector implements MembersInjector<OKHttpClientProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  public OKHttpClientProvider_MembersInjector(Provider<Context> contextProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.contextProvider = contextProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  public static MembersInjector<OKHttpClientProvider> create(Provider<Context> contextProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    return new OKHttpClientProvider_MembersInjector(contextProvider, networkConfigProvider);
  }

  @Override
  public void injectMembers(OKHttpClientProvider instance) {
    // The Providers are asked on every call, so whether the same Context and NetworkConfig come
    // back depends on how they are scoped.
    injectContext(instance, contextProvider.get());
    injectNetworkConfig(instance, networkConfigProvider.get());
  }

  /**
   * Plain field assignment works because the target fields are public.
   */
  public static void injectContext(OKHttpClientProvider instance, Context context) {
    instance.context = context;
  }

  public static void injectNetworkConfig(OKHttpClientProvider instance,
      NetworkConfig networkConfig) {
    instance.networkConfig = networkConfig;
  }
}
