/*
 * Fills the dependency fields of a NativeOpenAppBroadcastReceiver from three providers.
 * injectMembers takes one value from each provider per call. It routes logger and frequencyCapper
 * through the PublicBroadcastReceiverBase injector, because those fields belong to the base class,
 * and then sets tracking directly.
 */
package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NativeOpenAppBroadcastReceiver_MembersInjector implements MembersInjector<NativeOpenAppBroadcastReceiver> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ReceiverFrequencyCapper> frequencyCapperProvider;

  private final Provider<Tracking> trackingProvider;

  public NativeOpenAppBroadcastReceiver_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ReceiverFrequencyCapper> frequencyCapperProvider, Provider<Tracking> trackingProvider) {
    this.loggerProvider = loggerProvider;
    this.frequencyCapperProvider = frequencyCapperProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<NativeOpenAppBroadcastReceiver> create(
      Provider<Logger> loggerProvider, Provider<ReceiverFrequencyCapper> frequencyCapperProvider,
      Provider<Tracking> trackingProvider) {
    return new NativeOpenAppBroadcastReceiver_MembersInjector(loggerProvider, frequencyCapperProvider, trackingProvider);
  }

  @Override
  public void injectMembers(NativeOpenAppBroadcastReceiver instance) {
    // Base-class fields are assigned before the subclass's own field.
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, frequencyCapperProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Static, so a caller can set only the tracking field with a value it already holds; it writes
   * the field directly, which needs tracking to be visible from this package.
   */
  public static void injectTracking(NativeOpenAppBroadcastReceiver instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
