/*
 * Wraps the list of resolved delivery specs; the constructor stores the given list by reference.
 */
package com.applovin.oem.am.backend;

import java.util.List;

public class ResolveAppDeliveryResponse {
    public List<ResolvedAppDeliverySpec> deliveries;

    public ResolveAppDeliveryResponse(List<ResolvedAppDeliverySpec> deliveries) {
        this.deliveries = deliveries;
    }
}
