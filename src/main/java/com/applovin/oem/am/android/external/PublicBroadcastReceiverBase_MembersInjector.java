/*
 * Dagger members injector that sets the logger and the frequency capper on any
 * PublicBroadcastReceiverBase. Subclass injectors, such as the PackageManagerReceiver and
 * TriggerInstallBroadcastReceiver ones, also call its static injectLogger and
 * injectFrequencyCapper helpers to fill the base fields before their own.
 */
package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class PublicBroadcastReceiverBase_MembersInjector implements MembersInjector<PublicBroadcastReceiverBase> {
    private final Provider<ReceiverFrequencyCapper> frequencyCapperProvider;
    private final Provider<Logger> loggerProvider;

    public PublicBroadcastReceiverBase_MembersInjector(Provider<Logger> loggerProvider, Provider<ReceiverFrequencyCapper> frequencyCapperProvider) {
        this.loggerProvider = loggerProvider;
        this.frequencyCapperProvider = frequencyCapperProvider;
    }

    public static MembersInjector<PublicBroadcastReceiverBase> create(Provider<Logger> loggerProvider, Provider<ReceiverFrequencyCapper> frequencyCapperProvider) {
        return new PublicBroadcastReceiverBase_MembersInjector(loggerProvider, frequencyCapperProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PublicBroadcastReceiverBase instance) {
        injectLogger(instance, this.loggerProvider.get());
        injectFrequencyCapper(instance, this.frequencyCapperProvider.get());
    }

    /**
     * Public and static so that subclass injectors can reuse it on their own receiver types.
     */
    public static void injectLogger(PublicBroadcastReceiverBase instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectFrequencyCapper(PublicBroadcastReceiverBase instance, ReceiverFrequencyCapper frequencyCapper) {
        instance.frequencyCapper = frequencyCapper;
    }
}
