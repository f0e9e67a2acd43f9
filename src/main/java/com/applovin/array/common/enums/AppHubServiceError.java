/*
 * Names the service error codes; equals(String) matches text ignoring case, so 'no_network'
 * selects NO_NETWORK.
 */
package com.applovin.array.common.enums;

public enum AppHubServiceError {
    INVALID_AD_TOKEN("INVALID_AD_TOKEN"),
    APP_NOT_AVAILABLE("APP_NOT_AVAILABLE"),
    NO_NETWORK("NO_NETWORK"),
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    NETWORK_TIMEOUT("NETWORK_TIMEOUT");

    private final String name;

    AppHubServiceError(String name) {
        this.name = name;
    }

    /**
     * Returns a boxed Boolean that is never null, and a null argument gives false.
     */
    public Boolean equals(String name) {
        return this.name.equalsIgnoreCase(name);
    }
}
