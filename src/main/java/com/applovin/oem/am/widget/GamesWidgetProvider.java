/*
 * Drives a home-screen game widget with two panels: a row of up to four installed games and a
 * panel of recommended games whose contents depend on a status string read from
 * RecommendGameWidgetManager. Refresh and status broadcasts reach onReceive, which goes through
 * refreshMyWidgetsDisplay into onUpdate for every placed widget. onUpdate builds a fresh
 * RemoteViews per widget, fills the installed-games row, then fills the recommendation panel and
 * pushes the result. Every tap is a PendingIntent that broadcasts ACTION_WIDGET_CLICK_EVENT with
 * an event name back to this class. In the success state the push waits until each recommendation
 * icon requested through Glide has called back, with needDownloadIconMap as the shared counter.
 */
package com.applovin.oem.am.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.BitmapUtil;
import com.applovin.oem.am.R;
import com.applovin.oem.am.backend.AppContent;
import com.applovin.oem.am.backend.RecommendApp;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.db.FutureExecutor;
import com.applovin.oem.am.widget.db.InstalledAppInfo;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class GamesWidgetProvider extends Hilt_GamesWidgetProvider {
    private static final String TAG = "AppWidgetProvider";

    /**
     * Intent actions handled in onReceive: the two refresh actions redraw every placed widget, and
     * ACTION_WIDGET_CLICK_EVENT carries taps created by setClickPendingIntent and
     * showRecommendGames.
     */
    public static String ACTION_REFRESH_MY_GAMES = "action_refresh_my_games";
    public static String ACTION_UPDATE_WIDGET_STATUS = "action_update_widget_status";
    public static String ACTION_WIDGET_CLICK_EVENT = "action_widget_click_event";
    /**
     * Values stored under PARAM_EVENT in click intents; EVENT_NONE_ACTION matches no branch in
     * onReceive, so a tap on an empty slot is ignored.
     */
    public static String EVENT_GET_GAMES_TEXT = "event_get_games_text";
    public static String EVENT_GET_GAMES_ICON = "event_get_games_icon";
    public static String EVENT_MORE_RECOMMEND_GAMES = "event_more_recommend_games";
    public static String EVENT_REFRESH_RECOMMEND_GAMES = "event_refresh_recommend_games";
    public static String EVENT_CLICK_RECOMMEND_APP = "event_click_recommend_app";
    public static String EVENT_NONE_ACTION = "event_none_action";
    public static String EVENT_OPT_IN = "event_opt_in";
    /**
     * Extra keys: PARAM_TRIGGER is an int passed to impression tracking, and PARAM_POSITION is the
     * recommendation slot index, starting at 0.
     */
    public static String PARAM_EVENT = "param_event";
    public static String PARAM_TRIGGER = "param_trigger";
    public static String PARAM_POSITION = "param_position";

    @Inject
    public Logger logger;
    @Inject
    public Executor commonCachedExecutor;
    @Inject
    public FutureExecutor futureExecutor;
    @Inject
    public Tracking tracking;

    @Inject
    public RecommendGameWidgetManager recommendGameManager;
    @Inject
    public MyGamesWidgetManager myGamesWidgetManager;
    @Inject
    public GamesWidgetManager gamesWidgetManager;

    /**
     * Icon URLs whose Glide load is still pending, mapped to the target ImageView id;
     * showRecommendGames replaces it for each render, and the widget is pushed once it becomes
     * empty. Two slots with the same URL share one entry.
     */
    public ConcurrentHashMap<String, Object> needDownloadIconMap = new ConcurrentHashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The call runs Hilt injection and AppWidgetProvider's own dispatch, which can call
        // onUpdate, onEnabled and the other overrides below before the custom actions are handled.
        super.onReceive(context, intent);
        logger.d("GamesWidgetProvider " + this.toString() + " onReceive() called with: action = [" + intent.getAction() + "], status = [" + getWidgetStatus() + "]");
        String action = intent.getAction();
        if (ACTION_UPDATE_WIDGET_STATUS.equals(action)) {
            // A missing trigger extra defaults to 1.
            int trigger = intent.getIntExtra(PARAM_TRIGGER, 1);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, GamesWidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            // Impressions are recorded only when at least one widget is placed, but the redraw
            // runs either way and does nothing when there are none.
            if (appWidgetIds.length > 0) {
                tracking.impressionTracking(getDisplayRecommendGames(), trigger, "WidgetGame");
            }
            refreshMyWidgetsDisplay(context);
        } else if (ACTION_REFRESH_MY_GAMES.equals(action)) {
            refreshMyWidgetsDisplay(context);
        } else if (ACTION_WIDGET_CLICK_EVENT.equals(action)) {
            // Events that match none of the branches, including EVENT_NONE_ACTION and a missing
            // extra, are ignored.
            String event = intent.getStringExtra(PARAM_EVENT);
            if (EVENT_MORE_RECOMMEND_GAMES.equals(event)) {
                tracking.track("widget_more_games_clicked");
                recommendGameManager.userRefreshRecommendGames();
            } else if (EVENT_OPT_IN.equals(event)) {
                tracking.track("widget_opt_in_cta_clicked");
                gamesWidgetManager.enableWidgetRecommendationIntent();
            } else if (EVENT_REFRESH_RECOMMEND_GAMES.equals(event)) {
                tracking.track("widget_error_refresh_clicked");
                recommendGameManager.fetchRecommendGamesRemote(Boolean.FALSE, Boolean.TRUE, 2);
            } else if (EVENT_GET_GAMES_ICON.equals(event)) {
                gamesWidgetManager.goToGetGames("icon");
            } else if (EVENT_GET_GAMES_TEXT.equals(event)) {
                gamesWidgetManager.goToGetGames("text");
            } else {
                if (EVENT_CLICK_RECOMMEND_APP.equals(event)) {
                    // The position is the slot index written by showRecommendGames; a missing
                    // extra falls back to slot 0.
                    int position = intent.getIntExtra(PARAM_POSITION, 0);
                    recommendGameManager.openRecommendApp(position);
                }
            }
        }
    }


    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        logger.d(getClass().getSimpleName() + " : onAppWidgetOptionsChanged() called with: context = [" + context + "], appWidgetManager = [" + appWidgetManager + "], appWidgetId = [" + appWidgetId + "], newOptions = [" + newOptions + "]");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        logger.d(getClass().getSimpleName() + " : onDeleted() called with: context = [" + context + "], appWidgetIds = [" + appWidgetIds + "]");
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        logger.d(getClass().getSimpleName() + " : onDisabled() called with: context = [" + context + "]");
        super.onDisabled(context);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        logger.d(getClass().getSimpleName() + " : onRestored() called with: context = [" + context + "], oldWidgetIds = [" + oldWidgetIds + "], newWidgetIds = [" + newWidgetIds + "]");
        super.onRestored(context, oldWidgetIds, newWidgetIds);

    }

    @Override
    public void onEnabled(Context context) {
        logger.d(getClass().getSimpleName() + " : onEnabled() called with: context = [" + context + "]");
        super.onEnabled(context);
        // Games are refreshed only when the manager already reports a status. A null status skips
        // this step here, and refreshRecommendGames later triggers the same refresh through its
        // final else branch.
        if (getWidgetStatus() != null) {
            gamesWidgetManager.refreshGames();
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        logger.d("onUpdate() called with: context = [" + context + "], appWidgetManager = [" + appWidgetManager + "], appWidgetIds = [" + appWidgetIds + "]");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each widget id gets a new RemoteViews, so nothing set during an earlier render carries
        // over. The installed-games row is filled first because refreshMyGames never pushes; its
        // changes go out with the push made by refreshRecommendGames.
        for (int appWidgetId : appWidgetIds) {
            logger.d("onUpdate() called with: context = [" + context + "], getWidgetStatus() = [" + getWidgetStatus() + "], appWidgetId = [" + appWidgetId + "]");
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_game_recommendation);
            refreshMyGames(remoteViews, context, appWidgetManager, appWidgetId);
            refreshRecommendGames(remoteViews, context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Only edits remoteViews; the caller is responsible for sending it to the AppWidgetManager.
     */
    private void refreshMyGames(RemoteViews remoteViews, Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        logger.d(getClass().getSimpleName() + " : refreshMyGames() called with: remoteViews = [" + remoteViews + "], context = [" + context + "], appWidgetManager = [" + appWidgetManager + "], appWidgetId = [" + appWidgetId + "], myGames = [" + getMyGames() + "]");
        int[] myGameLayoutIds = new int[]{
                R.id.layout_my_game_1,
                R.id.layout_my_game_2,
                R.id.layout_my_game_3,
                R.id.layout_my_game_4
        };
        int[] myGameImageViewIds = new int[]{
                R.id.iv_my_game_1,
                R.id.iv_my_game_2,
                R.id.iv_my_game_3,
                R.id.iv_my_game_4
        };

        int[] myGameTextViewIds = new int[]{
                R.id.tv_my_game_1,
                R.id.tv_my_game_2,
                R.id.tv_my_game_3,
                R.id.tv_my_game_4
        };
        // INVISIBLE instead of GONE keeps all four slots in place, so a single game still sits in
        // the first position.
        invisibleViews(remoteViews, myGameLayoutIds);

        for (int position = 0; position < myGameLayoutIds.length; position++) {
            int myGameLayoutId = myGameLayoutIds[position];
            remoteViews.setViewVisibility(myGameLayoutId, View.INVISIBLE);
            // Each slot first gets a no-op tap, so a slot with no game, or a game without a launch
            // intent, does nothing when tapped.
            setClickPendingIntent(context, remoteViews, myGameLayoutId, EVENT_NONE_ACTION);
        }
        // With no installed games, the large get-games layout replaces the small text link, and
        // the two report different sources ("icon" and "text") to goToGetGames.
        if (getMyGames() == null || getMyGames().size() <= 0) {
            //if none my games, get games must click enable
            remoteViews.setViewVisibility(R.id.tv_get_games, View.GONE);
            remoteViews.setViewVisibility(R.id.layout_get_new_games, View.VISIBLE);
            setClickPendingIntent(context, remoteViews, R.id.layout_get_new_games, EVENT_GET_GAMES_ICON);
        } else {
            remoteViews.setViewVisibility(R.id.tv_get_games, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.layout_get_new_games, View.GONE);

            setClickPendingIntent(context, remoteViews, R.id.tv_get_games, EVENT_GET_GAMES_TEXT);

            // The list index selects the slot: game 0 fills layout_my_game_1, iv_my_game_1 and
            // tv_my_game_1.
            for (int index = 0; index < getMyGames().size(); index++) {
                remoteViews.setViewVisibility(myGameLayoutIds[index], View.VISIBLE);
                InstalledAppInfo game = getMyGames().get(index);

                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(game.packageName);
                logger.d(getClass().getSimpleName() + " : refreshMyGames() called with: game = [" + game.packageName + "], context = [" + context + "], launchIntent = [" + launchIntent + "]");
                // With no launch intent, the slot keeps the no-op tap set above but still shows
                // its title and icon.
                if (launchIntent != null) {
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setOnClickPendingIntent(myGameLayoutIds[index], pendingIntent);
                }
                Drawable icon = null;
                try {
                    icon = context.getPackageManager().getApplicationIcon(game.packageName);
                    // The third argument is one sixth of the icon's intrinsic width; for example,
                    // a 192-pixel icon gives 32.0.
                    Bitmap roundBitmap = BitmapUtil.roundBitmap(context, icon, icon.getIntrinsicWidth() / 6f);
                    remoteViews.setImageViewBitmap(myGameImageViewIds[index], roundBitmap);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                remoteViews.setTextViewText(myGameTextViewIds[index], game.title);
            }
        }
    }

    private void refreshRecommendGames(RemoteViews remoteViews, Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Every panel view starts out GONE, so each status branch below only needs to list the
        // views it shows.
        int[] hideViews = new int[]{
                R.id.tv_more_games,
                R.id.iv_widget_placeholder_games,
                R.id.layout_none_recommendation,
                R.id.btn_none_recommendation,
                R.id.tv_none_recommendation_btn,
                R.id.layout_none_recommendation_progress_bar,
                R.id.tv_none_recommendation_desc,
                R.id.layout_recommendation_games,
                R.id.layout_loading_recommendation_games
        };
        hideViews(remoteViews, hideViews);
        // The status is read again for each comparison, so a status change during this method can
        // shift which branch runs and whether the final push happens.
        if (RecommendGameWidgetManager.STATUS_OPT_OUT.equals(getWidgetStatus())) {
            tracking.track("widget_opt_in_cta_showed");
            showViews(remoteViews, R.id.iv_widget_placeholder_games, R.id.layout_none_recommendation, R.id.btn_none_recommendation, R.id.tv_none_recommendation_btn, R.id.tv_none_recommendation_desc);
            remoteViews.setTextViewText(R.id.tv_none_recommendation_btn, "Enable recommendations");
            remoteViews.setTextViewText(R.id.tv_none_recommendation_desc, "Opt in to explore trending great games");
            setClickPendingIntent(context, remoteViews, R.id.btn_none_recommendation, EVENT_OPT_IN);
        } else if (RecommendGameWidgetManager.STATUS_LOADING.equals(getWidgetStatus())) {
            showViews(remoteViews, R.id.iv_widget_placeholder_games, R.id.layout_loading_recommendation_games);
            remoteViews.setTextViewText(R.id.tv_loading_recommendation_games, "Loading");
        } else if (RecommendGameWidgetManager.STATUS_LOAD_FAIL.equals(getWidgetStatus())) {
            tracking.track("widget_error_showed");
            logger.d(getClass().getSimpleName() + " : refreshRecommendGames() called with: STATUS_LOAD_FAIL  remoteViews = [" + remoteViews + "], context = [" + context + "], appWidgetManager = [" + appWidgetManager + "], appWidgetId = [" + appWidgetId + "]");
            showViews(remoteViews, R.id.iv_widget_placeholder_games, R.id.layout_none_recommendation, R.id.btn_none_recommendation, R.id.tv_none_recommendation_btn, R.id.tv_none_recommendation_desc);
            remoteViews.setTextViewText(R.id.tv_none_recommendation_btn, "Refresh");
            remoteViews.setTextViewText(R.id.tv_none_recommendation_desc, "Oops! Something went wrong...");
            setClickPendingIntent(context, remoteViews, R.id.btn_none_recommendation, EVENT_REFRESH_RECOMMEND_GAMES);
        } else if (RecommendGameWidgetManager.STATUS_REFRESHING.equals(getWidgetStatus())) {
            showViews(remoteViews, R.id.iv_widget_placeholder_games, R.id.layout_none_recommendation, R.id.btn_none_recommendation, R.id.layout_none_recommendation_progress_bar, R.id.tv_none_recommendation_desc);
            remoteViews.setTextViewText(R.id.tv_none_recommendation_desc, "Oops! Something went wrong...");
        } else if (RecommendGameWidgetManager.STATUS_LOAD_SUCCESS.equals(getWidgetStatus())) {
            showViews(remoteViews, R.id.tv_more_games, R.id.layout_recommendation_games);
            setClickPendingIntent(context, remoteViews, R.id.tv_more_games, EVENT_MORE_RECOMMEND_GAMES);
            showRecommendGames(context, appWidgetManager, remoteViews, appWidgetId);
        } else {
            gamesWidgetManager.refreshGames();
        }
        // In the success state, showRecommendGames or the last icon callback performs the push;
        // every other state pushes here.
        if (!RecommendGameWidgetManager.STATUS_LOAD_SUCCESS.equals(getWidgetStatus())) {
            updateAppWidget(appWidgetManager, remoteViews, appWidgetId);
        }
    }

    private void setClickPendingIntent(Context context, RemoteViews remoteViews, int viewId, String event) {
        Intent clickIntent = new Intent(context, GamesWidgetProvider.class);
        clickIntent.setAction(ACTION_WIDGET_CLICK_EVENT);
        clickIntent.putExtra(PARAM_EVENT, event);
        // The request code comes from the event name. PendingIntents whose intents differ only in
        // extras would otherwise be merged, and every button would fire whichever event was set
        // last. FLAG_UPDATE_CURRENT replaces the extras of an existing match.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, event.hashCode(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(viewId, clickPendingIntent);
    }

    private void showRecommendGames(Context context, AppWidgetManager appWidgetManager, RemoteViews remoteViews, int appWidgetId) {
        logger.d(getClass().getSimpleName() + " : showRecommendGames() called with: getDisplayRecommendGames() = [" + getDisplayRecommendGames().size() + "], context = [" + context + "], appWidgetManager = [" + appWidgetManager + "], appWidgetId = [" + appWidgetId + "]");
        int[] recommendGameLayoutIds = new int[]{
                R.id.layout_recommendation_game_1,
                R.id.layout_recommendation_game_2,
                R.id.layout_recommendation_game_3,
                R.id.layout_recommendation_game_4
        };
        int[] recommendGameImageViewIds = new int[]{
                R.id.iv_recommendation_game_1,
                R.id.iv_recommendation_game_2,
                R.id.iv_recommendation_game_3,
                R.id.iv_recommendation_game_4
        };

        int[] recommendGameTextViewIds = new int[]{
                R.id.tv_recommendation_game_1,
                R.id.tv_recommendation_game_2,
                R.id.tv_recommendation_game_3,
                R.id.tv_recommendation_game_4
        };
        // Slots 1 to 4 start out INVISIBLE, and only as many as there are recommendations are made
        // visible again.
        invisibleViews(remoteViews, recommendGameLayoutIds);
        // An empty or null list gets an immediate push because no icon callback will follow.
        if (getDisplayRecommendGames() != null && getDisplayRecommendGames().size() > 0) {
            // A fresh map means leftover URLs from an earlier render cannot keep this render from
            // being pushed.
            needDownloadIconMap = new ConcurrentHashMap<>();
            for (int index = 0; index < getDisplayRecommendGames().size(); index++) {
                AppContent appInfo = getDisplayRecommendGames().get(index).getAppInfo();
                remoteViews.setViewVisibility(recommendGameLayoutIds[index], View.VISIBLE);
                Intent clickIntent = new Intent(context, GamesWidgetProvider.class);
                clickIntent.setAction(ACTION_WIDGET_CLICK_EVENT);
                clickIntent.putExtra(PARAM_EVENT, EVENT_CLICK_RECOMMEND_APP);
                clickIntent.putExtra(PARAM_POSITION, index);
                // The request code differs for each slot, for example "action_widget_click_event0"
                // and "action_widget_click_event1", so each slot keeps its own PARAM_POSITION.
                PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, (ACTION_WIDGET_CLICK_EVENT + index).hashCode(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                remoteViews.setOnClickPendingIntent(recommendGameLayoutIds[index], clickPendingIntent);
                remoteViews.setTextViewText(recommendGameTextViewIds[index], appInfo.getTitle());
                // The icon loads asynchronously, so the text and click set above are sent only
                // when onIconResourceLoaded sees the pending map empty.
                setRemoteImageViewBitmap(context, appWidgetManager, remoteViews, appWidgetId, recommendGameImageViewIds[index], appInfo.getIconUrl());
            }
        } else {
            updateAppWidget(appWidgetManager, remoteViews, appWidgetId);
        }
    }

    private void setRemoteImageViewBitmap(Context context, AppWidgetManager appWidgetManager, RemoteViews remoteViews, int appWidgetId, int viewId, String imageUrl) {
        logger.d(getClass().getSimpleName() + " : setRemoteImageViewBitmap() recommendGameImageView with: context = [" + context + "], remoteViews = [" + remoteViews + "], viewId = [" + viewId + "], imageUrl = [" + imageUrl + "]");

        // The URL is registered before the request starts, so the callback's remove finds it even
        // when Glide delivers from its memory cache straight away.
        needDownloadIconMap.put(imageUrl, viewId);

        RequestBuilder<Drawable> requestOptions = Glide.with(context)
                .load(imageUrl);
        // Placeholder and error use the same drawable, so a failed download shows the same image
        // as a pending one.
        RequestBuilder<Drawable> request = requestOptions.placeholder(R.drawable.widget_ic_placeholder)
                .error(R.drawable.widget_ic_placeholder);

        // All three callbacks go to onIconResourceLoaded, so a cleared or failed load still counts
        // as finished and cannot hold back the push.
        request.into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                logger.d(getClass().getSimpleName() + " recommendGameImageView : onResourceReady() called with: resource = [" + resource + "], transition = [" + transition + "]");
                onIconResourceLoaded(context, appWidgetManager, remoteViews, appWidgetId, viewId, imageUrl, resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                logger.d(getClass().getSimpleName() + " recommendGameImageView : onLoadCleared() called with: imageUrl= [" + imageUrl + "]");
                onIconResourceLoaded(context, appWidgetManager, remoteViews, appWidgetId, viewId, imageUrl, placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                logger.d(getClass().getSimpleName() + " recommendGameImageView : onLoadFailed() called with: imageUrl = [" + imageUrl + "]");
                onIconResourceLoaded(context, appWidgetManager, remoteViews, appWidgetId, viewId, imageUrl, errorDrawable);
            }

        });

    }

    private void onIconResourceLoaded(Context context, AppWidgetManager appWidgetManager, RemoteViews remoteViews, int appWidgetId, int viewId, String imageUrl, Drawable resource) {
        // Same one-sixth rounding argument as the installed-game icons, applied to whichever
        // drawable Glide delivered.
        Bitmap roundBitmap = BitmapUtil.roundBitmap(context, resource, resource.getIntrinsicWidth() / 6f);
        remoteViews.setImageViewBitmap(viewId, roundBitmap);
        // The entry is removed by URL, so the widget is pushed once when the last outstanding icon
        // arrives.
        needDownloadIconMap.remove(imageUrl);
        // push the widget once every pending icon has been loaded
        if (needDownloadIconMap.size() == 0) {
            updateAppWidget(appWidgetManager, remoteViews, appWidgetId);
        }
    }

    /**
     * INVISIBLE hides a view but keeps its layout space.
     */
    public void invisibleViews(RemoteViews remoteViews, int... ids) {
        for (int id : ids) {
            remoteViews.setViewVisibility(id, View.INVISIBLE);
        }
    }


    /**
     * GONE hides a view and frees its layout space for the views around it.
     */
    public void hideViews(RemoteViews remoteViews, int... ids) {
        for (int id : ids) {
            remoteViews.setViewVisibility(id, View.GONE);
        }
    }

    /**
     * Makes each listed view VISIBLE, in argument order.
     */
    public void showViews(RemoteViews remoteViews, int... ids) {
        logger.d(getClass().getSimpleName() + " : showViews() called with: remoteViews = [" + remoteViews + "], args = [" + ids + "]");
        for (int id : ids) {
            logger.d(getClass().getSimpleName() + " : showViews() called with: remoteViews = [" + remoteViews + "], id = [" + id + "]");
            remoteViews.setViewVisibility(id, View.VISIBLE);
        }
    }

    /**
     * Sends the whole RemoteViews, so its contents replace the widget's current layout.
     */
    private void updateAppWidget(AppWidgetManager appWidgetManager, RemoteViews remoteViews, int appWidgetId) {
        logger.d(getClass().getSimpleName() + " : updateAppWidget() called with: appWidgetManager = [" + appWidgetManager + "], remoteViews = [" + remoteViews + "], appWidgetId = [" + appWidgetId + "]");
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

    }

    /**
     * Read from the manager on each call, with no copy kept here.
     */
    public String getWidgetStatus() {
        return recommendGameManager.getRecommendationStatus();
    }

    public List<RecommendApp> getDisplayRecommendGames() {
        return recommendGameManager.getDisplayRecommendGames();
    }

    public List<InstalledAppInfo> getMyGames() {
        return myGamesWidgetManager.getMyGames();
    }

    /**
     * Calls onUpdate directly instead of asking the system for an update broadcast; when no widget
     * is placed, nothing is rendered.
     */
    private void refreshMyWidgetsDisplay(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, GamesWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        if (appWidgetIds.length > 0) {
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }
}
