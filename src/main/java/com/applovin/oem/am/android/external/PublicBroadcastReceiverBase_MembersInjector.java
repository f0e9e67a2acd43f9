package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;

import r9.a_2;

import t8.b_2;

public final class PublicBroadcastReceiverBase_MembersInjector implements b_2<PublicBroadcastReceiverBase> {
    private final a_2<ReceiverFrequencyCapper> frequencyCapperProvider;
    private final a_2<Logger> loggerProvider;

    public PublicBroadcastReceiverBase_MembersInjector(a_2<Logger> loggerProvider, a_2<ReceiverFrequencyCapper> frequencyCapperProvider) {
        this.loggerProvider = loggerProvider;
        this.frequencyCapperProvider = frequencyCapperProvider;
    }

    public static b_2<PublicBroadcastReceiverBase> create(a_2<Logger> loggerProvider, a_2<ReceiverFrequencyCapper> frequencyCapperProvider) {
        return new PublicBroadcastReceiverBase_MembersInjector(loggerProvider, frequencyCapperProvider);
    }

    @Override // t8.b_2
    public void injectMembers(PublicBroadcastReceiverBase instance) {
        injectLogger(instance, this.loggerProvider.get());
        injectFrequencyCapper(instance, this.frequencyCapperProvider.get());
    }

    public static void injectLogger(PublicBroadcastReceiverBase instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectFrequencyCapper(PublicBroadcastReceiverBase instance, ReceiverFrequencyCapper frequencyCapper) {
        instance.frequencyCapper = frequencyCapper;
    }
}
