/*
 * Assigns the four DemoVersionListActivity dependencies from Dagger providers. The constructor and
 * create take the providers in the order service, logger, control-config manager, config manager,
 * which differs from the order the fields are declared in. injectMembers gets one instance from
 * each provider per call and writes it to the activity's public field. The static inject methods
 * each make one assignment and can be used on their own.
 */
package com.applovin.oem.am.android.settings;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class DemoVersionListActivity_MembersInjector implements MembersInjector<DemoVersionListActivity> {
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<ControlConfigManager> controlConfigManagerProvider;
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Arguments are positional: provider goes to the download service, provider2 to the logger,
     * provider3 to the control-config manager and provider4 to the config manager. Each has a
     * distinct type, so a misordered call does not compile.
     */
    public DemoVersionListActivity_MembersInjector(Provider<DownloadManagerService> provider, Provider<Logger> provider2, Provider<ControlConfigManager> provider3, Provider<ConfigManager> provider4) {
        this.downloadManagerServiceProvider = provider;
        this.loggerProvider = provider2;
        this.controlConfigManagerProvider = provider3;
        this.configManagerProvider = provider4;
    }

    public static MembersInjector<DemoVersionListActivity> create(Provider<DownloadManagerService> provider, Provider<Logger> provider2, Provider<ControlConfigManager> provider3, Provider<ConfigManager> provider4) {
        return new DemoVersionListActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * get() is called on every provider at injection time, so whether instances are shared between
     * activities depends on the providers' scopes, not on this class.
     */
    public void injectMembers(DemoVersionListActivity demoVersionListActivity) {
        injectDownloadManagerService(demoVersionListActivity, this.downloadManagerServiceProvider.get());
        injectLogger(demoVersionListActivity, this.loggerProvider.get());
        injectControlConfigManager(demoVersionListActivity, this.controlConfigManagerProvider.get());
        injectConfigManager(demoVersionListActivity, this.configManagerProvider.get());
    }

    public static void injectConfigManager(DemoVersionListActivity demoVersionListActivity, ConfigManager configManager) {
        demoVersionListActivity.configManager = configManager;
    }

    public static void injectControlConfigManager(DemoVersionListActivity demoVersionListActivity, ControlConfigManager controlConfigManager) {
        demoVersionListActivity.controlConfigManager = controlConfigManager;
    }

    public static void injectDownloadManagerService(DemoVersionListActivity demoVersionListActivity, DownloadManagerService downloadManagerService) {
        demoVersionListActivity.downloadManagerService = downloadManagerService;
    }

    public static void injectLogger(DemoVersionListActivity demoVersionListActivity, Logger logger) {
        demoVersionListActivity.logger = logger;
    }
}
