/*
 * Keeps a shuffled pool of recommended apps and shows its first four in a games widget. A refresh
 * reuses the in-memory pool if there is one, otherwise the locally stored response with installed
 * packages removed. It calls the remote repository only when four or fewer apps are available.
 * Every change ends in updateWidget, which stores a status and a display list and then broadcasts
 * to GamesWidgetProvider; the broadcast carries only the trigger, so the status and list are
 * reachable only through the getters. Apps past the first four are spares that replace an app once
 * it is installed, and tapping a shown app opens its detail screen.
 */
package com.applovin.oem.am.widget.recommend;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.AppRecommendResponse;
import com.applovin.oem.am.backend.RecommendApp;
import com.applovin.oem.am.common.utils.HttpURLConnectionDownloader;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.ui.ads.WidgetAndNotificationAdDetailActivity;
import com.applovin.oem.am.widget.GamesWidgetProvider;
import com.bumptech.glide.Glide;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class RecommendGameWidgetManager {
    /**
     * Whole pool from the last successful fetch, in shuffled order. Indices 0 to 3 are shown, and
     * any entries after them are spares for replaceRecommendGameAfterInstall. It is the very list
     * that fetchRecommendGameSuccess received.
     */
    private List<RecommendApp> currentRecommendGames = new ArrayList<>();
    /**
     * What the widget currently shows; it is set to null while loading or after a failed load, so
     * readers must check for null.
     */
    private List<RecommendApp> displayRecommendGames = new ArrayList<>();

    /**
     * Number of apps shown at once; it is also the index of the first spare in
     * currentRecommendGames.
     */
    private static final int RECOMMEND_GAME_SIZE = 4;

    public static String STATUS_LOADING = "LOADING";
    public static String STATUS_REFRESHING = "REFRESHING";
    public static String STATUS_LOAD_FAIL = "LOAD_FAIL";
    public static String STATUS_OPT_OUT = "OPT_OUT";
    public static String STATUS_LOAD_SUCCESS = "LOAD_SUCCESS";
    /**
     * Trigger codes passed on in the widget broadcast, so the receiver can tell a scheduled
     * refresh, a user refresh and a replacement after an install apart.
     */
    public static final int TRIGGER_SCHEDULE = 1;
    public static final int TRIGGER_USER_REFRESH = 2;
    public static final int TRIGGER_AFTER_INSTALL = 3;

    /**
     * These fields are filled by injection after the object is built, so they are not yet set in
     * the constructor or in field initializers.
     */
    @Inject
    public RecommendGameWidgetRepository gameRepository;
    @Inject
    public Logger logger;
    @Inject
    public Tracking tracking;
    @Inject
    public Context context;

    @Inject
    public InstalledApplicationsLoader installedApplicationsLoader;

    @Inject
    public HttpURLConnectionDownloader httpURLConnectionDownloader;

    /**
     * Null until the first updateWidget call.
     */
    private String recommendationStatus = null;


    private void fetchRecommendGameSuccess(List<RecommendApp> recommendApps, int trigger) {
        logger.d(this.getClass().getSimpleName() + " : fetchRecommendGameSuccess() called with: " + "recommendApps = [" + recommendApps + "], trigger = [" + trigger + "]");
        // Preloads icons for the whole pool, not just the four shown, so a spare that is swapped
        // in later already has its icon cached.
        recommendApps.forEach(recommendApp -> {
            loadRecommendIcon(recommendApp);
        });

        // Shuffles the passed list in place, reordering the caller's own list. When that list is
        // currentRecommendGames, a new random four come to the front. Example: a pool of 10 is
        // reordered, its first 4 are shown and the other 6 are kept as spares.
        Collections.shuffle(recommendApps);
        currentRecommendGames = recommendApps;
        // Copies the first four into a new ArrayList, so later edits to the pool do not change the
        // display list.
        List<RecommendApp> displayGames = recommendApps.stream().limit(RECOMMEND_GAME_SIZE).collect(Collectors.toCollection(ArrayList::new));
        updateWidget(STATUS_LOAD_SUCCESS, displayGames, trigger);
    }

    private void fetchRecommendGames(int trigger) {
        List<RecommendApp> games;
        // Falls back to the stored response only when the pool is empty, so the installed-app
        // filter applies only on that path.
        if (currentRecommendGames.size() > 0) {
            games = currentRecommendGames;
        } else {
            games = getLocalEnableRecommendGames();
        }
        // Four or fewer apps leave no spare, so a remote fetch is made instead. For example, 4
        // cached apps go remote, while 5 are reshuffled locally.
        if (games.size() <= RECOMMEND_GAME_SIZE) {
            fetchRecommendGamesRemote(false, false, trigger);
        } else {
            fetchRecommendGameSuccess(games, trigger);
        }
    }

    private List<RecommendApp> getLocalEnableRecommendGames() {
        // Despite the variable name, the map's keys are the installed user app packages; toMap
        // throws IllegalStateException if that list holds the same package twice.
        Map<String, String> uninstalledGames = installedApplicationsLoader.loadUserAppPackages().stream().collect(Collectors.toMap(Function.identity(), Function.identity()));

        AppRecommendResponse appRecommendResponse = this.gameRepository.getRecommendationGames4SP();
        List<RecommendApp> games = new ArrayList<>();

        // A null stored response leaves an empty list, which sends fetchRecommendGames down the
        // remote path.
        if (appRecommendResponse != null) {
            games = appRecommendResponse.getApps().stream().filter(recommendApp -> isNotInstalled(uninstalledGames, recommendApp)).collect(Collectors.toList());
        }
        return games;
    }

    /**
     * True when the app's package is not a key of the given map; only the keys are read.
     */
    public static boolean isNotInstalled(Map<String, String> uninstalledGames, RecommendApp recommendApp) {
        return !uninstalledGames.containsKey(getAppPackageName(recommendApp));
    }

    // Preloads the app icon into Glide's cache.
    public void loadRecommendIcon(RecommendApp recommendApp) {
        Glide.with(context).load(recommendApp.getAppInfo().getIconUrl()).preload();
    }

    /**
     * isSilent hides the loading and failure states from the widget but not the success update.
     * isRetry shows REFRESHING instead of LOADING, and on failure it records a tracking event and
     * shows a toast. Both parameters are boxed, so a null argument throws when unboxed.
     */
    public void fetchRecommendGamesRemote(Boolean isSilent, Boolean isRetry, int trigger) {
        logger.d(this.getClass().getSimpleName() + " : fetchRecommendGamesRemote() called with: isSilent = [" + isSilent + "], isRetry = [" + isRetry + "], trigger = [" + trigger + "]");
        if (!isSilent) {
            updateWidget(isRetry ? STATUS_REFRESHING : STATUS_LOADING, null, trigger);
        }
        gameRepository.getRecommendGamesRemote(new RecommendGameWidgetRepository.FetchGameCallback() {
            @Override
            public void onSuccess(AppRecommendResponse response) {
                // Success runs the same shuffle-and-display path as a local refresh, with the
                // remote list used as it is.
                fetchRecommendGameSuccess(response.getApps(), trigger);
            }

            @Override
            public void onFail(Throwable e) {
                if (!isSilent) {
                    updateWidget(STATUS_LOAD_FAIL, null, trigger);
                }
                if (isRetry) {
                    RecommendGameWidgetManager.this.tracking.track("widget_error_refresh_failed");
                    Toast.makeText(context, "Refresh failed. Please try again later.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void openRecommendApp(int position) {
        // Null here means the last status was loading, refreshing or a failure, so there is
        // nothing to open.
        if (displayRecommendGames == null) {
            logger.e(this.getClass().getSimpleName() + " : openRecommendApp() called with: " + "position = [" + position + "]" + ",displayRecommendGames is null, status:" + recommendationStatus);
            return;
        }
        // Only the upper bound is checked; a position past the end of the shown list is logged and
        // ignored.
        if (position >= displayRecommendGames.size()) {
            logger.e(this.getClass().getSimpleName() + " : openRecommendApp() called with: " + "position = [" + position + "]" + ",displayRecommendGames.size():" + displayRecommendGames.size());
            return;
        }
        logger.d(this.getClass().getSimpleName() + " : openRecommendApp() called with: " + "position = [" + position + "]" + ",displayRecommendGames.size():" + displayRecommendGames.size());
        RecommendApp recommendApp = displayRecommendGames.get(position);
        // Sends the package names of all shown apps as a JSON array along with the clicked app.
        List<String> trackingParams = displayRecommendGames.stream().map(RecommendGameWidgetManager::getAppPackageName).collect(Collectors.toList());
        tracking.clickTracking(Collections.singletonList(recommendApp), "WidgetGame", "widget_recommendation_icon_clicked", new Gson().toJson(trackingParams));
        Intent intent = new Intent();
        intent.setClass(context, WidgetAndNotificationAdDetailActivity.class);
        intent.setAction("com.applovin.am.intent.action.DIRECT_DOWNLOAD");
        intent.putExtra("ad_type", "wgad");
        // The app is serialized with snake_case field names, so whatever reads this extra must use
        // the same naming.
        intent.putExtra("app_info", new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().toJson(recommendApp));
        // Required when starting an activity from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns the live list, not a copy, and it may be null.
     */
    public List<RecommendApp> getDisplayRecommendGames() {
        return displayRecommendGames;
    }

    public String getRecommendationStatus() {
        return recommendationStatus;
    }

    public void initRefreshRecommendGames() {
        fetchRecommendGames(TRIGGER_SCHEDULE);
    }

    public void userRefreshRecommendGames() {
        logger.d(this.getClass().getSimpleName() + " : userRefreshRecommendGames() called");
        fetchRecommendGames(TRIGGER_USER_REFRESH);
    }

    public void replaceRecommendGameAfterInstall(String packageName) {
        int replaceIndex = -1;
        // Finds the first pool entry with this package; if the app is not in the pool, the index
        // stays -1 and nothing changes.
        for (int i = 0; i < currentRecommendGames.size(); i++) {
            if (currentRecommendGames.get(i).getAppInfo().getPackageName().equals(packageName)) {
                replaceIndex = i;
                break;
            }
        }
        logger.d(this.getClass().getSimpleName() + " : replaceRecommendGameAfterInstall() called with: " + "packageName = [" + packageName + "]" + ",replaceIndex:" + replaceIndex + "]" + ",currentRecommendGames.size():" + currentRecommendGames.size());
        if (replaceIndex < 0) {
            return;
        }
        // With five or fewer apps, removing one would leave no spare, so the whole pool is fetched
        // again under the scheduled trigger.
        if (currentRecommendGames.size() <= RECOMMEND_GAME_SIZE + 1) {
            fetchRecommendGamesRemote(false, false, TRIGGER_SCHEDULE);
            return;
        }
        // Moves the first spare, at index 4, into the installed app's slot and then drops it from
        // index 4. Example: pool A..G with B installed at index 1 becomes A,E,C,D,F,G and shows
        // A,E,C,D. If a spare such as F is installed instead, F is overwritten by E and E's old
        // slot is removed, so the shown four stay the same.
        currentRecommendGames.set(replaceIndex, currentRecommendGames.get(RECOMMEND_GAME_SIZE));
        currentRecommendGames.remove(RECOMMEND_GAME_SIZE);
        List<RecommendApp> displayGames = currentRecommendGames.stream().limit(RECOMMEND_GAME_SIZE).collect(Collectors.toCollection(ArrayList::new));
        updateWidget(STATUS_LOAD_SUCCESS, displayGames, TRIGGER_AFTER_INSTALL);
    }

    public void updateWidget(String status, List<RecommendApp> displayGames, int trigger) {
        logger.d(this.getClass().getSimpleName() + " : updateWidget() called with: " + "status = [" + status + "]" + ", displayGames = [" + displayGames + "]" + ", trigger = [" + trigger + "]");
        // State is stored before the broadcast is sent, because the intent itself carries only the
        // trigger.
        this.recommendationStatus = status;
        this.displayRecommendGames = displayGames;
        Intent intent = new Intent(context, GamesWidgetProvider.class);
        intent.setAction(GamesWidgetProvider.ACTION_UPDATE_WIDGET_STATUS);
        intent.putExtra(GamesWidgetProvider.PARAM_TRIGGER, trigger);
        context.sendBroadcast(intent);
    }

    /**
     * This package name is the key used for the installed check, click tracking and replacement
     * after an install.
     */
    public static String getAppPackageName(RecommendApp recommendApp) {
        return recommendApp.getAppInfo().getPackageName();
    }


}
