/*
 * Removes one app by package name and returns a future that yields an UninstallStatus or fails.
 */
package com.applovin.oem.am.services.uninstall.uninstaller;

import com.applovin.oem.am.services.uninstall.UninstallStatus;

import com.google.common.util.concurrent.ListenableFuture;

public interface Uninstaller {
    ListenableFuture<UninstallStatus> uninstall(String packageName);
}
