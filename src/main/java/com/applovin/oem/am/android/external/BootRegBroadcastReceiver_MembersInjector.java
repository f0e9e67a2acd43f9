/*
 * Performs Dagger field injection for BootRegBroadcastReceiver. The base class fields get a logger
 * and a ReceiverFrequencyCapper through PublicBroadcastReceiverBase_MembersInjector. A separate
 * Logger provider then fills the receiver's own logger field. The constructor and create take the
 * providers in the order base logger, frequency capper, own logger. Each injectMembers call
 * queries every provider once.
 */
package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootRegBroadcastReceiver_MembersInjector implements MembersInjector<BootRegBroadcastReceiver> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ReceiverFrequencyCapper> frequencyCapperProvider;
  // Despite its name, this provider yields only a Logger, the one assigned to
  // BootRegBroadcastReceiver's logger field.
  private final Provider<Logger> loggerAndFrequencyCapperProvider;

  public BootRegBroadcastReceiver_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ReceiverFrequencyCapper> frequencyCapperProvider,
      Provider<Logger> loggerAndFrequencyCapperProvider) {
    this.loggerProvider = loggerProvider;
    this.frequencyCapperProvider = frequencyCapperProvider;
    this.loggerAndFrequencyCapperProvider = loggerAndFrequencyCapperProvider;
  }

  public static MembersInjector<BootRegBroadcastReceiver> create(Provider<Logger> loggerProvider,
      Provider<ReceiverFrequencyCapper> frequencyCapperProvider,
      Provider<Logger> loggerAndFrequencyCapperProvider) {
    return new BootRegBroadcastReceiver_MembersInjector(loggerProvider, frequencyCapperProvider, loggerAndFrequencyCapperProvider);
  }

  // Base class fields are assigned before the subclass field. The subclass logger used in
  // onReceive comes from the third provider, not from the base logger provider.
  @Override
  public void injectMembers(BootRegBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, frequencyCapperProvider.get());
    injectLogger(instance, loggerAndFrequencyCapperProvider.get());
  }

  public static void injectLogger(BootRegBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }
}
