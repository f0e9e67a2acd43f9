/*
 * Request body listing packages with their current versions, tagged with a request id, an eid and
 * its type, and the client package. The constructor reads the device traits once from the given
 * DeviceInfoProvider, so a request built earlier keeps earlier values.
 */
package com.applovin.oem.am.backend;

import com.applovin.array.common.provider.DeviceInfoProvider;

import java.util.List;

public class AppPackageInfoRequest {
    private String requestId;
    private List<AppPackageRequestInfo> packages;
    private String architectures[];
    private String clientPackageName;
    private String screenDpi;
    private String androidApiLevel;
    private String eid;
    private int eid_type;

    public AppPackageInfoRequest(DeviceInfoProvider deviceInfo, String requestId, String eid, int eid_type, List<AppPackageRequestInfo> packages, String clientPackageName) {
        this.requestId = requestId;
        this.eid = eid;
        this.eid_type = eid_type;
        // The API level and dpi are stored as strings here, whereas AppRecommendRequest keeps them
        // as ints.
        this.androidApiLevel = String.valueOf(deviceInfo.getAndroidSDKVersion());
        this.architectures = deviceInfo.getCPU();
        this.screenDpi = String.valueOf(deviceInfo.getScreenDpi());
        // The list is stored by reference, so changes the caller makes before serialization appear
        // in the request.
        this.packages = packages;
        this.clientPackageName = clientPackageName;
    }
}
