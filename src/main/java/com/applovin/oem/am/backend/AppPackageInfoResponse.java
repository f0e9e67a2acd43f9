/*
 * Response body holding the AppPackageInfo entries returned for a package query.
 */
package com.applovin.oem.am.backend;

import java.util.List;

public class AppPackageInfoResponse {
    public List<AppPackageInfo> packages;
}
