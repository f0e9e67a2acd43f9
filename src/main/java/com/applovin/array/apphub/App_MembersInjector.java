package com.applovin.array.apphub;

import com.applovin.array.common.CommonModule;
import com.applovin.oem.am.AppManagerModule;
import com.applovin.oem.discovery.DiscoveryModule;

import r9.a_2;

import t8.b_2;

/**
 * Fills App's injected fields. The three modules are stored as lazy holders, so none of them is
 * built until first used.
 */
public final class App_MembersInjector implements b_2<App> {
  private final a_2<w0.a_2> workerFactoryProvider;

  private final a_2<CommonModule> commonModuleProvider;

  private final a_2<AppManagerModule> appManagerModuleProvider;

  private final a_2<DiscoveryModule> discoveryModuleProvider;

  public App_MembersInjector(a_2<w0.a_2> workerFactoryProvider,
      a_2<CommonModule> commonModuleProvider,
      a_2<AppManagerModule> appManagerModuleProvider,
      a_2<DiscoveryModule> discoveryModuleProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.commonModuleProvider = commonModuleProvider;
    this.appManagerModuleProvider = appManagerModuleProvider;
    this.discoveryModuleProvider = discoveryModuleProvider;
  }

  public static b_2<App> create(a_2<w0.a_2> workerFactoryProvider,
      a_2<CommonModule> commonModuleProvider,
      a_2<AppManagerModule> appManagerModuleProvider,
      a_2<DiscoveryModule> discoveryModuleProvider) {
    return new App_MembersInjector(workerFactoryProvider, commonModuleProvider, appManagerModuleProvider, discoveryModuleProvider);
  }

  public void injectMembers(App instance) {
    // The worker factory is resolved right away with get(), unlike the three lazily wrapped
    // modules below.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectCommonModule(instance, c9.a_2.a(commonModuleProvider));
    injectAppManagerModule(instance, c9.a_2.a(appManagerModuleProvider));
    injectDiscoveryModule(instance, c9.a_2.a(discoveryModuleProvider));
  }

  /**
   * The static setters let a single field be set without an injector instance.
   */
  public static void injectWorkerFactory(App instance, w0.a_2 workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectCommonModule(App instance,
      t8.a_2<CommonModule> commonModule) {
    instance.commonModule = commonModule;
  }

  public static void injectAppManagerModule(App instance,
      t8.a_2<AppManagerModule> appManagerModule) {
    instance.appManagerModule = appManagerModule;
  }

  public static void injectDiscoveryModule(App instance,
      t8.a_2<DiscoveryModule> discoveryModule) {
    instance.discoveryModule = discoveryModule;
  }
}
