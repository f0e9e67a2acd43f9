/*
 * Per-package server answer carrying the offered version name and code, plus a download token and
 * app id.
 */
package com.applovin.oem.am.backend;

public class AppPackageInfo {
    public String packageName;
    public String newVersionName;
    public long newVersionCode;
    public String downloadToken;
    public String appId;

    /**
     * The constructor leaves downloadToken and appId null; callers must assign them directly.
     */
    public AppPackageInfo(String packageName, String newVersionName, long newVersionCode) {
        this.packageName = packageName;
        this.newVersionName = newVersionName;
        this.newVersionCode = newVersionCode;
    }
}
