/*
 * Builds fully wired AppActiveMonitor instances for dependency injection. get() creates a bare
 * monitor, then fills all nine fields from their providers through the static setters of
 * AppActiveMonitor_MembersInjector. Every get() call produces a new monitor with its own Timer and
 * asks each provider again.
 */
package com.applovin.oem.am.monitor;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.AppStartManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.oobe.OOBETrigger;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.services.delivery.resume.DeliveryAppResumer;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Provider;

public final class AppActiveMonitor_Factory implements Provider<AppActiveMonitor> {
    /**
     * Providers are stored rather than values, so each dependency is resolved only when get()
     * runs.
     */
    private final Provider<Context> contextProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<AppStartManager> appStartManagerProvider;

    private final Provider<ControlConfigManager> configManagerProvider;

    private final Provider<OOBEController> oobeControllerProvider;

    private final Provider<OOBETrigger> oobeTriggerProvider;

    private final Provider<DeliveryAppResumer> deliveryAppResumerProvider;

    private final Provider<Tracking> trackingProvider;

    private final Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;

    /**
     * Only stores the nine providers; no provider is called during construction.
     */
    public AppActiveMonitor_Factory(
            Provider<Context> contextProvider,
            Provider<Logger> loggerProvider,
            Provider<AppStartManager> appStartManagerProvider,
            Provider<ControlConfigManager> configManagerProvider,
            Provider<OOBEController> oobeControllerProvider,
            Provider<OOBETrigger> oobeTriggerProvider,
            Provider<DeliveryAppResumer> deliveryAppResumerProvider,
            Provider<Tracking> trackingProvider,
            Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.appStartManagerProvider = appStartManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.oobeControllerProvider = oobeControllerProvider;
        this.oobeTriggerProvider = oobeTriggerProvider;
        this.deliveryAppResumerProvider = deliveryAppResumerProvider;
        this.trackingProvider = trackingProvider;
        this.activeDeliveryTrackerManagerProvider = activeDeliveryTrackerManagerProvider;
    }

    /**
     * Static creation path that passes the same nine providers, in the same order, to the
     * constructor.
     */
    public static AppActiveMonitor_Factory create(
            Provider<Context> contextProvider,
            Provider<Logger> loggerProvider,
            Provider<AppStartManager> appStartManagerProvider,
            Provider<ControlConfigManager> configManagerProvider,
            Provider<OOBEController> oobeControllerProvider,
            Provider<OOBETrigger> oobeTriggerProvider,
            Provider<DeliveryAppResumer> deliveryAppResumerProvider,
            Provider<Tracking> trackingProvider,
            Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider) {
        return new AppActiveMonitor_Factory(
                contextProvider,
                loggerProvider,
                appStartManagerProvider,
                configManagerProvider,
                oobeControllerProvider,
                oobeTriggerProvider,
                deliveryAppResumerProvider,
                trackingProvider,
                activeDeliveryTrackerManagerProvider);
    }

    /**
     * Returns a monitor whose dependency fields are all still null; it is not usable until every
     * inject call below has run.
     */
    public static AppActiveMonitor newInstance() {
        return new AppActiveMonitor();
    }

    @Override
    public AppActiveMonitor get() {
        // Injection order follows the field order. All fields must be set before
        // startMonitorAppHubActive is called, because the timer tasks read them.
        AppActiveMonitor instance = newInstance();
        AppActiveMonitor_MembersInjector.injectContext(instance, contextProvider.get());
        AppActiveMonitor_MembersInjector.injectLogger(instance, loggerProvider.get());
        AppActiveMonitor_MembersInjector.injectAppStartManager(instance, appStartManagerProvider.get());
        AppActiveMonitor_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        AppActiveMonitor_MembersInjector.injectOobeController(instance, oobeControllerProvider.get());
        AppActiveMonitor_MembersInjector.injectOobeTrigger(instance, oobeTriggerProvider.get());
        AppActiveMonitor_MembersInjector.injectDeliveryAppResumer(instance, deliveryAppResumerProvider.get());
        AppActiveMonitor_MembersInjector.injectTracking(instance, trackingProvider.get());
        AppActiveMonitor_MembersInjector.injectActiveDeliveryTrackerManager(instance, activeDeliveryTrackerManagerProvider.get());
        // The monitor is returned without being started; a caller must still call
        // startMonitorAppHubActive to begin the periodic checks.
        return instance;
    }
}
