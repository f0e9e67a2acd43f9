/*
 * Creates DefaultAndroidUninstaller instances for injection: get() builds one with the no-argument
 * constructor, then sets its context field through the members injector. The context is taken from
 * the provider on each get() call.
 */
package com.applovin.oem.am.services.uninstall.uninstaller.impl;

import android.content.Context;
import javax.inject.Provider;


public final class DefaultAndroidUninstaller_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public DefaultAndroidUninstaller_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DefaultAndroidUninstaller_Factory create(Provider<Context> contextProvider) {
    return new DefaultAndroidUninstaller_Factory(contextProvider);
  }

  public static DefaultAndroidUninstaller newInstance() {
    return new DefaultAndroidUninstaller();
  }

  @Override
  public DefaultAndroidUninstaller get() {
    DefaultAndroidUninstaller instance = newInstance();
    // uninstall uses this context to register the receiver and reach PackageInstaller, so it must
    // be set before the instance is returned.
    DefaultAndroidUninstaller_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
