/*
 * Assigns TrafficManager's trafficApi and randomIdManager fields, either together from stored
 * providers in injectMembers or separately through static setters that TrafficManager_Factory
 * calls.
 */
package com.applovin.oem.am.control.traffic;

import com.applovin.oem.am.control.traffic.remote.TrafficApi;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class TrafficManager_MembersInjector implements MembersInjector<TrafficManager> {
  private final Provider<TrafficApi> trafficApiProvider;

  private final Provider<AppLovinRandomIdManager> randomIdManagerProvider;

  public TrafficManager_MembersInjector(Provider<TrafficApi> trafficApiProvider,
      Provider<AppLovinRandomIdManager> randomIdManagerProvider) {
    this.trafficApiProvider = trafficApiProvider;
    this.randomIdManagerProvider = randomIdManagerProvider;
  }

  public static MembersInjector<TrafficManager> create(Provider<TrafficApi> trafficApiProvider,
      Provider<AppLovinRandomIdManager> randomIdManagerProvider) {
    return new TrafficManager_MembersInjector(trafficApiProvider, randomIdManagerProvider);
  }

  /**
   * Context is not injected here because TrafficManager receives it through its constructor. Both
   * providers are read on every call.
   */
  @Override
  public void injectMembers(TrafficManager instance) {
    injectTrafficApi(instance, trafficApiProvider.get());
    injectRandomIdManager(instance, randomIdManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectTrafficApi(TrafficManager instance, TrafficApi trafficApi) {
    instance.trafficApi = trafficApi;
  }

  public static void injectRandomIdManager(TrafficManager instance,
      AppLovinRandomIdManager randomIdManager) {
    instance.randomIdManager = randomIdManager;
  }
}
