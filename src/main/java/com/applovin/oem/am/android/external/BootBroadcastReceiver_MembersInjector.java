/*
 * Performs Dagger field injection for BootBroadcastReceiver. The base class fields get a logger
 * and a ReceiverFrequencyCapper through PublicBroadcastReceiverBase_MembersInjector. A separate
 * Logger provider then fills the receiver's own logger field. Three providers feed these
 * assignments, each queried once per injectMembers call.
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
public final class BootBroadcastReceiver_MembersInjector implements MembersInjector<BootBroadcastReceiver> {
  private final Provider<Logger> loggerProvider;
  // Despite its name, this provider yields only a Logger, the one stored in
  // BootBroadcastReceiver's own logger field.
  private final Provider<Logger> loggerAndFrequencyCapperProvider;
  private final Provider<ReceiverFrequencyCapper> frequencyCapperProvider;

  // The constructor takes the frequency capper second and the own-field logger third, which
  // differs from the order the fields are declared. Callers of create must pass them in the
  // parameter order.
  public BootBroadcastReceiver_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ReceiverFrequencyCapper> frequencyCapperProvider, Provider<Logger> loggerAndFrequencyCapperProvider) {
    this.loggerProvider = loggerProvider;
    this.frequencyCapperProvider = frequencyCapperProvider;
    this.loggerAndFrequencyCapperProvider = loggerAndFrequencyCapperProvider;
  }

  public static MembersInjector<BootBroadcastReceiver> create(Provider<Logger> loggerProvider,
                                                              Provider<ReceiverFrequencyCapper> frequencyCapperProvider, Provider<Logger> loggerAndFrequencyCapperProvider) {
    return new BootBroadcastReceiver_MembersInjector(loggerProvider, frequencyCapperProvider, loggerAndFrequencyCapperProvider);
  }

  // Base class fields are set before the subclass field, and the subclass logger comes from a
  // different provider than the base logger.
  @Override
  public void injectMembers(BootBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, frequencyCapperProvider.get());
    injectLogger(instance, loggerAndFrequencyCapperProvider.get());
  }

  public static void injectLogger(BootBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }
}
