/*
 * Dagger members injector for TriggerInstallBroadcastReceiver. injectMembers first sets the
 * base-class logger and frequency capper through PublicBroadcastReceiverBase_MembersInjector, then
 * the receiver's own logger and preinstall tracking through the helpers here. The two Logger
 * providers fill two distinct fields: the inherited one used by the guard checks and the subclass
 * one used by the receiver's own logging.
 */
package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import com.applovin.oem.am.tracking.PreinstallTracking;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class TriggerInstallBroadcastReceiver_MembersInjector implements MembersInjector<TriggerInstallBroadcastReceiver> {
    private final Provider<ReceiverFrequencyCapper> frequencyCapperProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Logger> loggerProvider2;
    private final Provider<PreinstallTracking> preinstallTrackingProvider;

    /**
     * loggerProvider fills the base field and loggerProvider2 fills the subclass field. Both have
     * the same type, so swapping them still compiles.
     */
    public TriggerInstallBroadcastReceiver_MembersInjector(Provider<Logger> loggerProvider, Provider<ReceiverFrequencyCapper> frequencyCapperProvider, Provider<Logger> loggerProvider2, Provider<PreinstallTracking> preinstallTrackingProvider) {
        this.loggerProvider = loggerProvider;
        this.frequencyCapperProvider = frequencyCapperProvider;
        this.loggerProvider2 = loggerProvider2;
        this.preinstallTrackingProvider = preinstallTrackingProvider;
    }

    public static MembersInjector<TriggerInstallBroadcastReceiver> create(Provider<Logger> loggerProvider, Provider<ReceiverFrequencyCapper> frequencyCapperProvider, Provider<Logger> loggerProvider2, Provider<PreinstallTracking> preinstallTrackingProvider) {
        return new TriggerInstallBroadcastReceiver_MembersInjector(loggerProvider, frequencyCapperProvider, loggerProvider2, preinstallTrackingProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TriggerInstallBroadcastReceiver instance) {
        PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, this.frequencyCapperProvider.get());
        injectLogger(instance, this.loggerProvider2.get());
        injectPreinstallTracking(instance, this.preinstallTrackingProvider.get());
    }

    public static void injectLogger(TriggerInstallBroadcastReceiver instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectPreinstallTracking(TriggerInstallBroadcastReceiver instance, PreinstallTracking preinstallTracking) {
        instance.preinstallTracking = preinstallTracking;
    }
}
