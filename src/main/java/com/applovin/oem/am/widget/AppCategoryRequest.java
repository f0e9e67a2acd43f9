/*
 * Request body listing package names, tagged with this client's own package name. The client name
 * is read from the device info singleton once, when the object is constructed.
 */
package com.applovin.oem.am.widget;

import com.applovin.array.common.provider.DeviceInfoProvider;

import java.util.List;

public class AppCategoryRequest {
    public String clientPackageName;
    public String earid;
    public String requestId;
    public List<String> packages;

    public AppCategoryRequest(String earid, String requestId, List<String> packages) {
        this.clientPackageName = DeviceInfoProvider.getInstance().getPackageName();
        this.earid = earid;
        this.requestId = requestId;
        this.packages = packages;
    }
}
