package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;

import r9.a_2;

import t8.b_2;

public final class PackageManagerReceiver_MembersInjector implements b_2<PackageManagerReceiver> {
    private final a_2<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;
    private final a_2<ReceiverFrequencyCapper> frequencyCapperProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<Logger> loggerProvider2;
    private final a_2<MyGamesWidgetManager> myGamesWidgetManagerProvider;

    public PackageManagerReceiver_MembersInjector(a_2<Logger> loggerProvider, a_2<ReceiverFrequencyCapper> frequencyCapperProvider, a_2<Logger> loggerProvider2, a_2<MyGamesWidgetManager> myGamesWidgetManagerProvider, a_2<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider) {
        this.loggerProvider = loggerProvider;
        this.frequencyCapperProvider = frequencyCapperProvider;
        this.loggerProvider2 = loggerProvider2;
        this.myGamesWidgetManagerProvider = myGamesWidgetManagerProvider;
        this.activeDeliveryTrackerManagerProvider = activeDeliveryTrackerManagerProvider;
    }

    public static b_2<PackageManagerReceiver> create(a_2<Logger> loggerProvider, a_2<ReceiverFrequencyCapper> frequencyCapperProvider, a_2<Logger> loggerProvider2, a_2<MyGamesWidgetManager> myGamesWidgetManagerProvider, a_2<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider) {
        return new PackageManagerReceiver_MembersInjector(loggerProvider, frequencyCapperProvider, loggerProvider2, myGamesWidgetManagerProvider, activeDeliveryTrackerManagerProvider);
    }

    @Override // t8.b_2
    public void injectMembers(PackageManagerReceiver instance) {
        PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, this.frequencyCapperProvider.get());
        injectLogger(instance, this.loggerProvider2.get());
        injectMyGamesWidgetManager(instance, this.myGamesWidgetManagerProvider.get());
        injectActiveDeliveryTrackerManager(instance, this.activeDeliveryTrackerManagerProvider.get());
    }

    public static void injectLogger(PackageManagerReceiver instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectMyGamesWidgetManager(PackageManagerReceiver instance, MyGamesWidgetManager myGamesWidgetManager) {
        instance.myGamesWidgetManager = myGamesWidgetManager;
    }

    public static void injectActiveDeliveryTrackerManager(PackageManagerReceiver instance, ActiveDeliveryTrackerManager activeDeliveryTrackerManager) {
        instance.activeDeliveryTrackerManager = activeDeliveryTrackerManager;
    }
}
