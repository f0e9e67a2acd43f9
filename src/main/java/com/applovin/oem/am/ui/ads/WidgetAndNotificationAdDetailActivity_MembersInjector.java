/*
 * Fills the activity's injected fields from ten providers, using each provider exactly once per
 * call. injectMembers first sets the inherited web base fields through
 * WebBaseActivity_MembersInjector, then this activity's own fields. Where names repeat, the second
 * group of providers serves the subclass fields. The static inject methods assign public fields
 * directly and can be called on their own. Argument positions in create and the constructor are
 * fixed: each argument lands in the provider field of the same position.
 */
package com.applovin.oem.am.ui.ads;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.web.WebBaseActivity_MembersInjector;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.dd.DirectDownloadServiceManager;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class WidgetAndNotificationAdDetailActivity_MembersInjector implements MembersInjector<WidgetAndNotificationAdDetailActivity> {
    /**
     * The first three providers feed the inherited base fields; the ConfigManager here is a
     * different type from the ControlConfigManager held by configManagerProvider2.
     */
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<LanguageStringManager> stringManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider;
    private final Provider<ControlConfigManager> configManagerProvider2;
    /**
     * Logger and LanguageStringManager each have two providers, one for the inherited field and
     * one for this class's field, and each is asked separately, so the two fields need not share
     * an instance.
     */
    private final Provider<Logger> loggerProvider2;
    private final Provider<Tracking> trackingProvider;
    private final Provider<LanguageStringManager> stringManagerProvider2;
    private final Provider<DirectDownloadServiceManager> directDownloadServiceManagerProvider;
    private final Provider<PreferencesSettingManager> preferencesSettingManagerProvider;

    public WidgetAndNotificationAdDetailActivity_MembersInjector(Provider<ConfigManager> provider, Provider<LanguageStringManager> provider2, Provider<Logger> provider3, Provider<RecommendGameWidgetManager> provider4, Provider<ControlConfigManager> provider5, Provider<Logger> provider6, Provider<Tracking> provider7, Provider<LanguageStringManager> provider8, Provider<DirectDownloadServiceManager> provider9, Provider<PreferencesSettingManager> provider10) {
        this.configManagerProvider = provider;
        this.stringManagerProvider = provider2;
        this.loggerProvider = provider3;
        this.recommendGameWidgetManagerProvider = provider4;
        this.configManagerProvider2 = provider5;
        this.loggerProvider2 = provider6;
        this.trackingProvider = provider7;
        this.stringManagerProvider2 = provider8;
        this.directDownloadServiceManagerProvider = provider9;
        this.preferencesSettingManagerProvider = provider10;
    }

    /**
     * Static factory equivalent to the constructor, taking its arguments in the same order.
     */
    public static MembersInjector<WidgetAndNotificationAdDetailActivity> create(Provider<ConfigManager> provider, Provider<LanguageStringManager> provider2, Provider<Logger> provider3, Provider<RecommendGameWidgetManager> provider4, Provider<ControlConfigManager> provider5, Provider<Logger> provider6, Provider<Tracking> provider7, Provider<LanguageStringManager> provider8, Provider<DirectDownloadServiceManager> provider9, Provider<PreferencesSettingManager> provider10) {
        return new WidgetAndNotificationAdDetailActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Writes the subclass configManager field, which takes a ControlConfigManager rather than the
     * base class's ConfigManager.
     */
    public static void injectConfigManager(WidgetAndNotificationAdDetailActivity widgetAndNotificationAdDetailActivity, ControlConfigManager controlConfigManager) {
        widgetAndNotificationAdDetailActivity.configManager = controlConfigManager;
    }

    public static void injectDirectDownloadServiceManager(WidgetAndNotificationAdDetailActivity widgetAndNotificationAdDetailActivity, DirectDownloadServiceManager directDownloadServiceManager) {
        widgetAndNotificationAdDetailActivity.directDownloadServiceManager = directDownloadServiceManager;
    }

    public static void injectLogger(WidgetAndNotificationAdDetailActivity widgetAndNotificationAdDetailActivity, Logger logger) {
        widgetAndNotificationAdDetailActivity.logger = logger;
    }

    public static void injectPreferencesSettingManager(WidgetAndNotificationAdDetailActivity widgetAndNotificationAdDetailActivity, PreferencesSettingManager preferencesSettingManager) {
        widgetAndNotificationAdDetailActivity.preferencesSettingManager = preferencesSettingManager;
    }

    public static void injectRecommendGameWidgetManager(WidgetAndNotificationAdDetailActivity widgetAndNotificationAdDetailActivity, RecommendGameWidgetManager recommendGameWidgetManager) {
        widgetAndNotificationAdDetailActivity.recommendGameWidgetManager = recommendGameWidgetManager;
    }

    public static void injectStringManager(WidgetAndNotificationAdDetailActivity widgetAndNotificationAdDetailActivity, LanguageStringManager languageStringManager) {
        widgetAndNotificationAdDetailActivity.stringManager = languageStringManager;
    }

    public static void injectTracking(WidgetAndNotificationAdDetailActivity widgetAndNotificationAdDetailActivity, Tracking tracking) {
        widgetAndNotificationAdDetailActivity.tracking = tracking;
    }

    @Override
    public void injectMembers(WidgetAndNotificationAdDetailActivity widgetAndNotificationAdDetailActivity) {
        WebBaseActivity_MembersInjector.injectConfigManager(widgetAndNotificationAdDetailActivity, this.configManagerProvider.get());
        WebBaseActivity_MembersInjector.injectStringManager(widgetAndNotificationAdDetailActivity, this.stringManagerProvider.get());
        WebBaseActivity_MembersInjector.injectLogger(widgetAndNotificationAdDetailActivity, this.loggerProvider.get());
        // From here on, the fields declared on the activity itself are filled.
        injectRecommendGameWidgetManager(widgetAndNotificationAdDetailActivity, this.recommendGameWidgetManagerProvider.get());
        injectConfigManager(widgetAndNotificationAdDetailActivity, this.configManagerProvider2.get());
        injectLogger(widgetAndNotificationAdDetailActivity, this.loggerProvider2.get());
        injectTracking(widgetAndNotificationAdDetailActivity, this.trackingProvider.get());
        injectStringManager(widgetAndNotificationAdDetailActivity, this.stringManagerProvider2.get());
        injectDirectDownloadServiceManager(widgetAndNotificationAdDetailActivity, this.directDownloadServiceManagerProvider.get());
        injectPreferencesSettingManager(widgetAndNotificationAdDetailActivity, this.preferencesSettingManagerProvider.get());
    }
}
