/*
 * Names the API error codes; equals(String) matches a code's text without regard to case.
 */
package com.applovin.array.common.enums;

public enum APIError {
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    INVALID_AD_TOKEN("INVALID_AD_TOKEN"),
    RESOURCE_NOT_FOUND("RESOURCE_NOT_FOUND"),
    NETWORK_TIMEOUT("NETWORK_TIMEOUT");

    private final String name;

    APIError(String name) {
        this.name = name;
    }

    /**
     * Overloads Object.equals rather than overriding it, and a null argument yields false.
     */
    public Boolean equals(String name) {
        return this.name.equalsIgnoreCase(name);
    }
}
