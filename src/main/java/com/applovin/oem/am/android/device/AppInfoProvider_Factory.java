/*
 * Builds AppInfoProvider objects for Dagger. Each get() call creates a new instance and then sets
 * its context from the Context provider. An object from newInstance alone still has a null context
 * until injectContext runs.
 */
package com.applovin.oem.am.android.device;

import android.content.Context;

import javax.inject.Provider;

public final class AppInfoProvider_Factory implements Provider<AppInfoProvider> {
  private final Provider<Context> contextProvider;

  public AppInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfoProvider get() {
    AppInfoProvider instance = newInstance();
    AppInfoProvider_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AppInfoProvider_Factory create(Provider<Context> contextProvider) {
    return new AppInfoProvider_Factory(contextProvider);
  }

  public static AppInfoProvider newInstance() {
    return new AppInfoProvider();
  }
}
