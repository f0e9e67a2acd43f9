package com.applovin.array.apphub;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.applovin.oem.am.db.AmDatabaseModule;
import com.applovin.oem.am.features.silent_install.SilentInstallDeliveryTracker;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * The application's component, written by hand in the shape Dagger generates for App_HiltComponents:
 * one provider per binding (DoubleCheck for the ones that hold state), members-injection for every
 * entry point, and child components for activities, services and views. The providers of the
 * tree's factories are passed as method references, since the factories name Provider under
 * several types.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityCImpl);
    }
  }

  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl);
    }
  }

  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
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
      return new ViewModelCImpl();
    }
  }

  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public x8.g_2 viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectDeliveryAdLoadingErrorView(com.applovin.oem.am.ui.ads.DeliveryAdLoadingErrorView instance) {
      com.applovin.oem.am.ui.ads.DeliveryAdLoadingErrorView_MembersInjector.create(singletonCImpl.controlConfigManagerProvider::get,
          singletonCImpl.languageStringManagerProvider::get).injectMembers(instance);
    }
  }

  /**
   * The app has no view models: the map and the key set are empty.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.emptyMap();
    }
  }

  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder());
    }

    @Override
    public x8.f_2 getViewModelComponentBuilder() {
      return new ViewModelCBuilder();
    }

    @Override
    public x8.c_2 fragmentComponentBuilder() {
      return new FragmentCBuilder(this);
    }

    @Override
    public x8.e_2 viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      return Collections.emptySet();
    }

    @Override
    public void injectWebBaseActivity(com.applovin.array.common.web.WebBaseActivity instance) {
      com.applovin.array.common.web.WebBaseActivity_MembersInjector.create(singletonCImpl.configManagerProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.loggerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectDemoVersionListActivity(com.applovin.oem.am.android.settings.DemoVersionListActivity instance) {
      com.applovin.oem.am.android.settings.DemoVersionListActivity_MembersInjector.create(singletonCImpl.downloadManagerServiceProvider::get,
          singletonCImpl.loggerProvider::get,
          singletonCImpl.controlConfigManagerProvider::get,
          singletonCImpl.configManagerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectNotificationPreferencesActivity(com.applovin.oem.am.android.settings.NotificationPreferencesActivity instance) {
      com.applovin.oem.am.android.settings.NotificationPreferencesActivity_MembersInjector.create(singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.controlConfigManagerProvider::get,
          singletonCImpl.preferencesSettingManagerProvider::get,
          singletonCImpl.loggerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectPersonalDataWebActivity(com.applovin.oem.am.android.settings.PersonalDataWebActivity instance) {
      com.applovin.oem.am.android.settings.PersonalDataWebActivity_MembersInjector.create(singletonCImpl.configManagerProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.loggerProvider::get,
          singletonCImpl.controlConfigManagerProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.loggerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectPreferencesWebViewActivity(com.applovin.oem.am.android.settings.PreferencesWebViewActivity instance) {
      com.applovin.oem.am.android.settings.PreferencesWebViewActivity_MembersInjector.create(singletonCImpl.configManagerProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.loggerProvider::get,
          singletonCImpl.loggerProvider::get,
          singletonCImpl.preferencesSettingManagerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectPreOOBELauncherActivity(com.applovin.oem.am.oobe.PreOOBELauncherActivity instance) {
      com.applovin.oem.am.oobe.PreOOBELauncherActivity_MembersInjector.create(singletonCImpl.oOBETriggerProvider::get,
          singletonCImpl.oOBEControllerProvider::get,
          singletonCImpl.selfUpdateCheckerProvider::get,
          singletonCImpl.controlConfigManagerProvider::get,
          singletonCImpl.loggerProvider::get,
          singletonCImpl.appStartManagerProvider::get,
          singletonCImpl.selfUpdateCoordinatorProvider::get,
          singletonCImpl.trackingProvider::get,
          singletonCImpl.featureControlProvider::get).injectMembers(instance);
    }

    @Override
    public void injectAppPrivacyPolicyActivity(com.applovin.oem.am.ui.ads.AppPrivacyPolicyActivity instance) {
      com.applovin.oem.am.ui.ads.AppPrivacyPolicyActivity_MembersInjector.create(singletonCImpl.loggerProvider::get,
          singletonCImpl.configManagerProvider::get,
          singletonCImpl.languageStringManagerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectDeliveryAdDetailDialogActivity(com.applovin.oem.am.ui.ads.DeliveryAdDetailDialogActivity instance) {
      com.applovin.oem.am.ui.ads.DeliveryAdDetailDialogActivity_MembersInjector.create(singletonCImpl.downloadManagerServiceProvider::get,
          singletonCImpl.appLovinRandomIdManagerProvider::get,
          singletonCImpl.controlConfigManagerProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.recommendGameWidgetManagerProvider::get,
          singletonCImpl.trackingProvider::get,
          singletonCImpl.loggerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectDeliveryAdDownloadDialogActivity(com.applovin.oem.am.ui.ads.DeliveryAdDownloadDialogActivity instance) {
      com.applovin.oem.am.ui.ads.DeliveryAdDownloadDialogActivity_MembersInjector.create(singletonCImpl.controlConfigManagerProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.trackingProvider::get).injectMembers(instance);
    }

    @Override
    public void injectDirectDownloadAppDetailsActivity(com.applovin.oem.am.ui.ads.DirectDownloadAppDetailsActivity instance) {
      com.applovin.oem.am.ui.ads.DirectDownloadAppDetailsActivity_MembersInjector.create(singletonCImpl.configManagerProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.loggerProvider::get,
          singletonCImpl.recommendGameWidgetManagerProvider::get,
          singletonCImpl.controlConfigManagerProvider::get,
          singletonCImpl.loggerProvider::get,
          singletonCImpl.trackingProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.directDownloadServiceManagerProvider::get,
          singletonCImpl.preferencesSettingManagerProvider::get,
          singletonCImpl.appDeliveryInfoDaoProvider::get).injectMembers(instance);
    }

    @Override
    public void injectWidgetAndNotificationAdDetailActivity(com.applovin.oem.am.ui.ads.WidgetAndNotificationAdDetailActivity instance) {
      com.applovin.oem.am.ui.ads.WidgetAndNotificationAdDetailActivity_MembersInjector.create(singletonCImpl.configManagerProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.loggerProvider::get,
          singletonCImpl.recommendGameWidgetManagerProvider::get,
          singletonCImpl.controlConfigManagerProvider::get,
          singletonCImpl.loggerProvider::get,
          singletonCImpl.trackingProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.directDownloadServiceManagerProvider::get,
          singletonCImpl.preferencesSettingManagerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectNotificationCancelConfirmDialogActivity(com.applovin.oem.am.ui.notifications.NotificationCancelConfirmDialogActivity instance) {
      com.applovin.oem.am.ui.notifications.NotificationCancelConfirmDialogActivity_MembersInjector.create(singletonCImpl.controlConfigManagerProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.trackingProvider::get).injectMembers(instance);
    }

    @Override
    public void injectNativeOpenAppClearActivity(com.applovin.oem.am.ui.notifications.views.NativeOpenAppClearActivity instance) {
      com.applovin.oem.am.ui.notifications.views.NativeOpenAppClearActivity_MembersInjector.create(singletonCImpl.trackingProvider::get).injectMembers(instance);
    }
  }

  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedLifecycle activityRetainedLifecycle = new RetainedLifecycleImpl();

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public x8.a_2 activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle;
    }
  }

  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectCancelInstallService(com.applovin.oem.am.android.CancelInstallService instance) {
      com.applovin.oem.am.android.CancelInstallService_MembersInjector.create(singletonCImpl.loggerProvider::get,
          singletonCImpl.deliveryCoordinatorProvider::get).injectMembers(instance);
    }

    @Override
    public void injectInstallService(com.applovin.oem.am.android.InstallService instance) {
      com.applovin.oem.am.android.InstallService_MembersInjector.create(singletonCImpl.loggerProvider::get,
          singletonCImpl.deliveryCoordinatorProvider::get,
          singletonCImpl.preinstallTrackingProvider::get,
          singletonCImpl.languageStringManagerProvider::get,
          singletonCImpl.appDeliveryLifecycleBroadcasterProvider::get,
          singletonCImpl.trackingProvider::get).injectMembers(instance);
    }

    @Override
    public void injectPollStatusService(com.applovin.oem.am.android.PollStatusService instance) {
      com.applovin.oem.am.android.PollStatusService_MembersInjector.create(singletonCImpl.loggerProvider::get,
          singletonCImpl.appDeliveryLifecycleBroadcasterProvider::get,
          singletonCImpl.appDeliveryInfoDaoProvider::get).injectMembers(instance);
    }

    @Override
    public void injectUninstallService(com.applovin.oem.am.android.UninstallService instance) {
      com.applovin.oem.am.android.UninstallService_MembersInjector.create(singletonCImpl.loggerProvider::get,
          singletonCImpl.uninstallCoordinatorProvider::get).injectMembers(instance);
    }

    @Override
    public void injectUpdateService(com.applovin.oem.am.android.UpdateService instance) {
      com.applovin.oem.am.android.UpdateService_MembersInjector.create(singletonCImpl.loggerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectAppHubService(com.applovin.oem.am.android.external.AppHubService instance) {
      com.applovin.oem.am.android.external.AppHubService_MembersInjector.create(singletonCImpl.loggerProvider::get,
          singletonCImpl.appLovinRandomIdManagerProvider::get,
          singletonCImpl.directDownloadServiceManagerProvider::get,
          singletonCImpl.featureControlProvider::get,
          singletonCImpl.trackingProvider::get).injectMembers(instance);
    }

    @Override
    public void injectSamsungBindInstallAgentService(com.applovin.oem.am.device.samsung.SamsungBindInstallAgentService instance) {
      com.applovin.oem.am.device.samsung.SamsungBindInstallAgentService_MembersInjector.create(singletonCImpl.loggerProvider::get,
          singletonCImpl.activeDeliveryTrackerManagerProvider::get,
          singletonCImpl.appDeliveryInfoDaoProvider::get,
          singletonCImpl.samsungErrorCodeManagerProvider::get,
          singletonCImpl.deliveryCoordinatorExecutorProvider::get).injectMembers(instance);
    }

    @Override
    public void injectResumeDownloadJobService(com.applovin.oem.am.services.delivery.resume.ResumeDownloadJobService instance) {
      com.applovin.oem.am.services.delivery.resume.ResumeDownloadJobService_MembersInjector.create(singletonCImpl.loggerProvider::get,
          singletonCImpl.deliveryAppResumerProvider::get,
          singletonCImpl.provideContextProvider::get).injectMembers(instance);
    }

    @Override
    public void injectSelfUpdateJobService(com.applovin.oem.am.services.update.SelfUpdateJobService instance) {
      com.applovin.oem.am.services.update.SelfUpdateJobService_MembersInjector.create(singletonCImpl.loggerProvider::get,
          singletonCImpl.appStartManagerProvider::get,
          singletonCImpl.controlConfigManagerProvider::get,
          singletonCImpl.oOBEControllerProvider::get).injectMembers(instance);
    }
  }

  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final AmDatabaseModule amDatabaseModule = new AmDatabaseModule();

    private Provider<android.content.Context> provideContextProvider;

    /**
     * The executors the factories name: cached pools for the shared work, one thread each for
     * the delivery and uninstall coordinators so their steps run in order.
     */
    private Provider<Executor> commonCachedExecutorProvider;

    private Provider<Executor> commonExecutorProvider;

    private Provider<Executor> deliveryCoordinatorExecutorProvider;

    private Provider<Executor> uninstallCoordinatorExecutorProvider;

    private Provider<com.applovin.array.common.logger.Logger> loggerProvider;
    private Provider<com.applovin.array.sdk.config.ConfigManager> configManagerProvider;
    private Provider<com.applovin.array.common.config.PreferencesSettingManager> preferencesSettingManagerProvider;
    private Provider<com.applovin.array.common.CommonModule> commonModuleProvider;
    private Provider<com.applovin.oem.am.common.env.Env> envProvider;
    private Provider<com.applovin.oem.am.common.config.NetworkConfig> networkConfigProvider;
    private Provider<com.applovin.oem.am.backend.OKHttpClientProvider> oKHttpClientProviderProvider;
    private Provider<com.applovin.oem.am.backend.DownloadManagerService> downloadManagerServiceProvider;
    private Provider<com.applovin.oem.am.services.random_id.AppLovinRandomIdManager> appLovinRandomIdManagerProvider;
    private Provider<com.applovin.oem.am.db.AmDatabase> amDatabaseProvider;
    private Provider<com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao> appDeliveryInfoDaoProvider;
    private Provider<com.applovin.oem.am.services.delivery.ActiveDeliveryTracker> activeDeliveryTrackerProvider;
    private Provider<com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider;
    private Provider<com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;
    private Provider<com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider;
    private Provider<com.applovin.oem.am.services.delivery.token_resolver.AppDeliverySpecResolver> appDeliverySpecResolverProvider;
    private Provider<com.applovin.oem.am.common.utils.InstalledApplicationsLoader> installedApplicationsLoaderProvider;
    private Provider<com.applovin.oem.am.common.utils.AppExistingChecker> appExistingCheckerProvider;
    private Provider<com.applovin.oem.am.services.delivery.prerequisites.DeliveryAppsChecker> deliveryAppsCheckerProvider;
    private Provider<com.applovin.oem.am.android.device.AppInfoProvider> appInfoProviderProvider;
    private Provider<com.applovin.oem.am.control.config.ControlConfigManager> controlConfigManagerProvider;
    private Provider<com.applovin.oem.am.tracking.Tracking> trackingProvider;
    private Provider<com.applovin.oem.am.services.delivery.downloader.Downloader> downloaderProvider;
    private Provider<com.applovin.oem.am.services.delivery.file.DeliveryAppExtractor> deliveryAppExtractorProvider;
    private Provider<com.applovin.oem.am.common.utils.SignatureChecker> signatureCheckerProvider;
    private Provider<com.applovin.oem.am.services.delivery.verifier.AppDeliverySignatureVerifier> appDeliverySignatureVerifierProvider;
    private Provider<com.applovin.oem.am.services.delivery.installation.Installer> installerProvider;
    private Provider<com.applovin.array.sdk.config.FrequencyCapManager> frequencyCapManagerProvider;
    private Provider<com.applovin.array.sdk.config.LanguageStringManager> languageStringManagerProvider;
    private Provider<com.applovin.oem.am.features.silent_install.SilentInstallDeliveryTracker> silentInstallDeliveryTrackerProvider;
    private Provider<com.applovin.oem.am.services.update.ActiveUpdateDeliveryTracker> activeUpdateDeliveryTrackerProvider;
    private Provider<com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;
    private Provider<com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager> deliveryNotificationManagerProvider;
    private Provider<com.applovin.oem.am.services.delivery.handlers.DeliveryErrorHandler> deliveryErrorHandlerProvider;
    private Provider<com.applovin.oem.am.services.delivery.DeliveryCoordinator> deliveryCoordinatorProvider;
    private Provider<com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryCoordinator> silentPreloadDeliveryCoordinatorProvider;
    private Provider<com.applovin.oem.am.services.delivery.resume.DeliveryAppResumer> deliveryAppResumerProvider;
    private Provider<com.applovin.oem.am.control.config.ControlConfigPolling> controlConfigPollingProvider;
    private Provider<com.applovin.oem.am.oobe.OOBETrigger> oOBETriggerProvider;
    private Provider<com.applovin.oem.am.device.tmobile.TMobileDownloader> tMobileDownloaderProvider;
    private Provider<com.applovin.oem.am.device.realme.RealmeDownloader> realmeDownloaderProvider;
    private Provider<com.applovin.oem.am.control.feature.FeatureControl> featureControlProvider;
    private Provider<com.applovin.oem.am.oobe.OOBEController> oOBEControllerProvider;
    private Provider<com.applovin.oem.am.services.update.AndroidHttpDownloader> androidHttpDownloaderProvider;
    private Provider<com.applovin.oem.am.services.update.SelfUpdateCoordinator> selfUpdateCoordinatorProvider;
    private Provider<com.applovin.oem.am.services.update.SelfUpdateChecker> selfUpdateCheckerProvider;
    private Provider<com.applovin.oem.am.widget.db.InstalledAppInfoDao> installedAppInfoDaoProvider;
    private Provider<com.applovin.oem.am.widget.db.FutureExecutor> futureExecutorProvider;
    private Provider<com.applovin.oem.am.widget.recommend.MyGamesWidgetManager> myGamesWidgetManagerProvider;
    private Provider<com.applovin.oem.am.widget.recommend.RecommendGameWidgetRepository> recommendGameWidgetRepositoryProvider;
    private Provider<com.applovin.oem.am.common.utils.HttpURLConnectionDownloader> httpURLConnectionDownloaderProvider;
    private Provider<com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager> recommendGameWidgetManagerProvider;
    private Provider<com.applovin.oem.am.widget.GamesWidgetManager> gamesWidgetManagerProvider;
    private Provider<com.applovin.oem.am.services.silent_preload.SilentPreloadManager> silentPreloadManagerProvider;
    private Provider<com.applovin.oem.am.features.silent_install.SilentInstallDeliveryCoordinator> silentInstallDeliveryCoordinatorProvider;
    private Provider<com.applovin.oem.am.features.silent_install.SilentInstallManager> silentInstallManagerProvider;
    private Provider<com.applovin.oem.am.control.traffic.remote.TrafficApi> trafficApiProvider;
    private Provider<com.applovin.oem.am.control.traffic.TrafficManager> trafficManagerProvider;
    private Provider<com.applovin.oem.am.AppStartManager> appStartManagerProvider;
    private Provider<com.applovin.oem.am.services.update.utils.UpdateConditionChecker> updateConditionCheckerProvider;
    private Provider<com.applovin.oem.am.services.update.ScheduleAppUpdateManager> scheduleAppUpdateManagerProvider;
    private Provider<com.applovin.oem.am.monitor.AppActiveMonitor> appActiveMonitorProvider;
    private Provider<com.applovin.oem.am.device.tmobile.TMobileNotificationManager> tMobileNotificationManagerProvider;
    private Provider<com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenAppReminderManager> tMobileOpenAppReminderManagerProvider;
    private Provider<com.applovin.oem.am.features.open_app_reminder.OpenAppReminderManager> openAppReminderManagerProvider;
    private Provider<com.applovin.oem.am.services.offline.OfflineManager> offlineManagerProvider;
    private Provider<com.applovin.oem.am.notification.reminder.grouped.GroupedNeedOpenAppsDataProvider> groupedNeedOpenAppsDataProviderProvider;
    private Provider<com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsNotifyManager> groupedOpenAppsNotifyManagerProvider;
    private Provider<com.applovin.oem.am.ApplicationInitializer> applicationInitializerProvider;
    private Provider<com.applovin.oem.am.common.utils.AmAppUtils> amAppUtilsProvider;
    private Provider<com.applovin.oem.am.plugin.AppManagerPlugin> appManagerPluginProvider;
    private Provider<com.applovin.oem.am.AppManagerModule> appManagerModuleProvider;
    private Provider<com.applovin.oem.discovery.DiscoveryModule> discoveryModuleProvider;
    private Provider<com.applovin.oem.am.android.utils.ReceiverFrequencyCapper> receiverFrequencyCapperProvider;
    private Provider<com.applovin.oem.am.tracking.PreinstallTracking> preinstallTrackingProvider;
    private Provider<com.applovin.oem.am.dd.DirectDownloadServiceManager> directDownloadServiceManagerProvider;
    private Provider<com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao> appUninstallInfoDaoProvider;
    private Provider<com.applovin.oem.am.android.utils.UninstallLifecycleBroadcaster> uninstallLifecycleBroadcasterProvider;
    private Provider<com.applovin.oem.am.services.uninstall.prerequisites.UninstallPrerequisiteChecker> uninstallPrerequisiteCheckerProvider;
    private Provider<com.applovin.oem.am.services.uninstall.prerequisites.UninstalledAppsChecker> uninstalledAppsCheckerProvider;
    private Provider<com.applovin.oem.am.services.uninstall.uninstaller.impl.DefaultAndroidUninstaller> defaultAndroidUninstallerProvider;
    private Provider<com.applovin.oem.am.services.uninstall.uninstaller.Uninstaller> uninstallerProvider;
    private Provider<com.applovin.oem.am.services.uninstall.UninstallCoordinator> uninstallCoordinatorProvider;
    private Provider<com.applovin.oem.am.device.samsung.SamsungErrorCodeManager> samsungErrorCodeManagerProvider;
    private Provider<com.applovin.oem.am.services.update.UpdateDeliveryCoordinator> updateDeliveryCoordinatorProvider;
    private Provider<com.applovin.oem.am.services.update.UpdateCoordinator> updateCoordinatorProvider;

    private Provider<w0.a_2> hiltWorkerFactoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      initialize();
    }

    private void initialize() {
      this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      this.commonCachedExecutorProvider = DoubleCheck.provider((Provider<Executor>) Executors::newCachedThreadPool);
      this.commonExecutorProvider = DoubleCheck.provider((Provider<Executor>) Executors::newCachedThreadPool);
      this.deliveryCoordinatorExecutorProvider = DoubleCheck.provider((Provider<Executor>) Executors::newSingleThreadExecutor);
      this.uninstallCoordinatorExecutorProvider = DoubleCheck.provider((Provider<Executor>) Executors::newSingleThreadExecutor);
      this.loggerProvider = DoubleCheck.provider(com.applovin.array.common.logger.LoggerModule_ProvideLoggerFactory.create(provideContextProvider::get));
      this.configManagerProvider = DoubleCheck.provider((Provider<com.applovin.array.sdk.config.ConfigManager>) com.applovin.array.sdk.config.ConfigManager_Factory.create(provideContextProvider::get, loggerProvider::get));
      this.preferencesSettingManagerProvider = com.applovin.array.common.config.PreferencesSettingManager_Factory.create(loggerProvider::get, provideContextProvider::get);
      this.commonModuleProvider = DoubleCheck.provider(com.applovin.array.common.CommonModule_Factory.create(configManagerProvider::get, preferencesSettingManagerProvider::get, commonCachedExecutorProvider::get));
      this.envProvider = DoubleCheck.provider(com.applovin.oem.am.common.env.Env_Factory.create(provideContextProvider::get));
      this.networkConfigProvider = DoubleCheck.provider(com.applovin.oem.am.common.config.ConfigModule_ProvideNetworkConfigFactory.create(envProvider::get));
      this.oKHttpClientProviderProvider = DoubleCheck.provider(com.applovin.oem.am.backend.OKHttpClientProvider_Factory.create(provideContextProvider::get, networkConfigProvider::get));
      this.downloadManagerServiceProvider = DoubleCheck.provider(com.applovin.oem.am.backend.DownloadManagerServiceModule_ProvideDownloadManagerServiceFactory.create(networkConfigProvider::get, loggerProvider::get, envProvider::get, provideContextProvider::get, oKHttpClientProviderProvider::get));
      this.appLovinRandomIdManagerProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.services.random_id.AppLovinRandomIdManager>) com.applovin.oem.am.services.random_id.AppLovinRandomIdManager_Factory.create(loggerProvider::get, provideContextProvider::get, downloadManagerServiceProvider::get));
      this.amDatabaseProvider = DoubleCheck.provider(com.applovin.oem.am.db.AmDatabaseModule_ProvideAmDatabaseFactory.create(amDatabaseModule, provideContextProvider::get));
      this.appDeliveryInfoDaoProvider = com.applovin.oem.am.db.AmDatabaseModule_ProvideAppDeliveryInfoDaoFactory.create(amDatabaseModule, amDatabaseProvider::get);
      this.activeDeliveryTrackerProvider = DoubleCheck.provider(com.applovin.oem.am.services.delivery.ActiveDeliveryTracker_Factory.create(loggerProvider::get, appDeliveryInfoDaoProvider::get));
      this.silentPreloadDeliveryTrackerProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryTracker>) com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryTracker_Factory.create(loggerProvider::get, appDeliveryInfoDaoProvider::get));
      this.appDeliveryLifecycleBroadcasterProvider = com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster_Factory.create(provideContextProvider::get, loggerProvider::get);
      this.deliveryPrerequisiteCheckerProvider = com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker_Factory.create(provideContextProvider::get, loggerProvider::get);
      this.appDeliverySpecResolverProvider = com.applovin.oem.am.services.delivery.token_resolver.AppDeliverySpecResolver_Factory.create(loggerProvider::get, downloadManagerServiceProvider::get, appLovinRandomIdManagerProvider::get, networkConfigProvider::get, envProvider::get, appDeliveryInfoDaoProvider::get, provideContextProvider::get);
      this.installedApplicationsLoaderProvider = com.applovin.oem.am.common.utils.InstalledApplicationsLoader_Factory.create(loggerProvider::get, provideContextProvider::get);
      this.appExistingCheckerProvider = com.applovin.oem.am.common.utils.AppExistingChecker_Factory.create(loggerProvider::get, provideContextProvider::get, installedApplicationsLoaderProvider::get);
      this.deliveryAppsCheckerProvider = com.applovin.oem.am.services.delivery.prerequisites.DeliveryAppsChecker_Factory.create(loggerProvider::get, provideContextProvider::get, appExistingCheckerProvider::get);
      this.appInfoProviderProvider = com.applovin.oem.am.android.device.AppInfoProvider_Factory.create(provideContextProvider::get);
      this.controlConfigManagerProvider = DoubleCheck.provider(com.applovin.oem.am.control.config.ControlConfigManager_Factory.create(configManagerProvider::get, provideContextProvider::get, loggerProvider::get, downloadManagerServiceProvider::get, appInfoProviderProvider::get, appLovinRandomIdManagerProvider::get));
      this.trackingProvider = com.applovin.oem.am.tracking.Tracking_Factory.create(provideContextProvider::get, loggerProvider::get, controlConfigManagerProvider::get, appDeliveryInfoDaoProvider::get);
      this.downloaderProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.services.delivery.downloader.Downloader>) com.applovin.oem.am.services.delivery.downloader.DownloaderModule_ProvideDownloaderFactory.create(provideContextProvider::get, loggerProvider::get, appExistingCheckerProvider::get, controlConfigManagerProvider::get, trackingProvider::get));
      this.deliveryAppExtractorProvider = com.applovin.oem.am.services.delivery.file.DeliveryAppExtractor_Factory.create(loggerProvider::get, provideContextProvider::get);
      this.signatureCheckerProvider = com.applovin.oem.am.common.utils.SignatureChecker_Factory.create(loggerProvider::get, provideContextProvider::get);
      this.appDeliverySignatureVerifierProvider = com.applovin.oem.am.services.delivery.verifier.AppDeliverySignatureVerifier_Factory.create(downloaderProvider::get, signatureCheckerProvider::get, loggerProvider::get);
      this.installerProvider = com.applovin.oem.am.services.delivery.installation.InstallationModule_ProvideInstallerFactory.create(provideContextProvider::get, appDeliverySignatureVerifierProvider::get, loggerProvider::get);
      this.frequencyCapManagerProvider = DoubleCheck.provider(com.applovin.array.sdk.config.FrequencyCapManager_Factory.create(provideContextProvider::get, loggerProvider::get, configManagerProvider::get));
      this.languageStringManagerProvider = com.applovin.array.sdk.config.LanguageStringManager_Factory.create(configManagerProvider::get);
      this.silentInstallDeliveryTrackerProvider = DoubleCheck.provider((Provider<SilentInstallDeliveryTracker>) () -> {
        SilentInstallDeliveryTracker instance = new SilentInstallDeliveryTracker();
        ActiveDeliveryTracker_MembersInjector.injectLogger(instance, loggerProvider.get());
        ActiveDeliveryTracker_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
        return instance;
      });
      this.activeUpdateDeliveryTrackerProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.services.update.ActiveUpdateDeliveryTracker>) com.applovin.oem.am.services.update.ActiveUpdateDeliveryTracker_Factory.create(loggerProvider::get, appDeliveryInfoDaoProvider::get));
      this.activeDeliveryTrackerManagerProvider = DoubleCheck.provider(com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager_Factory.create(activeDeliveryTrackerProvider::get, silentPreloadDeliveryTrackerProvider::get, silentInstallDeliveryTrackerProvider::get, activeUpdateDeliveryTrackerProvider::get, loggerProvider::get));
      this.deliveryNotificationManagerProvider = DoubleCheck.provider(com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager_Factory.create(loggerProvider::get, frequencyCapManagerProvider::get, languageStringManagerProvider::get, activeDeliveryTrackerManagerProvider::get, trackingProvider::get));
      this.deliveryErrorHandlerProvider = com.applovin.oem.am.services.delivery.handlers.DeliveryErrorHandler_Factory.create(loggerProvider::get);
      this.deliveryCoordinatorProvider = DoubleCheck.provider(com.applovin.oem.am.services.delivery.DeliveryCoordinator_Factory.create(loggerProvider::get, networkConfigProvider::get, provideContextProvider::get, activeDeliveryTrackerProvider::get, deliveryPrerequisiteCheckerProvider::get, appDeliverySpecResolverProvider::get, appDeliveryInfoDaoProvider::get, deliveryAppsCheckerProvider::get, downloaderProvider::get, deliveryAppExtractorProvider::get, installerProvider::get, deliveryNotificationManagerProvider::get, trackingProvider::get, deliveryCoordinatorExecutorProvider::get, deliveryErrorHandlerProvider::get));
      this.silentPreloadDeliveryCoordinatorProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryCoordinator>) com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryCoordinator_Factory.create(loggerProvider::get, networkConfigProvider::get, provideContextProvider::get, activeDeliveryTrackerProvider::get, deliveryPrerequisiteCheckerProvider::get, appDeliverySpecResolverProvider::get, appDeliveryInfoDaoProvider::get, deliveryAppsCheckerProvider::get, downloaderProvider::get, deliveryAppExtractorProvider::get, installerProvider::get, deliveryNotificationManagerProvider::get, trackingProvider::get, deliveryCoordinatorExecutorProvider::get, deliveryErrorHandlerProvider::get, silentPreloadDeliveryTrackerProvider::get, languageStringManagerProvider::get, appDeliveryInfoDaoProvider::get, commonCachedExecutorProvider::get, trackingProvider::get, appDeliveryLifecycleBroadcasterProvider::get));
      this.deliveryAppResumerProvider = DoubleCheck.provider(com.applovin.oem.am.services.delivery.resume.DeliveryAppResumer_Factory.create(loggerProvider::get, appDeliveryInfoDaoProvider::get, activeDeliveryTrackerProvider::get, silentPreloadDeliveryTrackerProvider::get, appDeliveryLifecycleBroadcasterProvider::get, deliveryCoordinatorProvider::get, silentPreloadDeliveryCoordinatorProvider::get, trackingProvider::get, controlConfigManagerProvider::get, commonCachedExecutorProvider::get, provideContextProvider::get));
      this.controlConfigPollingProvider = com.applovin.oem.am.control.config.ControlConfigPolling_Factory.create(provideContextProvider::get, loggerProvider::get, controlConfigManagerProvider::get);
      this.oOBETriggerProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.oobe.OOBETrigger>) com.applovin.oem.am.oobe.OOBETrigger_Factory.create(provideContextProvider::get, loggerProvider::get, trackingProvider::get));
      this.tMobileDownloaderProvider = DoubleCheck.provider(com.applovin.oem.am.device.tmobile.TMobileDownloader_Factory.create(provideContextProvider::get, loggerProvider::get, controlConfigManagerProvider::get));
      this.realmeDownloaderProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.device.realme.RealmeDownloader>) com.applovin.oem.am.device.realme.RealmeDownloader_Factory.create(provideContextProvider::get, loggerProvider::get, appExistingCheckerProvider::get, controlConfigManagerProvider::get, trackingProvider::get));
      this.featureControlProvider = DoubleCheck.provider(com.applovin.oem.am.control.feature.FeatureControl_Factory.create(controlConfigManagerProvider::get, tMobileDownloaderProvider::get, realmeDownloaderProvider::get, provideContextProvider::get));
      this.oOBEControllerProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.oobe.OOBEController>) com.applovin.oem.am.oobe.OOBEController_Factory.create(provideContextProvider::get, controlConfigManagerProvider::get, oOBETriggerProvider::get, loggerProvider::get, trackingProvider::get, featureControlProvider::get));
      this.androidHttpDownloaderProvider = (Provider<com.applovin.oem.am.services.update.AndroidHttpDownloader>) com.applovin.oem.am.services.update.AndroidHttpDownloader_Factory.create(provideContextProvider::get, loggerProvider::get, envProvider::get);
      this.selfUpdateCoordinatorProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.services.update.SelfUpdateCoordinator>) com.applovin.oem.am.services.update.SelfUpdateCoordinator_Factory.create(provideContextProvider::get, loggerProvider::get, networkConfigProvider::get, deliveryPrerequisiteCheckerProvider::get, appDeliverySpecResolverProvider::get, appDeliveryInfoDaoProvider::get, deliveryAppsCheckerProvider::get, androidHttpDownloaderProvider::get, realmeDownloaderProvider::get, installerProvider::get, trackingProvider::get, oOBETriggerProvider::get, tMobileDownloaderProvider::get, featureControlProvider::get, deliveryAppExtractorProvider::get, deliveryErrorHandlerProvider::get, activeDeliveryTrackerProvider::get));
      this.selfUpdateCheckerProvider = (Provider<com.applovin.oem.am.services.update.SelfUpdateChecker>) com.applovin.oem.am.services.update.SelfUpdateChecker_Factory.create(provideContextProvider::get, downloadManagerServiceProvider::get, loggerProvider::get, selfUpdateCoordinatorProvider::get, controlConfigManagerProvider::get, oOBETriggerProvider::get, oOBEControllerProvider::get, deliveryAppResumerProvider::get, activeDeliveryTrackerManagerProvider::get, commonExecutorProvider::get);
      this.installedAppInfoDaoProvider = com.applovin.oem.am.db.AmDatabaseModule_ProvideAppCategoryInfoDaoFactory.create(amDatabaseModule, amDatabaseProvider::get);
      this.futureExecutorProvider = com.applovin.oem.am.widget.db.FutureExecutor_Factory.create(commonCachedExecutorProvider::get);
      this.myGamesWidgetManagerProvider = DoubleCheck.provider(com.applovin.oem.am.widget.recommend.MyGamesWidgetManager_Factory.create(downloadManagerServiceProvider::get, appLovinRandomIdManagerProvider::get, installedAppInfoDaoProvider::get, appDeliveryInfoDaoProvider::get, loggerProvider::get, provideContextProvider::get, configManagerProvider::get, futureExecutorProvider::get, installedApplicationsLoaderProvider::get, trackingProvider::get, commonCachedExecutorProvider::get));
      this.recommendGameWidgetRepositoryProvider = (Provider<com.applovin.oem.am.widget.recommend.RecommendGameWidgetRepository>) com.applovin.oem.am.widget.recommend.RecommendGameWidgetRepository_Factory.create(provideContextProvider::get, downloadManagerServiceProvider::get, loggerProvider::get, commonCachedExecutorProvider::get);
      this.httpURLConnectionDownloaderProvider = com.applovin.oem.am.common.utils.HttpURLConnectionDownloader_Factory.create(provideContextProvider::get, loggerProvider::get, envProvider::get, commonCachedExecutorProvider::get);
      this.recommendGameWidgetManagerProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager>) com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager_Factory.create(recommendGameWidgetRepositoryProvider::get, provideContextProvider::get, loggerProvider::get, trackingProvider::get, installedApplicationsLoaderProvider::get, httpURLConnectionDownloaderProvider::get));
      this.gamesWidgetManagerProvider = DoubleCheck.provider(com.applovin.oem.am.widget.GamesWidgetManager_Factory.create(myGamesWidgetManagerProvider::get, provideContextProvider::get, configManagerProvider::get, loggerProvider::get, futureExecutorProvider::get, recommendGameWidgetManagerProvider::get, trackingProvider::get, installedApplicationsLoaderProvider::get));
      this.silentPreloadManagerProvider = DoubleCheck.provider(com.applovin.oem.am.services.silent_preload.SilentPreloadManager_Factory.create(provideContextProvider::get, downloadManagerServiceProvider::get, loggerProvider::get, silentPreloadDeliveryCoordinatorProvider::get, commonCachedExecutorProvider::get, controlConfigManagerProvider::get, configManagerProvider::get, appDeliveryInfoDaoProvider::get, trackingProvider::get));
      this.silentInstallDeliveryCoordinatorProvider = DoubleCheck.provider(com.applovin.oem.am.features.silent_install.SilentInstallDeliveryCoordinator_Factory.create(loggerProvider::get, networkConfigProvider::get, provideContextProvider::get, activeDeliveryTrackerProvider::get, deliveryPrerequisiteCheckerProvider::get, appDeliverySpecResolverProvider::get, appDeliveryInfoDaoProvider::get, deliveryAppsCheckerProvider::get, downloaderProvider::get, deliveryAppExtractorProvider::get, installerProvider::get, deliveryNotificationManagerProvider::get, trackingProvider::get, deliveryCoordinatorExecutorProvider::get, deliveryErrorHandlerProvider::get, silentInstallDeliveryTrackerProvider::get, languageStringManagerProvider::get, appDeliveryInfoDaoProvider::get, commonCachedExecutorProvider::get, trackingProvider::get, appDeliveryLifecycleBroadcasterProvider::get));
      this.silentInstallManagerProvider = DoubleCheck.provider(com.applovin.oem.am.features.silent_install.SilentInstallManager_Factory.create(provideContextProvider::get, downloadManagerServiceProvider::get, loggerProvider::get, silentInstallDeliveryCoordinatorProvider::get, commonCachedExecutorProvider::get, controlConfigManagerProvider::get, configManagerProvider::get, appDeliveryInfoDaoProvider::get, trackingProvider::get));
      this.trafficApiProvider = DoubleCheck.provider(com.applovin.oem.am.backend.DownloadManagerServiceModule_ProviderTrafficApiFactory.create(networkConfigProvider::get, loggerProvider::get, envProvider::get, provideContextProvider::get, oKHttpClientProviderProvider::get));
      this.trafficManagerProvider = DoubleCheck.provider(com.applovin.oem.am.control.traffic.TrafficManager_Factory.create(provideContextProvider::get, trafficApiProvider::get, appLovinRandomIdManagerProvider::get));
      this.appStartManagerProvider = DoubleCheck.provider(com.applovin.oem.am.AppStartManager_Factory.create(provideContextProvider::get, loggerProvider::get, controlConfigPollingProvider::get, controlConfigManagerProvider::get, oOBEControllerProvider::get, selfUpdateCheckerProvider::get, gamesWidgetManagerProvider::get, silentPreloadManagerProvider::get, silentInstallManagerProvider::get, trackingProvider::get, trafficManagerProvider::get));
      this.updateConditionCheckerProvider = com.applovin.oem.am.services.update.utils.UpdateConditionChecker_Factory.create(loggerProvider::get);
      this.scheduleAppUpdateManagerProvider = (Provider<com.applovin.oem.am.services.update.ScheduleAppUpdateManager>) com.applovin.oem.am.services.update.ScheduleAppUpdateManager_Factory.create(provideContextProvider::get, loggerProvider::get, updateConditionCheckerProvider::get, preferencesSettingManagerProvider::get);
      this.appActiveMonitorProvider = DoubleCheck.provider(com.applovin.oem.am.monitor.AppActiveMonitor_Factory.create(provideContextProvider::get, loggerProvider::get, appStartManagerProvider::get, controlConfigManagerProvider::get, oOBEControllerProvider::get, oOBETriggerProvider::get, deliveryAppResumerProvider::get, trackingProvider::get, activeDeliveryTrackerManagerProvider::get));
      this.tMobileNotificationManagerProvider = DoubleCheck.provider(com.applovin.oem.am.device.tmobile.TMobileNotificationManager_Factory.create(loggerProvider::get, frequencyCapManagerProvider::get, languageStringManagerProvider::get, activeDeliveryTrackerManagerProvider::get, trackingProvider::get, controlConfigManagerProvider::get));
      this.tMobileOpenAppReminderManagerProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenAppReminderManager>) com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenAppReminderManager_Factory.create(appDeliveryInfoDaoProvider::get, loggerProvider::get, controlConfigManagerProvider::get, tMobileNotificationManagerProvider::get, downloadManagerServiceProvider::get));
      this.openAppReminderManagerProvider = DoubleCheck.provider(com.applovin.oem.am.features.open_app_reminder.OpenAppReminderManager_Factory.create(provideContextProvider::get, installedApplicationsLoaderProvider::get, appDeliveryInfoDaoProvider::get, loggerProvider::get, controlConfigManagerProvider::get, languageStringManagerProvider::get, trackingProvider::get, commonCachedExecutorProvider::get));
      this.offlineManagerProvider = DoubleCheck.provider(com.applovin.oem.am.services.offline.OfflineManager_Factory.create(loggerProvider::get, controlConfigManagerProvider::get, provideContextProvider::get, trackingProvider::get));
      this.groupedNeedOpenAppsDataProviderProvider = com.applovin.oem.am.notification.reminder.grouped.GroupedNeedOpenAppsDataProvider_Factory.create(provideContextProvider::get, appDeliveryInfoDaoProvider::get, downloadManagerServiceProvider::get, loggerProvider::get);
      this.groupedOpenAppsNotifyManagerProvider = DoubleCheck.provider((Provider<com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsNotifyManager>) com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsNotifyManager_Factory.create(provideContextProvider::get, appStartManagerProvider::get, trackingProvider::get, loggerProvider::get, groupedNeedOpenAppsDataProviderProvider::get, controlConfigManagerProvider::get, languageStringManagerProvider::get));
      this.applicationInitializerProvider = DoubleCheck.provider(com.applovin.oem.am.ApplicationInitializer_Factory.create(appLovinRandomIdManagerProvider::get, deliveryAppResumerProvider::get, provideContextProvider::get, loggerProvider::get, appStartManagerProvider::get, appLovinRandomIdManagerProvider::get, deliveryPrerequisiteCheckerProvider::get, controlConfigManagerProvider::get, downloadManagerServiceProvider::get, selfUpdateCheckerProvider::get, scheduleAppUpdateManagerProvider::get, oOBEControllerProvider::get, trackingProvider::get, tMobileDownloaderProvider::get, preferencesSettingManagerProvider::get, appActiveMonitorProvider::get, deliveryAppResumerProvider::get, commonExecutorProvider::get, tMobileOpenAppReminderManagerProvider::get, openAppReminderManagerProvider::get, offlineManagerProvider::get, groupedOpenAppsNotifyManagerProvider::get));
      this.amAppUtilsProvider = com.applovin.oem.am.common.utils.AmAppUtils_Factory.create(loggerProvider::get, appDeliveryInfoDaoProvider::get);
      this.appManagerPluginProvider = DoubleCheck.provider(com.applovin.oem.am.plugin.AppManagerPlugin_Factory.create(provideContextProvider::get, loggerProvider::get, appLovinRandomIdManagerProvider::get, gamesWidgetManagerProvider::get, silentPreloadManagerProvider::get, installedApplicationsLoaderProvider::get, controlConfigManagerProvider::get, trafficManagerProvider::get, amAppUtilsProvider::get, selfUpdateCheckerProvider::get, featureControlProvider::get, oOBEControllerProvider::get));
      this.appManagerModuleProvider = DoubleCheck.provider(com.applovin.oem.am.AppManagerModule_Factory.create(loggerProvider::get, envProvider::get, applicationInitializerProvider::get, appManagerPluginProvider::get));
      this.discoveryModuleProvider = DoubleCheck.provider(com.applovin.oem.discovery.DiscoveryModule_Factory.create(configManagerProvider::get, frequencyCapManagerProvider::get, languageStringManagerProvider::get));
      this.receiverFrequencyCapperProvider = DoubleCheck.provider(com.applovin.oem.am.android.utils.ReceiverFrequencyCapper_Factory.create(loggerProvider::get));
      this.preinstallTrackingProvider = com.applovin.oem.am.tracking.PreinstallTracking_Factory.create(provideContextProvider::get, loggerProvider::get, controlConfigManagerProvider::get);
      this.directDownloadServiceManagerProvider = (Provider<com.applovin.oem.am.dd.DirectDownloadServiceManager>) com.applovin.oem.am.dd.DirectDownloadServiceManager_Factory.create(trackingProvider::get);
      this.appUninstallInfoDaoProvider = com.applovin.oem.am.db.AmDatabaseModule_ProvideAppUninstallInfoDaoFactory.create(amDatabaseModule, amDatabaseProvider::get);
      this.uninstallLifecycleBroadcasterProvider = com.applovin.oem.am.android.utils.UninstallLifecycleBroadcaster_Factory.create(provideContextProvider::get, loggerProvider::get);
      this.uninstallPrerequisiteCheckerProvider = (Provider<com.applovin.oem.am.services.uninstall.prerequisites.UninstallPrerequisiteChecker>) com.applovin.oem.am.services.uninstall.prerequisites.UninstallPrerequisiteChecker_Factory.create(provideContextProvider::get);
      this.uninstalledAppsCheckerProvider = (Provider<com.applovin.oem.am.services.uninstall.prerequisites.UninstalledAppsChecker>) com.applovin.oem.am.services.uninstall.prerequisites.UninstalledAppsChecker_Factory.create(loggerProvider::get, installedApplicationsLoaderProvider::get);
      this.defaultAndroidUninstallerProvider = (Provider<com.applovin.oem.am.services.uninstall.uninstaller.impl.DefaultAndroidUninstaller>) com.applovin.oem.am.services.uninstall.uninstaller.impl.DefaultAndroidUninstaller_Factory.create(provideContextProvider::get);
      this.uninstallerProvider = defaultAndroidUninstallerProvider::get;
      this.uninstallCoordinatorProvider = DoubleCheck.provider(com.applovin.oem.am.services.uninstall.UninstallCoordinator_Factory.create(loggerProvider::get, appUninstallInfoDaoProvider::get, uninstallLifecycleBroadcasterProvider::get, uninstallPrerequisiteCheckerProvider::get, uninstalledAppsCheckerProvider::get, uninstallerProvider::get, uninstallCoordinatorExecutorProvider::get));
      this.samsungErrorCodeManagerProvider = com.applovin.oem.am.device.samsung.SamsungErrorCodeManager_Factory.create();
      this.updateDeliveryCoordinatorProvider = DoubleCheck.provider(com.applovin.oem.am.services.update.UpdateDeliveryCoordinator_Factory.create(loggerProvider::get, networkConfigProvider::get, provideContextProvider::get, activeDeliveryTrackerProvider::get, deliveryPrerequisiteCheckerProvider::get, appDeliverySpecResolverProvider::get, appDeliveryInfoDaoProvider::get, deliveryAppsCheckerProvider::get, downloaderProvider::get, deliveryAppExtractorProvider::get, installerProvider::get, deliveryNotificationManagerProvider::get, trackingProvider::get, deliveryCoordinatorExecutorProvider::get, deliveryErrorHandlerProvider::get, activeUpdateDeliveryTrackerProvider::get, updateConditionCheckerProvider::get));
      this.updateCoordinatorProvider = DoubleCheck.provider(com.applovin.oem.am.services.update.UpdateCoordinator_Factory.create(loggerProvider::get, networkConfigProvider::get, deliveryPrerequisiteCheckerProvider::get, appDeliverySpecResolverProvider::get, appDeliveryInfoDaoProvider::get, deliveryAppsCheckerProvider::get, downloaderProvider::get, installerProvider::get, trackingProvider::get, deliveryCoordinatorExecutorProvider::get, deliveryErrorHandlerProvider::get));
      // The workers with injected dependencies, by class name; WorkManager builds the others itself.
      Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories = new LinkedHashMap<>();
      workerFactories.put("com.applovin.oem.am.control.config.ControlConfigPollingWorker", workerFactory(com.applovin.oem.am.control.config.ControlConfigPollingWorker_AssistedFactory_Impl.create(
          com.applovin.oem.am.control.config.ControlConfigPollingWorker_Factory.create(loggerProvider::get, controlConfigManagerProvider::get))));
      workerFactories.put("com.applovin.oem.am.device.tmobile.TmobileScheduleRetryDownloadWork", workerFactory(com.applovin.oem.am.device.tmobile.TmobileScheduleRetryDownloadWork_AssistedFactory_Impl.create(
          com.applovin.oem.am.device.tmobile.TmobileScheduleRetryDownloadWork_Factory.create(appDeliveryInfoDaoProvider::get, loggerProvider::get, trackingProvider::get, deliveryCoordinatorProvider::get, appDeliveryLifecycleBroadcasterProvider::get))));
      workerFactories.put("com.applovin.oem.am.features.open_app_reminder.OpenAppReminderWorker", workerFactory(com.applovin.oem.am.features.open_app_reminder.OpenAppReminderWorker_AssistedFactory_Impl.create(
          com.applovin.oem.am.features.open_app_reminder.OpenAppReminderWorker_Factory.create(openAppReminderManagerProvider::get, loggerProvider::get))));
      workerFactories.put("com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenReminderWorker", workerFactory(com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenReminderWorker_AssistedFactory_Impl.create(
          com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenReminderWorker_Factory.create(loggerProvider::get))));
      workerFactories.put("com.applovin.oem.am.notification.reminder.grouped.GroupedCheckOpenAppsNotifyWorker", workerFactory(com.applovin.oem.am.notification.reminder.grouped.GroupedCheckOpenAppsNotifyWorker_AssistedFactory_Impl.create(
          com.applovin.oem.am.notification.reminder.grouped.GroupedCheckOpenAppsNotifyWorker_Factory.create(loggerProvider::get))));
      workerFactories.put("com.applovin.oem.am.services.update.workers.ScheduleAppUpdateWorker", workerFactory(com.applovin.oem.am.services.update.workers.ScheduleAppUpdateWorker_AssistedFactory_Impl.create(
          com.applovin.oem.am.services.update.workers.ScheduleAppUpdateWorker_Factory.create(updateDeliveryCoordinatorProvider::get, loggerProvider::get, downloadManagerServiceProvider::get, appLovinRandomIdManagerProvider::get, envProvider::get, installedApplicationsLoaderProvider::get, controlConfigManagerProvider::get))));
      workerFactories.put("com.applovin.oem.am.services.update.workers.ScheduleSelfUpdateWorker", workerFactory(com.applovin.oem.am.services.update.workers.ScheduleSelfUpdateWorker_AssistedFactory_Impl.create(
          com.applovin.oem.am.services.update.workers.ScheduleSelfUpdateWorker_Factory.create(updateDeliveryCoordinatorProvider::get, loggerProvider::get, downloadManagerServiceProvider::get, appLovinRandomIdManagerProvider::get, envProvider::get))));
      workerFactories.put("com.applovin.oem.am.services.update.workers.UpdateApp", workerFactory(com.applovin.oem.am.services.update.workers.UpdateApp_AssistedFactory_Impl.create(
          com.applovin.oem.am.services.update.workers.UpdateApp_Factory.create(updateCoordinatorProvider::get, appDeliveryLifecycleBroadcasterProvider::get, appDeliveryInfoDaoProvider::get, loggerProvider::get, downloadManagerServiceProvider::get, appLovinRandomIdManagerProvider::get, envProvider::get))));
      this.hiltWorkerFactoryProvider = DoubleCheck.provider((Provider<w0.a_2>) () -> new w0.a_2(workerFactories));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Provider<WorkerAssistedFactory<? extends ListenableWorker>> workerFactory(Provider<?> provider) {
      return (Provider) provider;
    }

    @Override
    public x8.b_2 retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public x8.d_2 serviceComponentBuilder() {
      return new ServiceCBuilder(this);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public void injectApp(com.applovin.array.apphub.App instance) {
      com.applovin.array.apphub.App_MembersInjector.create(hiltWorkerFactoryProvider::get,
          commonModuleProvider::get,
          appManagerModuleProvider::get,
          discoveryModuleProvider::get).injectMembers(instance);
    }

    @Override
    public void injectBootBroadcastReceiver(com.applovin.oem.am.android.external.BootBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.BootBroadcastReceiver_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get,
          loggerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectBootRegBroadcastReceiver(com.applovin.oem.am.android.external.BootRegBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.BootRegBroadcastReceiver_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get,
          loggerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectCancelInstallBroadcastReceiver(com.applovin.oem.am.android.external.CancelInstallBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.PublicBroadcastReceiverBase_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get).injectMembers(instance);
    }

    @Override
    public void injectLazyBootBroadcastReceiver(com.applovin.oem.am.android.external.LazyBootBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.LazyBootBroadcastReceiver_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get,
          loggerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectLocalChangeBroadcastReceiver(com.applovin.oem.am.android.external.LocalChangeBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.LocalChangeBroadcastReceiver_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get,
          loggerProvider::get,
          controlConfigManagerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectMyPackageReplacedReceiver(com.applovin.oem.am.android.external.MyPackageReplacedReceiver instance) {
      com.applovin.oem.am.android.external.PublicBroadcastReceiverBase_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get).injectMembers(instance);
    }

    @Override
    public void injectNativeOpenAppBroadcastReceiver(com.applovin.oem.am.android.external.NativeOpenAppBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.NativeOpenAppBroadcastReceiver_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get,
          trackingProvider::get).injectMembers(instance);
    }

    @Override
    public void injectNotificationActionBroadcastReceiver(com.applovin.oem.am.android.external.NotificationActionBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.NotificationActionBroadcastReceiver_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get,
          trackingProvider::get).injectMembers(instance);
    }

    @Override
    public void injectPackageFirstLaunchBroadcastReceiver(com.applovin.oem.am.android.external.PackageFirstLaunchBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.PackageFirstLaunchBroadcastReceiver_MembersInjector.create(trackingProvider::get,
          loggerProvider::get,
          appDeliveryInfoDaoProvider::get).injectMembers(instance);
    }

    @Override
    public void injectPackageManagerReceiver(com.applovin.oem.am.android.external.PackageManagerReceiver instance) {
      com.applovin.oem.am.android.external.PackageManagerReceiver_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get,
          loggerProvider::get,
          myGamesWidgetManagerProvider::get,
          activeDeliveryTrackerManagerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectPollStatusBroadcastReceiver(com.applovin.oem.am.android.external.PollStatusBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.PublicBroadcastReceiverBase_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get).injectMembers(instance);
    }

    @Override
    public void injectScreenBroadcastReceiver(com.applovin.oem.am.android.external.ScreenBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.ScreenBroadcastReceiver_MembersInjector.create(oOBEControllerProvider::get,
          controlConfigManagerProvider::get,
          selfUpdateCheckerProvider::get,
          loggerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectSetupWizardFinishedReceiver(com.applovin.oem.am.android.external.SetupWizardFinishedReceiver instance) {
      com.applovin.oem.am.android.external.SetupWizardFinishedReceiver_MembersInjector.create(loggerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectTriggerInstallBroadcastReceiver(com.applovin.oem.am.android.external.TriggerInstallBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.TriggerInstallBroadcastReceiver_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get,
          loggerProvider::get,
          preinstallTrackingProvider::get).injectMembers(instance);
    }

    @Override
    public void injectTriggerLogReplayBroadcastReceiver(com.applovin.oem.am.android.external.TriggerLogReplayBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.PublicBroadcastReceiverBase_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get).injectMembers(instance);
    }

    @Override
    public void injectTriggerUninstallBroadcastReceiver(com.applovin.oem.am.android.external.TriggerUninstallBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.PublicBroadcastReceiverBase_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get).injectMembers(instance);
    }

    @Override
    public void injectTriggerUpdateBroadcastReceiver(com.applovin.oem.am.android.external.TriggerUpdateBroadcastReceiver instance) {
      com.applovin.oem.am.android.external.PublicBroadcastReceiverBase_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get).injectMembers(instance);
    }

    @Override
    public void injectSamsungSetupCompletedReceiver(com.applovin.oem.am.device.samsung.SamsungSetupCompletedReceiver instance) {
      com.applovin.oem.am.device.samsung.SamsungSetupCompletedReceiver_MembersInjector.create(oOBEControllerProvider::get,
          loggerProvider::get,
          configManagerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectTMobileSetupCompletedReceiver(com.applovin.oem.am.device.tmobile.TMobileSetupCompletedReceiver instance) {
      com.applovin.oem.am.device.tmobile.TMobileSetupCompletedReceiver_MembersInjector.create(loggerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectSilentInstallReceiver(com.applovin.oem.am.features.silent_install.receiver.SilentInstallReceiver instance) {
      com.applovin.oem.am.features.silent_install.receiver.SilentInstallReceiver_MembersInjector.create(silentInstallManagerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectGroupedOpenAppsBroadcastReceiver(com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsBroadcastReceiver instance) {
      com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsBroadcastReceiver_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get,
          trackingProvider::get,
          loggerProvider::get,
          groupedNeedOpenAppsDataProviderProvider::get,
          amAppUtilsProvider::get).injectMembers(instance);
    }

    @Override
    public void injectSilentPreloadReceiver(com.applovin.oem.am.services.silent_preload.receiver.SilentPreloadReceiver instance) {
      com.applovin.oem.am.services.silent_preload.receiver.SilentPreloadReceiver_MembersInjector.create(silentPreloadManagerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectScheduleUpdateBroadcastReceiver(com.applovin.oem.am.services.update.ScheduleUpdateBroadcastReceiver instance) {
      com.applovin.oem.am.services.update.ScheduleUpdateBroadcastReceiver_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get,
          loggerProvider::get,
          scheduleAppUpdateManagerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectDeliveryNotificationBroadcastReceiver(com.applovin.oem.am.ui.notifications.DeliveryNotificationBroadcastReceiver instance) {
      com.applovin.oem.am.ui.notifications.DeliveryNotificationBroadcastReceiver_MembersInjector.create(loggerProvider::get,
          deliveryNotificationManagerProvider::get,
          tMobileNotificationManagerProvider::get).injectMembers(instance);
    }

    @Override
    public void injectGamesWidgetProvider(com.applovin.oem.am.widget.GamesWidgetProvider instance) {
      com.applovin.oem.am.widget.GamesWidgetProvider_MembersInjector.create(gamesWidgetManagerProvider::get,
          recommendGameWidgetManagerProvider::get,
          myGamesWidgetManagerProvider::get,
          futureExecutorProvider::get,
          loggerProvider::get,
          trackingProvider::get,
          commonCachedExecutorProvider::get).injectMembers(instance);
    }

    @Override
    public void injectWidgetRefreshBroadcastReceiver(com.applovin.oem.am.widget.WidgetRefreshBroadcastReceiver instance) {
      com.applovin.oem.am.widget.WidgetRefreshBroadcastReceiver_MembersInjector.create(loggerProvider::get,
          receiverFrequencyCapperProvider::get,
          loggerProvider::get,
          myGamesWidgetManagerProvider::get,
          recommendGameWidgetManagerProvider::get).injectMembers(instance);
    }
  }
}
