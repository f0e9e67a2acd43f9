/*
 * Schedules periodic recommendations and tracks their events. The selected interval option, in
 * hours, is read lazily from stored JSON or from the config's initial option and cached.
 * savePeriodic replaces it, stores it, reschedules or cancels the alarm, and posts it to the
 * server. The repeating alarm fires one cached PendingIntent to PeriodicBroadcastReceiver, which
 * calls periodicTimeOn; that sets the "periodic.time.on" flag, and tryShowPeriodicRecommendation
 * later consumes the flag to open PeriodicActivity. "periodic.pre.time" holds the last scheduled
 * start; bootCompleted re-arms from it and periodicTimeOn measures delay from it. Scheduling needs
 * the periodic-recommendations opt-in.
 */
package com.applovin.oem.discovery.periodic;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.array.common.provider.SharedPreferencesProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.common.util.JsonUtils;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.network.HttpRequest;
import com.applovin.array.sdk.task.TaskManager;
import com.applovin.array.sdk.task.TaskRepeatRequest;
import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.env.Env;
import com.applovin.oem.discovery.optIn.OptInManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeriodicManager {

    /**
     * One fixed request code, together with the fixed action and receiver, makes every built
     * PendingIntent match. That is how cancel removes the alarm set earlier.
     */
    private static final int PENDING_REQUEST_CODE = 474526834;

    private final DiscoveryContext context;
    /**
     * Stays null until getCurrentSelectedOption first resolves it; after that only savePeriodic
     * changes it.
     */
    private Config.PeriodicRecommendationSettings.PeriodicOptions currentSelectedOption;
    private PendingIntent pendingIntent;

    public PeriodicManager(DiscoveryContext context) {
        this.context = context;
    }

    private Config.PeriodicRecommendationSettings.PeriodicOptions getCurrentSelectedOption() {
        // Only a call made while the cache is null reads storage or config; later calls return the
        // cached option.
        if (currentSelectedOption == null) {
            String s = getPeriodicInfo();
            if (!TextUtils.isEmpty(s)) {
                // The stored string has the {"title","interval"} form that savePeriodic writes.
                // The restored option is marked initial.
                Map<String, Object> map = JsonUtils.toStringObjectMap(s, new HashMap<>());
                String title = (String) map.get("title");
                int interval = (Integer) map.get("interval");
                Config.PeriodicRecommendationSettings.PeriodicOptions option = new Config.PeriodicRecommendationSettings.PeriodicOptions();
                option.title = title;
                option.interval = interval;
                option.initial = true;
                currentSelectedOption = option;
            }
            // The config is only used when nothing was stored.
            if (currentSelectedOption == null) {
                if (context.getConfigManager().periodicRecommendationSettings != null) {
                    // Every option is visited, so if several are marked initial the last one wins.
                    // If none is, the result stays null.
                    context.getConfigManager().periodicRecommendationSettings.intervalOptions
                            .forEach(option -> applyInitialOption(this, option));
                }
            }
        }
        return currentSelectedOption;
    }

    /**
     * Static helper for the forEach lambda. It sets the manager's option only when this option is
     * marked initial.
     */
    public static void applyInitialOption(PeriodicManager manager, Config.PeriodicRecommendationSettings.PeriodicOptions option) {
        if (option.initial) {
            manager.currentSelectedOption = option;
        }
    }

    private PendingIntent getPendingIntent() {
        // Synchronized so that concurrent first calls create the PendingIntent only once.
        synchronized (this) {
            if (pendingIntent == null) {
                Intent intent = new Intent(context.getApplication(), PeriodicBroadcastReceiver.class);
                intent.setAction(PeriodicBroadcastReceiver.ACTION);
                pendingIntent = PendingIntent.getBroadcast(context.getApplication(), PENDING_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
            }
        }
        return pendingIntent;
    }

    private String getPeriodicInfo() {
        // An empty default means nothing stored, and getCurrentSelectedOption then falls back to
        // the config.
        return SharedPreferencesProvider.getInstance(context.getApplication()).getString("periodic.KEY", "");
    }

    private boolean savePeriodicInfo(String info) {
        return SharedPreferencesProvider.getInstance(context.getApplication()).setString("periodic.KEY", info);
    }

    /**
     * Re-arms the repeating alarm from the stored start time, since Android drops alarms on
     * reboot. It does nothing without opt-in, a selected option or a positive interval.
     */
    public void bootCompleted() {
        context.getLogger().d(this.getClass().getSimpleName() + " : bootCompleted() called");
        if (!context.getOptInManager().isOptIn(OptInManager.OptInKey.PERIODIC_RECOMMENDATIONS)) {
            return;
        }
        if (getCurrentSelectedOption() == null) {
            return;
        }
        long preTime = SharedPreferencesProvider.getInstance(context.getApplication()).getLong("periodic.pre.time", 0);
        int interval = getCurrentSelectedOption().interval;
        if (interval <= 0) {
            return;
        }
        // Move the last scheduled time forward by whole intervals until it lies in the future
        while (preTime < System.currentTimeMillis()) {
            // Steps forward in whole intervals. With a stored 10:00 yesterday, a 6-hour interval
            // and a current time of 13:00, the time goes to 16:00, 22:00, 04:00, 10:00 and then
            // 16:00 today.
            preTime += interval * 3600L * 1000L;
        }
        AlarmManager alarmManager = (AlarmManager) context.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Cancelling first leaves exactly one alarm for this PendingIntent.
        alarmManager.cancel(getPendingIntent());
        context.getLogger().d(this.getClass().getSimpleName() + " : bootCompleted() called:" + preTime);
        // The alarm is inexact and repeats every interval hours, so the system may deliver it
        // late.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, preTime, interval * 3600L * 1000L, getPendingIntent());
        // The advanced time is stored so that periodicTimeOn measures delays from it.
        SharedPreferencesProvider.getInstance(context.getApplication()).setLong("periodic.pre.time", preTime);
    }

    public void closePeriodicRecommendation() {
        context.getLogger().d(this.getClass().getSimpleName() + " : closePeriodicRecommendation() called");
        // Clearing the flag stops tryShowPeriodicRecommendation from opening a popup that was
        // already due.
        SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("periodic.time.on", false);
        AlarmManager alarmManager = (AlarmManager) context.getApplication().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPendingIntent());
    }

    public String fetchPeriodic() {
        final JSONArray array = new JSONArray();
        Config.PeriodicRecommendationSettings.PeriodicOptions selected = getCurrentSelectedOption();
        // With no selected option the title is null, and no entry is marked selected.
        String title = selected == null ? null : selected.title;
        if (context.getConfigManager().periodicRecommendationSettings != null) {
            context.getConfigManager().periodicRecommendationSettings.intervalOptions
                    .forEach(option -> collectPeriodicOption(title, array, option));
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The result looks like {"options":[{"title":…,"interval":…,"isSelected":…}]}.
            jsonObject.put("options", array);
        } catch (JSONException e) {
            e.printStackTrace();
            context.getLogger().e(e.getMessage());
        }
        return jsonObject.toString();
    }

    // Puts one interval option into array, selected when its title equals title.
    public static void collectPeriodicOption(String title, JSONArray array, Config.PeriodicRecommendationSettings.PeriodicOptions option) {
        JSONObject j = new JSONObject();
        try {
            j.put("title", option.title);
            j.put("interval", option.interval);
            j.put("isSelected", option.title.equals(title));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The entry is added even if one of its puts failed.
        array.put(j);
    }

    public void periodicTimeOn() {
        context.getLogger().d(this.getClass().getSimpleName() + " : periodicTimeOn() called");
        // The flag stays set until tryShowPeriodicRecommendation consumes it.
        SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("periodic.time.on", true);
        Long preTime = SharedPreferencesProvider.getInstance(context.getApplication()).getLong("periodic.pre.time", 0);
        // Minutes since the latest scheduled fire time, floored at 0. A scheduled time of 10:00 and
        // delivery at 10:45 give 45.
        Config.PeriodicRecommendationSettings.PeriodicOptions option = getCurrentSelectedOption();
        long elapsed = System.currentTimeMillis() - preTime;
        // The modulo measures from the most recent repeat. With a start of 10:00, a 6-hour
        // interval and delivery at 17:30, 7.5 hours mod 6 hours gives 90 minutes.
        if (option != null && option.interval > 0 && elapsed > 0) {
            elapsed %= option.interval * 3600L * 1000L;
        }
        // A start time still in the future makes elapsed negative, which is reported as 0.
        Long delay = Math.max(0, elapsed / 1000 / 60);
        periodicTracking("pr_popup_pending", new HashMap<String, Object>() {{
            put("delay", delay);
        }});
    }

    public void periodicTracking(String event, HashMap<String, Object> map) {
        if (context.getConfigManager().tracker == null) {
            return;
        }
        CoreSdk.getInstance(context.getApplication()).getTrackManager().track(context.getConfigManager().tracker.eventsEndpoint, event, map);
    }

    public void savePeriodic(Bundle bundle) {
        // A null bundle changes nothing.
        if (bundle == null) {
            return;
        }
        ArrayList<Bundle> options = bundle.getParcelableArrayList("options");
        Config.PeriodicRecommendationSettings.PeriodicOptions newOption = new Config.PeriodicRecommendationSettings.PeriodicOptions();
        // If several options are marked selected, the last one wins. If none is, the new option
        // keeps interval 0 and a null title.
        options.forEach(o -> {
            if (o.getBoolean("isSelected")) {
                newOption.title = o.getString("title");
                newOption.interval = o.getInt("interval");
                newOption.initial = true;
            }
        });

        // The event is sent before the unchanged-interval check, so choosing the same option again
        // is still reported.
        periodicTracking("pr_frequency_changed", new HashMap<String, Object>() {{
            put("source", newOption.title);
        }});

        Config.PeriodicRecommendationSettings.PeriodicOptions current = getCurrentSelectedOption();
        // Only the interval is compared. A save with the same interval stops here, with nothing
        // stored, rescheduled or posted.
        if (current != null && newOption.interval == current.interval) {
            return;
        }

        currentSelectedOption = newOption;

        // An interval of -1 turns recommendations off. Any other value goes to scheduling, where 0
        // or a negative value only cancels the alarm.
        if (newOption.interval == -1) {
            closePeriodicRecommendation();
        } else {
            trySchedulePeriodicRecommendation();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", newOption.title);
            jsonObject.put("interval", newOption.interval);
            // Storing the option lets getCurrentSelectedOption restore it after a process restart.
            savePeriodicInfo(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            context.getLogger().e(e.getMessage());
        }


        // The server is told the new interval along with request and device identifiers.
        Bundle body = new Bundle();
        body.putString("request_id", UUID.randomUUID().toString());
        body.putString("earid", DiscoveryContext.getAppLovinRandomId(context.getApplication()));
        body.putString("device_id", UserOptInManager.getDeviceId(context.getApplication()));
        body.putString("client_package_name", context.getApplication().getPackageName());
        body.putInt("periodic_interval", newOption.interval);

        Bundle headers = new Bundle();
        headers.putString("X-Partner-Override", ConfigManager.partnerOverride);

        // The POST is retried up to 3 times, 3 seconds apart, with a 60-second timeout.
        HttpRequest request = HttpRequest.builder(context.getCoreSdk())
                .setHttpMethod("POST")
                .setHttpHeaders(BundleUtils.toStringMap(headers))
                .setEndpoint(Env.getServiceBaseUrl() + "/array/appCenter/1.0/device/setting")
                .setBody(BundleUtils.toJSONObject(body))
                .setRetryAttemptsLeft(3)
                .setTimeoutMillis(60000)
                .setRetryDelayMillis(3000)
                .build();
        TaskRepeatRequest taskRepeatRequest = new TaskRepeatRequest(request, context.getCoreSdk()) {

            // A failed request is only logged; the local change and the alarm stay as set.
            @Override
            public void requestFailed(int code, String msg, Object jsonObjectResponse) {
                PeriodicManager.this.context.getLogger().e(this.getClass().getSimpleName() + " : requestFailed() called with: responseCode = [" + code + "], errorMessage = [" + msg + "], response = [" + jsonObjectResponse + "]");
            }

            @Override
            public void requestHandled(Object jsonObjectResponse, int jsonObjectCode) {
                PeriodicManager.this.context.getLogger().d(this.getClass().getSimpleName() + " : requestHandled() called with: response = [" + jsonObjectResponse + "], responseCode = [" + jsonObjectCode + "]");
            }
        };
        // The request runs on the background queue, so savePeriodic returns without waiting for
        // it.
        context.getCoreSdk().getTaskManager().execute(taskRepeatRequest, TaskManager.ExecutionQueue.BACKGROUND);
    }

    public void trySchedulePeriodicRecommendation() {
        context.getLogger().d(this.getClass().getSimpleName() + " : trySchedulePeriodicRecommendation() called");
        // Without the periodic-recommendations opt-in, the existing alarm is left untouched.
        if (!context.getOptInManager().isOptIn(OptInManager.OptInKey.PERIODIC_RECOMMENDATIONS)){
            return;
        }
        context.getLogger().d(this.getClass().getSimpleName() + " : trySchedulePeriodicRecommendation() called optIn: true");
        if (getCurrentSelectedOption() == null) {
            return;
        }

        AlarmManager alarmManager = (AlarmManager) context.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The cancel happens before the interval check, so a non-positive interval or missing
        // periodic settings leave no alarm.
        alarmManager.cancel(getPendingIntent());

        context.getLogger().d(this.getClass().getSimpleName() + " : trySchedulePeriodicRecommendation() called start schedule");

        int interval = getCurrentSelectedOption().interval;
        if (interval <= 0 || context.getConfigManager().periodicRecommendationSettings == null) {
            return;
        }
        // The calendar starts from the current date and time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int localDisplayTime = context.getConfigManager().periodicRecommendationSettings.localDisplayTime;
        // localDisplayTime counts seconds since midnight. A value of 36000 with a 24-hour interval
        // sets hour 34, which the lenient default Calendar rolls over to 10:00 the next day.
        calendar.set(Calendar.HOUR_OF_DAY, localDisplayTime / 3600 + interval);
        // For 36000 the minute is (36000 / 60) % 60 = 0.
        calendar.set(Calendar.MINUTE, (localDisplayTime / 60) % 60);

        context.getLogger().d(this.getClass().getSimpleName() + " : trySchedulePeriodicRecommendation() called:" + calendar.getTimeInMillis());
        // The first fire is at the computed time, and later ones follow every interval hours.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 3600 * 1000L * interval, getPendingIntent());
        // The first fire time is stored for bootCompleted and periodicTimeOn.
        SharedPreferencesProvider.getInstance(context.getApplication()).setLong("periodic.pre.time", calendar.getTimeInMillis());
    }

    public void tryShowPeriodicRecommendation() {
        context.getLogger().d(this.getClass().getSimpleName() + " : tryShowPeriodicRecommendation() called");
        // periodicTimeOn sets this flag when the alarm fires.
        if (SharedPreferencesProvider.getInstance(context.getApplication()).getBoolean("periodic.time.on", false)) {
            Intent intent = new Intent(context.getApplication(), PeriodicActivity.class);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplication().startActivity(intent);
            // Clearing the flag after the start gives one popup per alarm firing.
            SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("periodic.time.on", false);
        }
    }
}
