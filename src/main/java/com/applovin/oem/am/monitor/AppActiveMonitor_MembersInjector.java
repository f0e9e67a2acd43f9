/*
 * Fills the public dependency fields of an AppActiveMonitor that already exists. injectMembers
 * reads one value from each of the nine providers and assigns it through a matching static setter.
 * The factory calls the same static setters after creating an instance, so both paths leave a
 * monitor wired the same way.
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

import dagger.MembersInjector;

/**
 * Implements dagger's MembersInjector, whose job is to set fields on an object it did not create.
 */
public final class AppActiveMonitor_MembersInjector implements MembersInjector<AppActiveMonitor> {
    /**
     * Each provider is held and queried again on every injectMembers call, so repeated calls may
     * assign fresh values.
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
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public AppActiveMonitor_MembersInjector(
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
     * Returned as the MembersInjector interface, so callers see only injectMembers.
     */
    public static MembersInjector<AppActiveMonitor> create(
            Provider<Context> contextProvider,
            Provider<Logger> loggerProvider,
            Provider<AppStartManager> appStartManagerProvider,
            Provider<ControlConfigManager> configManagerProvider,
            Provider<OOBEController> oobeControllerProvider,
            Provider<OOBETrigger> oobeTriggerProvider,
            Provider<DeliveryAppResumer> deliveryAppResumerProvider,
            Provider<Tracking> trackingProvider,
            Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider) {
        return new AppActiveMonitor_MembersInjector(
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

    @Override
    public void injectMembers(AppActiveMonitor instance) {
        // Calls all nine setters in field order. Calling it on a monitor whose timer is already
        // running swaps dependencies under the running checks.
        injectContext(instance, contextProvider.get());
        injectLogger(instance, loggerProvider.get());
        injectAppStartManager(instance, appStartManagerProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectOobeController(instance, oobeControllerProvider.get());
        injectOobeTrigger(instance, oobeTriggerProvider.get());
        injectDeliveryAppResumer(instance, deliveryAppResumerProvider.get());
        injectTracking(instance, trackingProvider.get());
        injectActiveDeliveryTrackerManager(instance, activeDeliveryTrackerManagerProvider.get());
    }

    /**
     * Assigns without a null check; a null from a provider leaves the field null, and a later
     * check on the timer thread would throw when it uses it.
     */
    public static void injectContext(AppActiveMonitor instance, Context context) {
        instance.context = context;
    }

    /**
     * The logger is used on every check and kill attempt, so it must be set before the monitor
     * starts.
     */
    public static void injectLogger(AppActiveMonitor instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectAppStartManager(AppActiveMonitor instance,
            AppStartManager appStartManager) {
        // The monitor reads isConfigInitCompleted from this during the network-dependent config
        // check.
        instance.appStartManager = appStartManager;
    }

    public static void injectConfigManager(AppActiveMonitor instance,
            ControlConfigManager configManager) {
        // The monitor reads fetch state, self-update flags and the inner config manager's oobe and
        // osUpdate settings from this object.
        instance.configManager = configManager;
    }

    public static void injectOobeController(AppActiveMonitor instance,
            OOBEController oobeController) {
        // The OOBE controller supplies setup state, launch modes and display flags for both the
        // termination check and isOOBEActive.
        instance.oobeController = oobeController;
    }

    public static void injectOobeTrigger(AppActiveMonitor instance, OOBETrigger oobeTrigger) {
        // Only its isOOBEStarted flag is read, inside the self-update condition.
        instance.oobeTrigger = oobeTrigger;
    }

    public static void injectDeliveryAppResumer(AppActiveMonitor instance,
            DeliveryAppResumer deliveryAppResumer) {
        // Supplies the stored delivery state that isOOBEActive reads through isOOBEDeliveryActive.
        instance.deliveryAppResumer = deliveryAppResumer;
    }

    public static void injectTracking(AppActiveMonitor instance, Tracking tracking) {
        // Only used to send the "self_terminated" event when a termination check passes.
        instance.tracking = tracking;
    }

    public static void injectActiveDeliveryTrackerManager(AppActiveMonitor instance,
            ActiveDeliveryTrackerManager activeDeliveryTrackerManager) {
        // Last of the nine setters; isOOBEActive reads its isActive state as one of the six
        // activity signals.
        instance.activeDeliveryTrackerManager = activeDeliveryTrackerManager;
    }
}
