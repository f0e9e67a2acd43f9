package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;

import r9.a_2;

import t8.b_2;

public final class LazyBootBroadcastReceiver_MembersInjector implements b_2<LazyBootBroadcastReceiver> {
  private final a_2<Logger> loggerProvider;

  /**
   * Argument order must match create(): the base-class Logger, the frequency capper, then this
   * class's own Logger.
   */
  public LazyBootBroadcastReceiver_MembersInjector(a_2<Logger> provider, a_2<ReceiverFrequencyCapper> provider2, a_2<Logger> provider3) {
    this.loggerProvider = provider;
    this.frequencyCapperProvider = provider2;
    this.loggerProvider2 = provider3;
  }

  public static b_2<LazyBootBroadcastReceiver> create(a_2<Logger> provider, a_2<ReceiverFrequencyCapper> provider2, a_2<Logger> provider3) {
    return new LazyBootBroadcastReceiver_MembersInjector(provider, provider2, provider3);
  }

  @Override // t8.b_2
  public void injectMembers(LazyBootBroadcastReceiver lazyBootBroadcastReceiver) {
    // Base-class members are set first, then this class's own logger from loggerProvider2, a
    // separate provider.
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(lazyBootBroadcastReceiver, this.loggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(lazyBootBroadcastReceiver, this.frequencyCapperProvider.get());
    injectLogger(lazyBootBroadcastReceiver, this.loggerProvider2.get());
  }

  public static void injectLogger(LazyBootBroadcastReceiver lazyBootBroadcastReceiver, Logger logger) {
    lazyBootBroadcastReceiver.logger = logger;
  }

  private final a_2<ReceiverFrequencyCapper> frequencyCapperProvider;

  private final a_2<Logger> loggerProvider2;
}
