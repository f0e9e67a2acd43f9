/*
 * Fills the context field of an existing DefaultAndroidUninstaller. The factory passes a Context
 * it already resolved to the static injectContext. injectMembers asks the stored provider for a
 * Context each time it runs and overwrites any earlier value.
 */
package com.applovin.oem.am.services.uninstall.uninstaller.impl;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class DefaultAndroidUninstaller_MembersInjector implements MembersInjector<DefaultAndroidUninstaller> {
  private final Provider<Context> contextProvider;

  public DefaultAndroidUninstaller_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DefaultAndroidUninstaller> create(
      Provider<Context> contextProvider) {
    return new DefaultAndroidUninstaller_MembersInjector(contextProvider);
  }

  public static void injectContext(DefaultAndroidUninstaller instance, Context context) {
    instance.context = context;
  }

  @Override
  public void injectMembers(DefaultAndroidUninstaller instance) {
    injectContext(instance, contextProvider.get());
  }
}
