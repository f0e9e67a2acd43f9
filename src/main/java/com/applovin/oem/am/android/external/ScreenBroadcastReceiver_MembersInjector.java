/*
 * Dagger members injector that fills ScreenBroadcastReceiver's four public fields from their
 * providers. Unlike the PackageManagerReceiver injector, it calls no PublicBroadcastReceiverBase
 * helpers. injectMembers sets the OOBE controller, config manager, self-update checker and logger
 * in turn, using the static helpers below.
 */
package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.services.update.SelfUpdateChecker;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class ScreenBroadcastReceiver_MembersInjector implements MembersInjector<ScreenBroadcastReceiver> {
    private final Provider<ControlConfigManager> controlConfigManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<OOBEController> oobeControllerProvider;
    private final Provider<SelfUpdateChecker> selfUpdateCheckerProvider;

    /**
     * The parameter order differs from the field declaration order. create forwards its arguments
     * in this same order, so callers must pass OOBE controller, config manager, self-update
     * checker and logger, in that order.
     */
    public ScreenBroadcastReceiver_MembersInjector(Provider<OOBEController> oobeControllerProvider, Provider<ControlConfigManager> controlConfigManagerProvider, Provider<SelfUpdateChecker> selfUpdateCheckerProvider, Provider<Logger> loggerProvider) {
        this.oobeControllerProvider = oobeControllerProvider;
        this.controlConfigManagerProvider = controlConfigManagerProvider;
        this.selfUpdateCheckerProvider = selfUpdateCheckerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static MembersInjector<ScreenBroadcastReceiver> create(Provider<OOBEController> oobeControllerProvider, Provider<ControlConfigManager> controlConfigManagerProvider, Provider<SelfUpdateChecker> selfUpdateCheckerProvider, Provider<Logger> loggerProvider) {
        return new ScreenBroadcastReceiver_MembersInjector(oobeControllerProvider, controlConfigManagerProvider, selfUpdateCheckerProvider, loggerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ScreenBroadcastReceiver instance) {
        injectOobeController(instance, this.oobeControllerProvider.get());
        injectControlConfigManager(instance, this.controlConfigManagerProvider.get());
        injectSelfUpdateChecker(instance, this.selfUpdateCheckerProvider.get());
        injectLogger(instance, this.loggerProvider.get());
    }

    /**
     * The static helpers let a caller set one field directly without building the injector.
     */
    public static void injectOobeController(ScreenBroadcastReceiver instance, OOBEController oobeController) {
        instance.oobeController = oobeController;
    }

    public static void injectControlConfigManager(ScreenBroadcastReceiver instance, ControlConfigManager controlConfigManager) {
        instance.controlConfigManager = controlConfigManager;
    }

    public static void injectSelfUpdateChecker(ScreenBroadcastReceiver instance, SelfUpdateChecker selfUpdateChecker) {
        instance.selfUpdateChecker = selfUpdateChecker;
    }

    public static void injectLogger(ScreenBroadcastReceiver instance, Logger logger) {
        instance.logger = logger;
    }
}
