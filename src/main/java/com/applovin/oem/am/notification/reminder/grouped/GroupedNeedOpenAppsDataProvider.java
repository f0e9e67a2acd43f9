/*
 * Decides which delivered apps still need an open reminder. getVerifiedAllNeedOpenApps loads
 * candidates from AppDeliveryInfoDao using the OOBE completion time, drops apps that are not
 * installed or have no eventId, then sends the remaining eventIds to the backend checkAppConfirmed
 * call. Apps reported CONFIRMED are marked opened in the database and left out of the result.
 * queryAppsByPkgNameFromDB serves the click receiver with an installed-only lookup. The public
 * fields stay null until the members injector assigns them after the no-arg constructor.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.SharedPreferencesProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.AppUtils;
import com.applovin.array.common.util.CollectionUtils;
import com.applovin.array.common.util.GAIDUtil;
import com.applovin.oem.am.backend.CheckAppConfirmedRequest;
import com.applovin.oem.am.backend.CheckAppConfirmedResponse;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoOpenedUpdate;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import com.google.gson.Gson;

public class GroupedNeedOpenAppsDataProvider {
    private static final String TAG = "GroupedNeedOpenAppsDataProvider";

    public Context context;

    public AppDeliveryInfoDao appDeliveryInfoDao;

    public DownloadManagerService downloadManagerService;

    public Logger logger;

    public GroupedNeedOpenAppsDataProvider() {
    }

    /**
     * filterUninstallApps removes entries in place and returns the DAO's own list, so that list
     * has to support removeIf.
     */
    public List<AppDeliveryInfo> queryAppsByPkgNameFromDB(List<String> needOpenPackageNames) {
        List<AppDeliveryInfo> apps = appDeliveryInfoDao.queryAppsByPackageName(needOpenPackageNames);
        return filterUninstallApps(apps);
    }

    public List<AppDeliveryInfo> getVerifiedAllNeedOpenApps() {
        // When the preference is missing, 0L is passed on as the cutoff for the DAO query.
        long oobeFinishTime = SharedPreferencesProvider.getInstance(context).getLong("oobe.completed.time", 0L);

        // Copying into a new ArrayList lets both filters remove in place, whatever list type the
        // DAO returned.
        List<AppDeliveryInfo> needVerifiedApps = new ArrayList<>();
        List<AppDeliveryInfo> fromDB = getAllNeedOpenAppsFromDB(oobeFinishTime);
        needVerifiedApps.addAll(fromDB);
        filterUninstallApps(needVerifiedApps);
        filterNoEventIdApps(needVerifiedApps);
        logger.d("GroupedNeedOpenAppsDataProvider getVerifiedAllNeedOpenApps needVerifiedApps size: " + needVerifiedApps.size());
        // With no candidates left, the backend is not called at all.
        if (needVerifiedApps.isEmpty()) {
            return new ArrayList<>();
        }

        List<AppDeliveryInfo> verifiedFromBackend = verifyFromBackendAPI(needVerifiedApps);
        logger.d("GroupedNeedOpenAppsDataProvider getVerifiedAllNeedOpenApps verifiedFromBackend size: " +
                verifiedFromBackend.size());
        return verifiedFromBackend;
    }

    /**
     * Sends one request with a fresh random requestId and the device identifiers, listing eventIds
     * in candidate order, and executes it synchronously on the calling thread. A non-success
     * response, a null body, an empty results list or a thrown exception all fall through to
     * appending every candidate unchanged.
     */
    private List<AppDeliveryInfo> verifyFromBackendAPI(List<AppDeliveryInfo> needVerifiedApps) {
        CheckAppConfirmedRequest request = new CheckAppConfirmedRequest();
        request.requestId = UUID.randomUUID().toString();
        request.clientPackageName = context.getPackageName();
        request.eid = UserOptInManager.getEid(context);
        request.eidType = UserOptInManager.getEidType(context);
        request.gaid = GAIDUtil.getIdfa(context, Boolean.FALSE);

        request.eventIds = needVerifiedApps.stream()
                .map(GroupedNeedOpenAppsDataProvider::getAppEventId)
                .collect(Collectors.toList());

        logger.d("GroupedNeedOpenAppsDataProvider verifyFromBackendAPI request.eventIds : " + new Gson().toJson(request.eventIds));

        List<AppDeliveryInfo> needOpenApps = new ArrayList<>();

        // 调用接口
        try {
            // b() tells whether the call succeeded, b holds the parsed body, a.l the response code
            Response<CheckAppConfirmedResponse> apiResponse = downloadManagerService.checkAppConfirmed(request).execute();
            if (apiResponse.isSuccessful() && apiResponse.body() != null && !CollectionUtils.isEmpty(apiResponse.body().results)) {
                // toMap throws IllegalStateException if two results share an eventId, and
                // NullPointerException if a status is null. Both happen before anything is added
                // to needOpenApps and are caught below, so every candidate comes back.
                Map<String, String> statusMap =
                        apiResponse.body().results.stream().collect(Collectors.toMap(GroupedNeedOpenAppsDataProvider::getResultEventId, GroupedNeedOpenAppsDataProvider::getResultStatus));
                // A candidate whose eventId is missing from the response gets a null status, so it
                // is kept as still needing a reminder.
                needVerifiedApps.stream().forEach(appDeliveryInfo -> processVerifiedApp(statusMap, needOpenApps, appDeliveryInfo));
                return needOpenApps;
            } else {
                logger.d("GroupedNeedOpenAppsDataProvider verifyFromBackendAPI 接口请求失败, code: " + apiResponse.code());
            }
        } catch (Exception e) {
            logger.e("GroupedNeedOpenAppsDataProvider verifyFromBackendAPI 接口请求异常", e);
        }

        // For example, three candidates and an HTTP 500 response return all three.
        needOpenApps.addAll(needVerifiedApps);
        return needOpenApps;
    }

    /**
     * Matches the backend status against CONFIRMED exactly and case-sensitively. A confirmed app
     * is flagged isOpened = 1 in the DB by package name and not added; any other status, including
     * none, appends the app to needOpenApps.
     */
    void processVerifiedApp(Map<String, String> statusMap, List<AppDeliveryInfo> needOpenApps, AppDeliveryInfo appDeliveryInfo) {

        String pkgStr = appDeliveryInfo.packageName;
        String eventId = appDeliveryInfo.eventId;
        String serverStatus = statusMap.get(eventId);
        if ("CONFIRMED".equals(serverStatus)) {
            logger.d("GroupedNeedOpenAppsDataProvider verifyFromBackendAPI app opened and update DB: " + pkgStr);
            appDeliveryInfoDao.updateAsync(AppDeliveryInfoOpenedUpdate.builder()
                    .packageName(pkgStr)
                    .isOpened(1)
                    .build());
        } else {
            logger.d("GroupedNeedOpenAppsDataProvider verifyFromBackendAPI app not opened need send open notification: " + pkgStr);
            needOpenApps.add(appDeliveryInfo);
        }
    }

    private List<AppDeliveryInfo> getAllNeedOpenAppsFromDB(long oobeFinishTime) {
        // The cutoff and a one-element list holding "OOBE" are the only inputs to the DAO query.
        List<AppDeliveryInfo> needOpenApps = appDeliveryInfoDao.getAllNeedOpenApps(oobeFinishTime, Collections.singletonList("OOBE"));
        logger.d("GroupedNeedOpenAppsDataProvider getAllNeedOpenAppsFromDB apps installedBefore: " + oobeFinishTime + " size: " + needOpenApps.size());

        return needOpenApps;
    }

    @SuppressWarnings("ConstantConditions")
    private List<AppDeliveryInfo> filterUninstallApps(List<AppDeliveryInfo> apps) {
        // remove un installed app
        apps.removeIf(app -> isAppUninstalled(this, app));

        return apps;
    }

    static boolean isAppUninstalled(GroupedNeedOpenAppsDataProvider provider, AppDeliveryInfo app) {
        return !AppUtils.isAppInstalled(provider.context, app.packageName);
    }

    /**
     * TextUtils.isEmpty counts both null and "" as missing, and such apps are dropped because the
     * backend check is keyed by eventId.
     */
    private List<AppDeliveryInfo> filterNoEventIdApps(List<AppDeliveryInfo> apps) {
        apps.removeIf(app -> TextUtils.isEmpty(app.eventId));

        return apps;
    }

    /**
     * This and getResultStatus supply the key and value of the status map built from the backend
     * results.
     */
    public static String getResultEventId(CheckAppConfirmedResponse.ResultDTO entry) {
        return entry.eventId;
    }

    private static String getResultStatus(CheckAppConfirmedResponse.ResultDTO entry) {
        return entry.status;
    }

    static String getAppEventId(AppDeliveryInfo app) {
        return app.eventId;
    }
}
