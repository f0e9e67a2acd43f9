/*
 * Injects dependencies into a ScheduleUpdateBroadcastReceiver for Dagger. Four Providers are
 * stored at construction. On each injectMembers call, one value is drawn from each Provider and
 * written into the receiver's fields. The base-class fields, a logger and a frequency capper, are
 * set first through PublicBroadcastReceiverBase_MembersInjector. The receiver's own logger and its
 * ScheduleAppUpdateManager are set after them.
 */
package com.applovin.oem.am.services.update;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.external.PublicBroadcastReceiverBase_MembersInjector;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ScheduleUpdateBroadcastReceiver_MembersInjector implements MembersInjector<ScheduleUpdateBroadcastReceiver> {
    /**
     * Feeds the base-class logger field, separate from loggerProvider, which feeds the receiver's
     * own logger field; each of the two fields gets its own get() call.
     */
    private final Provider<Logger> baseLoggerProvider;
    private final Provider<ReceiverFrequencyCapper> frequencyCapperProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ScheduleAppUpdateManager> scheduleAppUpdateManagerProvider;

    /**
     * Argument order is fixed: base logger, frequency capper, own logger, update manager; swapping
     * the two Logger providers would still compile but fill the wrong fields.
     */
    public ScheduleUpdateBroadcastReceiver_MembersInjector(Provider<Logger> provider, Provider<ReceiverFrequencyCapper> provider2, Provider<Logger> provider3, Provider<ScheduleAppUpdateManager> provider4) {
        this.baseLoggerProvider = provider;
        this.frequencyCapperProvider = provider2;
        this.loggerProvider = provider3;
        this.scheduleAppUpdateManagerProvider = provider4;
    }

    public static MembersInjector<ScheduleUpdateBroadcastReceiver> create(Provider<Logger> provider, Provider<ReceiverFrequencyCapper> provider2, Provider<Logger> provider3, Provider<ScheduleAppUpdateManager> provider4) {
        return new ScheduleUpdateBroadcastReceiver_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Static, so it can set the field without an injector instance; it writes the value as given,
     * with no null check.
     */
    public static void injectLogger(ScheduleUpdateBroadcastReceiver scheduleUpdateBroadcastReceiver, Logger logger) {
        scheduleUpdateBroadcastReceiver.logger = logger;
    }

    public static void injectScheduleAppUpdateManager(ScheduleUpdateBroadcastReceiver scheduleUpdateBroadcastReceiver, ScheduleAppUpdateManager scheduleAppUpdateManager) {
        scheduleUpdateBroadcastReceiver.scheduleAppUpdateManager = scheduleAppUpdateManager;
    }

    @Override
    public void injectMembers(ScheduleUpdateBroadcastReceiver scheduleUpdateBroadcastReceiver) {
        // Base-class fields are filled before the subclass's, and each Provider.get() is called
        // exactly once per injection, so both levels are set by the time injectMembers returns.
        PublicBroadcastReceiverBase_MembersInjector.injectLogger(scheduleUpdateBroadcastReceiver, this.baseLoggerProvider.get());
        PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(scheduleUpdateBroadcastReceiver, this.frequencyCapperProvider.get());
        injectLogger(scheduleUpdateBroadcastReceiver, this.loggerProvider.get());
        injectScheduleAppUpdateManager(scheduleUpdateBroadcastReceiver, this.scheduleAppUpdateManagerProvider.get());
    }
}
