/*
 * Sends refresh broadcasts for the games widgets to the my-games or the recommended-games manager,
 * depending on the intent action. super.onReceive injects the logger and both managers, so it must
 * run before any of them is read.
 */
package com.applovin.oem.am.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

public class WidgetRefreshBroadcastReceiver extends Hilt_WidgetRefreshBroadcastReceiver {

    /**
     * Each action string is compared with equals against the intent's action; these fields are
     * public static and not final, so reassigning one changes which broadcast reaches its branch.
     */
    public static String ACTION_SCHEDULE_REFRESH_MY_GAMES = "com.applovin.am.intent.action.SCHEDULE_REFRESH_MY_GAMES";

    public static String ACTION_SCHEDULE_REFRESH_RECOMMEND_LOCAL_GAMES = "com.applovin.am.intent.action.REFRESH_RECOMMEND_LOCAL_GAMES";
    public static String ACTION_SCHEDULE_REFRESH_RECOMMEND_GAMES = "com.applovin.am.intent.action.REFRESH_RECOMMEND_GAMES";

    public static String ACTION_SCHEDULE_REFRESH_UNDEFINED_APPS = "com.applovin.am.intent.action.REFRESH_UNDEFINED_APPS";
    public static String ACTION_SCHEDULE_REFRESH_NOT_FOUND_APPS = "com.applovin.am.intent.action.REFRESH_NOT_FOUND_APPS";

    public Logger logger;

    public MyGamesWidgetManager myGamesWidgetManager;
    public RecommendGameWidgetManager recommendGameManager;

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        logger.d(getClass().getSimpleName() + " : onReceive() called intent = [" + intent.getAction() + "]");
        // A null action fails every equals check, so such an intent is only logged; an action
        // matching no constant is likewise ignored after logging.
        if (ACTION_SCHEDULE_REFRESH_MY_GAMES.equals(intent.getAction())) {
            myGamesWidgetManager.refreshMyTopGames();
        } else if (ACTION_SCHEDULE_REFRESH_UNDEFINED_APPS.equals(intent.getAction())) {
            myGamesWidgetManager.fetchUndefinedPackages();
        } else if (ACTION_SCHEDULE_REFRESH_NOT_FOUND_APPS.equals(intent.getAction())) {
            myGamesWidgetManager.fetchNotFoundPackages();
        } else if (ACTION_SCHEDULE_REFRESH_RECOMMEND_GAMES.equals(intent.getAction())) {
            // The arguments TRUE, FALSE and 1 are fixed on every such broadcast; no extras are
            // read from the intent.
            recommendGameManager.fetchRecommendGamesRemote(Boolean.TRUE, Boolean.FALSE, 1);
        } else if (ACTION_SCHEDULE_REFRESH_RECOMMEND_LOCAL_GAMES.equals(intent.getAction())) {
            recommendGameManager.userRefreshRecommendGames();
        }
    }

}
