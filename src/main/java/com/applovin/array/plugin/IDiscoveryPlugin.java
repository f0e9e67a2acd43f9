/*
 * Contract with no behaviour of its own. It mixes void triggers with queries that return an
 * Intent, a PendingIntent or a status flag.
 */
package com.applovin.array.plugin;

import android.app.PendingIntent;
import android.content.Intent;

public interface IDiscoveryPlugin {

    void bootCompleted();

    Intent createGroupedAppsForOpenIntent();

    void enableWidgetRecommendationIntent();

    void firstFetchConfigSuccess();

    PendingIntent getPreloadInstalledIntent();

    boolean isForegroundNotificationShowing();

    boolean isOOBEDisplaying();

    /**
     * This returns a boxed Boolean, so a null result is possible and must be checked before
     * unboxing.
     */
    Boolean isRecommendationOptIn();

    void onUserPresent();

    void openMoreGames();

    void openOOBE();

    void openOptOut();

    void openOsUpdateOOBE();

    void reminderOOBE();

    void removedApp(String s);

    void sendSystemUpdateNotification();
}
