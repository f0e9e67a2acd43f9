/*
 * Fills the configManager and stringManager fields of a DeliveryAdLoadingErrorView from two
 * providers stored at construction. injectMembers calls get() on each provider and hands the value
 * to a static setter, which assigns the field directly.
 */
package com.applovin.oem.am.ui.ads;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.control.config.ControlConfigManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeliveryAdLoadingErrorView_MembersInjector implements MembersInjector<DeliveryAdLoadingErrorView> {
  private final Provider<ControlConfigManager> configManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  /**
   * The two provider types differ, so swapped arguments would not compile.
   */
  public DeliveryAdLoadingErrorView_MembersInjector(
      Provider<ControlConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  public static MembersInjector<DeliveryAdLoadingErrorView> create(
      Provider<ControlConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider) {
    return new DeliveryAdLoadingErrorView_MembersInjector(configManagerProvider, stringManagerProvider);
  }

  /**
   * Assigns the value as given, null included.
   */
  public static void injectConfigManager(DeliveryAdLoadingErrorView instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectStringManager(DeliveryAdLoadingErrorView instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * Must complete before initView runs, since initView reads both fields. A second call fetches
   * and assigns both values again.
   */
  @Override
  public void injectMembers(DeliveryAdLoadingErrorView instance) {
    injectConfigManager(instance, configManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
  }
}
