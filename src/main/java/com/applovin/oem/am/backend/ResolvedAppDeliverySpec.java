package com.applovin.oem.am.backend;

import lombok.Builder;
import lombok.Value;

// OEM AM: information necessary to start a package download
@Value
@Builder
public class ResolvedAppDeliverySpec {
    String  packageName;

    String title;

    long versionCode;

    String versionName;

    // app package size in bytes
    long  sizeBytes;

    String deliveryUrl;

    String deliveryType;

    DeliveryAppManifest deliveryManifest;

    String source;

    boolean silent;

    /**
     * These network flags default to false whenever a builder omits them.
     */
    boolean allowedOverMobileData;

    boolean allowedOverRoaming;

    boolean allowedOverMetered;

    String postInstallActionTypes;
    String postInstallActionExtra;

    String trackingUrlPostDownload;
    String trackingUrlPostInstall;
    String trackingUrlPostLaunch;
    String trackingUrlFailure;

    // notification customization
    int notificationUiVersion;

    // details dialog customization
    int detailsUiVersion;

    String subtitle;

    String iconUrl;

    String hashType;
    String hashValue;

    String launchableActivity;

}
