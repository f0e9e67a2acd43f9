package com.applovin.oem.am.services.uninstall.uninstaller.impl;

import android.content.Context;

import r9.a_2;

import t8.b_2;

public final class DefaultAndroidUninstaller_MembersInjector implements b_2<DefaultAndroidUninstaller> {
  private final a_2<Context> contextProvider;

  public DefaultAndroidUninstaller_MembersInjector(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static b_2<DefaultAndroidUninstaller> create(
      a_2<Context> contextProvider) {
    return new DefaultAndroidUninstaller_MembersInjector(contextProvider);
  }

  /**
   * Assigns the public context field directly. The factory calls this right after newInstance().
   */
  public static void injectContext(DefaultAndroidUninstaller instance, Context context) {
    instance.context = context;
  }

  @Override
  public void injectMembers(DefaultAndroidUninstaller instance) {
    // Takes a fresh provider value on each call and overwrites any existing context.
    injectContext(instance, contextProvider.get());
  }
}
