/*
 * Fills the four public fields of an existing AppManagerModule from stored providers.
 * injectMembers fetches the logger immediately and wraps the other three providers with
 * DoubleCheck.lazy, while the static setters do the plain assignments. The module factory calls
 * the same setters, so both ways of building a module set the same fields in the same order.
 */
package com.applovin.oem.am;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.plugin.AppManagerPlugin;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;



public final class AppManagerModule_MembersInjector implements MembersInjector<AppManagerModule> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Env> envProvider;

  private final Provider<ApplicationInitializer> applicationInitializerProvider;

  private final Provider<AppManagerPlugin> appInstallPluginProvider;

  public AppManagerModule_MembersInjector(Provider<Logger> loggerProvider,
      Provider<Env> envProvider, Provider<ApplicationInitializer> applicationInitializerProvider,
      Provider<AppManagerPlugin> appInstallPluginProvider) {
    this.loggerProvider = loggerProvider;
    this.envProvider = envProvider;
    this.applicationInitializerProvider = applicationInitializerProvider;
    this.appInstallPluginProvider = appInstallPluginProvider;
  }

  public static MembersInjector<AppManagerModule> create(Provider<Logger> loggerProvider,
      Provider<Env> envProvider, Provider<ApplicationInitializer> applicationInitializerProvider,
      Provider<AppManagerPlugin> appInstallPluginProvider) {
    return new AppManagerModule_MembersInjector(loggerProvider, envProvider, applicationInitializerProvider, appInstallPluginProvider);
  }

  @Override
  public void injectMembers(AppManagerModule instance) {
    // Calling get() here means the logger exists before onAppCreate runs. The lazy fields put off
    // creating Env, the initializer and the plugin until something first calls get() on them.
    injectLogger(instance, loggerProvider.get());
    injectEnv(instance, DoubleCheck.lazy(envProvider));
    injectApplicationInitializer(instance, DoubleCheck.lazy(applicationInitializerProvider));
    injectAppInstallPlugin(instance, DoubleCheck.lazy(appInstallPluginProvider));
  }

  /**
   * The setters write the fields directly, so those fields must stay non-private and keep their
   * names and types for these assignments to compile.
   */
  public static void injectLogger(AppManagerModule instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectEnv(AppManagerModule instance, Lazy<Env> env) {
    instance.env = env;
  }

  public static void injectApplicationInitializer(AppManagerModule instance,
      Lazy<ApplicationInitializer> applicationInitializer) {
    instance.applicationInitializer = applicationInitializer;
  }

  public static void injectAppInstallPlugin(AppManagerModule instance,
      Lazy<AppManagerPlugin> appInstallPlugin) {
    instance.appInstallPlugin = appInstallPlugin;
  }
}
