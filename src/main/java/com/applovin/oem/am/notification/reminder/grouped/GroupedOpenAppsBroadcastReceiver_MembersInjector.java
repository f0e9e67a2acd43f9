package com.applovin.oem.am.notification.reminder.grouped;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.external.PublicBroadcastReceiverBase_MembersInjector;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import com.applovin.oem.am.common.utils.AmAppUtils;
import com.applovin.oem.am.tracking.Tracking;

import r9.a_2;

import t8.b_2;

/**
 * Field injector for GroupedOpenAppsBroadcastReceiver. It holds two separate Logger providers: one
 * fills the logger declared by the public receiver base class, the other fills the receiver's own
 * logger field.
 */
public final class GroupedOpenAppsBroadcastReceiver_MembersInjector implements b_2<GroupedOpenAppsBroadcastReceiver> {
    private final a_2<AmAppUtils> amAppUtilsProvider;
    private final a_2<GroupedNeedOpenAppsDataProvider> dataProvider;
    private final a_2<ReceiverFrequencyCapper> frequencyCapperProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<Logger> loggerProvider2;
    private final a_2<Tracking> trackingProvider;

    /**
     * The parameter order must match create(). Both Logger providers share a type, so swapping
     * provider and provider4 would still compile but would assign each logger to the other field.
     */
    public GroupedOpenAppsBroadcastReceiver_MembersInjector(a_2<Logger> provider, a_2<ReceiverFrequencyCapper> provider2, a_2<Tracking> provider3, a_2<Logger> provider4, a_2<GroupedNeedOpenAppsDataProvider> provider5, a_2<AmAppUtils> provider6) {
        this.loggerProvider = provider;
        this.frequencyCapperProvider = provider2;
        this.trackingProvider = provider3;
        this.loggerProvider2 = provider4;
        this.dataProvider = provider5;
        this.amAppUtilsProvider = provider6;
    }

    public static b_2<GroupedOpenAppsBroadcastReceiver> create(a_2<Logger> provider, a_2<ReceiverFrequencyCapper> provider2, a_2<Tracking> provider3, a_2<Logger> provider4, a_2<GroupedNeedOpenAppsDataProvider> provider5, a_2<AmAppUtils> provider6) {
        return new GroupedOpenAppsBroadcastReceiver_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public void injectMembers(GroupedOpenAppsBroadcastReceiver groupedOpenAppsBroadcastReceiver) {
        // The base class members are injected first, then the fields declared on the receiver
        // itself.
        PublicBroadcastReceiverBase_MembersInjector.injectLogger(groupedOpenAppsBroadcastReceiver, this.loggerProvider.get());
        PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(groupedOpenAppsBroadcastReceiver, this.frequencyCapperProvider.get());
        injectTracking(groupedOpenAppsBroadcastReceiver, this.trackingProvider.get());
        // This sets the receiver's own logger field from the second provider. It is separate from
        // the base logger set above.
        injectLogger(groupedOpenAppsBroadcastReceiver, this.loggerProvider2.get());
        injectDataProvider(groupedOpenAppsBroadcastReceiver, this.dataProvider.get());
        injectAmAppUtils(groupedOpenAppsBroadcastReceiver, this.amAppUtilsProvider.get());
    }

    public static void injectTracking(GroupedOpenAppsBroadcastReceiver groupedOpenAppsBroadcastReceiver, Tracking tracking) {
        groupedOpenAppsBroadcastReceiver.tracking = tracking;
    }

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
