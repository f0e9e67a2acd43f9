/*
 * Immutable holder for the download manager and traffic service base URLs, the download manager
 * retry count and its timeout in seconds.
 */
package com.applovin.oem.am.common.config;

import lombok.Builder;
import lombok.Value;

@Value
public class NetworkConfig {
    String downloadManagerServiceBaseUrl;
    String trafficServiceBaseUrl;
    int downloadManagerServiceRetryCount;
    int downloadManagerServiceTimeoutSecs;

    /**
     * Lombok generates builder() from this constructor; an int the builder leaves unset arrives as
     * 0, and a String left unset arrives as null.
     */
    @Builder
    public NetworkConfig(
            String downloadManagerServiceBaseUrl,
            String trafficServiceBaseUrl,
            int downloadManagerServiceRetryCount,
            int downloadManagerServiceTimeoutSecs
    ) {
        this.downloadManagerServiceBaseUrl = downloadManagerServiceBaseUrl;
        this.trafficServiceBaseUrl = trafficServiceBaseUrl;
        this.downloadManagerServiceRetryCount = downloadManagerServiceRetryCount;
        this.downloadManagerServiceTimeoutSecs = downloadManagerServiceTimeoutSecs;
    }
}
