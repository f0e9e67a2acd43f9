/*
 * Dagger provider that builds an AppDeliverySpecResolver through field injection. get() creates a
 * bare instance with the no-argument constructor, then assigns each of the seven collaborators by
 * calling the members injector's static methods with a value pulled from the matching provider.
 * Each get() call returns a new resolver and asks every provider again, so whether collaborators
 * are shared depends on how those providers are scoped.
 */
package com.applovin.oem.am.services.delivery.token_resolver;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import javax.inject.Provider;


public final class AppDeliverySpecResolver_Factory implements Provider<AppDeliverySpecResolver> {
    /**
     * Kept as providers rather than values, so lookups are deferred until get() and repeated on
     * each call.
     */
    private final Provider<Logger> loggerProvider;

    private final Provider<DownloadManagerService> downloadManagerServiceProvider;

    private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;

    private final Provider<NetworkConfig> networkConfigProvider;

    private final Provider<Env> envProvider;

    private final Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider;

    private final Provider<Context> contextProvider;

    /**
     * Only stores the providers; nothing is resolved here, so the factory can be wired up before
     * any collaborator exists.
     */
    public AppDeliverySpecResolver_Factory(Provider<Logger> loggerProvider,
                                           Provider<DownloadManagerService> downloadManagerServiceProvider,
                                           Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
                                           Provider<NetworkConfig> networkConfigProvider,
                                           Provider<Env> envProvider,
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

    @Override
    public AppDeliverySpecResolver get() {
        // The resolver takes no constructor arguments, so its fields are null until the injection
        // calls below run.
        AppDeliverySpecResolver instance = newInstance();
        // These are the same assignments injectMembers performs, made through the static helpers
        // so no injector instance is needed.
        AppDeliverySpecResolver_MembersInjector.injectLogger(instance, loggerProvider.get());
        AppDeliverySpecResolver_MembersInjector.injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
        AppDeliverySpecResolver_MembersInjector.injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
        AppDeliverySpecResolver_MembersInjector.injectNetworkConfig(instance, networkConfigProvider.get());
        AppDeliverySpecResolver_MembersInjector.injectEnv(instance, envProvider.get());
        AppDeliverySpecResolver_MembersInjector.injectDeliveryInfoDao(instance, deliveryInfoDaoProvider.get());
        AppDeliverySpecResolver_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static AppDeliverySpecResolver_Factory create(Provider<Logger> loggerProvider,
                                                         Provider<DownloadManagerService> downloadManagerServiceProvider,
                                                         Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
                                                         Provider<NetworkConfig> networkConfigProvider, Provider<Env> envProvider,
                                                         Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider,
                                                         Provider<Context> contextProvider) {
        return new AppDeliverySpecResolver_Factory(loggerProvider, downloadManagerServiceProvider, appLovinRandomIdManagerProvider, networkConfigProvider, envProvider, deliveryInfoDaoProvider, contextProvider);
    }

    /**
     * Returns an uninjected resolver, so a caller that uses it directly must fill its fields
     * itself, for example through the members injector.
     */
    public static AppDeliverySpecResolver newInstance() {
        return new AppDeliverySpecResolver();
    }
}
