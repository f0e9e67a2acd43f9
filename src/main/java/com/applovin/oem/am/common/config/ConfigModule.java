/*
 * Assembles the NetworkConfig from the PartnerStrategy retry count, a fixed 10-second download
 * timeout, and the base URLs returned by Env's static getters.
 */
package com.applovin.oem.am.common.config;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.oem.am.common.env.Env;

public interface ConfigModule {
    static NetworkConfig provideNetworkConfig(final Env env) {
        return NetworkConfig.builder()
                .downloadManagerServiceRetryCount(PartnerStrategy.getInitDeliveryRetryCount())
                .downloadManagerServiceTimeoutSecs(10)
                .downloadManagerServiceBaseUrl(Env.getServiceBaseUrl())
                .trafficServiceBaseUrl(Env.getTrafficBaseUrl())
                .build();
    }
}
