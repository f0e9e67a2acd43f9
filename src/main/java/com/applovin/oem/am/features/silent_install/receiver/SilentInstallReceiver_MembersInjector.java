package com.applovin.oem.am.features.silent_install.receiver;

import com.applovin.oem.am.features.silent_install.SilentInstallManager;

import r9.a_2;

import t8.b_2;

/**
 * Sets the receiver's public silentInstallManager field.
 */
public final class SilentInstallReceiver_MembersInjector implements b_2<SilentInstallReceiver> {
  private final a_2<SilentInstallManager> silentInstallManagerProvider;

  public SilentInstallReceiver_MembersInjector(
      a_2<SilentInstallManager> silentInstallManagerProvider) {
    this.silentInstallManagerProvider = silentInstallManagerProvider;
  }

  public static b_2<SilentInstallReceiver> create(
      a_2<SilentInstallManager> silentInstallManagerProvider) {
    return new SilentInstallReceiver_MembersInjector(silentInstallManagerProvider);
  }

  @Override
  public void injectMembers(SilentInstallReceiver instance) {
    // Overwrites the field on every call with what the source returns then. It does not skip a
    // receiver that already holds a manager.
    injectSilentInstallManager(instance, silentInstallManagerProvider.get());
  }

  public static void injectSilentInstallManager(SilentInstallReceiver instance,
      SilentInstallManager silentInstallManager) {
    instance.silentInstallManager = silentInstallManager;
  }
}
