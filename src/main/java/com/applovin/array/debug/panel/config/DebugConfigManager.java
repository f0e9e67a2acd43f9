/*
 * Keeps the debug panel's flags and text settings in memory and persists each one through
 * SpManager under a fixed preference key. A getter reads its key from SpManager only while its
 * field is still null, then answers from the field. A setter updates the field and writes the key
 * together, so later reads in the same process need no preference lookup. Booleans fall back to
 * false when nothing is stored. The string setters ignore null or empty input, so a stored string
 * can be replaced here but not cleared.
 */
package com.applovin.array.debug.panel.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DebugConfigManager {

    /**
     * Null means "not read yet". Each nullable field caches one preference key, and the boxed
     * Boolean type lets an unread value be told apart from a stored false.
     */
    private @Nullable String abTestId;
    private @Nullable String debugOfflineMode;
    /**
     * Volatile, so a thread that sees a non-null instance in the unsynchronized check of get()
     * also sees it fully constructed.
     */
    private static volatile DebugConfigManager configManager;
    private @Nullable Boolean enableProxy;
    private @Nullable Boolean forceDdAdSpaceEnable;
    private @Nullable Boolean forceDdEnable;
    private @Nullable Boolean forceMockTmTempid;
    private @Nullable Boolean forceOobeEnable;
    private @Nullable Boolean forceOobeOsUpdateEnable;
    private @Nullable Boolean forceSilentPreloadEnable;
    private @Nullable Boolean forceUpdatePerBoot;
    private @Nullable String proxyHttp;
    private @Nullable Boolean enableMockAbTest;
    private @Nullable Boolean showDragonBall;

    private DebugConfigManager() {
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static DebugConfigManager get() {
        if (configManager == null) {
            synchronized (DebugConfigManager.class) {
                if (configManager == null) {
                    configManager = new DebugConfigManager();
                }
            }
        }
        return configManager;
    }

    public void forceDdAdSpaceEnable(boolean enable) {
        forceDdAdSpaceEnable = enable;
        SpManager.get().putBoolean("force_ddadspace_enable", enable);
    }

    /**
     * The key written here must match the one isForceDdEnable reads. If only one side were
     * renamed, the getter would fall back to false once the process restarts.
     */
    public void forceDdEnable(boolean enable) {
        forceDdEnable = enable;
        SpManager.get().putBoolean("force_direct_download_enable", enable);
    }

    public void forceMockTmTempid(boolean enable) {
        forceMockTmTempid = enable;
        SpManager.get().putBoolean("force_mock_tm_tempid", enable);
    }

    public void forceOobeEnable(boolean enable) {
        forceOobeEnable = enable;
        SpManager.get().putBoolean("force_oobe_enable", enable);
    }

    public void forceOobeOsUpdateEnable(boolean enable) {
        forceOobeOsUpdateEnable = enable;
        SpManager.get().putBoolean("force_oobe_os_update_enable", enable);
    }

    public void forceSilentPreloadEnable(boolean enable) {
        forceSilentPreloadEnable = enable;
        SpManager.get().putBoolean("force_silent_preload_enable", enable);
    }

    public @NonNull String getAbTestId() {
        if (abTestId == null) {
            // With nothing stored, the fallback value is cached as well, so later calls do not ask
            // SpManager again.
            abTestId = SpManager.get().getString("ab_test_id", "");
        }
        return abTestId;
    }

    public @NonNull String getOfflineMode() {
        if (debugOfflineMode == null) {
            // "follow" is returned until saveOfflineMode stores another mode.
            debugOfflineMode = SpManager.get().getString("offline_mode", "follow");
        }
        return debugOfflineMode;
    }

    public @NonNull String getProxyHttp() {
        if (proxyHttp == null) {
            proxyHttp = SpManager.get().getString("pro_http_url", "");
        }
        return proxyHttp;
    }

    public boolean isEnableMockAbTest() {
        if (enableMockAbTest == null) {
            enableMockAbTest = SpManager.get().getBoolean("enable_mock_abtest", false);
        }
        return enableMockAbTest;
    }

    public boolean isForceDdAdSpaceEnable() {
        if (forceDdAdSpaceEnable == null) {
            forceDdAdSpaceEnable = SpManager.get().getBoolean("force_ddadspace_enable", false);
        }
        return forceDdAdSpaceEnable;
    }

    public boolean isForceDdEnable() {
        if (forceDdEnable == null) {
            forceDdEnable = SpManager.get().getBoolean("force_direct_download_enable", false);
        }
        return forceDdEnable;
    }

    public boolean isForceMockTmTempid() {
        if (forceMockTmTempid == null) {
            forceMockTmTempid = SpManager.get().getBoolean("force_mock_tm_tempid", false);
        }
        return forceMockTmTempid;
    }

    public boolean isForceOobeEnable() {
        if (forceOobeEnable == null) {
            forceOobeEnable = SpManager.get().getBoolean("force_oobe_enable", false);
        }
        return forceOobeEnable;
    }

    public boolean isForceOobeOsUpdateEnable() {
        if (forceOobeOsUpdateEnable == null) {
            forceOobeOsUpdateEnable = SpManager.get().getBoolean("force_oobe_os_update_enable", false);
        }
        return forceOobeOsUpdateEnable;
    }

    public boolean isForceSilentPreloadEnable() {
        if (forceSilentPreloadEnable == null) {
            forceSilentPreloadEnable = SpManager.get().getBoolean("force_silent_preload_enable", false);
        }
        return forceSilentPreloadEnable;
    }

    public boolean isForceUpdatePerBoot() {
        if (forceUpdatePerBoot == null) {
            forceUpdatePerBoot = SpManager.get().getBoolean("force_os_update_per_boot", false);
        }
        return forceUpdatePerBoot;
    }

    public boolean isProxyEnable() {
        if (enableProxy == null) {
            // The switch lives under its own key, apart from the URL that getProxyHttp reads, so
            // each can change without touching the other.
            enableProxy = SpManager.get().getBoolean("enable_proxy_http", false);
        }
        return enableProxy;
    }

    public boolean isShowDragonBall() {
        if (showDragonBall == null) {
            showDragonBall = SpManager.get().getBoolean("show_dragon_ball", false);
        }
        return showDragonBall;
    }

    public void saveOfflineMode(String mode) {
        // TextUtils.isEmpty is true for both null and a zero-length string, and in either case the
        // cached and stored mode stay as they were. A string of spaces passes the check and is
        // saved.
        if (TextUtils.isEmpty(mode)) {
            return;
        }
        debugOfflineMode = mode;
        SpManager.get().putString("offline_mode", mode);
    }

    public void setAbTestId(String id) {
        // For example, setAbTestId("") after setAbTestId("42") leaves "42" in both the field and
        // the preferences.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        abTestId = id;
        SpManager.get().putString("ab_test_id", id);
    }

    public void setEnableMockAbTest(boolean enable) {
        enableMockAbTest = enable;
        SpManager.get().putBoolean("enable_mock_abtest", enable);
    }

    public void setEnableProxy(boolean enable) {
        enableProxy = enable;
        SpManager.get().putBoolean("enable_proxy_http", enable);
    }

    public void setForceUpdatePerBoot(boolean enable) {
        forceUpdatePerBoot = enable;
        SpManager.get().putBoolean("force_os_update_per_boot", enable);
    }

    public void setProxyHttp(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        proxyHttp = url;
        SpManager.get().putString("pro_http_url", url);
    }

    public void setShowDragonBall(boolean show) {
        // The write is skipped only when the cache already holds the same value. If
        // isShowDragonBall was never called, the field is null and the value is written even when
        // the stored one matches. The null check must come first because comparing the Boolean
        // with the primitive unboxes it.
        if (showDragonBall != null && showDragonBall == show){
            return;
        }
        showDragonBall = show;
        SpManager.get().putBoolean("show_dragon_ball", show);
    }
}
