/*
 * Fills the dependency fields of a LocalChangeBroadcastReceiver from four providers. injectMembers
 * takes one value from each provider per call. It assigns the two fields declared on
 * PublicBroadcastReceiverBase first, through that class's injector, and then the receiver's own
 * logger and configManager. Two Logger providers exist because the base class and the subclass
 * each declare a logger field: loggerProvider feeds the base field and ownLoggerProvider feeds the
 * subclass field.
 */
package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import com.applovin.oem.am.control.config.ControlConfigManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocalChangeBroadcastReceiver_MembersInjector implements MembersInjector<LocalChangeBroadcastReceiver> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ReceiverFrequencyCapper> frequencyCapperProvider;

  /**
   * Feeds the subclass's own logger field, separate from loggerProvider, so the two logger fields
   * may hold different instances.
   */
  private final Provider<Logger> ownLoggerProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  public LocalChangeBroadcastReceiver_MembersInjector(
      Provider<Logger> loggerProvider, Provider<ReceiverFrequencyCapper> frequencyCapperProvider,
      Provider<Logger> ownLoggerProvider, Provider<ControlConfigManager> configManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.frequencyCapperProvider = frequencyCapperProvider;
    this.ownLoggerProvider = ownLoggerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<LocalChangeBroadcastReceiver> create(
      Provider<Logger> loggerProvider, Provider<ReceiverFrequencyCapper> frequencyCapperProvider,
      Provider<Logger> ownLoggerProvider, Provider<ControlConfigManager> configManagerProvider) {
    return new LocalChangeBroadcastReceiver_MembersInjector(loggerProvider, frequencyCapperProvider, ownLoggerProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(LocalChangeBroadcastReceiver instance) {
    // Base-class fields are set before the subclass fields, and each provider is asked once per
    // injectMembers call, so a provider that creates new objects yields a fresh one for each
    // receiver.
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, frequencyCapperProvider.get());
    injectLogger(instance, ownLoggerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectLogger(LocalChangeBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectConfigManager(LocalChangeBroadcastReceiver instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }
}
