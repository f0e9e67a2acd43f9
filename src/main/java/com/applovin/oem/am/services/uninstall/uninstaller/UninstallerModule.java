/*
 * Declares that an Uninstaller is supplied by a DefaultAndroidUninstaller instance.
 */
package com.applovin.oem.am.services.uninstall.uninstaller;

import com.applovin.oem.am.services.uninstall.uninstaller.impl.DefaultAndroidUninstaller;

public interface UninstallerModule {
    Uninstaller bindUninstaller(DefaultAndroidUninstaller impl);
}
