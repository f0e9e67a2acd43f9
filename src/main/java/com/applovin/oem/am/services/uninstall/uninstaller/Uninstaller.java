package com.applovin.oem.am.services.uninstall.uninstaller;

import com.applovin.oem.am.services.uninstall.UninstallStatus;

import p6.a_2;

public interface Uninstaller {
    /**
     * DefaultAndroidUninstaller reports its failures through the returned value instead of
     * throwing.
     */
    a_2<UninstallStatus> uninstall(String packageName);
}
