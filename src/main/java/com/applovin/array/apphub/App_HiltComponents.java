package com.applovin.array.apphub;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;


import com.applovin.array.common.web.WebBaseActivity_GeneratedInjector;
import com.applovin.oem.am.android.CancelInstallService_GeneratedInjector;
import com.applovin.oem.am.android.InstallService_GeneratedInjector;
import com.applovin.oem.am.android.PollStatusService_GeneratedInjector;
import com.applovin.oem.am.android.UninstallService_GeneratedInjector;
import com.applovin.oem.am.android.UpdateService_GeneratedInjector;
import com.applovin.oem.am.android.external.AppHubService_GeneratedInjector;
import com.applovin.oem.am.android.external.BootBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.BootRegBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.CancelInstallBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.LazyBootBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.LocalChangeBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.MyPackageReplacedReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.NativeOpenAppBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.NotificationActionBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.PackageFirstLaunchBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.PackageManagerReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.PollStatusBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.ScreenBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.SetupWizardFinishedReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.TriggerInstallBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.TriggerLogReplayBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.TriggerUninstallBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.external.TriggerUpdateBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.android.settings.DemoVersionListActivity_GeneratedInjector;
import com.applovin.oem.am.android.settings.NotificationPreferencesActivity_GeneratedInjector;
import com.applovin.oem.am.android.settings.PersonalDataWebActivity_GeneratedInjector;
import com.applovin.oem.am.android.settings.PreferencesWebViewActivity_GeneratedInjector;
import com.applovin.oem.am.device.samsung.SamsungBindInstallAgentService_GeneratedInjector;
import com.applovin.oem.am.device.samsung.SamsungSetupCompletedReceiver_GeneratedInjector;
import com.applovin.oem.am.device.tmobile.TMobileSetupCompletedReceiver_GeneratedInjector;
import com.applovin.oem.am.features.silent_install.receiver.SilentInstallReceiver_GeneratedInjector;
import com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.oobe.PreOOBELauncherActivity_GeneratedInjector;
import com.applovin.oem.am.services.delivery.resume.ResumeDownloadJobService_GeneratedInjector;
import com.applovin.oem.am.services.silent_preload.receiver.SilentPreloadReceiver_GeneratedInjector;
import com.applovin.oem.am.services.update.ScheduleUpdateBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.services.update.SelfUpdateJobService_GeneratedInjector;
import com.applovin.oem.am.ui.ads.AppPrivacyPolicyActivity_GeneratedInjector;
import com.applovin.oem.am.ui.ads.DeliveryAdDetailDialogActivity_GeneratedInjector;
import com.applovin.oem.am.ui.ads.DeliveryAdDownloadDialogActivity_GeneratedInjector;
import com.applovin.oem.am.ui.ads.DeliveryAdLoadingErrorView_GeneratedInjector;
import com.applovin.oem.am.ui.ads.DirectDownloadAppDetailsActivity_GeneratedInjector;
import com.applovin.oem.am.ui.ads.WidgetAndNotificationAdDetailActivity_GeneratedInjector;
import com.applovin.oem.am.ui.notifications.DeliveryNotificationBroadcastReceiver_GeneratedInjector;
import com.applovin.oem.am.ui.notifications.NotificationCancelConfirmDialogActivity_GeneratedInjector;
import com.applovin.oem.am.ui.notifications.views.NativeOpenAppClearActivity_GeneratedInjector;
import com.applovin.oem.am.widget.GamesWidgetProvider_GeneratedInjector;
import com.applovin.oem.am.widget.WidgetRefreshBroadcastReceiver_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;



/**
 * Holds the component types for this app; the private constructor keeps the holder itself from
 * ever being instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Service-scoped component. Every service that receives member injection is listed in this
   * implements clause, because its injector interface is reached by casting this component to it.
   */
  public abstract static class ServiceC implements ServiceComponent, CancelInstallService_GeneratedInjector,
      InstallService_GeneratedInjector, PollStatusService_GeneratedInjector,
      UninstallService_GeneratedInjector, UpdateService_GeneratedInjector,
      AppHubService_GeneratedInjector, SamsungBindInstallAgentService_GeneratedInjector,
      ResumeDownloadJobService_GeneratedInjector, SelfUpdateJobService_GeneratedInjector,
      GeneratedComponent {
    /**
     * service() must receive the Service instance before build(), so each service gets its own
     * component.
     */
    public interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Lists no fragment injector, so no fragment is member-injected through it. It still hands out
   * the view-with-fragment builder and the internal factory.
   */
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent {
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * DeliveryAdLoadingErrorView is the only view member-injected through this component.
   */
  public abstract static class ViewC implements DeliveryAdLoadingErrorView_GeneratedInjector, ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      @Override
      ViewComponent build();

      @Override
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Lists no injector interfaces; it only completes the view-under-fragment level of the
   * hierarchy.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Survives activity configuration changes in Hilt, so state it holds outlives a single activity
   * instance. Activity components are built from it.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * ViewModel-scoped component. View models are reached by string key through providers, so each
   * one is only created when requested.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public abstract Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap();

    /**
     * Both savedStateHandle and viewModelLifecycle must be supplied before build().
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedState);
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Activity-scoped component. An activity needing injection must appear in this list for its
   * injector cast to succeed.
   */
  public abstract static class ActivityC implements WebBaseActivity_GeneratedInjector,
      DemoVersionListActivity_GeneratedInjector, NotificationPreferencesActivity_GeneratedInjector,
      PersonalDataWebActivity_GeneratedInjector, PreferencesWebViewActivity_GeneratedInjector,
      PreOOBELauncherActivity_GeneratedInjector, AppPrivacyPolicyActivity_GeneratedInjector,
      DeliveryAdDetailDialogActivity_GeneratedInjector,
      DeliveryAdDownloadDialogActivity_GeneratedInjector,
      DirectDownloadAppDetailsActivity_GeneratedInjector,
      WidgetAndNotificationAdDetailActivity_GeneratedInjector,
      NotificationCancelConfirmDialogActivity_GeneratedInjector,
      NativeOpenAppClearActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Children built from an activity: view models, fragments and views all hang below this
     * component.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Keys of the view models available to this activity; they match the keys of the view model
     * map.
     */
    public abstract Set<String> getViewModelKeys();

    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Binds the concrete builder to the abstract builder type, so the parent component can hand out
   * child builders without knowing this class.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Application-wide component. Broadcast receivers and widget providers get no component of their
   * own, so all of their injectors are listed here alongside the App.
   */
  public abstract static class SingletonC implements App_GeneratedInjector, BootBroadcastReceiver_GeneratedInjector,
      BootRegBroadcastReceiver_GeneratedInjector, CancelInstallBroadcastReceiver_GeneratedInjector,
      LazyBootBroadcastReceiver_GeneratedInjector, LocalChangeBroadcastReceiver_GeneratedInjector,
      MyPackageReplacedReceiver_GeneratedInjector, NativeOpenAppBroadcastReceiver_GeneratedInjector,
      NotificationActionBroadcastReceiver_GeneratedInjector, PackageFirstLaunchBroadcastReceiver_GeneratedInjector,
      PackageManagerReceiver_GeneratedInjector, PollStatusBroadcastReceiver_GeneratedInjector,
      ScreenBroadcastReceiver_GeneratedInjector, SetupWizardFinishedReceiver_GeneratedInjector,
      TriggerInstallBroadcastReceiver_GeneratedInjector, TriggerLogReplayBroadcastReceiver_GeneratedInjector,
      TriggerUninstallBroadcastReceiver_GeneratedInjector, TriggerUpdateBroadcastReceiver_GeneratedInjector,
      SamsungSetupCompletedReceiver_GeneratedInjector, TMobileSetupCompletedReceiver_GeneratedInjector,
      SilentInstallReceiver_GeneratedInjector, GroupedOpenAppsBroadcastReceiver_GeneratedInjector,
      SilentPreloadReceiver_GeneratedInjector, ScheduleUpdateBroadcastReceiver_GeneratedInjector,
      DeliveryNotificationBroadcastReceiver_GeneratedInjector, GamesWidgetProvider_GeneratedInjector,
      WidgetRefreshBroadcastReceiver_GeneratedInjector,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    // A set rather than a plain flag, so an unbound value shows up as an empty set.
    public abstract Set<Boolean> getDisableFragmentGetContextFix();
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }
}
