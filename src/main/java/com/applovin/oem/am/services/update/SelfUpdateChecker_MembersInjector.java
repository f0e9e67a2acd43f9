/*
 * Dagger members injector for SelfUpdateChecker that writes ten dependencies straight into its
 * public fields. The constructor stores one Provider per field. injectMembers draws one value from
 * each Provider and passes it to the matching static inject method. SelfUpdateChecker_Factory also
 * calls those static methods to fill the instances it creates. Values are written as given, so a
 * Provider that returns null leaves a null field, which SelfUpdateChecker methods later
 * dereference.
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

import dagger.MembersInjector;

public final class SelfUpdateChecker_MembersInjector implements MembersInjector<SelfUpdateChecker> {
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
     * Takes the Providers in the same order as SelfUpdateChecker_Factory's constructor; each one
     * is only stored here, and none is called until injectMembers runs.
     */
    public SelfUpdateChecker_MembersInjector(Provider<Context> provider, Provider<DownloadManagerService> provider2, Provider<Logger> provider3, Provider<SelfUpdateCoordinator> provider4, Provider<ControlConfigManager> provider5, Provider<OOBETrigger> provider6, Provider<OOBEController> provider7, Provider<DeliveryAppResumer> provider8, Provider<ActiveDeliveryTrackerManager> provider9, Provider<Executor> provider10) {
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

    /**
     * Static entry point that only forwards the ten Providers to the constructor, in the same
     * order.
     */
    public static MembersInjector<SelfUpdateChecker> create(Provider<Context> provider, Provider<DownloadManagerService> provider2, Provider<Logger> provider3, Provider<SelfUpdateCoordinator> provider4, Provider<ControlConfigManager> provider5, Provider<OOBETrigger> provider6, Provider<OOBEController> provider7, Provider<DeliveryAppResumer> provider8, Provider<ActiveDeliveryTrackerManager> provider9, Provider<Executor> provider10) {
        return new SelfUpdateChecker_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Each static setter assigns one public field of SelfUpdateChecker and does nothing else, so
     * calling one twice replaces the earlier value.
     */
    public static void injectActiveDeliveryTrackerManager(SelfUpdateChecker selfUpdateChecker, ActiveDeliveryTrackerManager activeDeliveryTrackerManager) {
        selfUpdateChecker.activeDeliveryTrackerManager = activeDeliveryTrackerManager;
    }

    /**
     * This executor runs every checkSelfUpdate and checkSelfUpdateAfterRecommend task, so its
     * threading decides where startCheckSelfUpdateFlow and checkAppUpdateRemote execute.
     */
    public static void injectCommonExecutor(SelfUpdateChecker selfUpdateChecker, Executor executor) {
        selfUpdateChecker.commonExecutor = executor;
    }

    public static void injectConfigManager(SelfUpdateChecker selfUpdateChecker, ControlConfigManager controlConfigManager) {
        selfUpdateChecker.configManager = controlConfigManager;
    }

    /**
     * The context supplies the package name for the update request and the Wi-Fi check, and is
     * passed to UserOptInManager to read the device identifier.
     */
    public static void injectContext(SelfUpdateChecker selfUpdateChecker, Context context) {
        selfUpdateChecker.context = context;
    }

    public static void injectDeliveryAppResumer(SelfUpdateChecker selfUpdateChecker, DeliveryAppResumer deliveryAppResumer) {
        selfUpdateChecker.deliveryAppResumer = deliveryAppResumer;
    }

    public static void injectDownloadManagerService(SelfUpdateChecker selfUpdateChecker, DownloadManagerService downloadManagerService) {
        selfUpdateChecker.downloadManagerService = downloadManagerService;
    }

    public static void injectLogger(SelfUpdateChecker selfUpdateChecker, Logger logger) {
        selfUpdateChecker.logger = logger;
    }

    public static void injectOobeController(SelfUpdateChecker selfUpdateChecker, OOBEController oobeController) {
        selfUpdateChecker.oobeController = oobeController;
    }

    public static void injectOobeTrigger(SelfUpdateChecker selfUpdateChecker, OOBETrigger oobeTrigger) {
        selfUpdateChecker.oobeTrigger = oobeTrigger;
    }

    /**
     * The coordinator set here starts the self-update delivery whose lifecycle SelfUpdateChecker
     * watches, and cancels it when the network is not allowed.
     */
    public static void injectUpdateCoordinator(SelfUpdateChecker selfUpdateChecker, SelfUpdateCoordinator selfUpdateCoordinator) {
        selfUpdateChecker.updateCoordinator = selfUpdateCoordinator;
    }

    @Override
    public void injectMembers(SelfUpdateChecker selfUpdateChecker) {
        // Every field is set before the method returns, in the same order as
        // SelfUpdateChecker_Factory.get(); each Provider.get() is called once per injection, so
        // the checker keeps whatever each Provider returned at that moment.
        injectContext(selfUpdateChecker, this.contextProvider.get());
        injectDownloadManagerService(selfUpdateChecker, this.downloadManagerServiceProvider.get());
        injectLogger(selfUpdateChecker, this.loggerProvider.get());
        injectUpdateCoordinator(selfUpdateChecker, this.updateCoordinatorProvider.get());
        injectConfigManager(selfUpdateChecker, this.configManagerProvider.get());
        injectOobeTrigger(selfUpdateChecker, this.oobeTriggerProvider.get());
        injectOobeController(selfUpdateChecker, this.oobeControllerProvider.get());
        injectDeliveryAppResumer(selfUpdateChecker, this.deliveryAppResumerProvider.get());
        injectActiveDeliveryTrackerManager(selfUpdateChecker, this.activeDeliveryTrackerManagerProvider.get());
        injectCommonExecutor(selfUpdateChecker, this.commonExecutorProvider.get());
    }
}
