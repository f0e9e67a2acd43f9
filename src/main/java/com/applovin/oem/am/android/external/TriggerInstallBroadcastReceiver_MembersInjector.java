package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import com.applovin.oem.am.tracking.PreinstallTracking;

import r9.a_2;

import t8.b_2;

public final class TriggerInstallBroadcastReceiver_MembersInjector implements b_2<TriggerInstallBroadcastReceiver> {
    private final a_2<ReceiverFrequencyCapper> frequencyCapperProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<Logger> loggerProvider2;
    private final a_2<PreinstallTracking> preinstallTrackingProvider;

    public TriggerInstallBroadcastReceiver_MembersInjector(a_2<Logger> loggerProvider, a_2<ReceiverFrequencyCapper> frequencyCapperProvider, a_2<Logger> loggerProvider2, a_2<PreinstallTracking> preinstallTrackingProvider) {
        this.loggerProvider = loggerProvider;
        this.frequencyCapperProvider = frequencyCapperProvider;
        this.loggerProvider2 = loggerProvider2;
        this.preinstallTrackingProvider = preinstallTrackingProvider;
    }

    public static b_2<TriggerInstallBroadcastReceiver> create(a_2<Logger> loggerProvider, a_2<ReceiverFrequencyCapper> frequencyCapperProvider, a_2<Logger> loggerProvider2, a_2<PreinstallTracking> preinstallTrackingProvider) {
        return new TriggerInstallBroadcastReceiver_MembersInjector(loggerProvider, frequencyCapperProvider, loggerProvider2, preinstallTrackingProvider);
    }

    @Override // t8.b_2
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
