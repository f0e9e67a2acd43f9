/*
 * Schedules five repeating broadcast alarms, each sending its own action to
 * WidgetRefreshBroadcastReceiver, with intervals taken from configuration in seconds. It also
 * passes opt-in changes and refresh requests on to the my-games and recommended-games widget
 * managers. Every collaborator arrives by field injection, so the fields are null until injection
 * has run. Opting in starts a full refresh; opting out sends the opt-out status to the
 * recommendation widget.
 */
package com.applovin.oem.am.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.db.FutureExecutor;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

import javax.inject.Inject;

public class GamesWidgetManager {
    private static final String TAG = "GamesWidgetManager";
    /**
     * Each request code keeps one alarm's PendingIntent separate from the others and pairs with
     * one action in initScheduleTask.
     */
    public static final int WIDGET_REFRESH_MY_GAMES_REQUEST_ID = 2001;
    public static final int WIDGET_REFRESH_UNDEFINED_APPS_REQUEST_ID = 2002;
    public static final int WIDGET_REFRESH_NOT_FOUND_APPS_REQUEST_ID = 2003;
    public static final int WIDGET_REFRESH_RECOMMEND_GAMES_REQUEST_ID = 2004;
    public static final int WIDGET_REFRESH_RECOMMEND_LOCAL_GAMES_REQUEST_ID = 2005;

    @Inject
    public MyGamesWidgetManager myGamesWidgetManager;

    @Inject
    public Context context;

    @Inject
    public ConfigManager configManager;

    @Inject
    public Logger logger;

    @Inject
    public FutureExecutor futureExecutor;

    @Inject
    public RecommendGameWidgetManager recommendGameWidgetManager;

    @Inject
    public Tracking tracking;

    @Inject
    public InstalledApplicationsLoader installedApplicationsLoader;

    @Inject
    public GamesWidgetManager() {

    }

    /**
     * Calling this again reschedules all five alarms from the current time with the current
     * intervals, because each scheduling call cancels the earlier alarm first.
     */
    public void initScheduleTask() {
        logger.d(getClass().getSimpleName() + " : initScheduleJob() called");

        // Config values are in seconds. SECOND_IN_MILLIS is a long, so the product is computed as
        // a long; for example, 3600 becomes 3,600,000 ms.
        scheduleWidgetRefreshTask(
                WIDGET_REFRESH_MY_GAMES_REQUEST_ID,
                WidgetRefreshBroadcastReceiver.ACTION_SCHEDULE_REFRESH_MY_GAMES,
                configManager.widgetRecommendationSettings.myGamesRefreshInterval * DateUtils.SECOND_IN_MILLIS);

        scheduleWidgetRefreshTask(
                WIDGET_REFRESH_UNDEFINED_APPS_REQUEST_ID,
                WidgetRefreshBroadcastReceiver.ACTION_SCHEDULE_REFRESH_UNDEFINED_APPS,
                configManager.appCategoryQuerySettings.intervalForUndefined * DateUtils.SECOND_IN_MILLIS);

        scheduleWidgetRefreshTask(
                WIDGET_REFRESH_NOT_FOUND_APPS_REQUEST_ID,
                WidgetRefreshBroadcastReceiver.ACTION_SCHEDULE_REFRESH_NOT_FOUND_APPS,
                configManager.appCategoryQuerySettings.intervalForNotFound * DateUtils.SECOND_IN_MILLIS);

        scheduleWidgetRefreshTask(
                WIDGET_REFRESH_RECOMMEND_GAMES_REQUEST_ID,
                WidgetRefreshBroadcastReceiver.ACTION_SCHEDULE_REFRESH_RECOMMEND_GAMES,
                configManager.widgetRecommendationSettings.recommendationRetrievalInterval * DateUtils.SECOND_IN_MILLIS);
        
        scheduleWidgetRefreshTask(
                WIDGET_REFRESH_RECOMMEND_LOCAL_GAMES_REQUEST_ID,
                WidgetRefreshBroadcastReceiver.ACTION_SCHEDULE_REFRESH_RECOMMEND_LOCAL_GAMES,
                configManager.widgetRecommendationSettings.recommendationRefreshInterval * DateUtils.SECOND_IN_MILLIS);
    }

    /**
     * Rebuilding the intent with the same request code and action gives a matching PendingIntent,
     * so cancel removes the alarm set by an earlier call. The first alarm fires one interval from
     * now, then repeats at that interval. setInexactRepeating lets the system shift the exact
     * times, and RTC_WAKEUP wakes the device.
     */
    private void scheduleWidgetRefreshTask(int requestId, String action, long intervalMillis) {
        logger.d(getClass().getSimpleName() + " : scheduleWidgetRefreshTask() called with: requestId = [" + requestId + "], action = [" + action + "]" + ", intervalMillis = [" + intervalMillis + "]");
        Intent intent = new Intent(context, WidgetRefreshBroadcastReceiver.class);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestId, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancel runs before the new alarm is set, so the old alarm is removed instead of kept
        // alongside the new one.
        alarmManager.cancel(pendingIntent);
        alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + intervalMillis,
                intervalMillis,
                pendingIntent);
    }

    /**
     * A null value throws NullPointerException when it is unboxed in the if test.
     */
    public void onOptInStatusUpdate(Boolean value) {
        logger.d(getClass().getSimpleName() + " : onOptInStatusUpdate() called with: isOptIn = [" + value + "]");
        if (value) {
            refreshGames();
        } else {
            recommendGameWidgetManager.updateWidget(RecommendGameWidgetManager.STATUS_OPT_OUT, null, 1);
        }
    }

    /**
     * Recommended games start refreshing before the user's top games.
     */
    public void refreshGames() {
        recommendGameWidgetManager.initRefreshRecommendGames();
        myGamesWidgetManager.refreshMyTopGames();
    }

    public void goToGetGames(String packageName) {
        myGamesWidgetManager.goToGetGames(context, packageName);
    }

    /**
     * Looks up the discovery plugin from the global PluginManager on every call instead of keeping
     * a reference.
     */
    public void enableWidgetRecommendationIntent() {
        PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class).enableWidgetRecommendationIntent();
    }
}
