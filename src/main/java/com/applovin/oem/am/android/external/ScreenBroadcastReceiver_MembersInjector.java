package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.services.update.SelfUpdateChecker;

import r9.a_2;

import t8.b_2;

public final class ScreenBroadcastReceiver_MembersInjector implements b_2<ScreenBroadcastReceiver> {
    private final a_2<ControlConfigManager> controlConfigManagerProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<OOBEController> oobeControllerProvider;
    private final a_2<SelfUpdateChecker> selfUpdateCheckerProvider;

    public ScreenBroadcastReceiver_MembersInjector(a_2<OOBEController> oobeControllerProvider, a_2<ControlConfigManager> controlConfigManagerProvider, a_2<SelfUpdateChecker> selfUpdateCheckerProvider, a_2<Logger> loggerProvider) {
        this.oobeControllerProvider = oobeControllerProvider;
        this.controlConfigManagerProvider = controlConfigManagerProvider;
        this.selfUpdateCheckerProvider = selfUpdateCheckerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static b_2<ScreenBroadcastReceiver> create(a_2<OOBEController> oobeControllerProvider, a_2<ControlConfigManager> controlConfigManagerProvider, a_2<SelfUpdateChecker> selfUpdateCheckerProvider, a_2<Logger> loggerProvider) {
        return new ScreenBroadcastReceiver_MembersInjector(oobeControllerProvider, controlConfigManagerProvider, selfUpdateCheckerProvider, loggerProvider);
    }

    @Override // t8.b_2
    public void injectMembers(ScreenBroadcastReceiver instance) {
        injectOobeController(instance, this.oobeControllerProvider.get());
        injectControlConfigManager(instance, this.controlConfigManagerProvider.get());
        injectSelfUpdateChecker(instance, this.selfUpdateCheckerProvider.get());
        injectLogger(instance, this.loggerProvider.get());
    }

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
