/*
 * Builds an AppManagerModule by constructing it and then filling its four fields through the
 * member-injector setters. The logger is fetched from its provider at once. Env, the initializer
 * and the plugin are wrapped in DoubleCheck.lazy, so their providers run only on the first get()
 * of each Lazy, and that result is cached.
 */
package com.applovin.oem.am;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.plugin.AppManagerPlugin;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;


public final class AppManagerModule_Factory implements Provider<AppManagerModule> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Env> envProvider;

  private final Provider<ApplicationInitializer> applicationInitializerProvider;

  private final Provider<AppManagerPlugin> appInstallPluginProvider;

  public AppManagerModule_Factory(Provider<Logger> loggerProvider, Provider<Env> envProvider,
      Provider<ApplicationInitializer> applicationInitializerProvider,
      Provider<AppManagerPlugin> appInstallPluginProvider) {
    this.loggerProvider = loggerProvider;
    this.envProvider = envProvider;
    this.applicationInitializerProvider = applicationInitializerProvider;
    this.appInstallPluginProvider = appInstallPluginProvider;
  }

  @Override
  public AppManagerModule get() {
    // Each call makes a new module with fresh Lazy wrappers, so cached values are not shared
    // between two modules unless the providers themselves return one shared object.
    AppManagerModule instance = newInstance();
    AppManagerModule_MembersInjector.injectLogger(instance, loggerProvider.get());
    AppManagerModule_MembersInjector.injectEnv(instance, DoubleCheck.lazy(envProvider));
    AppManagerModule_MembersInjector.injectApplicationInitializer(instance, DoubleCheck.lazy(applicationInitializerProvider));
    AppManagerModule_MembersInjector.injectAppInstallPlugin(instance, DoubleCheck.lazy(appInstallPluginProvider));
    return instance;
  }

  public static AppManagerModule_Factory create(Provider<Logger> loggerProvider,
      Provider<Env> envProvider, Provider<ApplicationInitializer> applicationInitializerProvider,
      Provider<AppManagerPlugin> appInstallPluginProvider) {
    return new AppManagerModule_Factory(loggerProvider, envProvider, applicationInitializerProvider, appInstallPluginProvider);
  }

  /**
   * Construction alone leaves every field null.
   */
  public static AppManagerModule newInstance() {
    return new AppManagerModule();
  }
}
