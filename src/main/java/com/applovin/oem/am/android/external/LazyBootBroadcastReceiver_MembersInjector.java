/*
 * Dagger members injector for LazyBootBroadcastReceiver. It first fills the inherited base fields
 * through the base class's injector, then sets the receiver's own logger, taking each value from
 * its provider at injection time.
 */
package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class LazyBootBroadcastReceiver_MembersInjector implements MembersInjector<LazyBootBroadcastReceiver> {
  private final Provider<Logger> loggerProvider;

  /**
   * Argument order matters: the base logger, then the frequency capper, then the subclass logger;
   * create passes them through unchanged.
   */
  public LazyBootBroadcastReceiver_MembersInjector(Provider<Logger> provider, Provider<ReceiverFrequencyCapper> provider2, Provider<Logger> provider3) {
    this.loggerProvider = provider;
    this.frequencyCapperProvider = provider2;
    this.loggerProvider2 = provider3;
  }

  public static MembersInjector<LazyBootBroadcastReceiver> create(Provider<Logger> provider, Provider<ReceiverFrequencyCapper> provider2, Provider<Logger> provider3) {
    return new LazyBootBroadcastReceiver_MembersInjector(provider, provider2, provider3);
  }

  @Override // dagger.MembersInjector
  public void injectMembers(LazyBootBroadcastReceiver lazyBootBroadcastReceiver) {
    // get() is called on every injection, so whether receivers share instances depends on how each
    // binding is scoped.
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(lazyBootBroadcastReceiver, this.loggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(lazyBootBroadcastReceiver, this.frequencyCapperProvider.get());
    injectLogger(lazyBootBroadcastReceiver, this.loggerProvider2.get());
  }

  /**
   * Static setter for the public field, so it can be called with a ready value and no provider.
   */
  public static void injectLogger(LazyBootBroadcastReceiver lazyBootBroadcastReceiver, Logger logger) {
    lazyBootBroadcastReceiver.logger = logger;
  }

  private final Provider<ReceiverFrequencyCapper> frequencyCapperProvider;

  private final Provider<Logger> loggerProvider2;
}
