/*
 * Performs field injection of a Context into an AppInfoProvider. injectMembers asks the provider
 * for a Context on each call. The static injectContext only assigns a value it is given, and
 * AppInfoProvider_Factory calls it right after constructing an instance.
 */
package com.applovin.oem.am.android.device;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInfoProvider_MembersInjector implements MembersInjector<AppInfoProvider> {
  private final Provider<Context> contextProvider;

  public AppInfoProvider_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AppInfoProvider> create(Provider<Context> contextProvider) {
    return new AppInfoProvider_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(AppInfoProvider instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(AppInfoProvider instance, Context context) {
    instance.context = context;
  }
}
