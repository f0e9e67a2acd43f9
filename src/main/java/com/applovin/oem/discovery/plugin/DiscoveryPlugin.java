/*
 * Turns the host's discovery callbacks into calls on the managers held by DiscoveryContext, using
 * one static instance per process. Each method looks up DiscoveryContext from the application
 * context on every call rather than caching it, then hands off to the reminder, OOBE, opt-in,
 * periodic or cleanup manager. The build feature flag isOptInEnable picks between the opt-in flow
 * and the plain OOBE flow in both openOOBE and reminderOOBE. Some methods skip the managers and
 * start activities themselves, or build a PendingIntent, from the stored context.
 */
package com.applovin.oem.discovery.plugin;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.provider.SharedPreferencesProvider;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.optIn.OptInManager;
import com.applovin.oem.discovery.optIn.OptOutActivity;
import com.applovin.oem.discovery.preload.PreloadInstalledActivity;
import com.applovin.oem.discovery.reminder.notification.ReminderNotificationProvider;
import com.applovin.oem.discovery.reminder.notification.ReminderNotificationService;
import com.applovin.oem.discovery.widget.WidgetEnableActivity;
import com.applovin.oem.discovery.widget.WidgetMoreGamesActivity;

public class DiscoveryPlugin implements IDiscoveryPlugin {
    /**
     * The context given to the first getInstance call; the contexts passed to later calls are
     * never stored.
     */
    private final Context context;

    private DiscoveryPlugin(Context context) {
        this.context = context;
    }

    private static DiscoveryPlugin INSTANCE;
    /**
     * Double-checked locking inside an already synchronized method. Only the first caller's
     * context is kept, so a later call with a different context returns the original instance.
     */
    public synchronized static DiscoveryPlugin getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized(DiscoveryPlugin.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DiscoveryPlugin(context);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void openOOBE() {
        DiscoveryContext context = DiscoveryContext.getInstance(((Application) this.context.getApplicationContext()));
        context.getLogger().d(getClass().getSimpleName() + " : openOOBE() called");
        // The OOBE reminder is scheduled before the flag is checked, so it is scheduled whether
        // the opt-in or the OOBE flow opens.
        context.getReminderNotificationProvider().checkAndScheduleOOBEReminder();
        boolean isEnable = ArrayBuildConfig.featureConfig.isOptInEnable;
        DiscoveryContext discoveryContext = DiscoveryContext.getInstance((Application) this.context.getApplicationContext());
        if (isEnable) {
            discoveryContext.getOptInManager().openOptIn();
        } else {
            // Passes false as the first argument, where openOsUpdateOOBE passes true; that is the
            // only difference between the two calls.
            discoveryContext.getOobeManager().openOOBE(false, false);
        }
    }

    @Override
    public void firstFetchConfigSuccess() {
        DiscoveryContext context = DiscoveryContext.getInstance((Application) this.context.getApplicationContext());
        // Only logs; no manager is called on the first successful config fetch.
        context.getLogger().d(getClass().getSimpleName() + " : firstFetchConfigSuccess() called");
    }

    @Override
    public void onUserPresent() {
        // Four checks run in this fixed order each time the user is present. No result is checked,
        // so an earlier check showing something does not stop the later ones from running.
        DiscoveryContext.getInstance((Application) this.context.getApplicationContext())
                .getReminderNotificationProvider().checkAndShowReminderPopup(this.context);
        DiscoveryContext.getInstance((Application) this.context.getApplicationContext())
                .getOobeManager().tryShowOOBEPopup();
        DiscoveryContext.getInstance((Application) this.context.getApplicationContext())
                .getOobeManager().tryShowOptInPopUp();
        DiscoveryContext.getInstance((Application) this.context.getApplicationContext())
                .getPeriodicManager().tryShowPeriodicRecommendation();
    }

    @Override
    public Intent createGroupedAppsForOpenIntent() {
        // Returns the intent built by the OOBE manager as it is.
        return DiscoveryContext.getInstance((Application) this.context.getApplicationContext())
                .getOobeManager().createGroupedAppsForOpenIntent();
    }

    @Override
    public void openOsUpdateOOBE() {
        // Schedules the post-update reminder before opening the OOBE, the same order openOOBE uses
        // for its reminder.
        DiscoveryContext.getInstance((Application) this.context.getApplicationContext())
                .getReminderNotificationProvider().checkAndScheduleAfterSystemUpdate();
        DiscoveryContext.getInstance((Application) this.context.getApplicationContext())
                .getOobeManager().openOOBE(true, false);
    }

    @Override
    public void sendSystemUpdateNotification() {
        DiscoveryContext context = DiscoveryContext.getInstance((Application) this.context.getApplicationContext());
        context.getLogger().i(getClass().getSimpleName() + " : sendSystemUpdateNotification() called");
        context.getReminderNotificationProvider().immediatelyTriggerOSUpdateWork();
    }

    @Override
    public void removedApp(String packageName) {
        // Forwards the removed package name unchanged to the cleanup manager.
        DiscoveryContext.getInstance((Application) context.getApplicationContext()).getCleanupManager().removed(packageName);
    }

    @Override
    public void reminderOOBE() {
        DiscoveryContext context = DiscoveryContext.getInstance((Application) this.context.getApplicationContext());
        context.getLogger().i(getClass().getSimpleName() + " : reminderOOBE() called");
        // Uses the same flag as openOOBE, so reminders follow whichever flow is enabled.
        boolean isEnable = ArrayBuildConfig.featureConfig.isOptInEnable;
        if (isEnable) {
            context.getOptInManager().remindOptIn();
        } else {
            ReminderNotificationProvider reminderNotificationProvider = context.getReminderNotificationProvider();
            // The OOBE reminder is rescheduled before the delivery style is chosen, so it is
            // rescheduled on both the popup and the notification path.
            reminderNotificationProvider.checkAndScheduleOOBEReminder();
            Config.LateOOBESettings lateOOBESettings = context.getConfigManager().lateOOBESettings;
            // A null lateOOBESettings, or any uiType other than "popup", falls through to running
            // the reminder work at once.
            if (lateOOBESettings != null && lateOOBESettings.uiType.equals("popup")) {
                // Stores a persisted flag under "oobe.need.show.reminder.popup" and then asks the
                // OOBE manager to watch the home screen, rather than showing a notification now.
                SharedPreferencesProvider.getInstance(this.context.getApplicationContext())
                        .setBoolean("oobe.need.show.reminder.popup", true);
                context.getOobeManager().tryMonitorInHomeScreen();
            } else {
                reminderNotificationProvider.immediatelyTriggerReminderWork();
            }
        }
    }

    @Override
    public void openMoreGames() {
        Intent intent = new Intent(this.context, WidgetMoreGamesActivity.class);
        // NEW_TASK is needed because the stored context is not guaranteed to be an activity.
        // RESET_TASK_IF_NEEDED lets an existing task for this activity be reset when it is brought
        // forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        this.context.startActivity(intent);
    }

    @Override
    public void bootCompleted() {
        DiscoveryContext context = DiscoveryContext.getInstance((Application) this.context.getApplicationContext());
        context.getLogger().d(getClass().getSimpleName() + " : onReceive() called.");
        // After boot, the periodic manager is told first and then the cleanup manager reschedules
        // its notification.
        DiscoveryContext.getInstance((Application) this.context.getApplicationContext())
                .getPeriodicManager().bootCompleted();
        DiscoveryContext.getInstance((Application) this.context.getApplicationContext())
                .getCleanupManager().tryRescheduleNotification();
    }

    @Override
    public Boolean isRecommendationOptIn() {
        DiscoveryContext discoveryContext = DiscoveryContext.getInstance((Application) this.context.getApplicationContext());
        // Only the widget-recommendations opt-in key is queried here.
        return discoveryContext.getOptInManager().isOptIn(OptInManager.OptInKey.WIDGET_RECOMMENDATIONS);
    }

    @Override
    public void openOptOut() {
        Intent intent = new Intent(this.context, OptOutActivity.class);
        // setFlags replaces any existing flags, unlike the addFlags calls in the other launch
        // methods.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Override
    public void enableWidgetRecommendationIntent() {
        Intent intent = new Intent(context, WidgetEnableActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

    @Override
    public boolean isForegroundNotificationShowing() {
        // True whenever ReminderNotificationService has a non-null static instance.
        return ReminderNotificationService.getInstance() != null;
    }

    @Override
    public PendingIntent getPreloadInstalledIntent() {
       Intent intent = new Intent(context, PreloadInstalledActivity.class);
       // Together with NEW_TASK, CLEAR_TASK clears any task this activity already has before
       // starting it.
       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
       // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls match the same PendingIntent
       // and update its extras rather than creating a new one. FLAG_IMMUTABLE keeps the receiver
       // from changing the intent.
       return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public boolean isOOBEDisplaying() {
        // Reads the OOBE manager's public isOOBEDisplaying field directly.
        return DiscoveryContext.getInstance((Application) this.context.getApplicationContext())
                .getOobeManager().isOOBEDisplaying;
    }
}
