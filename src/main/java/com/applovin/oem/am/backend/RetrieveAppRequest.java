/*
 * Describes an app retrieval request for the backend. The caller supplies only earid, adToken and
 * requestId. The constructor fills in CPU architectures, screen density, API level, locale,
 * operator code, CSC and package name from the current device. Jackson creates instances through
 * the Lombok builder, so a deserialized request also takes its device fields from the device
 * running this code.
 */
package com.applovin.oem.am.backend;

import com.applovin.array.common.provider.DeviceInfoProvider;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.Value;

@Value
@JsonDeserialize(builder = RetrieveAppRequest.RetrieveAppRequestBuilder.class)
public class RetrieveAppRequest {
    String earid;
    String[] architectures;
    int screenDpi;
    int androidApiLevel;
    String locale;
    String mccmnc;
    String csc;
    String clientPackageName;
    String adToken;
    String requestId;

    /**
     * With an empty prefix, Jackson calls builder methods named exactly after the JSON keys earid,
     * adToken and requestId, and then build() runs the constructor below.
     */
    @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
    public static class RetrieveAppRequestBuilder {
        private String earid;
        private String adToken;
        private String requestId;
    }

    @Builder
    public RetrieveAppRequest(
            final String earid,
            final String adToken,
            final String requestId
    ) {
        this.earid = earid;
        // Device details are read from the current device, not supplied by the caller.
        architectures = DeviceInfoProvider.getInstance().getCPU();
        screenDpi = DeviceInfoProvider.getInstance().getScreenDpi();
        androidApiLevel = DeviceInfoProvider.getInstance().getAndroidSDKVersion();
        locale = DeviceInfoProvider.getInstance().getLocalString();
        mccmnc = String.valueOf(DeviceInfoProvider.getInstance().getNetworkOperator());
        csc = String.valueOf(DeviceInfoProvider.getInstance().getCSCCode());
        clientPackageName = DeviceInfoProvider.getInstance().getPackageName();
        this.adToken = adToken;
        this.requestId = requestId;
    }
}
