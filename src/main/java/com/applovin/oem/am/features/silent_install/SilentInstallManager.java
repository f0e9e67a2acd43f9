/*
 * startSilentInstall runs under the object's monitor. It rejects the call if a fetch is pending or
 * the coordinator's tracker is delivering. Unless the start is forced, it also checks the config
 * switch and the self-update need. When every check passes, it sets isSilentInstalling and runs
 * fetchAndInstall on the cached executor. fetchAndInstall posts a recommendation request, and its
 * Retrofit callback turns each returned app into an AppDeliveryInfo, records click tracking, and
 * hands the list to the coordinator's startDownload. Both Retrofit callbacks clear
 * isSilentInstalling.
 */
package com.applovin.oem.am.features.silent_install;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.backend.AppRecommendRequest;
import com.applovin.oem.am.backend.AppRecommendResponse;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.tracking.Tracking;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Silent-install counterpart of SilentPreloadManager: fetches the apps the backend recommends for
 * source "SilentInstall" and hands them to the silent-install coordinator, which installs them one
 * at a time and sends each app's wake-up intent once it is installed.
 */
public class SilentInstallManager {

    /**
     * The same value serves as the recommendation request's source, each delivery's requestType
     * and the tracking source.
     */
    private static final String SOURCE_SILENT_INSTALL = "SilentInstall";

    public Context context;
    public DownloadManagerService downloadManagerService;
    public Logger logger;
    public SilentInstallDeliveryCoordinator silentInstallDeliveryCoordinator;
    public Executor commonCachedExecutor;
    public ControlConfigManager controlConfigManager;
    public ConfigManager configManager;
    public AppDeliveryInfoDao appDeliveryInfoDao;
    public Tracking tracking;
    /**
     * Set while a fetch is on its way; startSilentInstall returns at once meanwhile.
     */
    public volatile boolean isSilentInstalling = false;

    /**
     * Forced starts (the receiver) skip the config switch and the self-update check; every start
     * waits while a silent install is still delivering.
     */
    public synchronized void startSilentInstall(boolean isForceMode) {
        boolean isDelivering = silentInstallDeliveryCoordinator.getActiveDeliveryTracker().isDelivering();
        logger.d(getClass().getSimpleName() + " : startSilentInstall() called with: isForceMode = [" + isForceMode
                + "], isDelivering:" + isDelivering + ", silentInstall.enable:" + configManager.silentInstall.enable
                + ", isSilentInstalling:" + isSilentInstalling);
        // A rejected start is not queued or retried; a later call has to try again.
        if (isSilentInstalling || isDelivering) {
            return;
        }
        if (!isForceMode && (!configManager.silentInstall.enable || controlConfigManager.isNeedSelfUpdate())) {
            return;
        }
        // Set inside the synchronized method before the executor runs the fetch. A second call
        // arriving before the fetch starts therefore sees true and returns.
        isSilentInstalling = true;
        commonCachedExecutor.execute(this::fetchAndInstall);
    }

    private void fetchAndInstall() {
        // Each fetch gets a fresh UUID and an empty list.
        AppRecommendRequest request = new AppRecommendRequest(context, UserOptInManager.getEid(context),
                UserOptInManager.getEidType(context), UUID.randomUUID().toString(), SOURCE_SILENT_INSTALL, new ArrayList<>());
        downloadManagerService.getRecommendationApps(request).enqueue(new Callback<AppRecommendResponse>() {
            @Override
            public void onResponse(Call<AppRecommendResponse> call, Response<AppRecommendResponse> response) {
                logger.d(getClass().getSimpleName() + " : onResponse() called with: response = [" + response + "]");
                AppRecommendResponse body = response.body();
                // A failed, empty or body-less answer starts no download, but the flag below is
                // still cleared.
                if (response.isSuccessful() && body != null && body.getApps() != null && !body.getApps().isEmpty()) {
                    // Every app gets its own new request id before mapping. The delivery rows and
                    // the click tracking below therefore carry the same id per app.
                    body.getApps().forEach(app -> app.setRequestId(UUID.randomUUID().toString()));
                    List<AppDeliveryInfo> appDeliveryInfoList = body.getApps().stream().map(app -> {
                        AppDeliveryInfo deliveryInfo = new AppDeliveryInfo();
                        deliveryInfo.title = app.getAppInfo().getTitle();
                        deliveryInfo.packageName = app.getAppInfo().getPackageName();
                        deliveryInfo.versionCode = app.getAppInfo().getVersionCode();
                        deliveryInfo.versionName = app.getAppInfo().getVersionName();
                        deliveryInfo.downloadToken = app.getDownloadToken();
                        if (app.getAttribution() != null) {
                            // Attribution is optional. When it is absent, the delivery's
                            // attribution field keeps its default.
                            deliveryInfo.attribution = BundleUtils.toJSONObject(app.getAttribution().getTrackingBundle()).toString();
                        }
                        deliveryInfo.wakeupIntent = app.getWakeupIntent();
                        deliveryInfo.requestType = SOURCE_SILENT_INSTALL;
                        deliveryInfo.requestId = app.getRequestId();
                        return deliveryInfo;
                    }).collect(Collectors.toList());
                    // Click tracking is sent before the list goes to the coordinator.
                    tracking.clickTracking(body.getApps(), SOURCE_SILENT_INSTALL, "silent_install_start_download", null);
                    silentInstallDeliveryCoordinator.startDownload(appDeliveryInfoList);
                }
                // Cleared on every path through onResponse, after startDownload has returned when
                // there was something to deliver.
                isSilentInstalling = false;
            }

            @Override
            public void onFailure(Call<AppRecommendResponse> call, Throwable t) {
                logger.d(getClass().getSimpleName() + " : onFailure() called with: t = [" + t + "]");
                // A network failure only logs and clears the flag. The next startSilentInstall
                // call fetches again.
                isSilentInstalling = false;
            }
        });
    }
}
