/*
 * Decides whether direct download, OOBE and silent preload are switched on by combining each
 * feature's config flag with partner-specific support checks. isFeatureEnable returns false as
 * soon as the T-Mobile, Realme or Android installer check reports no support, and otherwise
 * returns the config flag. Each public feature check then ORs in a debug-panel flag, so the debug
 * flag turns a feature on even when a support check fails. All four fields must be injected before
 * any check runs.
 */
package com.applovin.oem.am.control.feature;

import android.content.Context;
import android.content.pm.PackageManager;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.debug.panel.DebugPanel;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.device.realme.RealmeDownloader;
import com.applovin.oem.am.device.tmobile.TMobileDownloader;

import androidx.core.content.PermissionChecker;
import dagger.Lazy;


public class FeatureControl {
    public Context context;
    public ControlConfigManager configManager;

    public Lazy<RealmeDownloader> realmeDownloaderLazy;

    public TMobileDownloader tMobileDownloader;

    /**
     * Asks PermissionChecker whether this app holds INSTALL_PACKAGES, so it needs context to be
     * set.
     */
    private boolean hasInstallPackagePermission() {
        return PermissionChecker.checkSelfPermission(context, "android.permission.INSTALL_PACKAGES") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The checks run in order T-Mobile, Realme, Android, and the first failure wins. For example,
     * on a T-Mobile build with adaptation off, enable=true still yields false.
     */
    private boolean isFeatureEnable(boolean enable) {

        if (isTMobileNotSupport()) {
            return false;
        }
        if (isRealmeNotSupport()) {
            return false;
        }
        if (isAndroidNotSupport()) {
            return false;
        }
        return enable;
    }

    public void agreeShowAppMarketPolicy(){
        // Resolves the Lazy here without any PartnerStrategy test, unlike the Realme checks below.
        realmeDownloaderLazy.get().externalAgreeCta();
    }

    /***
     *  特殊的接口，这里不在处理config的判断
     */
    public boolean isAndroidNotSupport() {
        // Returns false on every partner other than the Android installer.
        return PartnerStrategy.isAndroidInstaller()
                // android 版本需要一系列权限
                && !hasInstallPackagePermission();
    }

    public boolean isDirectDownloadEnable() {
        return isFeatureEnable(configManager.manager.directDownload.enable) || DebugPanel.isEnableDirectDownloadForDebugModel();
    }

    public boolean isOOBEEnable() {
        return isFeatureEnable(configManager.manager.oobe.enable) || DebugPanel.isEnableOobeForDebugModel();
    }

    public boolean isRealmeNotSupport() {
        // Because of short-circuiting, the downloader is obtained only on the OAPS path and only
        // when ad recommendation is enabled.
        return PartnerStrategy.isOapsDownloader() &&(!RealmeDownloader.isAdRecommendEnable(context) || !realmeDownloaderLazy.get().isSupport());
    }
    public boolean isRealmeNotSupportOrCTA() {
        // Same as isRealmeNotSupport but uses isSupportOrCTA, and isFeatureEnable does not consult
        // it.
        return PartnerStrategy.isOapsDownloader() &&(!RealmeDownloader.isAdRecommendEnable(context) || !realmeDownloaderLazy.get().isSupportOrCTA());
    }

    public boolean isShowAppMarketPolicy() {
        return PartnerStrategy.isOapsDownloader() && realmeDownloaderLazy.get().isShowAppMarketPolicy();
    }

    public boolean isSilentPreloadEnable() {
        return isFeatureEnable(configManager.manager.silentPreload.enable) || DebugPanel.isEnableSilentPreloadForDebugModel();
    }

    public boolean isTMobileNotSupport() {
        //tmobile
        return PartnerStrategy.isTMDownloader() && !tMobileDownloader.isAdaptEnable();
    }
}
