/*
 * Fills the configManager, stringManager and tracking fields of a
 * DeliveryAdDownloadDialogActivity. Each field has its own provider, stored once by the
 * constructor or by create. injectMembers calls get() on each provider and passes the result to
 * the matching static setter, which writes the field directly, so those fields must stay
 * non-private.
 */
package com.applovin.oem.am.ui.ads;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeliveryAdDownloadDialogActivity_MembersInjector implements MembersInjector<DeliveryAdDownloadDialogActivity> {
  private final Provider<ControlConfigManager> configManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<Tracking> trackingProvider;

  public DeliveryAdDownloadDialogActivity_MembersInjector(
      Provider<ControlConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Tracking> trackingProvider) {
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<DeliveryAdDownloadDialogActivity> create(
      Provider<ControlConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Tracking> trackingProvider) {
    return new DeliveryAdDownloadDialogActivity_MembersInjector(configManagerProvider, stringManagerProvider, trackingProvider);
  }

  /**
   * Stores the value as given, null included, replacing any earlier one.
   */
  public static void injectConfigManager(DeliveryAdDownloadDialogActivity instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectStringManager(DeliveryAdDownloadDialogActivity instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectTracking(DeliveryAdDownloadDialogActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * The activity's onCreate reads configManager and stringManager, so this must run before that
   * code. Each call fetches all three values again and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(DeliveryAdDownloadDialogActivity instance) {
    injectConfigManager(instance, configManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
  }
}
