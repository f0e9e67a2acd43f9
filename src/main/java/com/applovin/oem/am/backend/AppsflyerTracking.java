/*
 * Immutable attribution record naming the tracking provider, campaign and ad set, created through
 * Lombok.
 */
package com.applovin.oem.am.backend;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value

@Builder

@AllArgsConstructor

public class AppsflyerTracking {
    private String provider;
    private String campaign;
    private String adset;
}
