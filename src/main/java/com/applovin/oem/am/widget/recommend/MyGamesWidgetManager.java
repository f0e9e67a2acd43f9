package com.applovin.oem.am.widget.recommend;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.DeliveryTaskCallable;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.update.ServiceQueryCallable;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.AppCategoryRequest;
import com.applovin.oem.am.widget.AppCategoryResponse;
import com.applovin.oem.am.widget.CategoryResponse;
import com.applovin.oem.am.widget.GamesWidgetProvider;
import com.applovin.oem.am.widget.db.FutureExecutor;
import com.applovin.oem.am.widget.db.InstalledAppCategoryUpdate;
import com.applovin.oem.am.widget.db.InstalledAppInfo;
import com.applovin.oem.am.widget.db.InstalledAppInfoDao;
import com.applovin.oem.am.widget.db.InstalledAppUsageStatusUpdate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;


public class MyGamesWidgetManager {
    private static final int MY_GAME_SIZE = 4;
    public AppDeliveryInfoDao appDeliveryInfoDao;
    public AppLovinRandomIdManager appLovinRandomIdManager;
    public Executor commonCachedExecutor;
    public ConfigManager configManager;
    public Context context;
    public DownloadManagerService downloadManagerService;
    public FutureExecutor futureExecutor;
    public InstalledAppInfoDao installedAppInfoDao;
    public InstalledApplicationsLoader installedApplicationsLoader;
    public Logger logger;
    private List<InstalledAppInfo> myGames;
    public Tracking tracking;

    Object startFetchAppCategoryLoop(List list, CallbackToFutureAdapter.Completer completer) throws Exception {
        fetchAppCategoryLoop(list, completer, new ArrayList<>());
        return "fetchAppCategory4Batches";
    }

    public ListenableFuture saveAppCategoryUpdates(List list) throws Exception {
        return installedAppInfoDao.updateAppCategory(list);
    }

    private void execRefreshMyTopGames() {
        futureExecutor.exec(this::loadInstalledAppsInfo, this::onRefreshComplete);
    }

    /**
     * Drains list as batches complete, so the caller's list is empty once this future succeeds.
     */
    private ListenableFuture<List<CategoryResponse>> fetchAppCategory4Batches(List<String> list) {
        logger.d(getClass().getSimpleName() + " : fetchAppCategory4Batches() :" + list.size());
        return CallbackToFutureAdapter.getFuture(completer -> startFetchAppCategoryLoop(list, completer));
    }

    // Requests the categories batch by batch and completes once no packages are left.
    private void fetchAppCategoryLoop(List<String> list, CallbackToFutureAdapter.Completer<List<CategoryResponse>> completer, List<CategoryResponse> list2) {
        logger.d(getClass().getSimpleName() + " : fetchAppCategory4Batch() called with: packageList:" + list.size() + ",categoryResponseList:" + list2.size());
        if (list.isEmpty()) {
            completer.set(list2);
            return;
        }
        // Takes at most batchSize names from the front. With 25 names and a batch size of 10, the
        // requests carry 10, 10 and then 5 names.
        List<String> subList = list.subList(0, Math.min(this.configManager.appCategoryQuerySettings.batchSize, list.size()));
        ListenableFuture<List<CategoryResponse>> appCategoryRemote = getAppCategoryRemote(subList);
        // The next step runs on the futureExecutor's executor once this batch future has settled,
        // whether it succeeded or failed.
        appCategoryRemote.addListener(() -> onAppCategoryBatchFetched(list, subList, list2, appCategoryRemote, completer), this.futureExecutor.getExecutor());
    }

    private ListenableFuture<List<CategoryResponse>> getAppCategoryRemote(List<String> list) {
        logger.d(getClass().getSimpleName() + " : getAppCategoryRemote() called with: packageNames = [" + list.size() + "]");
        return CallbackToFutureAdapter.getFuture(completer -> runGetAppCategoryRemote(list, completer));
    }

    /**
     * Removing the fetched batch is what moves the loop forward. Any failure ends the whole fetch,
     * and responses already collected are dropped.
     */
    private void onAppCategoryBatchFetched(List list, List list2, List list3, ListenableFuture listenableFuture, CallbackToFutureAdapter.Completer completer) {
        try {
            list.removeAll(list2);
            // get() rethrows a failed batch request, which lands in the catch below.
            list3.addAll((Collection) listenableFuture.get());
            fetchAppCategoryLoop(list, completer, list3);
        } catch (Exception e) {
            completer.setException(e);
            logger.e("fetchUpdateAppBatchList Unable to load app delivery info", e);
        }
    }

    public static String notFoundPackageName(InstalledAppInfo installedAppInfo) {
        return installedAppInfo.packageName;
    }

    public void logAppHubInstalledApp(String str) {
        this.logger.d(getClass().getSimpleName() + " refreshMyTopGames1 : appHubInstalledApp = [" + str + "]");
    }

    void syncNotFoundPackages(List<InstalledAppInfo> list) {
        syncAppsCategoryRemote(list.stream().map(MyGamesWidgetManager::notFoundPackageName).collect(Collectors.toList()));
    }

    public static String undefinedPackageName(InstalledAppInfo installedAppInfo) {
        return installedAppInfo.packageName;
    }

    void logInstalledAppInfo(InstalledAppInfo installedAppInfo) {
        this.logger.d(getClass().getSimpleName() + " : appCategoryInfo package = [" + installedAppInfo.packageName + "],totalTimeInForeground:" + installedAppInfo.totalTimeInForeground + "],lastTimeUsed:" + installedAppInfo.lastTimeUsed + "],lastInstallTime:" + installedAppInfo.lastInstallTime + "],source:" + installedAppInfo.source);
    }

    void syncUndefinedPackages(List<InstalledAppInfo> list) {
        syncAppsCategoryRemote(list.stream().map(MyGamesWidgetManager::undefinedPackageName).collect(Collectors.toList()));
    }

    /**
     * The random id goes in every request; each request also gets a fresh random UUID.
     */
    private Object runGetAppCategoryRemote(List list, CallbackToFutureAdapter.Completer completer) throws Exception {
        this.downloadManagerService.getAppCategory(new AppCategoryRequest(this.appLovinRandomIdManager.getRandomId(), UUID.randomUUID().toString(), list)).enqueue(new Callback<AppCategoryResponse>() {

            @Override
            public void onResponse(Call<AppCategoryResponse> apiCall, Response<AppCategoryResponse> apiResponse) {
                MyGamesWidgetManager.this.logger.d(getClass().getSimpleName() + " : onResponse() called with: call = [" + apiCall + "], response = [" + apiResponse + "]");
                // an unsuccessful or empty response completes with an empty list
                completer.set((apiResponse.isSuccessful() && apiResponse.body() != null && !((AppCategoryResponse) apiResponse.body()).packages.isEmpty()) ? ((AppCategoryResponse) apiResponse.body()).packages : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<AppCategoryResponse> apiCall, Throwable th) {
                MyGamesWidgetManager.this.logger.d(getClass().getSimpleName() + " : onFailure() called with: call = [" + apiCall + "], t = [" + th + "]");
                // A network failure fails the batch future, and with it the whole batched fetch.
                completer.setException(th);
            }
        });
        return "getAppCategoryRemote";
    }

    public ListenableFuture<Void> loadInstalledAppsInfo() throws Exception {
        // usage status of the last 7 days
        return syncInstalledAppsInfo(this.installedApplicationsLoader.getInstalledAppsWithUsageStatus(604800000));
    }

    void onRefreshComplete(Void r1) {
        showTopGames();
    }

    public void logAppHubGame(InstalledAppInfo installedAppInfo) {
        this.logger.d(getClass().getSimpleName() + " : getTopGames() called with: appHubGame = [" + installedAppInfo + "]");
    }

    public void logNonAppHubGame(InstalledAppInfo installedAppInfo) {
        this.logger.d(getClass().getSimpleName() + " : getTopGames() called with: nonAppHub = [" + installedAppInfo + "]");
    }

    public ListenableFuture<List<CategoryResponse>> callFetchAppCategory4Batches(List<String> list) throws Exception {
        return fetchAppCategory4Batches(list);
    }

    /**
     * Hands the completer on, so the sync future finishes only after the category updates are
     * saved.
     */
    private void runUpdateAppCategoryInfo2DB(CallbackToFutureAdapter.Completer<Void> completer, List<CategoryResponse> list) {
        updateAppCategoryInfo2DB(list, completer);
    }

    private Object runSyncAppsCategoryRemote(List<String> list, CallbackToFutureAdapter.Completer<Void> completer) throws Exception {
        // Fetches categories for every name first, then writes them to the database on
        // futureExecutor's executor. A failed fetch fails the completer.
        ListenableFuture<List<CategoryResponse>> categories = callFetchAppCategory4Batches(list);
        categories.addListener(() -> onCategoriesFetched(categories, completer), this.futureExecutor.getExecutor());
        return "syncAppsCategoryRemote";
    }

    private void onCategoriesFetched(ListenableFuture<List<CategoryResponse>> future, CallbackToFutureAdapter.Completer<Void> completer) {
        List<CategoryResponse> categories;
        try {
            categories = future.get();
        } catch (Exception e) {
            completer.setException(e);
            return;
        }
        runUpdateAppCategoryInfo2DB(completer, categories);
    }

    /**
     * Maps one usage bundle to a row. The source is apphub only when the package appears among the
     * delivered apps. The category status starts as undefined, so the row is picked up for a
     * category lookup.
     */
    public static void collectInstalledAppBundle(Map map, List list, Bundle bundle) {
        InstalledAppInfo installedAppInfo = new InstalledAppInfo();
        installedAppInfo.packageName = bundle.getString("package");
        installedAppInfo.title = bundle.getString("name");
        installedAppInfo.versionName = bundle.getString("app_version");
        installedAppInfo.versionCode = bundle.getLong("app_version_code");
        installedAppInfo.lastTimeUsed = bundle.getLong("last_time_used_ms");
        installedAppInfo.totalTimeInForeground = bundle.getLong("total_foreground_time_ms");
        // The install time comes from the bundle's last update time, not its first install time.
        installedAppInfo.lastInstallTime = bundle.getLong("last_update_time_ms");
        installedAppInfo.source = map.containsKey(bundle.getString("package")) ? "apphub" : "other";
        installedAppInfo.categoryStatus = "undefined";
        installedAppInfo.updateAt = System.currentTimeMillis();
        list.add(installedAppInfo);
    }

    /**
     * Builds a category update from one server entry; the update's timestamp is the moment it is
     * built.
     */
    public void addCategoryUpdate(List list, CategoryResponse categoryResponse) {
        this.logger.d(getClass().getSimpleName() + " : updateInstalledApps2DB() called with: app = [" + categoryResponse.packageName + "]");
        InstalledAppCategoryUpdate installedAppCategoryUpdate = new InstalledAppCategoryUpdate();
        installedAppCategoryUpdate.packageName = categoryResponse.packageName;
        installedAppCategoryUpdate.categoryStatus = categoryResponse.categoryStatus;
        CategoryResponse.CategoryInfo categoryInfo = categoryResponse.categoryInfo;
        // Without category info, the category and isGame fields stay unset and only the status is
        // updated.
        if (categoryInfo != null) {
            installedAppCategoryUpdate.category = categoryInfo.categoryName;
            installedAppCategoryUpdate.isGame = categoryInfo.isGame().booleanValue() ? 1 : 0;
        }
        installedAppCategoryUpdate.updateAt = System.currentTimeMillis();
        list.add(installedAppCategoryUpdate);
    }

    public static void addUsageStatusUpdate(List list, InstalledAppInfo installedAppInfo) {
        InstalledAppUsageStatusUpdate update = new InstalledAppUsageStatusUpdate();
        update.packageName = installedAppInfo.packageName;
        update.lastInstallTime = installedAppInfo.lastInstallTime;
        update.totalTimeInForeground = installedAppInfo.totalTimeInForeground;
        update.lastTimeUsed = installedAppInfo.lastTimeUsed;
        update.updateAt = System.currentTimeMillis();
        list.add(update);
    }

    private void updateAppUsageStatus2DB(List<InstalledAppInfo> list) {
        ArrayList<InstalledAppUsageStatusUpdate> arrayList = new ArrayList<>();
        list.forEach(installedAppInfo -> addUsageStatusUpdate(arrayList, installedAppInfo));
        this.installedAppInfoDao.updateAppUsageStatus(arrayList);
    }

    /**
     * Loads rows through the DAO on futureExecutor, then requests categories for their package
     * names.
     */
    public void fetchNotFoundPackages() {
        this.logger.d(getClass().getSimpleName() + " : fetchNotFoundPackages() called");
        FutureExecutor futureExecutor = this.futureExecutor;
        InstalledAppInfoDao installedAppInfoDao = this.installedAppInfoDao;
        Objects.requireNonNull(installedAppInfoDao);
        futureExecutor.exec(new DeliveryTaskCallable(installedAppInfoDao, 1), this::syncNotFoundPackages);
    }

    public void fetchUndefinedPackages() {
        this.logger.d(getClass().getSimpleName() + " : fetchUndefinedPackages() called");
        FutureExecutor futureExecutor = this.futureExecutor;
        InstalledAppInfoDao installedAppInfoDao = this.installedAppInfoDao;
        Objects.requireNonNull(installedAppInfoDao);
        futureExecutor.exec(new ServiceQueryCallable(installedAppInfoDao, 2), this::syncUndefinedPackages);
    }

    public List<InstalledAppInfo> getMyGames() {
        return this.myGames;
    }

    /**
     * Tracks the click, then routes it. If the user has not opted in, the opt-out screen opens.
     * The game hub is launched only when it resolves and redirecting is enabled. In every other
     * case the more-games screen opens.
     */
    public void goToGetGames(Context context, String str) {
        boolean isRecommendationOptIn = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class).isRecommendationOptIn();
        // Any value other than "text" is tracked as hasGame false.
        boolean equals = "text".equals(str);
        String str2 = this.configManager.widgetRecommendationSettings.gameHubPackageName;
        HashMap hashMap = new HashMap();
        hashMap.put("hasGame", Boolean.valueOf(equals));
        hashMap.put("optIn", Boolean.valueOf(isRecommendationOptIn));
        boolean z = false;
        Intent intent = new Intent("com.applovin.array.gamehub.action.recommendation");
        // With no game hub package configured, gameHubAvailable stays false and the intent is
        // never sent.
        if (!TextUtils.isEmpty(str2)) {
            PackageManager packageManager = context.getPackageManager();
            intent.setPackage(str2);
            intent.putExtra("source", "widget");
            intent.putExtra("from", context.getPackageName());
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            intent.addFlags(270532608);
            // Launching is allowed only if at least one activity in the game hub package handles
            // the action.
            z = packageManager.queryIntentActivities(intent, 0).size() > 0;
        }
        hashMap.put("gameHubAvailable", Boolean.valueOf(z));
        this.tracking.track("widget_get_games_clicked", hashMap);
        if (!isRecommendationOptIn) {
            PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class).openOptOut();
        } else if (!z || !this.configManager.widgetRecommendationSettings.redirectToGameHub) {
            PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class).openMoreGames();
        } else {
            this.tracking.track("widget_gamehub_launched");
            context.startActivity(intent);
        }
    }

    /**
     * Returns at once; loading, syncing and the widget update happen off the calling thread.
     */
    public void refreshMyTopGames() {
        this.logger.d(getClass().getSimpleName() + " : refreshMyTopGames() called");
        this.commonCachedExecutor.execute(this::execRefreshMyTopGames);
    }

    /**
     * Completes after categories for every name are fetched and saved. It fails if any batch
     * request fails.
     */
    public ListenableFuture<Void> syncAppsCategoryRemote(List<String> list) {
        this.logger.d(getClass().getSimpleName() + " : syncAppsCategoryRemote() called with: packages = [" + list + "]");
        return CallbackToFutureAdapter.getFuture(completer -> runSyncAppsCategoryRemote(list, completer));
    }

    public ListenableFuture<Void> syncInstalledAppsInfo(List<Bundle> list) {
        this.logger.d(getClass().getSimpleName() + " refreshMyTopGames1 : syncInstalledAppsInfo() called with: packages = [" + list.size() + "]");
        // Keys the delivered apps by package name. Collectors.toMap throws IllegalStateException
        // if two entries share one.
        Map<String, AppDeliveryInfo> map = this.appDeliveryInfoDao.getAllInstalledApps().stream().collect(Collectors.toMap(AppDeliveryInfo::getPackageName, Function.identity()));
        this.logger.d(getClass().getSimpleName() + " refreshMyTopGames1 : syncInstalledAppsInfo() called with: appHubInstalledApps = [" + list.size() + "]");
        map.keySet().forEach(this::logAppHubInstalledApp);
        ArrayList<InstalledAppInfo> arrayList = new ArrayList<>();
        list.forEach(bundle -> collectInstalledAppBundle(map, arrayList, bundle));
        arrayList.forEach(this::logInstalledAppInfo);
        List<String> list2 = arrayList.stream().map(installedAppInfo -> installedAppInfo.packageName).collect(Collectors.toList());
        // Rows whose package is not in the current installed list are found and deleted before the
        // new rows are inserted.
        List allUninstallApps = this.installedAppInfoDao.getAllUninstallApps(list2);
        this.logger.d(getClass().getSimpleName() + " : syncInstalledAppsInfo() called with: uninstallApps = [" + allUninstallApps.size() + "]");
        this.installedAppInfoDao.removeUninstallApps(allUninstallApps);
        this.installedAppInfoDao.insertApps(arrayList);
        // Usage fields are also written through a separate update keyed by package name, after the
        // insert.
        updateAppUsageStatus2DB(arrayList);
        // Only rows still in the undefined category status are sent for lookup, including rows
        // inserted above.
        return syncAppsCategoryRemote(this.installedAppInfoDao.getAllUndefinedAppList().stream().map(installedAppInfo -> installedAppInfo.packageName).collect(Collectors.toList()));
    }

    private void showTopGames() {
        this.logger.d(getClass().getSimpleName() + " : showTopGames() called");
        printDataBase("getTopGames");
        // The widget shows at most four games, and app hub games take the slots first.
        List<InstalledAppInfo> topAppHubGames = this.installedAppInfoDao.getTopAppHubGames(4);
        this.logger.d(getClass().getSimpleName() + " : getTopGames() called with: appHubGames = [" + topAppHubGames.size() + "]");
        topAppHubGames.forEach(this::logAppHubGame);
        // fill the remaining slots with games not delivered through the app hub
        List<InstalledAppInfo> topNonAppHubGames = this.installedAppInfoDao.getTopNonAppHubGames(4 - topAppHubGames.size());
        this.logger.d(getClass().getSimpleName() + " : getTopGames() called with: nonAppHubGames = [" + topNonAppHubGames.size() + "]");
        topNonAppHubGames.forEach(this::logNonAppHubGame);
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(topAppHubGames);
        arrayList.addAll(topNonAppHubGames);
        updateWidget(arrayList);
    }

    private void updateAppCategoryInfo2DB(List<CategoryResponse> list, CallbackToFutureAdapter.Completer<Void> completer) {
        printDataBase("updateInstalledApps2DB");
        ArrayList<InstalledAppCategoryUpdate> arrayList = new ArrayList<>();
        list.forEach(categoryResponse -> addCategoryUpdate(arrayList, categoryResponse));
        // The save runs on futureExecutor, and the completer takes the outcome of that save.
        this.futureExecutor.exec(() -> saveAppCategoryUpdates(arrayList), completer);
    }

    private void printDataBase(String str) {
    }

    private void updateWidget(List<InstalledAppInfo> list) {
        // The list is stored before the broadcast is sent, so a receiver calling getMyGames gets
        // this list.
        this.myGames = list;
        this.logger.d(getClass().getSimpleName() + " : updateWidget() called with: topGames = [" + list.size() + "]");
        Intent intent = new Intent(this.context, GamesWidgetProvider.class);
        intent.setAction(GamesWidgetProvider.ACTION_REFRESH_MY_GAMES);
        this.context.sendBroadcast(intent);
    }
}
