/*
 * Mutable holder that pairs an app id with its listing content, attribution, wake-up intent and
 * download token. The fields are public and also exposed through plain getters.
 */
package com.applovin.oem.am.backend;

import com.applovin.oem.am.features.silent_install.WakeUpIntent;

public class AppInfo {
    public String                   id;
    /**
     * Despite its name, this holds the AppContent listing, and getAppInfo returns it.
     */
    public AppContent               appInfo;
    public AppAttribution           attribution;
    public WakeUpIntent             wakeupIntent;
    public String                   downloadToken;

    public String                   getId() { return id; }
    public AppContent               getAppInfo() { return appInfo; }
    public AppAttribution           getAttribution() { return attribution; }
    public WakeUpIntent             getWakeupIntent() { return wakeupIntent; }
    public String                   getDownloadToken() { return downloadToken; }
}
