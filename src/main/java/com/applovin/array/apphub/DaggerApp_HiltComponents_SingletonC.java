/*
 * Builds and holds the application's object graph. The constructor stores the database module and
 * runs initialize, which assigns one provider field per binding, each one only after every
 * provider it reads. Bindings wrapped in DoubleCheck give one instance for the component's whole
 * life; the others build a new object on every get. The inject methods fill the fields of the
 * application, its receivers, activities, views and services from these providers. The worker map
 * lets WorkManager build assisted workers through HiltWorkerFactory. The inner builders and
 * implementations create the retained, activity, fragment, view, view-model and service
 * components, and all of them read the outer providers.
 */
package com.applovin.array.apphub;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.applovin.array.common.CommonModule;
import com.applovin.array.common.CommonModule_Factory;
import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.config.PreferencesSettingManager_Factory;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.logger.LoggerModule_ProvideLoggerFactory;
import com.applovin.array.common.web.WebBaseActivity;
import com.applovin.array.common.web.WebBaseActivity_MembersInjector;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.ConfigManager_Factory;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.FrequencyCapManager_Factory;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.array.sdk.config.LanguageStringManager_Factory;
import com.applovin.oem.am.AppManagerModule;
import com.applovin.oem.am.AppManagerModule_Factory;
import com.applovin.oem.am.AppStartManager;
import com.applovin.oem.am.AppStartManager_Factory;
import com.applovin.oem.am.ApplicationInitializer;
import com.applovin.oem.am.ApplicationInitializer_Factory;
import com.applovin.oem.am.android.CancelInstallService;
import com.applovin.oem.am.android.CancelInstallService_MembersInjector;
import com.applovin.oem.am.android.InstallService;
import com.applovin.oem.am.android.InstallService_MembersInjector;
import com.applovin.oem.am.android.PollStatusService;
import com.applovin.oem.am.android.PollStatusService_MembersInjector;
import com.applovin.oem.am.android.UninstallService;
import com.applovin.oem.am.android.UninstallService_MembersInjector;
import com.applovin.oem.am.android.UpdateService;
import com.applovin.oem.am.android.UpdateService_MembersInjector;
import com.applovin.oem.am.android.device.AppInfoProvider;
import com.applovin.oem.am.android.device.AppInfoProvider_Factory;
import com.applovin.oem.am.android.external.AppHubService;
import com.applovin.oem.am.android.external.AppHubService_MembersInjector;
import com.applovin.oem.am.android.external.BootBroadcastReceiver;
import com.applovin.oem.am.android.external.BootBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.android.external.BootRegBroadcastReceiver;
import com.applovin.oem.am.android.external.BootRegBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.android.external.CancelInstallBroadcastReceiver;
import com.applovin.oem.am.android.external.LazyBootBroadcastReceiver;
import com.applovin.oem.am.android.external.LazyBootBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.android.external.LocalChangeBroadcastReceiver;
import com.applovin.oem.am.android.external.LocalChangeBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.android.external.MyPackageReplacedReceiver;
import com.applovin.oem.am.android.external.NativeOpenAppBroadcastReceiver;
import com.applovin.oem.am.android.external.NativeOpenAppBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.android.external.NotificationActionBroadcastReceiver;
import com.applovin.oem.am.android.external.NotificationActionBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.android.external.PackageFirstLaunchBroadcastReceiver;
import com.applovin.oem.am.android.external.PackageFirstLaunchBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.android.external.PackageManagerReceiver;
import com.applovin.oem.am.android.external.PackageManagerReceiver_MembersInjector;
import com.applovin.oem.am.android.external.PollStatusBroadcastReceiver;
import com.applovin.oem.am.android.external.PublicBroadcastReceiverBase_MembersInjector;
import com.applovin.oem.am.android.external.ScreenBroadcastReceiver;
import com.applovin.oem.am.android.external.ScreenBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.android.external.SetupWizardFinishedReceiver;
import com.applovin.oem.am.android.external.SetupWizardFinishedReceiver_MembersInjector;
import com.applovin.oem.am.android.external.TriggerInstallBroadcastReceiver;
import com.applovin.oem.am.android.external.TriggerInstallBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.android.external.TriggerLogReplayBroadcastReceiver;
import com.applovin.oem.am.android.external.TriggerUninstallBroadcastReceiver;
import com.applovin.oem.am.android.external.TriggerUpdateBroadcastReceiver;
import com.applovin.oem.am.android.settings.DemoVersionListActivity;
import com.applovin.oem.am.android.settings.DemoVersionListActivity_MembersInjector;
import com.applovin.oem.am.android.settings.NotificationPreferencesActivity;
import com.applovin.oem.am.android.settings.NotificationPreferencesActivity_MembersInjector;
import com.applovin.oem.am.android.settings.PersonalDataWebActivity;
import com.applovin.oem.am.android.settings.PersonalDataWebActivity_MembersInjector;
import com.applovin.oem.am.android.settings.PreferencesWebViewActivity;
import com.applovin.oem.am.android.settings.PreferencesWebViewActivity_MembersInjector;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster_Factory;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper_Factory;
import com.applovin.oem.am.android.utils.UninstallLifecycleBroadcaster;
import com.applovin.oem.am.android.utils.UninstallLifecycleBroadcaster_Factory;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.backend.DownloadManagerServiceModule_ProvideDownloadManagerServiceFactory;
import com.applovin.oem.am.backend.DownloadManagerServiceModule_ProviderTrafficApiFactory;
import com.applovin.oem.am.backend.OKHttpClientProvider;
import com.applovin.oem.am.backend.OKHttpClientProvider_Factory;
import com.applovin.oem.am.common.config.ConfigModule_ProvideNetworkConfigFactory;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.common.env.Env_Factory;
import com.applovin.oem.am.common.utils.AmAppUtils;
import com.applovin.oem.am.common.utils.AmAppUtils_Factory;
import com.applovin.oem.am.common.utils.AppExistingChecker;
import com.applovin.oem.am.common.utils.AppExistingChecker_Factory;
import com.applovin.oem.am.common.utils.HttpURLConnectionDownloader;
import com.applovin.oem.am.common.utils.HttpURLConnectionDownloader_Factory;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader_Factory;
import com.applovin.oem.am.common.utils.SignatureChecker;
import com.applovin.oem.am.common.utils.SignatureChecker_Factory;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.control.config.ControlConfigManager_Factory;
import com.applovin.oem.am.control.config.ControlConfigPolling;
import com.applovin.oem.am.control.config.ControlConfigPollingWorker_AssistedFactory;
import com.applovin.oem.am.control.config.ControlConfigPollingWorker_AssistedFactory_Impl;
import com.applovin.oem.am.control.config.ControlConfigPollingWorker_Factory;
import com.applovin.oem.am.control.config.ControlConfigPolling_Factory;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.control.feature.FeatureControl_Factory;
import com.applovin.oem.am.control.traffic.TrafficManager;
import com.applovin.oem.am.control.traffic.TrafficManager_Factory;
import com.applovin.oem.am.control.traffic.TrafficPollingWork;
import com.applovin.oem.am.control.traffic.remote.TrafficApi;
import com.applovin.oem.am.db.AmDatabase;
import com.applovin.oem.am.db.AmDatabaseModule;
import com.applovin.oem.am.db.AmDatabaseModule_ProvideAmDatabaseFactory;
import com.applovin.oem.am.db.AmDatabaseModule_ProvideAppCategoryInfoDaoFactory;
import com.applovin.oem.am.db.AmDatabaseModule_ProvideAppDeliveryInfoDaoFactory;
import com.applovin.oem.am.db.AmDatabaseModule_ProvideAppUninstallInfoDaoFactory;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao;
import com.applovin.oem.am.dd.DirectDownloadServiceManager;
import com.applovin.oem.am.dd.DirectDownloadServiceManager_Factory;
import com.applovin.oem.am.device.realme.RealmeDownloader;
import com.applovin.oem.am.device.realme.RealmeDownloader_Factory;
import com.applovin.oem.am.device.samsung.SamsungBindInstallAgentService;
import com.applovin.oem.am.device.samsung.SamsungBindInstallAgentService_MembersInjector;
import com.applovin.oem.am.device.samsung.SamsungErrorCodeManager;
import com.applovin.oem.am.device.samsung.SamsungErrorCodeManager_Factory;
import com.applovin.oem.am.device.samsung.SamsungSetupCompletedReceiver;
import com.applovin.oem.am.device.samsung.SamsungSetupCompletedReceiver_MembersInjector;
import com.applovin.oem.am.device.tmobile.TMobileDownloader;
import com.applovin.oem.am.device.tmobile.TMobileDownloader_Factory;
import com.applovin.oem.am.device.tmobile.TMobileNotificationManager;
import com.applovin.oem.am.device.tmobile.TMobileNotificationManager_Factory;
import com.applovin.oem.am.device.tmobile.TMobileSetupCompletedReceiver;
import com.applovin.oem.am.device.tmobile.TMobileSetupCompletedReceiver_MembersInjector;
import com.applovin.oem.am.device.tmobile.TmobileScheduleRetryDownloadWork_AssistedFactory;
import com.applovin.oem.am.device.tmobile.TmobileScheduleRetryDownloadWork_AssistedFactory_Impl;
import com.applovin.oem.am.device.tmobile.TmobileScheduleRetryDownloadWork_Factory;
import com.applovin.oem.am.features.open_app_reminder.OpenAppReminderManager;
import com.applovin.oem.am.features.open_app_reminder.OpenAppReminderManager_Factory;
import com.applovin.oem.am.features.open_app_reminder.OpenAppReminderWorker_AssistedFactory;
import com.applovin.oem.am.features.open_app_reminder.OpenAppReminderWorker_AssistedFactory_Impl;
import com.applovin.oem.am.features.open_app_reminder.OpenAppReminderWorker_Factory;
import com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenAppReminderManager;
import com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenAppReminderManager_Factory;
import com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenReminderWorker_AssistedFactory;
import com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenReminderWorker_AssistedFactory_Impl;
import com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenReminderWorker_Factory;
import com.applovin.oem.am.features.silent_install.SilentInstallDeliveryCoordinator;
import com.applovin.oem.am.features.silent_install.SilentInstallDeliveryCoordinator_Factory;
import com.applovin.oem.am.features.silent_install.SilentInstallDeliveryTracker;
import com.applovin.oem.am.features.silent_install.SilentInstallManager;
import com.applovin.oem.am.features.silent_install.SilentInstallManager_Factory;
import com.applovin.oem.am.features.silent_install.receiver.SilentInstallReceiver;
import com.applovin.oem.am.features.silent_install.receiver.SilentInstallReceiver_MembersInjector;
import com.applovin.oem.am.monitor.AppActiveMonitor;
import com.applovin.oem.am.monitor.AppActiveMonitor_Factory;
import com.applovin.oem.am.notification.reminder.grouped.GroupedCheckOpenAppsNotifyWorker_AssistedFactory;
import com.applovin.oem.am.notification.reminder.grouped.GroupedCheckOpenAppsNotifyWorker_AssistedFactory_Impl;
import com.applovin.oem.am.notification.reminder.grouped.GroupedCheckOpenAppsNotifyWorker_Factory;
import com.applovin.oem.am.notification.reminder.grouped.GroupedNeedOpenAppsDataProvider;
import com.applovin.oem.am.notification.reminder.grouped.GroupedNeedOpenAppsDataProvider_Factory;
import com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsBroadcastReceiver;
import com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsNotifyManager;
import com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsNotifyManager_Factory;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.oobe.OOBEController_Factory;
import com.applovin.oem.am.oobe.OOBETrigger;
import com.applovin.oem.am.oobe.OOBETrigger_Factory;
import com.applovin.oem.am.oobe.PreOOBELauncherActivity;
import com.applovin.oem.am.oobe.PreOOBELauncherActivity_MembersInjector;
import com.applovin.oem.am.plugin.AppManagerPlugin;
import com.applovin.oem.am.plugin.AppManagerPlugin_Factory;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager_Factory;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker_Factory;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker_MembersInjector;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator_Factory;
import com.applovin.oem.am.services.delivery.downloader.Downloader;
import com.applovin.oem.am.services.delivery.downloader.DownloaderModule_ProvideDownloaderFactory;
import com.applovin.oem.am.services.delivery.file.DeliveryAppExtractor;
import com.applovin.oem.am.services.delivery.file.DeliveryAppExtractor_Factory;
import com.applovin.oem.am.services.delivery.handlers.DeliveryErrorHandler;
import com.applovin.oem.am.services.delivery.handlers.DeliveryErrorHandler_Factory;
import com.applovin.oem.am.services.delivery.installation.InstallationModule_ProvideInstallerFactory;
import com.applovin.oem.am.services.delivery.installation.Installer;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryAppsChecker;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryAppsChecker_Factory;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker_Factory;
import com.applovin.oem.am.services.delivery.resume.DeliveryAppResumer;
import com.applovin.oem.am.services.delivery.resume.DeliveryAppResumer_Factory;
import com.applovin.oem.am.services.delivery.resume.ResumeDownloadJobService;
import com.applovin.oem.am.services.delivery.resume.ResumeDownloadJobService_MembersInjector;
import com.applovin.oem.am.services.delivery.token_resolver.AppDeliverySpecResolver;
import com.applovin.oem.am.services.delivery.token_resolver.AppDeliverySpecResolver_Factory;
import com.applovin.oem.am.services.delivery.verifier.AppDeliverySignatureVerifier;
import com.applovin.oem.am.services.delivery.verifier.AppDeliverySignatureVerifier_Factory;
import com.applovin.oem.am.services.offline.OfflineManager;
import com.applovin.oem.am.services.offline.OfflineManager_Factory;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager_Factory;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryCoordinator;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryCoordinator_Factory;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryTracker;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryTracker_Factory;
import com.applovin.oem.am.services.silent_preload.SilentPreloadManager;
import com.applovin.oem.am.services.silent_preload.SilentPreloadManager_Factory;
import com.applovin.oem.am.services.silent_preload.receiver.SilentPreloadReceiver;
import com.applovin.oem.am.services.silent_preload.receiver.SilentPreloadReceiver_MembersInjector;
import com.applovin.oem.am.services.uninstall.UninstallCoordinator;
import com.applovin.oem.am.services.uninstall.UninstallCoordinator_Factory;
import com.applovin.oem.am.services.uninstall.prerequisites.UninstallPrerequisiteChecker;
import com.applovin.oem.am.services.uninstall.prerequisites.UninstallPrerequisiteChecker_Factory;
import com.applovin.oem.am.services.uninstall.prerequisites.UninstalledAppsChecker;
import com.applovin.oem.am.services.uninstall.prerequisites.UninstalledAppsChecker_Factory;
import com.applovin.oem.am.services.uninstall.uninstaller.Uninstaller;
import com.applovin.oem.am.services.uninstall.uninstaller.impl.DefaultAndroidUninstaller_Factory;
import com.applovin.oem.am.services.update.ActiveUpdateDeliveryTracker;
import com.applovin.oem.am.services.update.ActiveUpdateDeliveryTracker_Factory;
import com.applovin.oem.am.services.update.AndroidHttpDownloader;
import com.applovin.oem.am.services.update.AndroidHttpDownloader_Factory;
import com.applovin.oem.am.services.update.ScheduleAppUpdateManager;
import com.applovin.oem.am.services.update.ScheduleAppUpdateManager_Factory;
import com.applovin.oem.am.services.update.ScheduleUpdateBroadcastReceiver;
import com.applovin.oem.am.services.update.ScheduleUpdateBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.services.update.SelfUpdateChecker;
import com.applovin.oem.am.services.update.SelfUpdateChecker_Factory;
import com.applovin.oem.am.services.update.SelfUpdateCoordinator;
import com.applovin.oem.am.services.update.SelfUpdateCoordinator_Factory;
import com.applovin.oem.am.services.update.SelfUpdateJobService;
import com.applovin.oem.am.services.update.SelfUpdateJobService_MembersInjector;
import com.applovin.oem.am.services.update.UpdateCoordinator;
import com.applovin.oem.am.services.update.UpdateCoordinator_Factory;
import com.applovin.oem.am.services.update.UpdateDeliveryCoordinator;
import com.applovin.oem.am.services.update.UpdateDeliveryCoordinator_Factory;
import com.applovin.oem.am.services.update.utils.UpdateConditionChecker;
import com.applovin.oem.am.services.update.utils.UpdateConditionChecker_Factory;
import com.applovin.oem.am.services.update.workers.ScheduleAppUpdateWorker_AssistedFactory;
import com.applovin.oem.am.services.update.workers.ScheduleAppUpdateWorker_AssistedFactory_Impl;
import com.applovin.oem.am.services.update.workers.ScheduleAppUpdateWorker_Factory;
import com.applovin.oem.am.services.update.workers.ScheduleSelfUpdateWorker_AssistedFactory;
import com.applovin.oem.am.services.update.workers.ScheduleSelfUpdateWorker_AssistedFactory_Impl;
import com.applovin.oem.am.services.update.workers.ScheduleSelfUpdateWorker_Factory;
import com.applovin.oem.am.services.update.workers.UpdateApp_AssistedFactory;
import com.applovin.oem.am.services.update.workers.UpdateApp_AssistedFactory_Impl;
import com.applovin.oem.am.services.update.workers.UpdateApp_Factory;
import com.applovin.oem.am.tracking.PreinstallTracking;
import com.applovin.oem.am.tracking.PreinstallTracking_Factory;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.tracking.Tracking_Factory;
import com.applovin.oem.am.ui.ads.AppPrivacyPolicyActivity;
import com.applovin.oem.am.ui.ads.AppPrivacyPolicyActivity_MembersInjector;
import com.applovin.oem.am.ui.ads.DeliveryAdDetailDialogActivity;
import com.applovin.oem.am.ui.ads.DeliveryAdDetailDialogActivity_MembersInjector;
import com.applovin.oem.am.ui.ads.DeliveryAdDownloadDialogActivity;
import com.applovin.oem.am.ui.ads.DeliveryAdDownloadDialogActivity_MembersInjector;
import com.applovin.oem.am.ui.ads.DeliveryAdLoadingErrorView;
import com.applovin.oem.am.ui.ads.DeliveryAdLoadingErrorView_MembersInjector;
import com.applovin.oem.am.ui.ads.DirectDownloadAppDetailsActivity;
import com.applovin.oem.am.ui.ads.DirectDownloadAppDetailsActivity_MembersInjector;
import com.applovin.oem.am.ui.ads.WidgetAndNotificationAdDetailActivity;
import com.applovin.oem.am.ui.ads.WidgetAndNotificationAdDetailActivity_MembersInjector;
import com.applovin.oem.am.ui.notifications.DeliveryNotificationBroadcastReceiver;
import com.applovin.oem.am.ui.notifications.DeliveryNotificationBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.ui.notifications.NotificationCancelConfirmDialogActivity;
import com.applovin.oem.am.ui.notifications.NotificationCancelConfirmDialogActivity_MembersInjector;
import com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager;
import com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager_Factory;
import com.applovin.oem.am.ui.notifications.views.NativeOpenAppClearActivity;
import com.applovin.oem.am.ui.notifications.views.NativeOpenAppClearActivity_MembersInjector;
import com.applovin.oem.am.widget.GamesWidgetManager;
import com.applovin.oem.am.widget.GamesWidgetManager_Factory;
import com.applovin.oem.am.widget.GamesWidgetProvider;
import com.applovin.oem.am.widget.GamesWidgetProvider_MembersInjector;
import com.applovin.oem.am.widget.WidgetRefreshBroadcastReceiver;
import com.applovin.oem.am.widget.WidgetRefreshBroadcastReceiver_MembersInjector;
import com.applovin.oem.am.widget.db.FutureExecutor;
import com.applovin.oem.am.widget.db.FutureExecutor_Factory;
import com.applovin.oem.am.widget.db.InstalledAppInfoDao;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager_Factory;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager_Factory;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetRepository;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetRepository_Factory;
import com.applovin.oem.discovery.DiscoveryModule;
import com.applovin.oem.discovery.DiscoveryModule_Factory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;
import androidx.hilt.work.HiltWorkerFactory;

/**
 * The app's singleton component, in the shape Dagger generates for a Hilt application: one
 * provider per binding, built from the bindings' own factories in dependency order, and one
 * instance (DoubleCheck) for each binding that holds state. Activity, fragment, view, view-model
 * and service components hang below it as inner classes with their builders.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Kept as a field, not only passed into initialize, because the database factory and the three
  // dao factories each receive this same module object. Builder.build supplies a new module when
  // the caller set none, so the field is never null once the constructor has run.
  private final AmDatabaseModule amDatabaseModule;

  // These provider fields are not final because initialize, a method and not the constructor body,
  // assigns them. All of them are null until initialize has run past their line, so code that
  // reads one earlier finds null.
  private Provider<Context> contextProvider;
  private Provider<Logger> provideLoggerProvider;
  private Provider<ConfigManager> configManagerProvider;
  private Provider<PreferencesSettingManager> preferencesSettingManagerProvider;
  // The one cached thread pool in the graph. Widget, silent preload, silent install, reminder and
  // resumer code all submit work to this same pool, because DoubleCheck keeps it to a single
  // instance.
  private Provider<Executor> commonCachedExecutorProvider;
  private Provider<CommonModule> commonModuleProvider;
  private Provider<FrequencyCapManager> frequencyCapManagerProvider;
  private Provider<LanguageStringManager> languageStringManagerProvider;
  private Provider<Env> envProvider;
  private Provider<NetworkConfig> provideNetworkConfigProvider;
  private Provider<OKHttpClientProvider> oKHttpClientProviderProvider;
  private Provider<DownloadManagerService> provideDownloadManagerServiceProvider;
  private Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;
  private Provider<AmDatabase> provideAmDatabaseProvider;
  private Provider<AppDeliveryInfoDao> provideAppDeliveryInfoDaoProvider;
  private Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider;
  private Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider;
  private Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;
  private Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider;
  private Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider;
  private Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;
  private Provider<AppExistingChecker> appExistingCheckerProvider;
  private Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider;
  private Provider<AppInfoProvider> appInfoProviderProvider;
  private Provider<ControlConfigManager> controlConfigManagerProvider;
  private Provider<Tracking> trackingProvider;
  private Provider<Downloader> provideDownloaderProvider;
  private Provider<DeliveryAppExtractor> deliveryAppExtractorProvider;
  private Provider<SignatureChecker> signatureCheckerProvider;
  private Provider<AppDeliverySignatureVerifier> appDeliverySignatureVerifierProvider;
  private Provider<Installer> provideInstallerProvider;
  private Provider<SilentInstallDeliveryTracker> silentInstallDeliveryTrackerProvider;
  private Provider<ActiveUpdateDeliveryTracker> activeUpdateDeliveryTrackerProvider;
  private Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;
  private Provider<DeliveryNotificationManager> deliveryNotificationManagerProvider;
  // A single-thread executor shared by the delivery, silent preload, silent install, update and
  // update-delivery coordinators and by one service. Tasks they submit run one at a time in
  // submission order, so a long task from one coordinator delays the queued work of the others.
  private Provider<Executor> deliveryCoordinatorExecutorProvider;
  private Provider<DeliveryErrorHandler> deliveryErrorHandlerProvider;
  private Provider<DeliveryCoordinator> deliveryCoordinatorProvider;
  private Provider<SilentPreloadDeliveryCoordinator> silentPreloadDeliveryCoordinatorProvider;
  private Provider<DeliveryAppResumer> deliveryAppResumerProvider;
  private Provider<ControlConfigPolling> controlConfigPollingProvider;
  private Provider<OOBETrigger> oOBETriggerProvider;
  private Provider<TMobileDownloader> tMobileDownloaderProvider;
  private Provider<RealmeDownloader> realmeDownloaderProvider;
  private Provider<FeatureControl> featureControlProvider;
  private Provider<OOBEController> oOBEControllerProvider;
  private Provider<AndroidHttpDownloader> androidHttpDownloaderProvider;
  private Provider<SelfUpdateCoordinator> selfUpdateCoordinatorProvider;
  // A second single-thread executor, separate from the delivery one, given to the self-update
  // checker and the application initializer. Tasks on it never overlap each other, but they can
  // run while delivery work runs on the other thread.
  private Provider<Executor> commonExecutorProvider;
  private Provider<SelfUpdateChecker> selfUpdateCheckerProvider;
  private Provider<InstalledAppInfoDao> provideAppCategoryInfoDaoProvider;
  private Provider<FutureExecutor> futureExecutorProvider;
  private Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider;
  private Provider<RecommendGameWidgetRepository> recommendGameWidgetRepositoryProvider;
  private Provider<HttpURLConnectionDownloader> httpURLConnectionDownloaderProvider;
  private Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider;
  private Provider<GamesWidgetManager> gamesWidgetManagerProvider;
  private Provider<SilentPreloadManager> silentPreloadManagerProvider;
  private Provider<SilentInstallDeliveryCoordinator> silentInstallDeliveryCoordinatorProvider;
  private Provider<SilentInstallManager> silentInstallManagerProvider;
  private Provider<TrafficApi> providerTrafficApiProvider;
  private Provider<TrafficManager> trafficManagerProvider;
  private Provider<AppStartManager> appStartManagerProvider;
  private Provider<UpdateConditionChecker> updateConditionCheckerProvider;
  private Provider<ScheduleAppUpdateManager> scheduleAppUpdateManagerProvider;
  private Provider<AppActiveMonitor> appActiveMonitorProvider;
  private Provider<TMobileNotificationManager> tMobileNotificationManagerProvider;
  private Provider<TMobileOpenAppReminderManager> tMobileOpenAppReminderManagerProvider;
  private Provider<OpenAppReminderManager> openAppReminderManagerProvider;
  private Provider<OfflineManager> offlineManagerProvider;
  private Provider<GroupedNeedOpenAppsDataProvider> groupedNeedOpenAppsDataProviderProvider;
  private Provider<GroupedOpenAppsNotifyManager> groupedOpenAppsNotifyManagerProvider;
  private Provider<ApplicationInitializer> applicationInitializerProvider;
  private Provider<AmAppUtils> amAppUtilsProvider;
  private Provider<AppManagerPlugin> appManagerPluginProvider;
  private Provider<AppManagerModule> appManagerModuleProvider;
  private Provider<ReceiverFrequencyCapper> receiverFrequencyCapperProvider;
  private Provider<UninstallLifecycleBroadcaster> uninstallLifecycleBroadcasterProvider;
  private Provider<AppUninstallInfoDao> provideAppUninstallInfoDaoProvider;
  private Provider<DirectDownloadServiceManager> directDownloadServiceManagerProvider;
  private Provider<SamsungErrorCodeManager> samsungErrorCodeManagerProvider;
  private Provider<UninstallPrerequisiteChecker> uninstallPrerequisiteCheckerProvider;
  private Provider<UninstalledAppsChecker> uninstalledAppsCheckerProvider;
  private Provider<Uninstaller> uninstallerProvider;
  // The uninstall coordinator's own single thread. Uninstall steps stay ordered among themselves
  // and never wait behind delivery tasks, because the two pipelines use different executors.
  private Provider<Executor> uninstallCoordinatorExecutorProvider;
  private Provider<UninstallCoordinator> uninstallCoordinatorProvider;
  private Provider<UpdateCoordinator> updateCoordinatorProvider;
  private Provider<UpdateDeliveryCoordinator> updateDeliveryCoordinatorProvider;
  private Provider<PreinstallTracking> preinstallTrackingProvider;
  private Provider<DiscoveryModule> discoveryModuleProvider;
  // Assisted factories for WorkManager workers. Each one goes into the map that hiltWorkerFactory
  // hands to HiltWorkerFactory, under the worker's class name.
  private Provider<ControlConfigPollingWorker_AssistedFactory> controlConfigPollingWorker_AssistedFactoryProvider;
  private Provider<TmobileScheduleRetryDownloadWork_AssistedFactory> tmobileScheduleRetryDownloadWork_AssistedFactoryProvider;
  private Provider<OpenAppReminderWorker_AssistedFactory> openAppReminderWorker_AssistedFactoryProvider;
  private Provider<TMobileOpenReminderWorker_AssistedFactory> tMobileOpenReminderWorker_AssistedFactoryProvider;
  private Provider<GroupedCheckOpenAppsNotifyWorker_AssistedFactory> groupedCheckOpenAppsNotifyWorker_AssistedFactoryProvider;
  private Provider<ScheduleAppUpdateWorker_AssistedFactory> scheduleAppUpdateWorker_AssistedFactoryProvider;
  private Provider<ScheduleSelfUpdateWorker_AssistedFactory> scheduleSelfUpdateWorker_AssistedFactoryProvider;
  private Provider<UpdateApp_AssistedFactory> updateApp_AssistedFactoryProvider;

  // Private, so the only way to get an instance is Builder.build, which first checks that an
  // application context module was set.
  private DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      AmDatabaseModule amDatabaseModuleParam) {
    // Assigned before initialize runs because the database provider and the dao providers built
    // there read this field. If these two lines were swapped, those factories would receive a null
    // module.
    this.amDatabaseModule = amDatabaseModuleParam;
    initialize(applicationContextModuleParam);
  }

  // Callers set the modules on the returned builder and then call build. Each call returns a new,
  // empty builder.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns every provider in dependency order. A bound method reference such as
  // contextProvider::get evaluates its receiver at once and throws a NullPointerException if that
  // receiver is still null. Passing a provider itself instead would hand null to the factory,
  // which fails on the first get. A new binding therefore has to be placed after all the providers
  // it uses. Providers are passed either as references or as themselves; both are later read
  // through get, so the two forms behave alike once the provider is assigned.
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // The root of the graph: every other binding reads the context through this provider. It is
    // unscoped, so each get asks the module again, and the module is the one the builder required.
    this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
    // DoubleCheck wraps the factory, so the first get builds the logger and every later get
    // returns that same object. Concurrent first calls still produce one logger. Nearly every
    // later binding, receiver and activity takes this provider, so they all share one logger.
    this.provideLoggerProvider = DoubleCheck.provider(LoggerModule_ProvideLoggerFactory.create(contextProvider::get));
    // A single config manager. The common module, frequency caps, language strings, control config
    // manager, widget managers, silent preload and silent install managers, the discovery module
    // and several activities all receive this same instance.
    this.configManagerProvider = DoubleCheck.provider(ConfigManager_Factory.create(contextProvider::get, provideLoggerProvider::get));
    // Unscoped: every get builds a new PreferencesSettingManager. The common module, the update
    // scheduler and the activities that take one each get their own object, all built over the
    // same logger and context.
    this.preferencesSettingManagerProvider = PreferencesSettingManager_Factory.create(provideLoggerProvider::get, contextProvider::get);
    // The cast turns the method reference to Executors.newCachedThreadPool into a Provider.
    // DoubleCheck then calls it once, so exactly one pool exists instead of a new pool on every
    // get.
    this.commonCachedExecutorProvider = DoubleCheck.provider((Provider<Executor>) Executors::newCachedThreadPool);
    // The common module is unscoped here. App receives it through DoubleCheck.lazy, and only that
    // Lazy keeps it to one instance built on first use.
    this.commonModuleProvider = CommonModule_Factory.create(configManagerProvider::get, preferencesSettingManagerProvider::get, commonCachedExecutorProvider::get);
    // Scoped, so the delivery notification manager, the second notification manager and the
    // discovery module share one frequency cap manager.
    this.frequencyCapManagerProvider = DoubleCheck.provider(FrequencyCapManager_Factory.create(contextProvider::get, provideLoggerProvider::get, configManagerProvider::get));
    // Unscoped: every activity, view, notification manager, coordinator and the discovery module
    // that takes a LanguageStringManager gets a new one, all over the one config manager.
    this.languageStringManagerProvider = LanguageStringManager_Factory.create(configManagerProvider::get);
    // Env is scoped and needs only the context. The network config, the HTTP client provider, the
    // download service, the traffic api and several downloaders and workers read this one Env.
    this.envProvider = DoubleCheck.provider(Env_Factory.create(contextProvider));
    // The network config depends only on Env and is scoped. The download service, the traffic api,
    // the HTTP client provider and the delivery coordinators all see one configuration object.
    this.provideNetworkConfigProvider = DoubleCheck.provider(ConfigModule_ProvideNetworkConfigFactory.create(envProvider));
    // One HTTP client provider, built from the scoped network config. Both the download manager
    // service and the traffic api receive this same provider.
    this.oKHttpClientProviderProvider = DoubleCheck.provider(OKHttpClientProvider_Factory.create(contextProvider, provideNetworkConfigProvider));
    // One download manager service for the whole app. The random-id manager, control config
    // manager, spec resolver, widget managers, reminder managers, workers and several activities
    // all call through this instance.
    this.provideDownloadManagerServiceProvider = DoubleCheck.provider(DownloadManagerServiceModule_ProvideDownloadManagerServiceFactory.create(provideNetworkConfigProvider::get, provideLoggerProvider::get, envProvider::get, contextProvider::get, oKHttpClientProviderProvider::get));
    // Needs the download manager service, so it can only be assigned after it. The spec resolver,
    // the control config manager, the traffic manager, the plugin, the initializer and several
    // workers then take this single instance.
    this.appLovinRandomIdManagerProvider = DoubleCheck.provider(AppLovinRandomIdManager_Factory.create(provideLoggerProvider::get, contextProvider::get, provideDownloadManagerServiceProvider::get));
    // The database is scoped, so only one exists. The dao providers built from it are unscoped:
    // each get asks the module for a dao, and the dao always comes from this same database.
    this.provideAmDatabaseProvider = DoubleCheck.provider(AmDatabaseModule_ProvideAmDatabaseFactory.create(amDatabaseModule, contextProvider::get));
    // The delivery records dao. The trackers, coordinators, resumer, workers, reminder managers,
    // some receivers and one activity each read it through this unscoped provider.
    this.provideAppDeliveryInfoDaoProvider = AmDatabaseModule_ProvideAppDeliveryInfoDaoFactory.create(amDatabaseModule, provideAmDatabaseProvider::get);
    // The main delivery tracker is scoped. The delivery, silent preload, silent install,
    // self-update and update-delivery coordinators, the resumer and the tracker manager all
    // receive this one object.
    this.activeDeliveryTrackerProvider = DoubleCheck.provider(ActiveDeliveryTracker_Factory.create(provideLoggerProvider, provideAppDeliveryInfoDaoProvider));
    // Scoped tracker for silent preload deliveries. Both the silent preload coordinator and the
    // tracker manager take it, so they see the same instance.
    this.silentPreloadDeliveryTrackerProvider = DoubleCheck.provider(SilentPreloadDeliveryTracker_Factory.create(provideLoggerProvider::get, provideAppDeliveryInfoDaoProvider::get));
    // Unscoped broadcaster. The resumer, the silent preload and silent install coordinators, two
    // workers and two services each get a new one.
    this.appDeliveryLifecycleBroadcasterProvider = AppDeliveryLifecycleBroadcaster_Factory.create(contextProvider::get, provideLoggerProvider::get);
    this.deliveryPrerequisiteCheckerProvider = DeliveryPrerequisiteChecker_Factory.create(contextProvider::get, provideLoggerProvider::get);
    // The spec resolver is unscoped. Every coordinator that takes it gets a new resolver, built
    // over the shared download service, random-id manager, network config, Env and dao.
    this.appDeliverySpecResolverProvider = AppDeliverySpecResolver_Factory.create(provideLoggerProvider::get, provideDownloadManagerServiceProvider::get, appLovinRandomIdManagerProvider::get, provideNetworkConfigProvider::get, envProvider::get, provideAppDeliveryInfoDaoProvider::get, contextProvider::get);
    this.installedApplicationsLoaderProvider = InstalledApplicationsLoader_Factory.create(provideLoggerProvider::get, contextProvider::get);
    // The existence checker reads the installed-applications loader. Being unscoped, it builds a
    // new loader for each checker it creates.
    this.appExistingCheckerProvider = AppExistingChecker_Factory.create(provideLoggerProvider, contextProvider, installedApplicationsLoaderProvider);
    this.deliveryAppsCheckerProvider = DeliveryAppsChecker_Factory.create(provideLoggerProvider::get, contextProvider::get, appExistingCheckerProvider::get);
    this.appInfoProviderProvider = AppInfoProvider_Factory.create(contextProvider);
    // The control config manager is scoped and reads the config manager, the download service, app
    // info and the random-id manager. Most of the app's features receive this one instance, so it
    // has to be assigned before any of them.
    this.controlConfigManagerProvider = DoubleCheck.provider(ControlConfigManager_Factory.create(configManagerProvider::get, contextProvider::get, provideLoggerProvider::get, provideDownloadManagerServiceProvider::get, appInfoProviderProvider::get, appLovinRandomIdManagerProvider::get));
    // Tracking is unscoped, so every holder gets its own Tracking. Each one is built over the same
    // scoped control config manager and logger.
    this.trackingProvider = Tracking_Factory.create(contextProvider::get, provideLoggerProvider::get, controlConfigManagerProvider::get, provideAppDeliveryInfoDaoProvider::get);
    // One Downloader, chosen by the module's provide method from context, logger, existence
    // checker, control config and tracking. The delivery, silent preload, silent install, update
    // and update-delivery coordinators and the signature verifier share it.
    this.provideDownloaderProvider = DoubleCheck.provider(DownloaderModule_ProvideDownloaderFactory.create(contextProvider::get, provideLoggerProvider::get, appExistingCheckerProvider::get, controlConfigManagerProvider::get, trackingProvider::get));
    this.deliveryAppExtractorProvider = DeliveryAppExtractor_Factory.create(provideLoggerProvider::get, contextProvider::get);
    this.signatureCheckerProvider = SignatureChecker_Factory.create(provideLoggerProvider::get, contextProvider::get);
    // The signature verifier receives the shared Downloader as well as the signature checker. It
    // must be assigned after both, and the installer depends on it.
    this.appDeliverySignatureVerifierProvider = AppDeliverySignatureVerifier_Factory.create(provideDownloaderProvider, signatureCheckerProvider, provideLoggerProvider);
    this.provideInstallerProvider = InstallationModule_ProvideInstallerFactory.create(contextProvider::get, appDeliverySignatureVerifierProvider::get, provideLoggerProvider::get);
    // No factory class is used here. The provider calls silentInstallDeliveryTracker on this
    // component, and DoubleCheck keeps the first result, so the tracker is built once, on the
    // first get.
    this.silentInstallDeliveryTrackerProvider = DoubleCheck.provider((Provider<SilentInstallDeliveryTracker>) this::silentInstallDeliveryTracker);
    this.activeUpdateDeliveryTrackerProvider = DoubleCheck.provider(ActiveUpdateDeliveryTracker_Factory.create(provideLoggerProvider, provideAppDeliveryInfoDaoProvider));
    // The tracker manager takes the four scoped trackers. It therefore holds the same tracker
    // objects the coordinators write to.
    this.activeDeliveryTrackerManagerProvider = DoubleCheck.provider(ActiveDeliveryTrackerManager_Factory.create(activeDeliveryTrackerProvider, silentPreloadDeliveryTrackerProvider, silentInstallDeliveryTrackerProvider, activeUpdateDeliveryTrackerProvider, provideLoggerProvider));
    // Scoped notification manager, given to the delivery, silent preload, silent install and
    // update-delivery coordinators and to a receiver. It reads the tracker manager, so it sees the
    // same trackers they use.
    this.deliveryNotificationManagerProvider = DoubleCheck.provider(DeliveryNotificationManager_Factory.create(provideLoggerProvider::get, frequencyCapManagerProvider::get, languageStringManagerProvider::get, activeDeliveryTrackerManagerProvider::get, trackingProvider::get));
    // As with the cached pool, the cast makes a Provider of the factory method. DoubleCheck makes
    // it one single thread, which the coordinators and one service then share.
    this.deliveryCoordinatorExecutorProvider = DoubleCheck.provider((Provider<Executor>) Executors::newSingleThreadExecutor);
    // Unscoped: each coordinator gets its own error handler, and each handler holds the shared
    // logger.
    this.deliveryErrorHandlerProvider = DeliveryErrorHandler_Factory.create(provideLoggerProvider::get);
    // The main delivery coordinator receives providers instead of objects, so each dependency is
    // fetched only when the coordinator's factory calls get. Scoped dependencies still come back
    // as shared instances, while unscoped ones such as the prerequisite checker, the extractor or
    // tracking give new objects.
    this.deliveryCoordinatorProvider = DoubleCheck.provider(DeliveryCoordinator_Factory.create(provideLoggerProvider, provideNetworkConfigProvider, contextProvider, activeDeliveryTrackerProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, provideAppDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, provideDownloaderProvider, deliveryAppExtractorProvider, provideInstallerProvider, deliveryNotificationManagerProvider, trackingProvider, deliveryCoordinatorExecutorProvider, deliveryErrorHandlerProvider));
    // The silent preload coordinator takes the main coordinator's dependencies plus its own
    // tracker, the language strings, the broadcaster and the cached pool. The dao, tracking and
    // cached pool providers are each passed for two parameters. The dao and tracking providers are
    // unscoped, so those two parameters receive separate objects if both are fetched.
    this.silentPreloadDeliveryCoordinatorProvider = DoubleCheck.provider(SilentPreloadDeliveryCoordinator_Factory.create(provideLoggerProvider::get, provideNetworkConfigProvider::get, contextProvider::get, activeDeliveryTrackerProvider::get, deliveryPrerequisiteCheckerProvider::get, appDeliverySpecResolverProvider::get, provideAppDeliveryInfoDaoProvider::get, deliveryAppsCheckerProvider::get, provideDownloaderProvider::get, deliveryAppExtractorProvider::get, provideInstallerProvider::get, deliveryNotificationManagerProvider::get, trackingProvider::get, deliveryCoordinatorExecutorProvider::get, deliveryErrorHandlerProvider::get, silentPreloadDeliveryTrackerProvider::get, languageStringManagerProvider::get, provideAppDeliveryInfoDaoProvider::get, commonCachedExecutorProvider::get, trackingProvider::get, appDeliveryLifecycleBroadcasterProvider::get));
    // The resumer receives both the main and the silent preload coordinator and both their
    // trackers. All four are scoped, so they are the same objects that new deliveries go through.
    this.deliveryAppResumerProvider = DoubleCheck.provider(DeliveryAppResumer_Factory.create(provideLoggerProvider, provideAppDeliveryInfoDaoProvider, activeDeliveryTrackerProvider, silentPreloadDeliveryTrackerProvider, appDeliveryLifecycleBroadcasterProvider, deliveryCoordinatorProvider, silentPreloadDeliveryCoordinatorProvider, trackingProvider, controlConfigManagerProvider, commonCachedExecutorProvider, contextProvider));
    // Unscoped polling object. Only the app start manager takes it, over the one control config
    // manager.
    this.controlConfigPollingProvider = ControlConfigPolling_Factory.create(contextProvider::get, provideLoggerProvider::get, controlConfigManagerProvider::get);
    // Scoped trigger. The OOBE controller, self-update coordinator, self-update checker, activity
    // monitor and one activity share it.
    this.oOBETriggerProvider = DoubleCheck.provider(OOBETrigger_Factory.create(contextProvider, provideLoggerProvider, trackingProvider));
    // Two scoped device-specific downloaders. Feature control and the self-update coordinator take
    // both, and the initializer also takes the first.
    this.tMobileDownloaderProvider = DoubleCheck.provider(TMobileDownloader_Factory.create(contextProvider::get, provideLoggerProvider::get, controlConfigManagerProvider::get));
    this.realmeDownloaderProvider = DoubleCheck.provider(RealmeDownloader_Factory.create(contextProvider::get, provideLoggerProvider::get, appExistingCheckerProvider::get, controlConfigManagerProvider::get, trackingProvider::get));
    // Feature control is unscoped, so each holder gets a new FeatureControl. Every one of them
    // receives the same control config manager and the same two downloaders.
    this.featureControlProvider = FeatureControl_Factory.create(controlConfigManagerProvider::get, tMobileDownloaderProvider::get, realmeDownloaderProvider::get, contextProvider::get);
    // The scoped OOBE controller gets one FeatureControl when it is built. That FeatureControl is
    // a different object from the ones the plugin, the service and the launcher activity receive.
    this.oOBEControllerProvider = DoubleCheck.provider(OOBEController_Factory.create(contextProvider::get, controlConfigManagerProvider::get, oOBETriggerProvider::get, provideLoggerProvider::get, trackingProvider::get, featureControlProvider::get));
    // Unscoped downloader built from context, logger and Env. The self-update coordinator is its
    // only user.
    this.androidHttpDownloaderProvider = AndroidHttpDownloader_Factory.create(contextProvider, provideLoggerProvider, envProvider);
    // The self-update coordinator draws on most of the delivery pipeline. In place of the shared
    // Downloader it takes the plain HTTP downloader and both device downloaders, and it gets no
    // executor.
    this.selfUpdateCoordinatorProvider = DoubleCheck.provider(SelfUpdateCoordinator_Factory.create(contextProvider::get, provideLoggerProvider::get, provideNetworkConfigProvider::get, deliveryPrerequisiteCheckerProvider::get, appDeliverySpecResolverProvider::get, provideAppDeliveryInfoDaoProvider::get, deliveryAppsCheckerProvider::get, androidHttpDownloaderProvider::get, realmeDownloaderProvider::get, provideInstallerProvider::get, trackingProvider::get, oOBETriggerProvider::get, tMobileDownloaderProvider::get, featureControlProvider::get, deliveryAppExtractorProvider::get, deliveryErrorHandlerProvider::get, activeDeliveryTrackerProvider::get));
    // A separate single thread, made the same way as the delivery executor but kept as its own
    // instance.
    this.commonExecutorProvider = DoubleCheck.provider((Provider<Executor>) Executors::newSingleThreadExecutor);
    // Scoped self-update checker. It needs the self-update coordinator, OOBE trigger and
    // controller, resumer, tracker manager and the separate single thread, so it can only be
    // assigned after all of them.
    this.selfUpdateCheckerProvider = DoubleCheck.provider(SelfUpdateChecker_Factory.create(contextProvider, provideDownloadManagerServiceProvider, provideLoggerProvider, selfUpdateCoordinatorProvider, controlConfigManagerProvider, oOBETriggerProvider, oOBEControllerProvider, deliveryAppResumerProvider, activeDeliveryTrackerManagerProvider, commonExecutorProvider));
    // This dao factory yields an InstalledAppInfoDao. The games widget manager for the user's
    // games is its only user.
    this.provideAppCategoryInfoDaoProvider = AmDatabaseModule_ProvideAppCategoryInfoDaoFactory.create(amDatabaseModule, provideAmDatabaseProvider::get);
    // Unscoped wrapper over the shared cached pool. Every FutureExecutor runs its work on that one
    // pool.
    this.futureExecutorProvider = FutureExecutor_Factory.create(commonCachedExecutorProvider::get);
    // Scoped manager for the user's games widget. The games widget manager, the widget provider
    // and two receivers all get this instance.
    this.myGamesWidgetManagerProvider = DoubleCheck.provider(MyGamesWidgetManager_Factory.create(provideDownloadManagerServiceProvider, appLovinRandomIdManagerProvider, provideAppCategoryInfoDaoProvider, provideAppDeliveryInfoDaoProvider, provideLoggerProvider, contextProvider, configManagerProvider, futureExecutorProvider, installedApplicationsLoaderProvider, trackingProvider, commonCachedExecutorProvider));
    // Unscoped repository. Only the recommend widget manager uses it, together with the HTTP
    // downloader built next.
    this.recommendGameWidgetRepositoryProvider = RecommendGameWidgetRepository_Factory.create(contextProvider::get, provideDownloadManagerServiceProvider::get, provideLoggerProvider::get, commonCachedExecutorProvider::get);
    this.httpURLConnectionDownloaderProvider = HttpURLConnectionDownloader_Factory.create(contextProvider, provideLoggerProvider, envProvider, commonCachedExecutorProvider);
    // Scoped recommend manager. Several activities, the widget provider and a receiver share it
    // with the games widget manager.
    this.recommendGameWidgetManagerProvider = DoubleCheck.provider(RecommendGameWidgetManager_Factory.create(recommendGameWidgetRepositoryProvider::get, contextProvider::get, provideLoggerProvider::get, trackingProvider::get, installedApplicationsLoaderProvider::get, httpURLConnectionDownloaderProvider::get));
    // The games widget manager is unscoped. The app start manager, the plugin and the widget
    // provider each receive a new one, built over the same two scoped widget managers.
    this.gamesWidgetManagerProvider = GamesWidgetManager_Factory.create(myGamesWidgetManagerProvider::get, contextProvider::get, configManagerProvider::get, provideLoggerProvider::get, futureExecutorProvider::get, recommendGameWidgetManagerProvider::get, trackingProvider::get, installedApplicationsLoaderProvider::get);
    // Scoped silent preload manager built over the scoped preload coordinator. The app start
    // manager, the plugin and the preload receiver share it.
    this.silentPreloadManagerProvider = DoubleCheck.provider(SilentPreloadManager_Factory.create(contextProvider::get, provideDownloadManagerServiceProvider::get, provideLoggerProvider::get, silentPreloadDeliveryCoordinatorProvider::get, commonCachedExecutorProvider::get, controlConfigManagerProvider::get, configManagerProvider::get, provideAppDeliveryInfoDaoProvider::get, trackingProvider::get));
    // The silent install coordinator mirrors the preload one: the same dependency list, with the
    // silent install tracker in place of the preload tracker.
    this.silentInstallDeliveryCoordinatorProvider = DoubleCheck.provider(SilentInstallDeliveryCoordinator_Factory.create(provideLoggerProvider::get, provideNetworkConfigProvider::get, contextProvider::get, activeDeliveryTrackerProvider::get, deliveryPrerequisiteCheckerProvider::get, appDeliverySpecResolverProvider::get, provideAppDeliveryInfoDaoProvider::get, deliveryAppsCheckerProvider::get, provideDownloaderProvider::get, deliveryAppExtractorProvider::get, provideInstallerProvider::get, deliveryNotificationManagerProvider::get, trackingProvider::get, deliveryCoordinatorExecutorProvider::get, deliveryErrorHandlerProvider::get, silentInstallDeliveryTrackerProvider::get, languageStringManagerProvider::get, provideAppDeliveryInfoDaoProvider::get, commonCachedExecutorProvider::get, trackingProvider::get, appDeliveryLifecycleBroadcasterProvider::get));
    // The silent install manager mirrors the preload manager. It is shared by the app start
    // manager and the silent install receiver.
    this.silentInstallManagerProvider = DoubleCheck.provider(SilentInstallManager_Factory.create(contextProvider::get, provideDownloadManagerServiceProvider::get, provideLoggerProvider::get, silentInstallDeliveryCoordinatorProvider::get, commonCachedExecutorProvider::get, controlConfigManagerProvider::get, configManagerProvider::get, provideAppDeliveryInfoDaoProvider::get, trackingProvider::get));
    // A second api object, built from the same five inputs as the download manager service but
    // scoped on its own. The traffic manager is its only user.
    this.providerTrafficApiProvider = DoubleCheck.provider(DownloadManagerServiceModule_ProviderTrafficApiFactory.create(provideNetworkConfigProvider::get, provideLoggerProvider::get, envProvider::get, contextProvider::get, oKHttpClientProviderProvider::get));
    // Scoped traffic manager. The app start manager, the plugin and every traffic polling worker
    // receive this one instance.
    this.trafficManagerProvider = DoubleCheck.provider(TrafficManager_Factory.create(contextProvider::get, providerTrafficApiProvider::get, appLovinRandomIdManagerProvider::get));
    // The app start manager gathers the polling, OOBE, self-update, widget, silent preload, silent
    // install, tracking and traffic pieces, so it has to come after all of them. The activity
    // monitor, the grouped reminder manager, the initializer and two components depend on it in
    // turn.
    this.appStartManagerProvider = DoubleCheck.provider(AppStartManager_Factory.create(contextProvider::get, provideLoggerProvider::get, controlConfigPollingProvider::get, controlConfigManagerProvider::get, oOBEControllerProvider::get, selfUpdateCheckerProvider::get, gamesWidgetManagerProvider::get, silentPreloadManagerProvider::get, silentInstallManagerProvider::get, trackingProvider::get, trafficManagerProvider::get));
    this.updateConditionCheckerProvider = UpdateConditionChecker_Factory.create(provideLoggerProvider::get);
    // The update scheduler is unscoped, so each holder gets a new one with a new condition checker
    // and a new preferences manager.
    this.scheduleAppUpdateManagerProvider = ScheduleAppUpdateManager_Factory.create(contextProvider, provideLoggerProvider, updateConditionCheckerProvider, preferencesSettingManagerProvider);
    // Scoped activity monitor over the app start manager, OOBE pieces, resumer and tracker
    // manager. The initializer receives it.
    this.appActiveMonitorProvider = DoubleCheck.provider(AppActiveMonitor_Factory.create(contextProvider, provideLoggerProvider, appStartManagerProvider, controlConfigManagerProvider, oOBEControllerProvider, oOBETriggerProvider, deliveryAppResumerProvider, trackingProvider, activeDeliveryTrackerManagerProvider));
    // A second scoped notification manager. It takes the same frequency caps and tracker manager
    // as the delivery notification manager, plus the control config manager.
    this.tMobileNotificationManagerProvider = DoubleCheck.provider(TMobileNotificationManager_Factory.create(provideLoggerProvider, frequencyCapManagerProvider, languageStringManagerProvider, activeDeliveryTrackerManagerProvider, trackingProvider, controlConfigManagerProvider));
    // The reminder manager that needs the second notification manager, so it is assigned after it.
    this.tMobileOpenAppReminderManagerProvider = DoubleCheck.provider(TMobileOpenAppReminderManager_Factory.create(provideAppDeliveryInfoDaoProvider::get, provideLoggerProvider::get, controlConfigManagerProvider::get, tMobileNotificationManagerProvider::get, provideDownloadManagerServiceProvider::get));
    // Scoped open-app reminder manager. The initializer and the OpenAppReminderWorker share it.
    this.openAppReminderManagerProvider = DoubleCheck.provider(OpenAppReminderManager_Factory.create(contextProvider, installedApplicationsLoaderProvider, provideAppDeliveryInfoDaoProvider, provideLoggerProvider, controlConfigManagerProvider, languageStringManagerProvider, trackingProvider, commonCachedExecutorProvider));
    this.offlineManagerProvider = DoubleCheck.provider(OfflineManager_Factory.create(provideLoggerProvider::get, controlConfigManagerProvider::get, contextProvider::get, trackingProvider::get));
    // Unscoped data provider. The grouped notify manager and the grouped receiver each get their
    // own.
    this.groupedNeedOpenAppsDataProviderProvider = GroupedNeedOpenAppsDataProvider_Factory.create(contextProvider::get, provideAppDeliveryInfoDaoProvider::get, provideDownloadManagerServiceProvider::get, provideLoggerProvider::get);
    this.groupedOpenAppsNotifyManagerProvider = DoubleCheck.provider(GroupedOpenAppsNotifyManager_Factory.create(contextProvider::get, appStartManagerProvider::get, trackingProvider::get, provideLoggerProvider::get, groupedNeedOpenAppsDataProviderProvider::get, controlConfigManagerProvider::get, languageStringManagerProvider::get));
    // The initializer is unscoped and takes the most inputs of any binding here. The random-id
    // manager and the resumer are each passed for two parameters; both are scoped, so each pair
    // receives one shared object.
    this.applicationInitializerProvider = ApplicationInitializer_Factory.create(appLovinRandomIdManagerProvider::get, deliveryAppResumerProvider::get, contextProvider::get, provideLoggerProvider::get, appStartManagerProvider::get, appLovinRandomIdManagerProvider::get, deliveryPrerequisiteCheckerProvider::get, controlConfigManagerProvider::get, provideDownloadManagerServiceProvider::get, selfUpdateCheckerProvider::get, scheduleAppUpdateManagerProvider::get, oOBEControllerProvider::get, trackingProvider::get, tMobileDownloaderProvider::get, preferencesSettingManagerProvider::get, appActiveMonitorProvider::get, deliveryAppResumerProvider::get, commonExecutorProvider::get, tMobileOpenAppReminderManagerProvider::get, openAppReminderManagerProvider::get, offlineManagerProvider::get, groupedOpenAppsNotifyManagerProvider::get);
    this.amAppUtilsProvider = AmAppUtils_Factory.create(provideLoggerProvider, provideAppDeliveryInfoDaoProvider);
    // Scoped plugin over the widget, preload, traffic, self-update, feature control and OOBE
    // pieces. It must be assigned after all of them.
    this.appManagerPluginProvider = DoubleCheck.provider(AppManagerPlugin_Factory.create(contextProvider::get, provideLoggerProvider::get, appLovinRandomIdManagerProvider::get, gamesWidgetManagerProvider::get, silentPreloadManagerProvider::get, installedApplicationsLoaderProvider::get, controlConfigManagerProvider::get, trafficManagerProvider::get, amAppUtilsProvider::get, selfUpdateCheckerProvider::get, featureControlProvider::get, oOBEControllerProvider::get));
    // The app-manager module is unscoped like the common module. Only the Lazy that App receives
    // keeps it to one build.
    this.appManagerModuleProvider = AppManagerModule_Factory.create(provideLoggerProvider::get, envProvider::get, applicationInitializerProvider::get, appManagerPluginProvider::get);
    // The receiver frequency capper is scoped. Every receiver injected through the public base
    // shares this one capper object.
    this.receiverFrequencyCapperProvider = DoubleCheck.provider(ReceiverFrequencyCapper_Factory.create(provideLoggerProvider::get));
    this.uninstallLifecycleBroadcasterProvider = UninstallLifecycleBroadcaster_Factory.create(contextProvider::get, provideLoggerProvider::get);
    // The uninstall records dao, read from the same single database as the delivery dao.
    this.provideAppUninstallInfoDaoProvider = AmDatabaseModule_ProvideAppUninstallInfoDaoFactory.create(amDatabaseModule, provideAmDatabaseProvider::get);
    // Scoped direct download manager. The hub service and two activities receive the same
    // instance.
    this.directDownloadServiceManagerProvider = DoubleCheck.provider(DirectDownloadServiceManager_Factory.create(trackingProvider::get));
    // Takes no inputs. It is unscoped, so each injection into the install agent service gets a new
    // error code manager.
    this.samsungErrorCodeManagerProvider = SamsungErrorCodeManager_Factory.create();
    this.uninstallPrerequisiteCheckerProvider = UninstallPrerequisiteChecker_Factory.create(contextProvider::get);
    this.uninstalledAppsCheckerProvider = UninstalledAppsChecker_Factory.create(provideLoggerProvider::get, installedApplicationsLoaderProvider::get);
    // The uninstaller binding resolves to the default Android uninstaller factory, which needs
    // only the context.
    this.uninstallerProvider = DefaultAndroidUninstaller_Factory.create(contextProvider::get);
    this.uninstallCoordinatorExecutorProvider = DoubleCheck.provider((Provider<Executor>) Executors::newSingleThreadExecutor);
    // The uninstall coordinator and its checkers are unscoped, so each uninstall service injection
    // builds a new coordinator. Every one of them still submits work to the one uninstall thread.
    this.uninstallCoordinatorProvider = UninstallCoordinator_Factory.create(provideLoggerProvider::get, provideAppUninstallInfoDaoProvider::get, uninstallLifecycleBroadcasterProvider::get, uninstallPrerequisiteCheckerProvider::get, uninstalledAppsCheckerProvider::get, uninstallerProvider::get, uninstallCoordinatorExecutorProvider::get);
    // The unscoped update coordinator backs the UpdateApp worker. Unlike the update-delivery
    // coordinator it takes no context, tracker, notification manager or condition checker.
    this.updateCoordinatorProvider = UpdateCoordinator_Factory.create(provideLoggerProvider::get, provideNetworkConfigProvider::get, deliveryPrerequisiteCheckerProvider::get, appDeliverySpecResolverProvider::get, provideAppDeliveryInfoDaoProvider::get, deliveryAppsCheckerProvider::get, provideDownloaderProvider::get, deliveryAppExtractorProvider::get, provideInstallerProvider::get, trackingProvider::get, deliveryCoordinatorExecutorProvider::get, deliveryErrorHandlerProvider::get);
    // The scoped update-delivery coordinator, with the update tracker and the condition checker,
    // backs both scheduling workers.
    this.updateDeliveryCoordinatorProvider = DoubleCheck.provider(UpdateDeliveryCoordinator_Factory.create(provideLoggerProvider, provideNetworkConfigProvider, contextProvider, activeDeliveryTrackerProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, provideAppDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, provideDownloaderProvider, deliveryAppExtractorProvider, provideInstallerProvider, deliveryNotificationManagerProvider, trackingProvider, deliveryCoordinatorExecutorProvider, deliveryErrorHandlerProvider, activeUpdateDeliveryTrackerProvider, updateConditionCheckerProvider));
    // Unscoped preinstall tracking. A receiver and a service each get their own.
    this.preinstallTrackingProvider = PreinstallTracking_Factory.create(contextProvider::get, provideLoggerProvider::get, controlConfigManagerProvider::get);
    // The discovery module is unscoped and reads only the config, frequency caps and language
    // strings. App takes it through a Lazy.
    this.discoveryModuleProvider = DiscoveryModule_Factory.create(configManagerProvider::get, frequencyCapManagerProvider::get, languageStringManagerProvider::get);
    // Each assisted provider wraps a plain worker factory in its _Impl class, whose create returns
    // the Provider stored in the map. HiltWorkerFactory asks that provider when WorkManager names
    // the worker.
    this.controlConfigPollingWorker_AssistedFactoryProvider = ControlConfigPollingWorker_AssistedFactory_Impl.create(ControlConfigPollingWorker_Factory.create(provideLoggerProvider::get, controlConfigManagerProvider::get));
    // The retry worker receives the main delivery coordinator. Retried downloads therefore go
    // through the same scoped coordinator as new deliveries.
    this.tmobileScheduleRetryDownloadWork_AssistedFactoryProvider = TmobileScheduleRetryDownloadWork_AssistedFactory_Impl.create(TmobileScheduleRetryDownloadWork_Factory.create(provideAppDeliveryInfoDaoProvider, provideLoggerProvider, trackingProvider, deliveryCoordinatorProvider, appDeliveryLifecycleBroadcasterProvider));
    this.openAppReminderWorker_AssistedFactoryProvider = OpenAppReminderWorker_AssistedFactory_Impl.create(OpenAppReminderWorker_Factory.create(openAppReminderManagerProvider::get, provideLoggerProvider::get));
    this.tMobileOpenReminderWorker_AssistedFactoryProvider = TMobileOpenReminderWorker_AssistedFactory_Impl.create(TMobileOpenReminderWorker_Factory.create(provideLoggerProvider::get));
    this.groupedCheckOpenAppsNotifyWorker_AssistedFactoryProvider = GroupedCheckOpenAppsNotifyWorker_AssistedFactory_Impl.create(GroupedCheckOpenAppsNotifyWorker_Factory.create(provideLoggerProvider::get));
    // The two scheduling workers share the scoped update-delivery coordinator. The first gets
    // references, the second gets the providers themselves; both read the same objects.
    this.scheduleAppUpdateWorker_AssistedFactoryProvider = ScheduleAppUpdateWorker_AssistedFactory_Impl.create(ScheduleAppUpdateWorker_Factory.create(updateDeliveryCoordinatorProvider::get, provideLoggerProvider::get, provideDownloadManagerServiceProvider::get, appLovinRandomIdManagerProvider::get, envProvider::get, installedApplicationsLoaderProvider::get, controlConfigManagerProvider::get));
    this.scheduleSelfUpdateWorker_AssistedFactoryProvider = ScheduleSelfUpdateWorker_AssistedFactory_Impl.create(ScheduleSelfUpdateWorker_Factory.create(updateDeliveryCoordinatorProvider, provideLoggerProvider, provideDownloadManagerServiceProvider, appLovinRandomIdManagerProvider, envProvider));
    this.updateApp_AssistedFactoryProvider = UpdateApp_AssistedFactory_Impl.create(UpdateApp_Factory.create(updateCoordinatorProvider, appDeliveryLifecycleBroadcasterProvider, provideAppDeliveryInfoDaoProvider, provideLoggerProvider, provideDownloadManagerServiceProvider, appLovinRandomIdManagerProvider, envProvider));
  }

  /**
   * SilentInstallDeliveryTracker is built like its sibling SilentPreloadDeliveryTracker: the
   * no-argument constructor, then the two fields it inherits from ActiveDeliveryTracker.
   */
  private SilentInstallDeliveryTracker silentInstallDeliveryTracker() {
    // Built with the no-argument constructor, then filled by field injection. The two fields stay
    // null between these lines, and no other code sees the object until it is returned.
    SilentInstallDeliveryTracker instance = new SilentInstallDeliveryTracker();
    ActiveDeliveryTracker_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    ActiveDeliveryTracker_MembersInjector.injectAppDeliveryInfoDao(instance, provideAppDeliveryInfoDaoProvider.get());
    return instance;
  }

  /**
   * The assisted workers, keyed by worker class name as WorkManager hands it to the factory.
   * TrafficPollingWork has no assisted factory of its own: its entry builds it with the
   * TrafficManager its constructor takes.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
    // The keys are full class names, because that is the string WorkManager passes to the factory.
    // If a worker class is renamed or moved without changing its key, it no longer matches its
    // entry. The capacity 9 equals the nine entries. For the traffic entry, a lambda stands in for
    // an assisted factory: each get returns a new factory object, but each worker it creates takes
    // the scoped TrafficManager, so all polling workers share one manager.
    return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(9)
        .put("com.applovin.oem.am.control.config.ControlConfigPollingWorker", (Provider) controlConfigPollingWorker_AssistedFactoryProvider)
        .put("com.applovin.oem.am.device.tmobile.TmobileScheduleRetryDownloadWork", (Provider) tmobileScheduleRetryDownloadWork_AssistedFactoryProvider)
        .put("com.applovin.oem.am.features.open_app_reminder.OpenAppReminderWorker", (Provider) openAppReminderWorker_AssistedFactoryProvider)
        .put("com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenReminderWorker", (Provider) tMobileOpenReminderWorker_AssistedFactoryProvider)
        .put("com.applovin.oem.am.notification.reminder.grouped.GroupedCheckOpenAppsNotifyWorker", (Provider) groupedCheckOpenAppsNotifyWorker_AssistedFactoryProvider)
        .put("com.applovin.oem.am.services.update.workers.ScheduleAppUpdateWorker", (Provider) scheduleAppUpdateWorker_AssistedFactoryProvider)
        .put("com.applovin.oem.am.services.update.workers.ScheduleSelfUpdateWorker", (Provider) scheduleSelfUpdateWorker_AssistedFactoryProvider)
        .put("com.applovin.oem.am.services.update.workers.UpdateApp", (Provider) updateApp_AssistedFactoryProvider)
        .put("com.applovin.oem.am.control.traffic.TrafficPollingWork", (Provider) () -> (WorkerAssistedFactory<TrafficPollingWork>) (context, params) -> new TrafficPollingWork(context, params, trafficManagerProvider.get()))
        .build();
  }

  // Every call makes a new HiltWorkerFactory over a new map, but the map holds the same provider
  // fields. App gets one such factory through injectApp2 and hands that object to WorkManager's
  // configuration.
  private HiltWorkerFactory hiltWorkerFactory() {
    return new HiltWorkerFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  // No binding contributes to this set, so it is always empty and Hilt's default for this option
  // applies.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  // Every call returns a new builder, and every build gives a new retained component with its own
  // lifecycle provider.
  @Override
  public App_HiltComponents.ActivityRetainedC.Builder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  // Every call gives a new service builder. The built component's inject methods read the outer
  // scoped providers, so services share those instances with the rest of the app.
  @Override
  public App_HiltComponents.ServiceC.Builder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // Hilt_App calls this through App_GeneratedInjector. Each public inject method only forwards to
  // a private helper that fills the fields and returns the instance.
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  // The receiver inject methods below forward in the same way. Each helper sets the base-class
  // fields first, where the receiver has them, and then the receiver's own.
  @Override
  public void injectBootBroadcastReceiver(BootBroadcastReceiver bootBroadcastReceiver) {
    injectBootBroadcastReceiver2(bootBroadcastReceiver);
  }

  @Override
  public void injectBootRegBroadcastReceiver(BootRegBroadcastReceiver bootRegBroadcastReceiver) {
    injectBootRegBroadcastReceiver2(bootRegBroadcastReceiver);
  }

  @Override
  public void injectCancelInstallBroadcastReceiver(CancelInstallBroadcastReceiver cancelInstallBroadcastReceiver) {
    injectCancelInstallBroadcastReceiver2(cancelInstallBroadcastReceiver);
  }

  @Override
  public void injectLazyBootBroadcastReceiver(LazyBootBroadcastReceiver lazyBootBroadcastReceiver) {
    injectLazyBootBroadcastReceiver2(lazyBootBroadcastReceiver);
  }

  @Override
  public void injectLocalChangeBroadcastReceiver(LocalChangeBroadcastReceiver localChangeBroadcastReceiver) {
    injectLocalChangeBroadcastReceiver2(localChangeBroadcastReceiver);
  }

  // Forwards to a helper that sets only the base-class logger and frequency capper; this receiver
  // has no fields of its own to fill.
  @Override
  public void injectMyPackageReplacedReceiver(MyPackageReplacedReceiver broadcastReceiver) {
    injectMyPackageReplacedReceiver2(broadcastReceiver);
  }

  @Override
  public void injectNativeOpenAppBroadcastReceiver(NativeOpenAppBroadcastReceiver broadcastReceiver) {
    injectNativeOpenAppBroadcastReceiver2(broadcastReceiver);
  }

  @Override
  public void injectNotificationActionBroadcastReceiver(NotificationActionBroadcastReceiver broadcastReceiver) {
    injectNotificationActionBroadcastReceiver2(broadcastReceiver);
  }

  @Override
  public void injectPackageFirstLaunchBroadcastReceiver(PackageFirstLaunchBroadcastReceiver broadcastReceiver) {
    injectPackageFirstLaunchBroadcastReceiver2(broadcastReceiver);
  }

  @Override
  public void injectPackageManagerReceiver(PackageManagerReceiver broadcastReceiver) {
    injectPackageManagerReceiver2(broadcastReceiver);
  }

  @Override
  public void injectPollStatusBroadcastReceiver(PollStatusBroadcastReceiver pollStatusBroadcastReceiver) {
    injectPollStatusBroadcastReceiver2(pollStatusBroadcastReceiver);
  }

  @Override
  public void injectScreenBroadcastReceiver(ScreenBroadcastReceiver screenBroadcastReceiver) {
    injectScreenBroadcastReceiver2(screenBroadcastReceiver);
  }

  @Override
  public void injectSetupWizardFinishedReceiver(SetupWizardFinishedReceiver setupWizardFinishedReceiver) {
    injectSetupWizardFinishedReceiver2(setupWizardFinishedReceiver);
  }

  @Override
  public void injectTriggerInstallBroadcastReceiver(TriggerInstallBroadcastReceiver triggerInstallBroadcastReceiver) {
    injectTriggerInstallBroadcastReceiver2(triggerInstallBroadcastReceiver);
  }

  @Override
  public void injectTriggerLogReplayBroadcastReceiver(TriggerLogReplayBroadcastReceiver triggerLogReplayBroadcastReceiver) {
    injectTriggerLogReplayBroadcastReceiver2(triggerLogReplayBroadcastReceiver);
  }

  @Override
  public void injectTriggerUninstallBroadcastReceiver(TriggerUninstallBroadcastReceiver triggerUninstallBroadcastReceiver) {
    injectTriggerUninstallBroadcastReceiver2(triggerUninstallBroadcastReceiver);
  }

  @Override
  public void injectTriggerUpdateBroadcastReceiver(TriggerUpdateBroadcastReceiver triggerUpdateBroadcastReceiver) {
    injectTriggerUpdateBroadcastReceiver2(triggerUpdateBroadcastReceiver);
  }

  @Override
  public void injectSamsungSetupCompletedReceiver(SamsungSetupCompletedReceiver samsungSetupCompletedReceiver) {
    injectSamsungSetupCompletedReceiver2(samsungSetupCompletedReceiver);
  }

  @Override
  public void injectTMobileSetupCompletedReceiver(TMobileSetupCompletedReceiver tMobileSetupCompletedReceiver) {
    injectTMobileSetupCompletedReceiver2(tMobileSetupCompletedReceiver);
  }

  @Override
  public void injectSilentInstallReceiver(SilentInstallReceiver silentInstallReceiver) {
    injectSilentInstallReceiver2(silentInstallReceiver);
  }

  @Override
  public void injectGroupedOpenAppsBroadcastReceiver(GroupedOpenAppsBroadcastReceiver groupedOpenAppsBroadcastReceiver) {
    injectGroupedOpenAppsBroadcastReceiver2(groupedOpenAppsBroadcastReceiver);
  }

  @Override
  public void injectSilentPreloadReceiver(SilentPreloadReceiver silentPreloadReceiver) {
    injectSilentPreloadReceiver2(silentPreloadReceiver);
  }

  @Override
  public void injectScheduleUpdateBroadcastReceiver(ScheduleUpdateBroadcastReceiver scheduleUpdateBroadcastReceiver) {
    injectScheduleUpdateBroadcastReceiver2(scheduleUpdateBroadcastReceiver);
  }

  @Override
  public void injectDeliveryNotificationBroadcastReceiver(DeliveryNotificationBroadcastReceiver deliveryNotificationBroadcastReceiver) {
    injectDeliveryNotificationBroadcastReceiver2(deliveryNotificationBroadcastReceiver);
  }

  @Override
  public void injectGamesWidgetProvider(GamesWidgetProvider widget) {
    injectGamesWidgetProvider2(widget);
  }

  @Override
  public void injectWidgetRefreshBroadcastReceiver(WidgetRefreshBroadcastReceiver widgetRefreshBroadcastReceiver) {
    injectWidgetRefreshBroadcastReceiver2(widgetRefreshBroadcastReceiver);
  }

  // The worker factory is built at once. The three modules are wrapped in DoubleCheck.lazy, so
  // none of them is constructed until App.onCreate calls get, and each Lazy then returns the same
  // module on every later call. Because the module providers are unscoped, only these Lazy
  // wrappers keep each module to one instance.
  private App injectApp2(App instance) {
    App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    App_MembersInjector.injectCommonModule(instance, DoubleCheck.lazy(commonModuleProvider));
    App_MembersInjector.injectAppManagerModule(instance, DoubleCheck.lazy(appManagerModuleProvider));
    App_MembersInjector.injectDiscoveryModule(instance, DoubleCheck.lazy(discoveryModuleProvider));
    return instance;
  }

  // Base-class fields first, then the receiver's own logger. Both logger fields get the same
  // object, because the logger provider is a DoubleCheck.
  private BootBroadcastReceiver injectBootBroadcastReceiver2(BootBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    BootBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  private BootRegBroadcastReceiver injectBootRegBroadcastReceiver2(BootRegBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    BootRegBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Only the base-class fields are set: this receiver's own injector takes nothing.
  private CancelInstallBroadcastReceiver injectCancelInstallBroadcastReceiver2(CancelInstallBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    return instance;
  }

  private LazyBootBroadcastReceiver injectLazyBootBroadcastReceiver2(LazyBootBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    LazyBootBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // The receiver's own injector calls its field configManager, but the value is the control config
  // manager, not the ConfigManager that other holders get under that name.
  private LocalChangeBroadcastReceiver injectLocalChangeBroadcastReceiver2(LocalChangeBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    LocalChangeBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    LocalChangeBroadcastReceiver_MembersInjector.injectConfigManager(instance, controlConfigManagerProvider.get());
    return instance;
  }

  private MyPackageReplacedReceiver injectMyPackageReplacedReceiver2(MyPackageReplacedReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    return instance;
  }

  // Tracking is unscoped, so each receiver instance gets a new Tracking on top of the shared
  // base-class logger and capper.
  private NativeOpenAppBroadcastReceiver injectNativeOpenAppBroadcastReceiver2(NativeOpenAppBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    NativeOpenAppBroadcastReceiver_MembersInjector.injectTracking(instance, trackingProvider.get());
    return instance;
  }

  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver2(NotificationActionBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    NotificationActionBroadcastReceiver_MembersInjector.injectTracking(instance, trackingProvider.get());
    return instance;
  }

  // No base-class injection here, so this receiver gets no frequency capper. It takes its own
  // tracking, logger and delivery dao.
  private PackageFirstLaunchBroadcastReceiver injectPackageFirstLaunchBroadcastReceiver2(PackageFirstLaunchBroadcastReceiver instance) {
    PackageFirstLaunchBroadcastReceiver_MembersInjector.injectTracking(instance, trackingProvider.get());
    PackageFirstLaunchBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PackageFirstLaunchBroadcastReceiver_MembersInjector.injectAppDeliveryInfoDao(instance, provideAppDeliveryInfoDaoProvider.get());
    return instance;
  }

  // The games widget manager and the tracker manager are scoped, so package events reach the same
  // instances the rest of the app uses.
  private PackageManagerReceiver injectPackageManagerReceiver2(PackageManagerReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    PackageManagerReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PackageManagerReceiver_MembersInjector.injectMyGamesWidgetManager(instance, myGamesWidgetManagerProvider.get());
    PackageManagerReceiver_MembersInjector.injectActiveDeliveryTrackerManager(instance, activeDeliveryTrackerManagerProvider.get());
    return instance;
  }

  private PollStatusBroadcastReceiver injectPollStatusBroadcastReceiver2(PollStatusBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    return instance;
  }

  // No base-class fields. The OOBE controller and self-update checker it gets are the same scoped
  // instances the app start manager holds.
  private ScreenBroadcastReceiver injectScreenBroadcastReceiver2(ScreenBroadcastReceiver instance) {
    ScreenBroadcastReceiver_MembersInjector.injectOobeController(instance, oOBEControllerProvider.get());
    ScreenBroadcastReceiver_MembersInjector.injectControlConfigManager(instance, controlConfigManagerProvider.get());
    ScreenBroadcastReceiver_MembersInjector.injectSelfUpdateChecker(instance, selfUpdateCheckerProvider.get());
    ScreenBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Only the shared logger; this receiver has no base-class fields or other dependencies here.
  private SetupWizardFinishedReceiver injectSetupWizardFinishedReceiver2(SetupWizardFinishedReceiver instance) {
    SetupWizardFinishedReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Preinstall tracking is unscoped, so each injection builds a new one over the shared control
  // config manager.
  private TriggerInstallBroadcastReceiver injectTriggerInstallBroadcastReceiver2(TriggerInstallBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    TriggerInstallBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    TriggerInstallBroadcastReceiver_MembersInjector.injectPreinstallTracking(instance, preinstallTrackingProvider.get());
    return instance;
  }

  private TriggerLogReplayBroadcastReceiver injectTriggerLogReplayBroadcastReceiver2(TriggerLogReplayBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    return instance;
  }

  private TriggerUninstallBroadcastReceiver injectTriggerUninstallBroadcastReceiver2(TriggerUninstallBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    return instance;
  }

  private TriggerUpdateBroadcastReceiver injectTriggerUpdateBroadcastReceiver2(TriggerUpdateBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    return instance;
  }

  // Receives the config manager under configManager, whereas the local-change receiver gets the
  // control config manager under a field of that name.
  private SamsungSetupCompletedReceiver injectSamsungSetupCompletedReceiver2(SamsungSetupCompletedReceiver instance) {
    SamsungSetupCompletedReceiver_MembersInjector.injectOobeController(instance, oOBEControllerProvider.get());
    SamsungSetupCompletedReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    SamsungSetupCompletedReceiver_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    return instance;
  }

  private TMobileSetupCompletedReceiver injectTMobileSetupCompletedReceiver2(TMobileSetupCompletedReceiver instance) {
    TMobileSetupCompletedReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Only the scoped silent install manager, so every broadcast reaches the same manager the app
  // start manager holds.
  private SilentInstallReceiver injectSilentInstallReceiver2(SilentInstallReceiver instance) {
    SilentInstallReceiver_MembersInjector.injectSilentInstallManager(instance, silentInstallManagerProvider.get());
    return instance;
  }

  // The grouped receiver gets a new data provider and a new app utils object, both unscoped,
  // beside the shared logger and capper.
  private GroupedOpenAppsBroadcastReceiver injectGroupedOpenAppsBroadcastReceiver2(GroupedOpenAppsBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    GroupedOpenAppsBroadcastReceiver_MembersInjector.injectTracking(instance, trackingProvider.get());
    GroupedOpenAppsBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    GroupedOpenAppsBroadcastReceiver_MembersInjector.injectDataProvider(instance, groupedNeedOpenAppsDataProviderProvider.get());
    GroupedOpenAppsBroadcastReceiver_MembersInjector.injectAmAppUtils(instance, amAppUtilsProvider.get());
    return instance;
  }

  // Only the scoped silent preload manager, the same one the app start manager and the plugin
  // hold.
  private SilentPreloadReceiver injectSilentPreloadReceiver2(SilentPreloadReceiver instance) {
    SilentPreloadReceiver_MembersInjector.injectSilentPreloadManager(instance, silentPreloadManagerProvider.get());
    return instance;
  }

  // The update scheduler is unscoped, so each receiver instance gets a new one with a new
  // condition checker and preferences manager.
  private ScheduleUpdateBroadcastReceiver injectScheduleUpdateBroadcastReceiver2(ScheduleUpdateBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    ScheduleUpdateBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    ScheduleUpdateBroadcastReceiver_MembersInjector.injectScheduleAppUpdateManager(instance, scheduleAppUpdateManagerProvider.get());
    return instance;
  }

  // Takes both notification managers, each scoped, so its actions reach the same managers the
  // coordinators use.
  private DeliveryNotificationBroadcastReceiver injectDeliveryNotificationBroadcastReceiver2(DeliveryNotificationBroadcastReceiver instance) {
    DeliveryNotificationBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    DeliveryNotificationBroadcastReceiver_MembersInjector.injectDeliveryNotificationManager(instance, deliveryNotificationManagerProvider.get());
    DeliveryNotificationBroadcastReceiver_MembersInjector.injectTMobileNotificationManager(instance, tMobileNotificationManagerProvider.get());
    return instance;
  }

  // The games widget manager is unscoped and new per injection, while the two sub-managers it is
  // built over are scoped. The provider's own fields for those sub-managers therefore point to the
  // same objects the new games manager holds.
  private GamesWidgetProvider injectGamesWidgetProvider2(GamesWidgetProvider instance) {
    GamesWidgetProvider_MembersInjector.injectGamesWidgetManager(instance, gamesWidgetManagerProvider.get());
    GamesWidgetProvider_MembersInjector.injectRecommendGameManager(instance, recommendGameWidgetManagerProvider.get());
    GamesWidgetProvider_MembersInjector.injectMyGamesWidgetManager(instance, myGamesWidgetManagerProvider.get());
    GamesWidgetProvider_MembersInjector.injectFutureExecutor(instance, futureExecutorProvider.get());
    GamesWidgetProvider_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    GamesWidgetProvider_MembersInjector.injectTracking(instance, trackingProvider.get());
    GamesWidgetProvider_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    return instance;
  }

  // Gets the same two scoped widget managers as the widget provider, so a refresh acts on the
  // shared managers.
  private WidgetRefreshBroadcastReceiver injectWidgetRefreshBroadcastReceiver2(WidgetRefreshBroadcastReceiver instance) {
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, receiverFrequencyCapperProvider.get());
    WidgetRefreshBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    WidgetRefreshBroadcastReceiver_MembersInjector.injectMyGamesWidgetManager(instance, myGamesWidgetManagerProvider.get());
    WidgetRefreshBroadcastReceiver_MembersInjector.injectRecommendGameManager(instance, recommendGameWidgetManagerProvider.get());
    return instance;
  }

  // Holds the two modules until build. Each setter passes its argument through checkNotNull, so a
  // null fails at the call that passed it, not later.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AmDatabaseModule amDatabaseModule;

    /**
     * Private; builder() is the only way to get one.
     */
    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder amDatabaseModule(AmDatabaseModule amDatabaseModule) {
      this.amDatabaseModule = Preconditions.checkNotNull(amDatabaseModule);
      return this;
    }

    /**
     * The context module is required: without it checkBuilderRequirement throws an
     * IllegalStateException naming ApplicationContextModule. The database module is optional.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // With no database module set, a new default one is made here, so the component never holds
      // a null module.
      if (amDatabaseModule == null) {
        this.amDatabaseModule = new AmDatabaseModule();
      }
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule, amDatabaseModule);
    }
  }

  // There are no inputs to check, so build simply returns a new retained component on every call.
  private final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  // Its lifecycle provider is a DoubleCheck, so within one retained component
  // getActivityRetainedLifecycle returns the same lifecycle object on every call.
  private final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl() {
      initialize();
    }

    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public App_HiltComponents.ActivityC.Builder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * The activity must be set before build, or checkBuilderRequirement throws. ActivityCImpl
     * takes the activity but does not store it.
     */
    private final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public App_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Both a SavedStateHandle and a ViewModelLifecycle must be set before build, although the
     * built component does not keep either.
     */
    private final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      private ViewModelLifecycle viewModelLifecycle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
      }

      @Override
      public App_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelCImpl(savedStateHandle, viewModelLifecycle);
      }
    }

    /**
     * The app has no Hilt view models, so the map is empty.
     */
    private final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
      /**
       * The parameters are accepted but unused, because there are no view models to give them to.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandleParam,
          ViewModelLifecycle viewModelLifecycleParam) {
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return Collections.<String, Provider<ViewModel>>emptyMap();
      }
    }

    /**
     * Injection here reads only the outer component's providers, so activities share the app-wide
     * scoped instances.
     */
    private final class ActivityCImpl extends App_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activityParam) {
      }

      /**
       * Built on every call from the empty key set and a new view-model builder. With no keys, no
       * Hilt view model can be created through it.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder());
      }

      /**
       * Empty, matching the empty view-model map, so the two views of the app's view models agree.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return Collections.<String>emptySet();
      }

      @Override
      public App_HiltComponents.ViewModelC.Builder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      @Override
      public App_HiltComponents.FragmentC.Builder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public App_HiltComponents.ViewC.Builder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * The activity inject methods forward to private helpers in the same way the receiver
       * methods do.
       */
      @Override
      public void injectWebBaseActivity(WebBaseActivity webBaseActivity) {
        injectWebBaseActivity2(webBaseActivity);
      }

      @Override
      public void injectDemoVersionListActivity(DemoVersionListActivity demoVersionListActivity) {
        injectDemoVersionListActivity2(demoVersionListActivity);
      }

      @Override
      public void injectNotificationPreferencesActivity(NotificationPreferencesActivity notificationPreferencesActivity) {
        injectNotificationPreferencesActivity2(notificationPreferencesActivity);
      }

      @Override
      public void injectPersonalDataWebActivity(PersonalDataWebActivity activity) {
        injectPersonalDataWebActivity2(activity);
      }

      @Override
      public void injectPreferencesWebViewActivity(PreferencesWebViewActivity activity) {
        injectPreferencesWebViewActivity2(activity);
      }

      @Override
      public void injectPreOOBELauncherActivity(PreOOBELauncherActivity preOOBELauncherActivity) {
        injectPreOOBELauncherActivity2(preOOBELauncherActivity);
      }

      @Override
      public void injectAppPrivacyPolicyActivity(AppPrivacyPolicyActivity appPrivacyPolicyActivity) {
        injectAppPrivacyPolicyActivity2(appPrivacyPolicyActivity);
      }

      @Override
      public void injectDeliveryAdDetailDialogActivity(DeliveryAdDetailDialogActivity deliveryAdDetailDialogActivity) {
        injectDeliveryAdDetailDialogActivity2(deliveryAdDetailDialogActivity);
      }

      @Override
      public void injectDeliveryAdDownloadDialogActivity(DeliveryAdDownloadDialogActivity deliveryAdDownloadDialogActivity) {
        injectDeliveryAdDownloadDialogActivity2(deliveryAdDownloadDialogActivity);
      }

      @Override
      public void injectDirectDownloadAppDetailsActivity(DirectDownloadAppDetailsActivity directDownloadAppDetailsActivity) {
        injectDirectDownloadAppDetailsActivity2(directDownloadAppDetailsActivity);
      }

      @Override
      public void injectWidgetAndNotificationAdDetailActivity(WidgetAndNotificationAdDetailActivity widgetAndNotificationAdDetailActivity) {
        injectWidgetAndNotificationAdDetailActivity2(widgetAndNotificationAdDetailActivity);
      }

      @Override
      public void injectNotificationCancelConfirmDialogActivity(NotificationCancelConfirmDialogActivity notificationCancelConfirmDialogActivity) {
        injectNotificationCancelConfirmDialogActivity2(notificationCancelConfirmDialogActivity);
      }

      @Override
      public void injectNativeOpenAppClearActivity(NativeOpenAppClearActivity nativeOpenAppClearActivity) {
        injectNativeOpenAppClearActivity2(nativeOpenAppClearActivity);
      }

      /**
       * The base web activity takes the config manager, a string manager and the logger. Every web
       * activity below that extends it repeats these three calls first and then sets its own
       * fields.
       */
      private WebBaseActivity injectWebBaseActivity2(WebBaseActivity instance) {
        WebBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        WebBaseActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        WebBaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
      }

      /**
       * Gets both the control config manager and the config manager, as two separate fields.
       */
      private DemoVersionListActivity injectDemoVersionListActivity2(DemoVersionListActivity instance) {
        DemoVersionListActivity_MembersInjector.injectDownloadManagerService(instance, provideDownloadManagerServiceProvider.get());
        DemoVersionListActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        DemoVersionListActivity_MembersInjector.injectControlConfigManager(instance, controlConfigManagerProvider.get());
        DemoVersionListActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        return instance;
      }

      /**
       * Its configManager field receives the control config manager, while its preferences manager
       * is a new, unscoped instance.
       */
      private NotificationPreferencesActivity injectNotificationPreferencesActivity2(NotificationPreferencesActivity instance) {
        NotificationPreferencesActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        NotificationPreferencesActivity_MembersInjector.injectConfigManager(instance, controlConfigManagerProvider.get());
        NotificationPreferencesActivity_MembersInjector.injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
        NotificationPreferencesActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
      }

      /**
       * Base fields first, then this activity's own. Its configManager gets the control config
       * manager while the base field gets ConfigManager, so the two hold different objects. The
       * string manager is unscoped, so the base and subclass string fields also get two separate
       * instances.
       */
      private PersonalDataWebActivity injectPersonalDataWebActivity2(PersonalDataWebActivity instance) {
        WebBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        WebBaseActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        WebBaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        PersonalDataWebActivity_MembersInjector.injectConfigManager(instance, controlConfigManagerProvider.get());
        PersonalDataWebActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        PersonalDataWebActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
      }

      /**
       * The base fields, then a second logger field holding the same scoped logger and a new
       * preferences manager.
       */
      private PreferencesWebViewActivity injectPreferencesWebViewActivity2(PreferencesWebViewActivity instance) {
        WebBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        WebBaseActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        WebBaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        PreferencesWebViewActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        PreferencesWebViewActivity_MembersInjector.injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
        return instance;
      }

      /**
       * Every dependency arrives as a Lazy, so opening this activity builds none of them. Each is
       * built on its first get; the scoped ones come back as the app-wide instances. Tracking and
       * feature control are unscoped, so each of their Lazy wrappers keeps the first object it
       * builds for this activity.
       */
      private PreOOBELauncherActivity injectPreOOBELauncherActivity2(PreOOBELauncherActivity instance) {
        PreOOBELauncherActivity_MembersInjector.injectOobeTriggerLazy(instance, DoubleCheck.lazy(oOBETriggerProvider));
        PreOOBELauncherActivity_MembersInjector.injectOobeControllerLazy(instance, DoubleCheck.lazy(oOBEControllerProvider));
        PreOOBELauncherActivity_MembersInjector.injectSelfUpdateCheckerLazy(instance, DoubleCheck.lazy(selfUpdateCheckerProvider));
        PreOOBELauncherActivity_MembersInjector.injectConfigManagerLazy(instance, DoubleCheck.lazy(controlConfigManagerProvider));
        PreOOBELauncherActivity_MembersInjector.injectLoggerLazy(instance, DoubleCheck.lazy(provideLoggerProvider));
        PreOOBELauncherActivity_MembersInjector.injectAppStartManagerLazy(instance, DoubleCheck.lazy(appStartManagerProvider));
        PreOOBELauncherActivity_MembersInjector.injectSelfUpdateCoordinatorLazy(instance, DoubleCheck.lazy(selfUpdateCoordinatorProvider));
        PreOOBELauncherActivity_MembersInjector.injectTrackingLazy(instance, DoubleCheck.lazy(trackingProvider));
        PreOOBELauncherActivity_MembersInjector.injectFeatureControlLazy(instance, DoubleCheck.lazy(featureControlProvider));
        return instance;
      }

      /**
       * The config manager here is ConfigManager, not the control config manager.
       */
      private AppPrivacyPolicyActivity injectAppPrivacyPolicyActivity2(AppPrivacyPolicyActivity instance) {
        AppPrivacyPolicyActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        AppPrivacyPolicyActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        AppPrivacyPolicyActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        return instance;
      }

      /**
       * Gets the shared download service, random-id manager and recommend manager, and a new
       * Tracking.
       */
      private DeliveryAdDetailDialogActivity injectDeliveryAdDetailDialogActivity2(DeliveryAdDetailDialogActivity instance) {
        DeliveryAdDetailDialogActivity_MembersInjector.injectDownloadManagerService(instance, provideDownloadManagerServiceProvider.get());
        DeliveryAdDetailDialogActivity_MembersInjector.injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
        DeliveryAdDetailDialogActivity_MembersInjector.injectConfigManager(instance, controlConfigManagerProvider.get());
        DeliveryAdDetailDialogActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        DeliveryAdDetailDialogActivity_MembersInjector.injectRecommendGameWidgetManager(instance, recommendGameWidgetManagerProvider.get());
        DeliveryAdDetailDialogActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
        DeliveryAdDetailDialogActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
      }

      /**
       * Only the control config manager, a new string manager and a new Tracking.
       */
      private DeliveryAdDownloadDialogActivity injectDeliveryAdDownloadDialogActivity2(DeliveryAdDownloadDialogActivity instance) {
        DeliveryAdDownloadDialogActivity_MembersInjector.injectConfigManager(instance, controlConfigManagerProvider.get());
        DeliveryAdDownloadDialogActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        DeliveryAdDownloadDialogActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
        return instance;
      }

      /**
       * The base web fields, then this activity's own fields, including the scoped direct download
       * manager and the delivery dao.
       */
      private DirectDownloadAppDetailsActivity injectDirectDownloadAppDetailsActivity2(DirectDownloadAppDetailsActivity instance) {
        WebBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        WebBaseActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        WebBaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        DirectDownloadAppDetailsActivity_MembersInjector.injectRecommendGameWidgetManager(instance, recommendGameWidgetManagerProvider.get());
        DirectDownloadAppDetailsActivity_MembersInjector.injectConfigManager(instance, controlConfigManagerProvider.get());
        DirectDownloadAppDetailsActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        DirectDownloadAppDetailsActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
        DirectDownloadAppDetailsActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        DirectDownloadAppDetailsActivity_MembersInjector.injectDirectDownloadServiceManager(instance, directDownloadServiceManagerProvider.get());
        DirectDownloadAppDetailsActivity_MembersInjector.injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
        DirectDownloadAppDetailsActivity_MembersInjector.injectDeliveryInfoDao(instance, provideAppDeliveryInfoDaoProvider.get());
        return instance;
      }

      /**
       * Same pattern as the direct download details activity, without the dao.
       */
      private WidgetAndNotificationAdDetailActivity injectWidgetAndNotificationAdDetailActivity2(WidgetAndNotificationAdDetailActivity instance) {
        WebBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        WebBaseActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        WebBaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        WidgetAndNotificationAdDetailActivity_MembersInjector.injectRecommendGameWidgetManager(instance, recommendGameWidgetManagerProvider.get());
        WidgetAndNotificationAdDetailActivity_MembersInjector.injectConfigManager(instance, controlConfigManagerProvider.get());
        WidgetAndNotificationAdDetailActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        WidgetAndNotificationAdDetailActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
        WidgetAndNotificationAdDetailActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        WidgetAndNotificationAdDetailActivity_MembersInjector.injectDirectDownloadServiceManager(instance, directDownloadServiceManagerProvider.get());
        WidgetAndNotificationAdDetailActivity_MembersInjector.injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
        return instance;
      }

      /**
       * Control config manager, a new string manager and a new Tracking.
       */
      private NotificationCancelConfirmDialogActivity injectNotificationCancelConfirmDialogActivity2(NotificationCancelConfirmDialogActivity instance) {
        NotificationCancelConfirmDialogActivity_MembersInjector.injectConfigManager(instance, controlConfigManagerProvider.get());
        NotificationCancelConfirmDialogActivity_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
        NotificationCancelConfirmDialogActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
        return instance;
      }

      /**
       * Only a new Tracking.
       */
      private NativeOpenAppClearActivity injectNativeOpenAppClearActivity2(NativeOpenAppClearActivity instance) {
        NativeOpenAppClearActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
        return instance;
      }

      /**
       * The fragment must be set before build, or checkBuilderRequirement throws; the built
       * component does not keep it.
       */
      private final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public App_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Uses its activity's view-model factory factory, so a fragment and its activity agree on
       * the same empty set of view-model keys.
       */
      private final class FragmentCImpl extends App_HiltComponents.FragmentC {
        private FragmentCImpl(Fragment fragmentParam) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        @Override
        public App_HiltComponents.ViewWithFragmentC.Builder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * A view must be set before build, but the built component has nothing to inject.
         */
        private final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public App_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        private final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }
      }

      /**
       * Same check as the fragment-view builder; this component does inject one view type.
       */
      private final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public App_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      private final class ViewCImpl extends App_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {
        }

        @Override
        public void injectDeliveryAdLoadingErrorView(DeliveryAdLoadingErrorView deliveryAdLoadingErrorView) {
          injectDeliveryAdLoadingErrorView2(deliveryAdLoadingErrorView);
        }

        /**
         * The error view gets the shared control config manager and a new string manager.
         */
        private DeliveryAdLoadingErrorView injectDeliveryAdLoadingErrorView2(DeliveryAdLoadingErrorView instance) {
          DeliveryAdLoadingErrorView_MembersInjector.injectConfigManager(instance, controlConfigManagerProvider.get());
          DeliveryAdLoadingErrorView_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
          return instance;
        }
      }
    }
  }

  // The service must be set before build, or checkBuilderRequirement throws; ServiceCImpl does not
  // store it.
  private final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  private final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }

    /**
     * Each service inject method forwards to a private helper that reads the outer providers.
     */
    @Override
    public void injectCancelInstallService(CancelInstallService cancelInstallService) {
      injectCancelInstallService2(cancelInstallService);
    }

    @Override
    public void injectInstallService(InstallService installService) {
      injectInstallService2(installService);
    }

    @Override
    public void injectPollStatusService(PollStatusService pollStatusService) {
      injectPollStatusService2(pollStatusService);
    }

    @Override
    public void injectUninstallService(UninstallService uninstallService) {
      injectUninstallService2(uninstallService);
    }

    @Override
    public void injectUpdateService(UpdateService updateService) {
      injectUpdateService2(updateService);
    }

    @Override
    public void injectAppHubService(AppHubService appHubService) {
      injectAppHubService2(appHubService);
    }

    @Override
    public void injectSamsungBindInstallAgentService(SamsungBindInstallAgentService samsungBindInstallAgentService) {
      injectSamsungBindInstallAgentService2(samsungBindInstallAgentService);
    }

    @Override
    public void injectResumeDownloadJobService(ResumeDownloadJobService resumeDownloadJobService) {
      injectResumeDownloadJobService2(resumeDownloadJobService);
    }

    @Override
    public void injectSelfUpdateJobService(SelfUpdateJobService selfUpdateJobService) {
      injectSelfUpdateJobService2(selfUpdateJobService);
    }

    /**
     * The cancel and install services receive the same scoped delivery coordinator, so both act on
     * one coordinator instance.
     */
    private CancelInstallService injectCancelInstallService2(CancelInstallService instance) {
      CancelInstallService_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      CancelInstallService_MembersInjector.injectDeliveryCoordinator(instance, deliveryCoordinatorProvider.get());
      return instance;
    }

    /**
     * Beside the shared coordinator, the install service gets new preinstall tracking, string
     * manager, broadcaster and Tracking objects.
     */
    private InstallService injectInstallService2(InstallService instance) {
      InstallService_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      InstallService_MembersInjector.injectDeliveryCoordinator(instance, deliveryCoordinatorProvider.get());
      InstallService_MembersInjector.injectPreinstallTracking(instance, preinstallTrackingProvider.get());
      InstallService_MembersInjector.injectStringManager(instance, languageStringManagerProvider.get());
      InstallService_MembersInjector.injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
      InstallService_MembersInjector.injectTracking(instance, trackingProvider.get());
      return instance;
    }

    /**
     * A new broadcaster and a dao from the one database.
     */
    private PollStatusService injectPollStatusService2(PollStatusService instance) {
      PollStatusService_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      PollStatusService_MembersInjector.injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
      PollStatusService_MembersInjector.injectAppDeliveryInfoDao(instance, provideAppDeliveryInfoDaoProvider.get());
      return instance;
    }

    /**
     * Each injection builds a new uninstall coordinator, but all of them submit to the one
     * uninstall thread.
     */
    private UninstallService injectUninstallService2(UninstallService instance) {
      UninstallService_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      UninstallService_MembersInjector.injectUninstallCoordinator(instance, uninstallCoordinatorProvider.get());
      return instance;
    }

    /**
     * Only the logger.
     */
    private UpdateService injectUpdateService2(UpdateService instance) {
      UpdateService_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Gets the scoped random-id and direct download managers and a new FeatureControl and
     * Tracking.
     */
    private AppHubService injectAppHubService2(AppHubService instance) {
      AppHubService_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      AppHubService_MembersInjector.injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
      AppHubService_MembersInjector.injectDirectDownloadServiceManager(instance, directDownloadServiceManagerProvider.get());
      AppHubService_MembersInjector.injectFeatureControl(instance, featureControlProvider.get());
      AppHubService_MembersInjector.injectTracking(instance, trackingProvider.get());
      return instance;
    }

    /**
     * Receives the delivery executor itself, so any tasks it submits queue behind coordinator work
     * on that same single thread.
     */
    private SamsungBindInstallAgentService injectSamsungBindInstallAgentService2(SamsungBindInstallAgentService instance) {
      SamsungBindInstallAgentService_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      SamsungBindInstallAgentService_MembersInjector.injectActiveDeliveryTrackerManager(instance, activeDeliveryTrackerManagerProvider.get());
      SamsungBindInstallAgentService_MembersInjector.injectAppDeliveryInfoDao(instance, provideAppDeliveryInfoDaoProvider.get());
      SamsungBindInstallAgentService_MembersInjector.injectSamsungErrorCodeManager(instance, samsungErrorCodeManagerProvider.get());
      SamsungBindInstallAgentService_MembersInjector.injectDeliveryCoordinatorExecutor(instance, deliveryCoordinatorExecutorProvider.get());
      return instance;
    }

    /**
     * Receives the application context from the context module, not the service itself, along with
     * the scoped resumer.
     */
    private ResumeDownloadJobService injectResumeDownloadJobService2(ResumeDownloadJobService instance) {
      ResumeDownloadJobService_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ResumeDownloadJobService_MembersInjector.injectDeliveryAppResume(instance, deliveryAppResumerProvider.get());
      ResumeDownloadJobService_MembersInjector.injectContext(instance, contextProvider.get());
      return instance;
    }

    /**
     * The same scoped app start manager, control config manager and OOBE controller the rest of
     * the app uses.
     */
    private SelfUpdateJobService injectSelfUpdateJobService2(SelfUpdateJobService instance) {
      SelfUpdateJobService_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      SelfUpdateJobService_MembersInjector.injectAppStartManager(instance, appStartManagerProvider.get());
      SelfUpdateJobService_MembersInjector.injectConfigManager(instance, controlConfigManagerProvider.get());
      SelfUpdateJobService_MembersInjector.injectOobeController(instance, oOBEControllerProvider.get());
      return instance;
    }
  }
}
