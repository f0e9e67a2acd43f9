/*
 * Dagger factory that builds a new SelfUpdateChecker on each get() call. It creates the instance
 * with the no-argument constructor. It then fills the ten public fields by calling the static
 * setters of SelfUpdateChecker_MembersInjector, with one value from each stored Provider. The
 * constructor and create take the Providers in one fixed order, which differs from the
 * alphabetical order of the fields.
 */
package com.applovin.oem.am.services.update;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.oobe.OOBETrigger;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.services.delivery.resume.DeliveryAppResumer;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Implements the raw Provider type; get() still declares SelfUpdateChecker as its return type, so
 * direct callers need no cast.
 */
public final class SelfUpdateChecker_Factory implements Provider {
    private final Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;
    private final Provider<Executor> commonExecutorProvider;
    private final Provider<ControlConfigManager> configManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DeliveryAppResumer> deliveryAppResumerProvider;
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<OOBEController> oobeControllerProvider;
    private final Provider<OOBETrigger> oobeTriggerProvider;
    private final Provider<SelfUpdateCoordinator> updateCoordinatorProvider;

    /**
     * Argument order: context, download service, logger, update coordinator, config, OOBE trigger,
     * OOBE controller, delivery resumer, delivery tracker, executor; all ten types differ, so a
     * swapped argument fails to compile.
     */
    public SelfUpdateChecker_Factory(Provider<Context> provider, Provider<DownloadManagerService> provider2, Provider<Logger> provider3, Provider<SelfUpdateCoordinator> provider4, Provider<ControlConfigManager> provider5, Provider<OOBETrigger> provider6, Provider<OOBEController> provider7, Provider<DeliveryAppResumer> provider8, Provider<ActiveDeliveryTrackerManager> provider9, Provider<Executor> provider10) {
        this.contextProvider = provider;
        this.downloadManagerServiceProvider = provider2;
        this.loggerProvider = provider3;
        this.updateCoordinatorProvider = provider4;
        this.configManagerProvider = provider5;
        this.oobeTriggerProvider = provider6;
        this.oobeControllerProvider = provider7;
        this.deliveryAppResumerProvider = provider8;
        this.activeDeliveryTrackerManagerProvider = provider9;
        this.commonExecutorProvider = provider10;
    }

    public static SelfUpdateChecker_Factory create(Provider<Context> provider, Provider<DownloadManagerService> provider2, Provider<Logger> provider3, Provider<SelfUpdateCoordinator> provider4, Provider<ControlConfigManager> provider5, Provider<OOBETrigger> provider6, Provider<OOBEController> provider7, Provider<DeliveryAppResumer> provider8, Provider<ActiveDeliveryTrackerManager> provider9, Provider<Executor> provider10) {
        return new SelfUpdateChecker_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Returns the bare object with every dependency field still null; since the SelfUpdateChecker
     * methods dereference those fields, it must be injected before use.
     */
    public static SelfUpdateChecker newInstance() {
        return new SelfUpdateChecker();
    }

    @Override
    public SelfUpdateChecker get() {
        // Nothing is cached here: each get() returns a new checker and calls get() on all ten
        // Providers once, so each checker holds its own isSelfUpdating state.
        SelfUpdateChecker newInstance = newInstance();
        SelfUpdateChecker_MembersInjector.injectContext(newInstance, this.contextProvider.get());
        SelfUpdateChecker_MembersInjector.injectDownloadManagerService(newInstance, this.downloadManagerServiceProvider.get());
        SelfUpdateChecker_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        SelfUpdateChecker_MembersInjector.injectUpdateCoordinator(newInstance, this.updateCoordinatorProvider.get());
        SelfUpdateChecker_MembersInjector.injectConfigManager(newInstance, this.configManagerProvider.get());
        SelfUpdateChecker_MembersInjector.injectOobeTrigger(newInstance, this.oobeTriggerProvider.get());
        SelfUpdateChecker_MembersInjector.injectOobeController(newInstance, this.oobeControllerProvider.get());
        SelfUpdateChecker_MembersInjector.injectDeliveryAppResumer(newInstance, this.deliveryAppResumerProvider.get());
        SelfUpdateChecker_MembersInjector.injectActiveDeliveryTrackerManager(newInstance, this.activeDeliveryTrackerManagerProvider.get());
        // The executor is set last, but no checker method runs during injection, so the order of
        // these calls does not change behaviour.
        SelfUpdateChecker_MembersInjector.injectCommonExecutor(newInstance, this.commonExecutorProvider.get());
        return newInstance;
    }
}
