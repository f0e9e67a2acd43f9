/*
 * Builds a new TrafficManager on each get(). The Context is passed through the constructor, while
 * the traffic API and random-id manager are assigned afterwards through
 * TrafficManager_MembersInjector's static setters. Each dependency is read once from its provider
 * per build.
 */
package com.applovin.oem.am.control.traffic;

import android.content.Context;

import com.applovin.oem.am.control.traffic.remote.TrafficApi;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import javax.inject.Provider;


public final class TrafficManager_Factory implements Provider<TrafficManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TrafficApi> trafficApiProvider;

  private final Provider<AppLovinRandomIdManager> randomIdManagerProvider;

  public TrafficManager_Factory(Provider<Context> contextProvider,
      Provider<TrafficApi> trafficApiProvider,
      Provider<AppLovinRandomIdManager> randomIdManagerProvider) {
    this.contextProvider = contextProvider;
    this.trafficApiProvider = trafficApiProvider;
    this.randomIdManagerProvider = randomIdManagerProvider;
  }

  @Override
  public TrafficManager get() {
    // The context provider is read first because the constructor needs it; the two field setters
    // can only run on the constructed object.
    TrafficManager instance = newInstance(contextProvider.get());
    TrafficManager_MembersInjector.injectTrafficApi(instance, trafficApiProvider.get());
    TrafficManager_MembersInjector.injectRandomIdManager(instance, randomIdManagerProvider.get());
    return instance;
  }

  public static TrafficManager_Factory create(Provider<Context> contextProvider,
      Provider<TrafficApi> trafficApiProvider,
      Provider<AppLovinRandomIdManager> randomIdManagerProvider) {
    return new TrafficManager_Factory(contextProvider, trafficApiProvider, randomIdManagerProvider);
  }

  /**
   * Supplies only the constructor argument, so trafficApi and randomIdManager stay unset until the
   * injector setters run.
   */
  public static TrafficManager newInstance(Context context) {
    return new TrafficManager(context);
  }
}
