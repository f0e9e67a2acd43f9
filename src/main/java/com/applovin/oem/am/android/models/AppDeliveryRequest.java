package com.applovin.oem.am.android.models;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
public class AppDeliveryRequest
{
    /**
     * Identify a batch of apps to be delivered together
     */
    @NonNull
    String batchId;

    boolean downloadOnlyWifi;
    @NonNull
    Collection<RequestedAppDeliverySpec> appDeliverySpecs;
}
