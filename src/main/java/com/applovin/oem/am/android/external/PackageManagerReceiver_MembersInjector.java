/*
 * Fills a PackageManagerReceiver's dependency fields from five Dagger providers. injectMembers
 * first sets the two fields declared on PublicBroadcastReceiverBase, using that class's static
 * injector helpers. It then sets the receiver's own logger, widget-manager and delivery-tracker
 * fields using the static helpers here. There are two Logger providers because the receiver
 * declares its own logger field next to the inherited one, and each field is filled from its own
 * provider.
 */
package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class PackageManagerReceiver_MembersInjector implements MembersInjector<PackageManagerReceiver> {
    private final Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;
    private final Provider<ReceiverFrequencyCapper> frequencyCapperProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Logger> loggerProvider2;
    private final Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider;

    /**
     * The providers are stored in parameter order, and create must pass them in the same order.
     * Both loggers have the same type, so swapping loggerProvider and loggerProvider2 still
     * compiles but fills the wrong field.
     */
    public PackageManagerReceiver_MembersInjector(Provider<Logger> loggerProvider, Provider<ReceiverFrequencyCapper> frequencyCapperProvider, Provider<Logger> loggerProvider2, Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider, Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider) {
        this.loggerProvider = loggerProvider;
        this.frequencyCapperProvider = frequencyCapperProvider;
        this.loggerProvider2 = loggerProvider2;
        this.myGamesWidgetManagerProvider = myGamesWidgetManagerProvider;
        this.activeDeliveryTrackerManagerProvider = activeDeliveryTrackerManagerProvider;
    }

    public static MembersInjector<PackageManagerReceiver> create(Provider<Logger> loggerProvider, Provider<ReceiverFrequencyCapper> frequencyCapperProvider, Provider<Logger> loggerProvider2, Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider, Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider) {
        return new PackageManagerReceiver_MembersInjector(loggerProvider, frequencyCapperProvider, loggerProvider2, myGamesWidgetManagerProvider, activeDeliveryTrackerManagerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PackageManagerReceiver instance) {
        // The base-class helpers accept this receiver because it is a PublicBroadcastReceiverBase
        // subtype. Each get() asks its provider for a value at injection time.
        PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, this.frequencyCapperProvider.get());
        injectLogger(instance, this.loggerProvider2.get());
        injectMyGamesWidgetManager(instance, this.myGamesWidgetManagerProvider.get());
        injectActiveDeliveryTrackerManager(instance, this.activeDeliveryTrackerManagerProvider.get());
    }

    /**
     * Writes the receiver's own logger field, not the inherited one set by the base-class helper.
     */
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
