/*
 * Sets SilentInstallReceiver's single dependency. injectMembers takes a value from the stored
 * provider and passes it to the static setter. The setter writes the receiver's public field
 * directly and stores null as is.
 */
package com.applovin.oem.am.features.silent_install.receiver;

import com.applovin.oem.am.features.silent_install.SilentInstallManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class SilentInstallReceiver_MembersInjector implements MembersInjector<SilentInstallReceiver> {
  private final Provider<SilentInstallManager> silentInstallManagerProvider;

  public SilentInstallReceiver_MembersInjector(
      Provider<SilentInstallManager> silentInstallManagerProvider) {
    this.silentInstallManagerProvider = silentInstallManagerProvider;
  }

  public static MembersInjector<SilentInstallReceiver> create(
      Provider<SilentInstallManager> silentInstallManagerProvider) {
    return new SilentInstallReceiver_MembersInjector(silentInstallManagerProvider);
  }

  @Override
  public void injectMembers(SilentInstallReceiver instance) {
    // get() is called on every injection, so different receivers share one manager only if the
    // provider returns the same object each time.
    injectSilentInstallManager(instance, silentInstallManagerProvider.get());
  }

  public static void injectSilentInstallManager(SilentInstallReceiver instance,
      SilentInstallManager silentInstallManager) {
    instance.silentInstallManager = silentInstallManager;
  }
}
