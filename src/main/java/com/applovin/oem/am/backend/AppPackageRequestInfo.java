/*
 * One package entry sent in AppPackageInfoRequest, giving its name and its installed version name
 * and code.
 */
package com.applovin.oem.am.backend;

public class AppPackageRequestInfo {
    public String packageName;
    public String currentVersionName;
    public long currentVersionCode;

    /**
     * The versionName and versionCode arguments fill the current-version fields.
     */
    public AppPackageRequestInfo(String packageName, String versionName, long versionCode) {
        this.packageName = packageName;
        this.currentVersionName = versionName;
        this.currentVersionCode = versionCode;
    }
}
