/*
 * Fills the fields of a WidgetRefreshBroadcastReceiver, including members it inherits from
 * PublicBroadcastReceiverBase, from five Dagger providers. injectMembers first sets the base
 * class's logger and frequency capper through that class's own injector. It then sets the
 * receiver's own logger and both widget managers through the static setters here. Providers are
 * only stored at construction and are resolved again on every injectMembers call.
 */
package com.applovin.oem.am.widget;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.external.PublicBroadcastReceiverBase_MembersInjector;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WidgetRefreshBroadcastReceiver_MembersInjector implements MembersInjector<WidgetRefreshBroadcastReceiver> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ReceiverFrequencyCapper> frequencyCapperProvider;

  /**
   * A second Logger provider, used only for the receiver's own logger field; because both Logger
   * providers share a type, they are told apart by their position in the constructor and in
   * create.
   */
  private final Provider<Logger> loggerProvider2;

  private final Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider;

  private final Provider<RecommendGameWidgetManager> recommendGameManagerProvider;

  public WidgetRefreshBroadcastReceiver_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ReceiverFrequencyCapper> frequencyCapperProvider,
      Provider<Logger> loggerProvider2,
      Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider,
      Provider<RecommendGameWidgetManager> recommendGameManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.frequencyCapperProvider = frequencyCapperProvider;
    this.loggerProvider2 = loggerProvider2;
    this.myGamesWidgetManagerProvider = myGamesWidgetManagerProvider;
    this.recommendGameManagerProvider = recommendGameManagerProvider;
  }

  public static MembersInjector<WidgetRefreshBroadcastReceiver> create(
      Provider<Logger> loggerProvider, Provider<ReceiverFrequencyCapper> frequencyCapperProvider,
      Provider<Logger> loggerProvider2,
      Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider,
      Provider<RecommendGameWidgetManager> recommendGameManagerProvider) {
    return new WidgetRefreshBroadcastReceiver_MembersInjector(loggerProvider, frequencyCapperProvider, loggerProvider2, myGamesWidgetManagerProvider, recommendGameManagerProvider);
  }

  @Override
  public void injectMembers(WidgetRefreshBroadcastReceiver instance) {
    // The base class's members go through its own injector, so the fields declared there are set
    // by that class's setters rather than by the ones below.
    PublicBroadcastReceiverBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    PublicBroadcastReceiverBase_MembersInjector.injectFrequencyCapper(instance, frequencyCapperProvider.get());
    injectLogger(instance, loggerProvider2.get());
    injectMyGamesWidgetManager(instance, myGamesWidgetManagerProvider.get());
    injectRecommendGameManager(instance, recommendGameManagerProvider.get());
  }

  /**
   * Writes the logger declared on WidgetRefreshBroadcastReceiver itself; the base class's logger
   * is set by PublicBroadcastReceiverBase_MembersInjector.injectLogger instead.
   */
  public static void injectLogger(WidgetRefreshBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMyGamesWidgetManager(WidgetRefreshBroadcastReceiver instance,
      MyGamesWidgetManager myGamesWidgetManager) {
    instance.myGamesWidgetManager = myGamesWidgetManager;
  }

  public static void injectRecommendGameManager(WidgetRefreshBroadcastReceiver instance,
      RecommendGameWidgetManager recommendGameManager) {
    instance.recommendGameManager = recommendGameManager;
  }
}
