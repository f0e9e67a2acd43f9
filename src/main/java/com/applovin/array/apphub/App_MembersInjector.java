package com.applovin.array.apphub;

import com.applovin.array.common.CommonModule;
import com.applovin.oem.am.AppManagerModule;
import com.applovin.oem.discovery.DiscoveryModule;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import androidx.hilt.work.HiltWorkerFactory;



/**
 * Fills App's injected fields. The three modules are stored as lazy holders, so none of them is
 * built until first used.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<CommonModule> commonModuleProvider;

  private final Provider<AppManagerModule> appManagerModuleProvider;

  private final Provider<DiscoveryModule> discoveryModuleProvider;

  public App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<CommonModule> commonModuleProvider,
      Provider<AppManagerModule> appManagerModuleProvider,
      Provider<DiscoveryModule> discoveryModuleProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.commonModuleProvider = commonModuleProvider;
    this.appManagerModuleProvider = appManagerModuleProvider;
    this.discoveryModuleProvider = discoveryModuleProvider;
  }

  public static MembersInjector<App> create(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<CommonModule> commonModuleProvider,
      Provider<AppManagerModule> appManagerModuleProvider,
      Provider<DiscoveryModule> discoveryModuleProvider) {
    return new App_MembersInjector(workerFactoryProvider, commonModuleProvider, appManagerModuleProvider, discoveryModuleProvider);
  }

  public void injectMembers(App instance) {
    // The worker factory is resolved right away with get(), unlike the three lazily wrapped
    // modules below.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectCommonModule(instance, DoubleCheck.lazy(commonModuleProvider));
    injectAppManagerModule(instance, DoubleCheck.lazy(appManagerModuleProvider));
    injectDiscoveryModule(instance, DoubleCheck.lazy(discoveryModuleProvider));
  }

  /**
   * The static setters let a single field be set without an injector instance.
   */
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectCommonModule(App instance,
      Lazy<CommonModule> commonModule) {
    instance.commonModule = commonModule;
  }

  public static void injectAppManagerModule(App instance,
      Lazy<AppManagerModule> appManagerModule) {
    instance.appManagerModule = appManagerModule;
  }

  public static void injectDiscoveryModule(App instance,
      Lazy<DiscoveryModule> discoveryModule) {
    instance.discoveryModule = discoveryModule;
  }
}
