/*
 * Dagger members injector that fills the config manager, string manager and tracking fields of
 * NotificationCancelConfirmDialogActivity. The providers are stored when the injector is built and
 * read only when injectMembers runs. injectMembers routes each value through a static setter, and
 * each setter can also be used alone.
 */
package com.applovin.oem.am.ui.notifications;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class NotificationCancelConfirmDialogActivity_MembersInjector implements MembersInjector<NotificationCancelConfirmDialogActivity> {
  /**
   * Values are fetched from these providers on every injectMembers call, not when the injector is
   * constructed.
   */
  private final Provider<ControlConfigManager> configManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<Tracking> trackingProvider;

  public NotificationCancelConfirmDialogActivity_MembersInjector(
      Provider<ControlConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Tracking> trackingProvider) {
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory that is equivalent to the constructor with the same providers.
   */
  public static MembersInjector<NotificationCancelConfirmDialogActivity> create(
      Provider<ControlConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Tracking> trackingProvider) {
    return new NotificationCancelConfirmDialogActivity_MembersInjector(configManagerProvider, stringManagerProvider, trackingProvider);
  }

  @Override
  public void injectMembers(NotificationCancelConfirmDialogActivity instance) {
    // Calls get once per provider, in the order config, strings, tracking.
    injectConfigManager(instance, configManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * The setters assign the public fields directly, so whatever the provider returns, null
   * included, becomes the field's value.
   */
  public static void injectConfigManager(NotificationCancelConfirmDialogActivity instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectStringManager(NotificationCancelConfirmDialogActivity instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectTracking(NotificationCancelConfirmDialogActivity instance,
      Tracking tracking) {
    instance.tracking = tracking;
  }
}
