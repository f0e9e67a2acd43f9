package com.applovin.oem.am.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.oem.am.R;
import com.applovin.oem.am.ui.ads.WidgetAndNotificationAdDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;


@RunWith(RobolectricTestRunner.class)
public class GamesWidgetTest {
    /**
     * Runs once per class before any test, so the widget's recommendation requests have a server
     * to reach.
     */
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void placedWidgetShowsInstalledGamesAndRecommendationsAndAnswersItsClicksAndAlarms() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ArrayBuildConfig.featureConfig.isGameWidgetEnable = true; // a build with the games widget
        // One installed game; notes is a tool and the unknown game is not in the stand-in's catalogue.
        DeviceHost.install("com.example.puzzlegame", "com.example.notes", "com.unknown.game");
        DeviceHost.networkUp();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Counts the alarms whose PendingIntent targets a class whose name ends in
        // WidgetRefreshBroadcastReceiver; the wait passes only when exactly five are scheduled, so
        // one more or one fewer fails it.
        assertTrue(DeviceHost.waitFor(() -> alarms.getScheduledAlarms().stream().filter(alarm -> shadowOf(alarm.operation)
                .getSavedIntent().getComponent().getClassName().endsWith("WidgetRefreshBroadcastReceiver")).count() == 5));

        // The launcher places the widget.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The id 7 ties together the binding, the EXTRA_APPWIDGET_IDS of the update broadcast and
        // every getViewFor call below.
        widgets.bindAppWidgetId(7, new ComponentName(app, GamesWidgetProvider.class));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, GamesWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}));
        // getViewFor stays null until the provider first updates id 7, so it is checked before its
        // views are read; a visible third recommendation slot means at least three recommendations
        // were drawn.
        assertTrue(DeviceHost.waitFor(() -> widgets.getViewFor(7) != null
                && widgets.getViewFor(7).findViewById(R.id.layout_recommendation_game_3).getVisibility() == View.VISIBLE));
        // The my-games alarm goes off: the installed-apps table is refreshed and the widget shows the games.
        alarm(alarms, WidgetRefreshBroadcastReceiver.ACTION_SCHEDULE_REFRESH_MY_GAMES).send();
        // After the alarm, the first my-games slot must appear while the third recommendation slot
        // stays visible.
        assertTrue(DeviceHost.waitFor(() -> widgets.getViewFor(7).findViewById(R.id.layout_my_game_1).getVisibility() == View.VISIBLE
                && widgets.getViewFor(7).findViewById(R.id.layout_recommendation_game_3).getVisibility() == View.VISIBLE));
        View view = widgets.getViewFor(7);
        assertEquals("com.example.puzzlegame", ((TextView) view.findViewById(R.id.tv_my_game_1)).getText().toString());
        // Only one installed package qualifies, so the second my-games slot stays hidden.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.layout_my_game_2).getVisibility());
        // With slot 3 visible and slot 4 hidden, the recommendation row ends at the third slot.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.layout_recommendation_game_4).getVisibility());
        String shown = ((TextView) view.findViewById(R.id.tv_recommendation_game_2)).getText().toString();
        assertTrue(shown, shown.matches("App[123]"));

        // A tap on a shown game opens its ad page; a tap on a slot that holds no game does nothing.
        app.sendBroadcast(click().putExtra(GamesWidgetProvider.PARAM_POSITION, 5));
        // Clicking the applied view fires the click intent the provider attached to the second
        // recommendation slot.
        view.findViewById(R.id.layout_recommendation_game_2).performClick();
        assertTrue(DeviceHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetAndNotificationAdDetailActivity.class.getName(), page.getComponent().getClassName());
        // The ad type wgad and an app_info JSON carrying the same title as slot 2 tie the opened
        // page to the tapped game.
        assertEquals("wgad", page.getStringExtra("ad_type"));
        assertTrue(page.getStringExtra("app_info").contains("\"title\":\"" + shown + "\""));
        // A second started activity would have come from the position-5 click, so none may remain.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The recommendation alarm goes off: the games are fetched again.
        long fetched = BackendStandIn.requests().stream().filter(line -> line.contains("/recommendation")).count();
        alarm(alarms, WidgetRefreshBroadcastReceiver.ACTION_SCHEDULE_REFRESH_RECOMMEND_GAMES).send();
        assertTrue(DeviceHost.waitFor(() -> BackendStandIn.requests().stream()
                .filter(line -> line.contains("/recommendation")).count() == fetched + 1));
    }

    @Test
    public void aTapOnAShownGameWhileMoreGamesLoadOpensNothing() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ArrayBuildConfig.featureConfig.isGameWidgetEnable = true;
        DeviceHost.networkUp();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.bindAppWidgetId(7, new ComponentName(app, GamesWidgetProvider.class));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, GamesWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}));
        assertTrue(DeviceHost.waitFor(() -> widgets.getViewFor(7) != null
                && widgets.getViewFor(7).findViewById(R.id.layout_recommendation_game_3).getVisibility() == View.VISIBLE));

        // The user asks for more games and taps a shown one before they arrive.
        app.sendBroadcast(click().putExtra(GamesWidgetProvider.PARAM_EVENT, GamesWidgetProvider.EVENT_MORE_RECOMMEND_GAMES));
        // The more-games event and a position-0 click are sent back to back, so the click arrives
        // while the extra games are still loading.
        app.sendBroadcast(click().putExtra(GamesWidgetProvider.PARAM_POSITION, 0));
        // Idling the main looper runs both queued broadcasts to completion before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Returns the first scheduled alarm whose saved intent has the given action; get throws
     * NoSuchElementException when there is none, which fails the test.
     */
    private static PendingIntent alarm(ShadowAlarmManager alarms, String action) {
        return alarms.getScheduledAlarms().stream().map(alarm -> alarm.operation)
                .filter(operation -> action.equals(shadowOf(operation).getSavedIntent().getAction())).findFirst().get();
    }

    /**
     * Every click starts as EVENT_CLICK_RECOMMEND_APP; a later putExtra of PARAM_EVENT replaces
     * it, as the second test does for the more-games event.
     */
    private static Intent click() {
        return new Intent(GamesWidgetProvider.ACTION_WIDGET_CLICK_EVENT)
                .setClass(ApplicationProvider.getApplicationContext(), GamesWidgetProvider.class)
                .putExtra(GamesWidgetProvider.PARAM_EVENT, GamesWidgetProvider.EVENT_CLICK_RECOMMEND_APP);
    }
}
