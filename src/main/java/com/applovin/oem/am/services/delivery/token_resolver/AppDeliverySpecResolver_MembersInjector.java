/*
 * Dagger members injector that fills the public collaborator fields of an AppDeliverySpecResolver
 * that already exists. injectMembers pulls one value from each of the seven stored providers and
 * passes it to the matching static inject method, which only assigns the field. The factory calls
 * those static methods directly on the instance it has just built. The assignments are independent
 * of one another, so their order has no effect, and calling injectMembers again replaces every
 * field with fresh provider results.
 */
package com.applovin.oem.am.services.delivery.token_resolver;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class AppDeliverySpecResolver_MembersInjector implements MembersInjector<AppDeliverySpecResolver> {
    /**
     * Providers are stored rather than their values, so each injection performs a new lookup.
     */
    private final Provider<Logger> loggerProvider;

    private final Provider<DownloadManagerService> downloadManagerServiceProvider;

    private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;

    private final Provider<NetworkConfig> networkConfigProvider;

    private final Provider<Env> envProvider;

    private final Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider;

    private final Provider<Context> contextProvider;

    /**
     * Only stores the providers; no value is requested until injectMembers runs.
     */
    public AppDeliverySpecResolver_MembersInjector(Provider<Logger> loggerProvider,
            Provider<DownloadManagerService> downloadManagerServiceProvider,
            Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
            Provider<NetworkConfig> networkConfigProvider, Provider<Env> envProvider,
            Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider,
            Provider<Context> contextProvider) {
        this.loggerProvider = loggerProvider;
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
        this.appLovinRandomIdManagerProvider = appLovinRandomIdManagerProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.envProvider = envProvider;
        this.deliveryInfoDaoProvider = deliveryInfoDaoProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector through the
     * MembersInjector interface.
     */
    public static MembersInjector<AppDeliverySpecResolver> create(
            Provider<Logger> loggerProvider,
            Provider<DownloadManagerService> downloadManagerServiceProvider,
            Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
            Provider<NetworkConfig> networkConfigProvider, Provider<Env> envProvider,
            Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider,
            Provider<Context> contextProvider) {
        return new AppDeliverySpecResolver_MembersInjector(loggerProvider, downloadManagerServiceProvider, appLovinRandomIdManagerProvider, networkConfigProvider, envProvider, deliveryInfoDaoProvider, contextProvider);
    }

    @Override
    public void injectMembers(AppDeliverySpecResolver instance) {
        // Each call asks the provider again, so an unscoped provider yields a new object for every
        // injection.
        injectLogger(instance, loggerProvider.get());
        injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
        injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
        injectNetworkConfig(instance, networkConfigProvider.get());
        injectEnv(instance, envProvider.get());
        injectDeliveryInfoDao(instance, deliveryInfoDaoProvider.get());
        injectContext(instance, contextProvider.get());
    }

    /**
     * Writes straight to the public field, so the resolver's fields must stay visible to this
     * package. There is no null check: a null argument is stored as it is.
     */
    public static void injectLogger(AppDeliverySpecResolver instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectDownloadManagerService(AppDeliverySpecResolver instance,
            DownloadManagerService downloadManagerService) {
        instance.downloadManagerService = downloadManagerService;
    }

    public static void injectAppLovinRandomIdManager(AppDeliverySpecResolver instance,
            AppLovinRandomIdManager appLovinRandomIdManager) {
        instance.appLovinRandomIdManager = appLovinRandomIdManager;
    }

    public static void injectNetworkConfig(AppDeliverySpecResolver instance,
            NetworkConfig networkConfig) {
        instance.networkConfig = networkConfig;
    }

    public static void injectEnv(AppDeliverySpecResolver instance, Env env) {
        instance.env = env;
    }

    public static void injectDeliveryInfoDao(AppDeliverySpecResolver instance,
            AppDeliveryInfoDao deliveryInfoDao) {
        instance.deliveryInfoDao = deliveryInfoDao;
    }

    public static void injectContext(AppDeliverySpecResolver instance, Context context) {
        instance.context = context;
    }
}
