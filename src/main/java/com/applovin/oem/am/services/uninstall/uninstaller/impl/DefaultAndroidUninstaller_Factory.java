package com.applovin.oem.am.services.uninstall.uninstaller.impl;

import android.content.Context;

import r9.a_2;

/**
 * Each get() returns a new uninstaller with its context set from the provider. Nothing is cached.
 */
public final class DefaultAndroidUninstaller_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  public DefaultAndroidUninstaller_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DefaultAndroidUninstaller_Factory create(a_2<Context> contextProvider) {
    return new DefaultAndroidUninstaller_Factory(contextProvider);
  }

  public static DefaultAndroidUninstaller newInstance() {
    return new DefaultAndroidUninstaller();
  }

  @Override
  public DefaultAndroidUninstaller get() {
    DefaultAndroidUninstaller instance = newInstance();
    // context stays null until this line runs.
    DefaultAndroidUninstaller_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
