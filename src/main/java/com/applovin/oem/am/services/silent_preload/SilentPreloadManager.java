/*
 * Runs a one-time silent preload: it requests recommended apps from the backend, turns each one
 * into an AppDeliveryInfo, passes the list to SilentPreloadDeliveryCoordinator for download, and
 * saves the raw response in shared preferences. startSilentPreload decides whether to run.
 * getRecommendGamesRemote performs the request on commonCachedExecutor and reports back through
 * FetchGameCallback. The saved response then stops later non-forced runs. The volatile
 * isSilentPreloading flag is shared between the synchronized start method and the asynchronous
 * callbacks that clear it.
 */
package com.applovin.oem.am.services.silent_preload;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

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
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoOpenedUpdate;
import com.applovin.oem.am.tracking.Tracking;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import com.google.gson.Gson;

public class SilentPreloadManager {

    /**
     * Preference key read by isPreloadAppsCompleted. It is public, and when true it disables
     * non-forced runs.
     */
    public static final String SILENT_PRELOAD_COMPLETED = "com.applovin.oem.am.data.SILENT_PRELOAD_COMPLETED";

    /**
     * Key under which savePreloadApps2SP stores the whole response as JSON; getPreloadApps4SP
     * reads it back.
     */
    private static final String SILENT_PRELOAD_APPS = "com.applovin.oem.am.data.SILENT_PRELOAD_APPS";

    private static final String SOURCE_SILENT_PRELOAD = "SilentPreload";

    /**
     * Guards only the preference write in savePreloadApps2SP. It is a different monitor from the
     * one startSilentPreload synchronizes on.
     */
    private final Object $lock = new Object[0];
    public Executor commonCachedExecutor;
    public ConfigManager configManager;
    public Logger logger;
    public Context context;
    public DownloadManagerService downloadManagerService;
    public SilentPreloadDeliveryCoordinator silentPreloadDeliveryCoordinator;
    public AppDeliveryInfoDao appDeliveryInfoDao;
    public Tracking tracking;
    /**
     * Set inside the synchronized startSilentPreload but cleared from callbacks on other threads,
     * so it is volatile to make those writes visible to the next call.
     */
    public volatile boolean isSilentPreloading = false;
    public ControlConfigManager controlConfigManager;

    /**
     * Reads the user id and id type on the executor thread, then enqueues the request. The
     * Retrofit callbacks run later on Retrofit's callback thread, not on commonCachedExecutor.
     */
    private void getRecommendGamesRemote(final FetchGameCallback callback) {
        commonCachedExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final int eidType = UserOptInManager.getEidType(context);
                final String eid = UserOptInManager.getEid(context);

                downloadManagerService.getRecommendationApps(new AppRecommendRequest(
                                        context,
                                        eid,
                                        eidType,
                                        UUID.randomUUID().toString(),
                                        SOURCE_SILENT_PRELOAD,
                                        new ArrayList<>()))
                        .enqueue(new Callback<AppRecommendResponse>() {
                            @Override
                            public void onFailure(Call<AppRecommendResponse> call, Throwable t) {
                                logger.d(getClass().getSimpleName() + " : onFailure() called with: call = [" + call + "], t = [" + t + "]");
                                callback.onFail(t);
                            }

                            @Override
                            public void onResponse(Call<AppRecommendResponse> call, Response<AppRecommendResponse> response) {
                                logger.d(getClass().getSimpleName() + " : onResponse() called with: call = [" + call + "], response = [" + response + "]");
                                // A successful status with an empty body is treated as a failure.
                                if (response.isSuccessful() && response.body() != null) {
                                    AppRecommendResponse body = response.body();
                                    // Gives every app its own request id, separate from the id of
                                    // the whole request; onSuccess later copies it into
                                    // AppDeliveryInfo.requestId.
                                    body.getApps().stream().forEach(app -> app.setRequestId(UUID.randomUUID().toString()));
                                    callback.onSuccess(response.body());
                                    return;
                                }

                                // Routes HTTP errors through onFailure, so callback.onFail is
                                // reached for both network and HTTP failures.
                                onFailure(call, new Exception(response.message()));

                            }
                        });
            }
        });
    }

    /**
     * 记录要被预装的app
     *
     * @param response 接口返回App数据
     */
    private void savePreloadApps2SP(final AppRecommendResponse response) {
        // Serializes the whole response, not just the app list. apply() updates the in-memory
        // preferences at once and writes to disk in the background.
        synchronized ($lock) {
            String content = new Gson().toJson(response);
            logger.d(getClass().getSimpleName() + " : saveRecommendationGame() called with: response = [" + content + "]");
            context.getSharedPreferences("com.applovin.oem.am.data", 0)
                    .edit()
                    .putString(SILENT_PRELOAD_APPS, content)
                    .apply();
        }
    }

    public List<AppDeliveryInfo> getInstalledApps() {
        return appDeliveryInfoDao.getSilentPreloadInstalledApps();
    }

    /**
     * Returns null when nothing is stored, because Gson returns null for a null string, and also
     * when parsing throws. startSilentPreload treats null as "not yet preloaded".
     */
    public AppRecommendResponse getPreloadApps4SP() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.applovin.oem.am.data", 0);
        try {
            Gson jsonCodec = new Gson();

            String preloadAppsSP = sharedPreferences.getString(SILENT_PRELOAD_APPS, null);
            logger.d(getClass().getSimpleName() + " : getPreloadApps4SP() called:" + preloadAppsSP);
            return jsonCodec.fromJson(preloadAppsSP, AppRecommendResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public Boolean isPreloadAppsCompleted() {
        Boolean isCompleted = context.getSharedPreferences("com.applovin.oem.am.data", 0)
                .getBoolean(SILENT_PRELOAD_COMPLETED, false);
        logger.d(getClass().getSimpleName() + " : isPreloadAppsCompleted() isCompleted:" + isCompleted);
        return isCompleted;
    }

    /**
     * Force mode runs only when the coordinator has no active delivery. Otherwise a run needs: the
     * config enabled, no pending self update, no completed flag, and no saved response. Either
     * condition is enough.
     */
    public synchronized void startSilentPreload(boolean isForceMode) {
        logger.d(getClass().getSimpleName() + " : startSilentPreload() called with: isForceMode = [" + isForceMode + "], silentPreloadDeliveryCoordinator.isDelivering:" + silentPreloadDeliveryCoordinator.getActiveDeliveryTracker().isDelivering()
                + "], configManager.silentPreload.enable :" + configManager.silentPreload.enable + ",isSilentPreloading:" + isSilentPreloading);

        // Skips the call entirely while a fetch is in flight, even in force mode.
        if (isSilentPreloading) {
            return;
        }

        final boolean isForce = isForceMode && !silentPreloadDeliveryCoordinator.getActiveDeliveryTracker().isDelivering();
        final boolean isEnable = configManager.silentPreload.enable && !controlConfigManager.isNeedSelfUpdate()
                && !isPreloadAppsCompleted() && null == getPreloadApps4SP();

        logger.d(getClass().getSimpleName() + " : startSilentPreload() isForce:" + isForce + ",isEnable:" + isEnable);

        // The flag is set before the asynchronous fetch starts, so calls made while the request is
        // pending return early.
        if (isForce || isEnable) {
            isSilentPreloading = true;
            getRecommendGamesRemote(new FetchGameCallback() {
                @Override
                public void onFail(Throwable t) {
                    logger.d(getClass().getSimpleName() + " : onFail() called with: t = [" + t + "]");
                    isSilentPreloading = false; // 恢复状态位，支持下次拉取
                }

                @Override
                public void onSuccess(AppRecommendResponse response) {
                    logger.d(getClass().getSimpleName() + " : onSuccess() called with: response = [" + response + "]");
                    // An empty app list clears the flag without saving anything, so the next
                    // non-forced call will fetch again.
                    if (response.getApps().size() > 0) {
                        List<AppDeliveryInfo> appDeliveryInfoList = response.getApps().stream().
                                map(app -> {
                                    AppDeliveryInfo deliveryInfo = new AppDeliveryInfo();
                                    deliveryInfo.title = app.getAppInfo().getTitle();
                                    deliveryInfo.packageName = app.getAppInfo().getPackageName();
                                    deliveryInfo.versionCode = app.getAppInfo().getVersionCode();
                                    deliveryInfo.versionName = app.getAppInfo().getVersionName();
                                    deliveryInfo.downloadToken = app.getDownloadToken();
                                    // The attribution tracking bundle is stored as a JSON string.
                                    deliveryInfo.attribution = BundleUtils.toJSONObject(app.getAttribution().getTrackingBundle()).toString();
                                    deliveryInfo.requestType = SOURCE_SILENT_PRELOAD;
                                    deliveryInfo.requestId = app.getRequestId();
                                    return deliveryInfo;
                                })
                                .collect(Collectors.toList());

                        tracking.clickTracking(response.getApps(), SOURCE_SILENT_PRELOAD, "silent_preload_start_download", null);

                        // The download starts before the response is saved. The flag is cleared
                        // only after the save, so a call arriving in between still returns early,
                        // and a later one finds the saved response and skips.
                        silentPreloadDeliveryCoordinator.startDownload(appDeliveryInfoList);
                        // 记录推荐的app
                        savePreloadApps2SP(response);
                        isSilentPreloading = false;
                    } else {
                        isSilentPreloading = false;
                    }
                }
            });
        }
    }

    //打开已安装的app
    public void triggerOpenInstalledApp(String packageName) {
        logger.d(getClass().getSimpleName() + " : triggerOpenInstalledApp() called with: packageName = [" + packageName + "]");
        // The record is marked as opened before the launch intent is looked up, so the update is
        // queued even when no launch intent is found.
        appDeliveryInfoDao.updateAsync(AppDeliveryInfoOpenedUpdate.builder().packageName(packageName).isOpened(1).build());

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);

        // getLaunchIntentForPackage returns null when the package has no launchable activity or is
        // not installed, and in that case nothing is started.
        if (null == intent) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Implemented by startSilentPreload. onFail must clear isSilentPreloading, or no later call
     * can start a fetch.
     */
    public interface FetchGameCallback {
        void onSuccess(AppRecommendResponse response);

        void onFail(Throwable t);
    }
}
