/*
 * Fills the injectable fields of a GroupedOpenAppsBroadcastReceiver from six Dagger providers.
 * injectMembers pulls one value from each provider. It passes the logger and frequency capper to
 * the base-class injector first, then sets the receiver's own tracking, logger, data provider and
 * app-utils fields through the static inject methods, which can also be called on their own. The
 * two Logger providers feed two different fields: one declared in the base class and one declared
 * on the receiver itself.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.external.PublicBroadcastReceiverBase_MembersInjector;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import com.applovin.oem.am.common.utils.AmAppUtils;
import com.applovin.oem.am.tracking.Tracking;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class GroupedOpenAppsBroadcastReceiver_MembersInjector implements MembersInjector<GroupedOpenAppsBroadcastReceiver> {
    private final Provider<AmAppUtils> amAppUtilsProvider;
    private final Provider<GroupedNeedOpenAppsDataProvider> dataProvider;
    private final Provider<ReceiverFrequencyCapper> frequencyCapperProvider;
    private final Provider<Logger> loggerProvider;
    /**
     * Feeds only the receiver's own logger field; loggerProvider feeds the base-class logger
     * instead.
     */
    private final Provider<Logger> loggerProvider2;
    private final Provider<Tracking> trackingProvider;

    /**
     * Argument order is base logger, frequency capper, tracking, receiver logger, data provider,
     * app utils, and create must pass them in that same order.
     */
    public GroupedOpenAppsBroadcastReceiver_MembersInjector(Provider<Logger> provider, Provider<ReceiverFrequencyCapper> provider2, Provider<Tracking> provider3, Provider<Logger> provider4, Provider<GroupedNeedOpenAppsDataProvider> provider5, Provider<AmAppUtils> provider6) {
        this.loggerProvider = provider;
        this.frequencyCapperProvider = provider2;
        this.trackingProvider = provider3;
        this.loggerProvider2 = provider4;
        this.dataProvider = provider5;
        this.amAppUtilsProvider = provider6;
    }

    public static MembersInjector<GroupedOpenAppsBroadcastReceiver> create(Provider<Logger> provider, Provider<ReceiverFrequencyCapper> provider2, Provider<Tracking> provider3, Provider<Logger> provider4, Provider<GroupedNeedOpenAppsDataProvider> provider5, Provider<AmAppUtils> provider6) {
        return new GroupedOpenAppsBroadcastReceiver_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public void injectMembers(GroupedOpenAppsBroadcastReceiver groupedOpenAppsBroadcastReceiver) {
        // Base-class fields are set before the subclass fields, and each provider's get() is
        // called once per receiver injected here.
        PublicBroadcastReceiverBase_MembersInjector.injectLogger(groupedOpenAppsBroadcastReceiver, this.loggerProvider.get());
        PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(groupedOpenAppsBroadcastReceiver, this.frequencyCapperProvider.get());
        injectTracking(groupedOpenAppsBroadcastReceiver, this.trackingProvider.get());
        injectLogger(groupedOpenAppsBroadcastReceiver, this.loggerProvider2.get());
        injectDataProvider(groupedOpenAppsBroadcastReceiver, this.dataProvider.get());
        injectAmAppUtils(groupedOpenAppsBroadcastReceiver, this.amAppUtilsProvider.get());
    }

    public static void injectTracking(GroupedOpenAppsBroadcastReceiver groupedOpenAppsBroadcastReceiver, Tracking tracking) {
        groupedOpenAppsBroadcastReceiver.tracking = tracking;
    }

    /**
     * Writes the logger field declared on the receiver, which is separate from the one set through
     * PublicBroadcastReceiverBase_MembersInjector.injectLogger.
     */
    public static void injectLogger(GroupedOpenAppsBroadcastReceiver groupedOpenAppsBroadcastReceiver, Logger logger) {
        groupedOpenAppsBroadcastReceiver.logger = logger;
    }

    public static void injectDataProvider(GroupedOpenAppsBroadcastReceiver groupedOpenAppsBroadcastReceiver, GroupedNeedOpenAppsDataProvider groupedNeedOpenAppsDataProvider) {
        groupedOpenAppsBroadcastReceiver.dataProvider = groupedNeedOpenAppsDataProvider;
    }

    public static void injectAmAppUtils(GroupedOpenAppsBroadcastReceiver groupedOpenAppsBroadcastReceiver, AmAppUtils amAppUtils) {
        groupedOpenAppsBroadcastReceiver.amAppUtils = amAppUtils;
    }
}
