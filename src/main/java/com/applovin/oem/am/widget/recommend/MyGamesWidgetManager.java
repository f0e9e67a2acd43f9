/*
 * Keeps the list of up to four installed games shown by a home-screen widget. refreshMyTopGames
 * moves to commonCachedExecutor and pairs loadInstalledAppsInfo with onRefreshComplete through
 * futureExecutor.exec. The load step reads installed apps with seven days of usage and rewrites
 * the installed-app table: rows returned by getAllUninstallApps are removed, the current apps are
 * inserted and their usage is updated. It then asks the remote service, batch by batch, for the
 * categories of rows still undefined and writes those back. Asynchronous steps are chained through
 * CallbackToFutureAdapter futures whose listeners run on futureExecutor's executor, and
 * showTopGames finally stores the chosen games in myGames and broadcasts a refresh to
 * GamesWidgetProvider.
 */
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
    /**
     * Null until the first showTopGames run, then replaced with a new list by updateWidget on each
     * refresh.
     */
    private List<InstalledAppInfo> myGames;
    public Tracking tracking;

    /**
     * Starts the batch loop with an empty accumulator. The returned string is only the debug tag
     * CallbackToFutureAdapter attaches to the future.
     */
    Object startFetchAppCategoryLoop(List packageNames, CallbackToFutureAdapter.Completer completer) throws Exception {
        fetchAppCategoryLoop(packageNames, completer, new ArrayList<>());
        return "fetchAppCategory4Batches";
    }

    public ListenableFuture saveAppCategoryUpdates(List categoryUpdates) throws Exception {
        return installedAppInfoDao.updateAppCategory(categoryUpdates);
    }

    /**
     * Runs on commonCachedExecutor, so refreshMyTopGames returns to its caller before any database
     * or network work starts.
     */
    private void execRefreshMyTopGames() {
        futureExecutor.exec(this::loadInstalledAppsInfo, this::onRefreshComplete);
    }

    /**
     * Drains packageNames as batches complete, so the caller's list is empty once this future succeeds.
     */
    private ListenableFuture<List<CategoryResponse>> fetchAppCategory4Batches(List<String> packageNames) {
        logger.d(getClass().getSimpleName() + " : fetchAppCategory4Batches() :" + packageNames.size());
        return CallbackToFutureAdapter.getFuture(completer -> startFetchAppCategoryLoop(packageNames, completer));
    }

    // Requests the categories batch by batch and completes once no packages are left.
    private void fetchAppCategoryLoop(List<String> packageNames, CallbackToFutureAdapter.Completer<List<CategoryResponse>> completer, List<CategoryResponse> categoryResponses) {
        logger.d(getClass().getSimpleName() + " : fetchAppCategory4Batch() called with: packageList:" + packageNames.size() + ",categoryResponseList:" + categoryResponses.size());
        if (packageNames.isEmpty()) {
            completer.set(categoryResponses);
            return;
        }
        // The batch is a view of the first batchSize names. For example, with batchSize 50 and 120
        // names, the loop sends three requests of 50, 50 and 20, then completes on the empty list.
        List<String> subList = packageNames.subList(0, Math.min(this.configManager.appCategoryQuerySettings.batchSize, packageNames.size()));
        ListenableFuture<List<CategoryResponse>> appCategoryRemote = getAppCategoryRemote(subList);
        // Each next batch starts from this listener on futureExecutor's executor, not from a loop,
        // so only one request is in flight at a time.
        appCategoryRemote.addListener(() -> onAppCategoryBatchFetched(packageNames, subList, categoryResponses, appCategoryRemote, completer), this.futureExecutor.getExecutor());
    }

    private ListenableFuture<List<CategoryResponse>> getAppCategoryRemote(List<String> packageNames) {
        logger.d(getClass().getSimpleName() + " : getAppCategoryRemote() called with: packageNames = [" + packageNames.size() + "]");
        return CallbackToFutureAdapter.getFuture(completer -> runGetAppCategoryRemote(packageNames, completer));
    }

    /**
     * The batch's names are removed before get is called, so after a failed batch those names are
     * already gone from the caller's list. removeAll also drops later duplicates of a batch's
     * names, so they are not requested again. Any get failure, wrapped in ExecutionException,
     * fails the whole chain's completer.
     */
    private void onAppCategoryBatchFetched(List packageNames, List batch, List categoryResponses, ListenableFuture batchFuture, CallbackToFutureAdapter.Completer completer) {
        try {
            packageNames.removeAll(batch);
            categoryResponses.addAll((Collection) batchFuture.get());
            fetchAppCategoryLoop(packageNames, completer, categoryResponses);
        } catch (Exception e) {
            completer.setException(e);
            logger.e("fetchUpdateAppBatchList Unable to load app delivery info", e);
        }
    }

    public static String notFoundPackageName(InstalledAppInfo installedAppInfo) {
        return installedAppInfo.packageName;
    }

    public void logAppHubInstalledApp(String packageName) {
        this.logger.d(getClass().getSimpleName() + " refreshMyTopGames1 : appHubInstalledApp = [" + packageName + "]");
    }

    /**
     * Gets the rows loaded by fetchNotFoundPackages and requests their categories again. The
     * returned future is not kept, so its outcome is not observed here.
     */
    void syncNotFoundPackages(List<InstalledAppInfo> notFoundApps) {
        syncAppsCategoryRemote(notFoundApps.stream().map(MyGamesWidgetManager::notFoundPackageName).collect(Collectors.toList()));
    }

    public static String undefinedPackageName(InstalledAppInfo installedAppInfo) {
        return installedAppInfo.packageName;
    }

    void logInstalledAppInfo(InstalledAppInfo installedAppInfo) {
        this.logger.d(getClass().getSimpleName() + " : appCategoryInfo package = [" + installedAppInfo.packageName + "],totalTimeInForeground:" + installedAppInfo.totalTimeInForeground + "],lastTimeUsed:" + installedAppInfo.lastTimeUsed + "],lastInstallTime:" + installedAppInfo.lastInstallTime + "],source:" + installedAppInfo.source);
    }

    void syncUndefinedPackages(List<InstalledAppInfo> undefinedApps) {
        syncAppsCategoryRemote(undefinedApps.stream().map(MyGamesWidgetManager::undefinedPackageName).collect(Collectors.toList()));
    }

    /**
     * Each batch is sent as one asynchronous Retrofit call carrying the random id and a fresh
     * UUID. The completer is settled only from the callback, never on the calling thread.
     */
    private Object runGetAppCategoryRemote(List packageNames, CallbackToFutureAdapter.Completer completer) throws Exception {
        this.downloadManagerService.getAppCategory(new AppCategoryRequest(this.appLovinRandomIdManager.getRandomId(), UUID.randomUUID().toString(), packageNames)).enqueue(new Callback<AppCategoryResponse>() {

            @Override
            public void onResponse(Call<AppCategoryResponse> apiCall, Response<AppCategoryResponse> apiResponse) {
                MyGamesWidgetManager.this.logger.d(getClass().getSimpleName() + " : onResponse() called with: call = [" + apiCall + "], response = [" + apiResponse + "]");
                // an unsuccessful or empty response completes with an empty list
                completer.set((apiResponse.isSuccessful() && apiResponse.body() != null && !apiResponse.body().packages.isEmpty()) ? apiResponse.body().packages : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<AppCategoryResponse> apiCall, Throwable throwable) {
                MyGamesWidgetManager.this.logger.d(getClass().getSimpleName() + " : onFailure() called with: call = [" + apiCall + "], t = [" + throwable + "]");
                // A transport failure fails this batch's future, which onAppCategoryBatchFetched
                // passes on to the whole batch loop.
                completer.setException(throwable);
            }
        });
        return "getAppCategoryRemote";
    }

    public ListenableFuture<Void> loadInstalledAppsInfo() throws Exception {
        // usage status of the last 7 days
        return syncInstalledAppsInfo(this.installedApplicationsLoader.getInstalledAppsWithUsageStatus(604800000));
    }

    /**
     * The Void result is ignored and the top games are redrawn from the database.
     */
    void onRefreshComplete(Void result) {
        showTopGames();
    }

    public void logAppHubGame(InstalledAppInfo installedAppInfo) {
        this.logger.d(getClass().getSimpleName() + " : getTopGames() called with: appHubGame = [" + installedAppInfo + "]");
    }

    public void logNonAppHubGame(InstalledAppInfo installedAppInfo) {
        this.logger.d(getClass().getSimpleName() + " : getTopGames() called with: nonAppHub = [" + installedAppInfo + "]");
    }

    public ListenableFuture<List<CategoryResponse>> callFetchAppCategory4Batches(List<String> packageNames) throws Exception {
        return fetchAppCategory4Batches(packageNames);
    }

    private void runUpdateAppCategoryInfo2DB(CallbackToFutureAdapter.Completer<Void> completer, List<CategoryResponse> categoryResponses) {
        updateAppCategoryInfo2DB(categoryResponses, completer);
    }

    private Object runSyncAppsCategoryRemote(List<String> packageNames, CallbackToFutureAdapter.Completer<Void> completer) throws Exception {
        // Fetches categories for every name first, then writes them to the database on
        // futureExecutor's executor. A failed fetch fails the completer.
        ListenableFuture<List<CategoryResponse>> categories = callFetchAppCategory4Batches(packageNames);
        categories.addListener(() -> onCategoriesFetched(categories, completer), this.futureExecutor.getExecutor());
        return "syncAppsCategoryRemote";
    }

    /**
     * get runs only after the listener fires, so it returns or throws at once without blocking. A
     * failed fetch fails the completer and nothing is written.
     */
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
     * Turns one loader bundle into a row. source is "apphub" only when the package is a key of the
     * delivered-apps map, and every row starts with categoryStatus "undefined". lastInstallTime
     * takes the bundle's last_update_time_ms value.
     */
    public static void collectInstalledAppBundle(Map appHubInstalledApps, List installedApps, Bundle bundle) {
        InstalledAppInfo installedAppInfo = new InstalledAppInfo();
        installedAppInfo.packageName = bundle.getString("package");
        installedAppInfo.title = bundle.getString("name");
        installedAppInfo.versionName = bundle.getString("app_version");
        installedAppInfo.versionCode = bundle.getLong("app_version_code");
        installedAppInfo.lastTimeUsed = bundle.getLong("last_time_used_ms");
        installedAppInfo.totalTimeInForeground = bundle.getLong("total_foreground_time_ms");
        installedAppInfo.lastInstallTime = bundle.getLong("last_update_time_ms");
        installedAppInfo.source = appHubInstalledApps.containsKey(bundle.getString("package")) ? "apphub" : "other";
        installedAppInfo.categoryStatus = "undefined";
        installedAppInfo.updateAt = System.currentTimeMillis();
        installedApps.add(installedAppInfo);
    }

    /**
     * When categoryInfo is null, only the package name, status and timestamp are set, and category
     * and isGame keep their defaults. isGame is stored as 1 or 0.
     */
    public void addCategoryUpdate(List updates, CategoryResponse categoryResponse) {
        this.logger.d(getClass().getSimpleName() + " : updateInstalledApps2DB() called with: app = [" + categoryResponse.packageName + "]");
        InstalledAppCategoryUpdate installedAppCategoryUpdate = new InstalledAppCategoryUpdate();
        installedAppCategoryUpdate.packageName = categoryResponse.packageName;
        installedAppCategoryUpdate.categoryStatus = categoryResponse.categoryStatus;
        CategoryResponse.CategoryInfo categoryInfo = categoryResponse.categoryInfo;
        if (categoryInfo != null) {
            installedAppCategoryUpdate.category = categoryInfo.categoryName;
            installedAppCategoryUpdate.isGame = categoryInfo.isGame().booleanValue() ? 1 : 0;
        }
        installedAppCategoryUpdate.updateAt = System.currentTimeMillis();
        updates.add(installedAppCategoryUpdate);
    }

    /**
     * Copies only the usage fields and stamps updateAt with the current time.
     */
    public static void addUsageStatusUpdate(List updates, InstalledAppInfo installedAppInfo) {
        InstalledAppUsageStatusUpdate update = new InstalledAppUsageStatusUpdate();
        update.packageName = installedAppInfo.packageName;
        update.lastInstallTime = installedAppInfo.lastInstallTime;
        update.totalTimeInForeground = installedAppInfo.totalTimeInForeground;
        update.lastTimeUsed = installedAppInfo.lastTimeUsed;
        update.updateAt = System.currentTimeMillis();
        updates.add(update);
    }

    /**
     * Sends one batched usage update for all apps given. The DAO call's return value is not used.
     */
    private void updateAppUsageStatus2DB(List<InstalledAppInfo> installedApps) {
        ArrayList<InstalledAppUsageStatusUpdate> updates = new ArrayList<>();
        installedApps.forEach(installedAppInfo -> addUsageStatusUpdate(updates, installedAppInfo));
        this.installedAppInfoDao.updateAppUsageStatus(updates);
    }

    /**
     * requireNonNull makes a missing DAO fail here, on the calling thread, before the task is
     * built. The loaded rows go to syncNotFoundPackages.
     */
    public void fetchNotFoundPackages() {
        this.logger.d(getClass().getSimpleName() + " : fetchNotFoundPackages() called");
        FutureExecutor futureExecutor = this.futureExecutor;
        InstalledAppInfoDao installedAppInfoDao = this.installedAppInfoDao;
        Objects.requireNonNull(installedAppInfoDao);
        futureExecutor.exec(new DeliveryTaskCallable(installedAppInfoDao, 1), this::syncNotFoundPackages);
    }

    /**
     * Same pattern as fetchNotFoundPackages, but with a different query callable, and the rows go
     * to syncUndefinedPackages.
     */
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
     * Tracks the click with three flags, then routes. A user who has not opted in gets the opt-out
     * screen. An opted-in user gets the more-games screen when the game hub is not available or
     * redirectToGameHub is off. Otherwise the game-hub activity is launched. hasGame is true only
     * when clickTarget is exactly "text".
     */
    public void goToGetGames(Context context, String clickTarget) {
        boolean isRecommendationOptIn = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class).isRecommendationOptIn();
        boolean hasGame = "text".equals(clickTarget);
        String gameHubPackageName = this.configManager.widgetRecommendationSettings.gameHubPackageName;
        HashMap params = new HashMap();
        params.put("hasGame", Boolean.valueOf(hasGame));
        params.put("optIn", Boolean.valueOf(isRecommendationOptIn));
        boolean gameHubAvailable = false;
        Intent intent = new Intent("com.applovin.array.gamehub.action.recommendation");
        // With an empty game-hub package name, the intent is never checked and gameHubAvailable
        // stays false.
        if (!TextUtils.isEmpty(gameHubPackageName)) {
            PackageManager packageManager = context.getPackageManager();
            intent.setPackage(gameHubPackageName);
            intent.putExtra("source", "widget");
            intent.putExtra("from", context.getPackageName());
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            intent.addFlags(270532608);
            // The package is set on the intent, so this checks that an activity in that package
            // handles the recommendation action.
            gameHubAvailable = packageManager.queryIntentActivities(intent, 0).size() > 0;
        }
        params.put("gameHubAvailable", Boolean.valueOf(gameHubAvailable));
        this.tracking.track("widget_get_games_clicked", params);
        if (!isRecommendationOptIn) {
            PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class).openOptOut();
        } else if (!gameHubAvailable || !this.configManager.widgetRecommendationSettings.redirectToGameHub) {
            PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class).openMoreGames();
        } else {
            this.tracking.track("widget_gamehub_launched");
            context.startActivity(intent);
        }
    }

    public void refreshMyTopGames() {
        this.logger.d(getClass().getSimpleName() + " : refreshMyTopGames() called");
        this.commonCachedExecutor.execute(this::execRefreshMyTopGames);
    }

    /**
     * The future succeeds only after every batch is fetched and the category updates have been
     * passed to futureExecutor.exec with this completer.
     */
    public ListenableFuture<Void> syncAppsCategoryRemote(List<String> packageNames) {
        this.logger.d(getClass().getSimpleName() + " : syncAppsCategoryRemote() called with: packages = [" + packageNames + "]");
        return CallbackToFutureAdapter.getFuture(completer -> runSyncAppsCategoryRemote(packageNames, completer));
    }

    /**
     * The order matters: stored rows are removed and the current apps are inserted before the
     * usage update, which runs against those rows. The category sync reads undefined rows from the
     * database after the inserts, not from installedApps. Collectors.toMap throws
     * IllegalStateException if the delivery table returns the same package name twice.
     */
    public ListenableFuture<Void> syncInstalledAppsInfo(List<Bundle> installedAppBundles) {
        this.logger.d(getClass().getSimpleName() + " refreshMyTopGames1 : syncInstalledAppsInfo() called with: packages = [" + installedAppBundles.size() + "]");
        Map<String, AppDeliveryInfo> appHubInstalledApps = this.appDeliveryInfoDao.getAllInstalledApps().stream().collect(Collectors.toMap(AppDeliveryInfo::getPackageName, Function.identity()));
        this.logger.d(getClass().getSimpleName() + " refreshMyTopGames1 : syncInstalledAppsInfo() called with: appHubInstalledApps = [" + installedAppBundles.size() + "]");
        appHubInstalledApps.keySet().forEach(this::logAppHubInstalledApp);
        ArrayList<InstalledAppInfo> installedApps = new ArrayList<>();
        installedAppBundles.forEach(bundle -> collectInstalledAppBundle(appHubInstalledApps, installedApps, bundle));
        installedApps.forEach(this::logInstalledAppInfo);
        List<String> installedPackageNames = installedApps.stream().map(installedAppInfo -> installedAppInfo.packageName).collect(Collectors.toList());
        List allUninstallApps = this.installedAppInfoDao.getAllUninstallApps(installedPackageNames);
        this.logger.d(getClass().getSimpleName() + " : syncInstalledAppsInfo() called with: uninstallApps = [" + allUninstallApps.size() + "]");
        this.installedAppInfoDao.removeUninstallApps(allUninstallApps);
        this.installedAppInfoDao.insertApps(installedApps);
        updateAppUsageStatus2DB(installedApps);
        return syncAppsCategoryRemote(this.installedAppInfoDao.getAllUndefinedAppList().stream().map(installedAppInfo -> installedAppInfo.packageName).collect(Collectors.toList()));
    }

    /**
     * App-hub games take the first slots and non-app-hub games fill the rest. For example, 3
     * app-hub games leave 1 slot to request, and 4 leave 0. The combined list keeps app-hub games
     * first.
     */
    private void showTopGames() {
        this.logger.d(getClass().getSimpleName() + " : showTopGames() called");
        printDataBase("getTopGames");
        List<InstalledAppInfo> topAppHubGames = this.installedAppInfoDao.getTopAppHubGames(4);
        this.logger.d(getClass().getSimpleName() + " : getTopGames() called with: appHubGames = [" + topAppHubGames.size() + "]");
        topAppHubGames.forEach(this::logAppHubGame);
        // fill the remaining slots with games not delivered through the app hub
        List<InstalledAppInfo> topNonAppHubGames = this.installedAppInfoDao.getTopNonAppHubGames(4 - topAppHubGames.size());
        this.logger.d(getClass().getSimpleName() + " : getTopGames() called with: nonAppHubGames = [" + topNonAppHubGames.size() + "]");
        topNonAppHubGames.forEach(this::logNonAppHubGame);
        ArrayList topGames = new ArrayList();
        topGames.addAll(topAppHubGames);
        topGames.addAll(topNonAppHubGames);
        updateWidget(topGames);
    }

    /**
     * Builds one update per category response and saves them through futureExecutor.exec, which is
     * handed the completer of syncAppsCategoryRemote's future.
     */
    private void updateAppCategoryInfo2DB(List<CategoryResponse> categoryResponses, CallbackToFutureAdapter.Completer<Void> completer) {
        printDataBase("updateInstalledApps2DB");
        ArrayList<InstalledAppCategoryUpdate> updates = new ArrayList<>();
        categoryResponses.forEach(categoryResponse -> addCategoryUpdate(updates, categoryResponse));
        this.futureExecutor.exec(() -> saveAppCategoryUpdates(updates), completer);
    }

    private void printDataBase(String str) {
    }

    /**
     * myGames is assigned before the broadcast is sent, so code that calls getMyGames after
     * receiving ACTION_REFRESH_MY_GAMES gets the new list.
     */
    private void updateWidget(List<InstalledAppInfo> topGames) {
        this.myGames = topGames;
        this.logger.d(getClass().getSimpleName() + " : updateWidget() called with: topGames = [" + topGames.size() + "]");
        Intent intent = new Intent(this.context, GamesWidgetProvider.class);
        intent.setAction(GamesWidgetProvider.ACTION_REFRESH_MY_GAMES);
        this.context.sendBroadcast(intent);
    }
}
