/*
 * Static setters that each assign one dependency field of a SilentInstallDeliveryCoordinator. None
 * reads another field or returns a value, so they may be called in any order. The fields they
 * write must be visible from this package.
 */
package com.applovin.oem.am.features.silent_install;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.tracking.Tracking;

import java.util.concurrent.Executor;

/**
 * Sets the members SilentInstallDeliveryCoordinator adds to DeliveryCoordinator; its factory sets
 * the inherited ones through DeliveryCoordinator_MembersInjector first.
 */
public final class SilentInstallDeliveryCoordinator_MembersInjector {
    /**
     * The constructor is private so the class is never instantiated; only its static methods are
     * used.
     */
    private SilentInstallDeliveryCoordinator_MembersInjector() {
    }

    /**
     * Assigns the tracker without checks, so passing null leaves the field null.
     */
    public static void injectSilentInstallDeliveryTracker(SilentInstallDeliveryCoordinator instance, SilentInstallDeliveryTracker silentInstallDeliveryTracker) {
        instance.silentInstallDeliveryTracker = silentInstallDeliveryTracker;
    }

    public static void injectLanguageStringManager(SilentInstallDeliveryCoordinator instance, LanguageStringManager languageStringManager) {
        instance.languageStringManager = languageStringManager;
    }

    public static void injectAppDeliveryInfoDao(SilentInstallDeliveryCoordinator instance, AppDeliveryInfoDao appDeliveryInfoDao) {
        instance.appDeliveryInfoDao = appDeliveryInfoDao;
    }

    public static void injectCommonCachedExecutor(SilentInstallDeliveryCoordinator instance, Executor commonCachedExecutor) {
        instance.commonCachedExecutor = commonCachedExecutor;
    }

    public static void injectTracking(SilentInstallDeliveryCoordinator instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    public static void injectAppDeliveryLifecycleBroadcaster(SilentInstallDeliveryCoordinator instance, AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster) {
        instance.appDeliveryLifecycleBroadcaster = appDeliveryLifecycleBroadcaster;
    }
}
