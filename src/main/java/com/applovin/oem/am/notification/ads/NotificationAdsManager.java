/*
 * Fetches notification ads from a server, schedules each one as delayed background work, and posts
 * it as a system notification when that work runs. Polling is a unique periodic job whose worker
 * calls fetchNotificationAds. Each response first cancels work for disabled ads and schedules
 * enabled ads not yet cached, then merges the ads into the stored list and rebuilds the id-keyed
 * cache. Scheduled work later calls sendNotification, which prefers the cached copy of the ad. The
 * list and cache are shared by worker and queue threads and are touched under the class lock;
 * syncLocalNotificationAds restores them from preferences.
 */
package com.applovin.oem.am.notification.ads;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.work.Data;

import com.applovin.array.common.LoggerImp;
import com.applovin.array.common.provider.AppDataCollector;
import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.settings.SharedPreferencesKey;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.task.TaskManager;
import com.applovin.array.sdk.task.TaskRunnable;
import com.applovin.oem.am.R;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.ui.ads.WidgetAndNotificationAdDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public class NotificationAdsManager {

    private static final String NOTIFICATION_AD_CHANNEL_ID = "com.applovin.oem.notification.ads.channel.id";
    private static final String NOTIFICATION_AD_CHANNEL_NAME = "Notification Ads";
    private static final String POLLING_TAG = "com.applovin.oem.notification.ads.tag";
    private static final String POLLING_WORK_ID = "notification.ads.polling.work.id";
    private static final String NOTIFICATION_STYLE_BIG_TEXT = "bigText";
    private static final String NOTIFICATION_STYLE_BIG_PICTURE = "bigPicture";

    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed instance
     * published by another thread.
     */
    private static volatile NotificationAdsManager INSTANCE;
    private final Context context;
    private final DeviceDataCollector deviceDataCollector;
    private final AppDataCollector appDataCollector;
    private final DownloadManagerService downloadManagerService;
    private final AppLovinRandomIdManager randomIdManager;
    private final Tracking tracking;
    private final CoreSdk sdk;
    private final ControlConfigManager configManager;

    private final LoggerImp logger;
    /**
     * Every ad received from the server, persisted as JSON. It can hold the same id more than
     * once, because responses are appended without deduplication.
     */
    private ArrayList<NotificationAd> localNotificationAds = new ArrayList<>();
    /**
     * Cache keyed by ad id and rebuilt from localNotificationAds. An id present here counts as
     * already scheduled.
     */
    private HashMap<String, NotificationAd> notificationAds = new HashMap<>();
    /**
     * Created on the first send and reused afterwards.
     */
    private NotificationChannel channel;

    private NotificationAdsManager(Context context, ControlConfigManager configManager,
                                   DownloadManagerService downloadManagerService,
                                   AppLovinRandomIdManager randomIdManager, Tracking tracking) {
        this.context = context;
        this.configManager = configManager;
        this.downloadManagerService = downloadManagerService;
        this.randomIdManager = randomIdManager;
        this.sdk = CoreSdk.getInstance(context);
        this.tracking = tracking;

        this.logger = this.sdk.getLogger();
        this.deviceDataCollector = DeviceDataCollector.getInstance();
        this.appDataCollector = AppDataCollector.getInstance(context);
    }

    /**
     * Double-checked creation. While no instance exists, a call lacking configManager or
     * downloadManagerService returns null rather than building a partial manager, which the
     * workers' all-null calls rely on. Once the instance exists, the arguments of later calls are
     * ignored.
     */
    public static NotificationAdsManager getInstance(Context context, ControlConfigManager configManager,
                                                     DownloadManagerService downloadManagerService,
                                                     AppLovinRandomIdManager randomIdManager, Tracking tracking) {
        if (INSTANCE == null) {
            if (configManager == null || downloadManagerService == null) {
                return null;
            }

            synchronized (NotificationAdsManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NotificationAdsManager(context, configManager, downloadManagerService,
                            randomIdManager, tracking);
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Must run before syncNotificationAds for the same response. The cache check here sees only
     * ads from earlier fetches or storage; after syncing, every ad in the response would be cached
     * and none scheduled. Example: a response with A (enabled, new), B (enabled, cached) and C
     * (disabled) cancels C's work, schedules A and skips B.
     */
    private void scheduleAndCancelNotificationAds(List<NotificationAd> serviceNotificationAds) {
        logger.d(getClass().getSimpleName() + " : scheduledNotificationAds() called with: serviceNotificationAds = [" + serviceNotificationAds + "]");

        // Holding the class lock keeps a concurrent sync from swapping the cache in the middle of
        // the check.
        synchronized (NotificationAdsManager.class) {
            // get all disabled ads and cancel their scheduled work
            List<NotificationAd> scheduledAds = serviceNotificationAds.stream()
                    .filter(ad -> !ad.enable)
                    .collect(Collectors.toList());
            scheduledAds.forEach(
                    info -> NotificationAdsManager.this.cancelScheduledAd(NotificationAdsManager.this, info)
            );

            // get all enable ads
            List<NotificationAd> scheduledCancelAds = serviceNotificationAds.stream()
                    .filter(ad -> ad.enable) // check if ad enabled
                    .filter(ad -> NotificationAdsManager.this.isNotCached(NotificationAdsManager.this, ad)) // check if ad is not cached
                    .collect(Collectors.toList());
            scheduledCancelAds.forEach(
                    info -> NotificationAdsManager.this.scheduleAd(NotificationAdsManager.this, info)
            );
        }
    }

    private void scheduleFetchNotificationAds() {
        // The interval is in seconds from control config. WorkManager raises periodic intervals
        // below its 15-minute minimum to that minimum.
        long pollInterval = configManager.manager.notificationAdPollInterval;
        logger.d(getClass().getSimpleName() + " : scheduleFetchNotificationAds() called: " + pollInterval);

        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(FetchNotificationAdsWork.class,
                pollInterval, TimeUnit.SECONDS
        )
                .addTag(POLLING_TAG)
                .build();

        // KEEP leaves an already enqueued polling job untouched, so a changed interval takes
        // effect only after cancelNotificationAds removes the existing work.
        WorkManager.getInstance(this.context).enqueueUniquePeriodicWork(POLLING_WORK_ID, ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    private void cancelNotificationAds() {
        // Stops only the polling job. Ads already scheduled keep their own tagged work and still
        // fire.
        WorkManager.getInstance(this.context).cancelUniqueWork(POLLING_WORK_ID);
    }

    private void syncNotificationAds(List<NotificationAd> serviceNotificationAds) {
        logger.d(getClass().getSimpleName() + " : syncNotificationAds() called with: serviceNotificationAds = [" + serviceNotificationAds + "]");
        synchronized (NotificationAdsManager.class) {
            // Bounds growth: once the list passes 100 entries it is dropped before appending, so
            // 101 stored plus 5 received leaves 5.
            if (this.localNotificationAds.size() > 100) {
                this.localNotificationAds = new ArrayList<>();
            }

            // update localNotificationAds with server ads
            this.localNotificationAds.addAll(serviceNotificationAds);

            // clear cache
            this.notificationAds = new HashMap<>();
            // The cache is rebuilt from the list, so a later entry with the same id overwrites an
            // earlier one and the cache holds each ad's newest version.
            this.localNotificationAds.forEach(
                    info -> NotificationAdsManager.this.cacheAd(NotificationAdsManager.this, info));

            // update persistence
            com.google.gson.Gson jsonCodec = new com.google.gson.Gson();
            String notificationAdsString = jsonCodec.toJson(this.localNotificationAds);
            // The whole list is stored so syncLocalNotificationAds can later rebuild both the list
            // and the cache.
            this.sdk.put(SharedPreferencesKey.KEY_NOTIFICATION_ADS, notificationAdsString);

        }
    }

    public void fetchNotificationAds() {
        logger.d(getClass().getSimpleName() + " : fetchNotificationAds() called");
        // Without user opt-in nothing is requested, and schedule, cache and storage stay as they
        // are.
        if (!UserOptInManager.isUserOptIn(context)) {
            return;
        }

        // Building the request and starting the network call happen on the notification-ads task
        // queue, not on the caller's thread.
        TaskRunnable runnable = new TaskRunnable(this.sdk, new Runnable() {
            @Override
            public void run() {

                // Each request gets a fresh random UUID. Device and app data are collected when
                // the request object is built.
                Call<NotificationAdsResponse> call =
                        NotificationAdsManager.this.downloadManagerService
                                .fetchNotificationAds(new NotificationAdsRequest(
                                        context,
                                        DeviceInfoProvider.getInstance(),
                                        NotificationAdsManager.this.deviceDataCollector,
                                        NotificationAdsManager.this.appDataCollector,
                                        UUID.randomUUID().toString(),
                                        NotificationAdsManager.this.randomIdManager.getRandomId()
                                ));

                // The call is asynchronous; its outcome arrives in the callback below.
                call.enqueue(new Callback<NotificationAdsResponse>() {
                    @Override
                    public void onFailure(Call<NotificationAdsResponse> call, Throwable t) {
                        // Failures are only logged; the next periodic run acts as the retry.
                        logger.e(getClass().getSimpleName() + " : onFailure() called with: call = [" + call + "], t = [" + t + "]");
                    }

                    @Override
                    public void onResponse(Call<NotificationAdsResponse> call, Response<NotificationAdsResponse> response) {
                        logger.d(getClass().getSimpleName() + " : onResponse() called with: call = [" + call + "], response = [" + response + "]");

                        NotificationAdsResponse responseBody = response.body();
                        // An error status, an empty body or a missing ad list leaves schedule,
                        // cache and storage unchanged.
                        if (!response.isSuccessful() || responseBody == null) {
                            return;
                        }

                        List<NotificationAd> serviceNotificationAds = responseBody.notificationAds;
                        if (serviceNotificationAds == null) {
                            return;
                        }

                        scheduleAndCancelNotificationAds(serviceNotificationAds);
                        syncNotificationAds(serviceNotificationAds);
                    }
                });
            }
        });

        this.sdk.getTaskManager().execute(runnable, TaskManager.ExecutionQueue.NOTIFICATION_ADS);
    }

    public void startPolling() {
        logger.d(getClass().getSimpleName() + " : startPolling() called");

        // The server-side switch is read on every call. When it is off, any existing polling job
        // is cancelled instead of scheduled.
        if (!this.configManager.manager.fetchConfigItem("notificationAds").enable) {
            logger.d(getClass().getSimpleName() + " : notificationAds poll disable by server");
            this.cancelNotificationAds();
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                scheduleFetchNotificationAds();
            }
        };

        // Scheduling is posted to the same queue that fetching and sending use.
        this.sdk.getTaskManager().execute(new TaskRunnable(sdk, runnable), TaskManager.ExecutionQueue.NOTIFICATION_ADS);
    }

    public void syncLocalNotificationAds() {
        logger.d(getClass().getSimpleName() + " : syncLocalNotificationAds() called");

        synchronized (NotificationAdsManager.class) {
            CoreSdk sdk = CoreSdk.getInstance(context);
            String notificationAdsString = sdk.get(SharedPreferencesKey.KEY_NOTIFICATION_ADS, null);

            // Nothing stored yet means there is nothing to restore.
            if (notificationAdsString == null) {
                return;
            }

            try {
                com.google.gson.Gson codec = new com.google.gson.Gson();
                Type typeToken = new com.google.gson.reflect.TypeToken<ArrayList<NotificationAd>>() {}
                        .getType();

                // Replaces the in-memory list, while the cache is added to rather than cleared.
                // Restoring the cache lets isNotCached recognise ads from earlier runs, so
                // scheduleAndCancelNotificationAds does not enqueue them again.
                this.localNotificationAds = (ArrayList<NotificationAd>) codec.fromJson(notificationAdsString, typeToken);
                this.localNotificationAds.forEach(
                        info -> NotificationAdsManager.this.cacheLocalAd(NotificationAdsManager.this, info)
                );
            } catch (Exception e) {
                // A parse error throws before the assignment, so the list and cache stay as they
                // were.
                this.logger.e(e.getMessage());
            }
        }
    }

    public void sendNotification(String notificationAdString) {
        logger.d(getClass().getSimpleName() + " : sendNotification() called with: notificationAdString = [" + notificationAdString + "]");

        Runnable runnable = new Runnable() {
            @Override
            @SuppressLint("NotificationTrampoline")
            public void run() {
                // A worker whose input lacked the ad JSON passes null, and that call is dropped
                // here.
                if (notificationAdString == null) {
                    return;
                }

                com.bumptech.glide.request.FutureTarget<Bitmap> futureTarget = null;
                try {
                    final com.google.gson.Gson codec = new com.google.gson.Gson();
                    final NotificationAd notificationAd = codec.fromJson(notificationAdString, NotificationAd.class);
                    final NotificationAd cachedAd;
                    synchronized (NotificationAdsManager.class) {
                        // The cached copy, refreshed on every sync, wins over the JSON frozen into
                        // the work input when the ad was scheduled. The input copy is used only
                        // when the id is not cached.
                        cachedAd = notificationAds.get(notificationAd.notificationAdId);
                    }
                    final NotificationAd finalNotificationAd = cachedAd != null ? cachedAd : notificationAd;

                    // The send event is tracked before the notification is built, so it is
                    // recorded even if building or image loading fails later.
                    NotificationAdsManager.this.tracking.track("notification_ads_send", new HashMap<String, Object>() {{
                        put("notificationId", finalNotificationAd.notificationAdId);
                    }});

                    // The channel is registered once per manager instance and reused for later
                    // sends.
                    if (channel == null) {
                        channel = new NotificationChannel(
                                NOTIFICATION_AD_CHANNEL_ID,
                                NOTIFICATION_AD_CHANNEL_NAME,
                                NotificationManager.IMPORTANCE_DEFAULT);

                        context.getSystemService(NotificationManager.class)
                                .createNotificationChannel(channel);
                    }

                    // A tap opens the detail screen with the ad's id, type, token, app icon URL
                    // and app title. A null packageInfo throws here and is caught below, so
                    // nothing is posted.
                    Intent intent = new Intent(context, WidgetAndNotificationAdDetailActivity.class);
                    intent.setAction("com.applovin.am.intent.action.notification.click");
                    intent.putExtra("com.applovin.am.notification.ad.id", finalNotificationAd.notificationAdId);
                    intent.putExtra("ad_type", finalNotificationAd.adType);
                    intent.putExtra("ad_token", finalNotificationAd.adToken);
                    intent.putExtra("icon_url", finalNotificationAd.packageInfo.iconUrl);
                    intent.putExtra("title", finalNotificationAd.packageInfo.title);
                    // The hash of the ad id is the request code, so each ad gets its own
                    // PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras when the same ad
                    // is sent again.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context,
                            finalNotificationAd.notificationAdId.hashCode(),
                            intent,
                            PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_AD_CHANNEL_ID);
                    int smallIcon = R.drawable.ic_notification_icon;
                    builder.setSmallIcon(smallIcon);
                    builder.setContentTitle(finalNotificationAd.notificationInfo.title);
                    builder.setContentText(finalNotificationAd.notificationInfo.body);
                    // Default style, replaced below by whichever branch runs.
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.bigText(finalNotificationAd.notificationInfo.body);
                    builder.setStyle(bigTextStyle);
                    // max priority, public visibility, auto cancel
                    builder.setPriority(2);
                    builder.setContentIntent(pendingIntent);
                    builder.setVisibility(1);
                    builder.setAutoCancel(true);

                    String actionLabel = "Get app";
                    // Only the exact value "bigPicture" selects the picture layout. Any other
                    // style, including null, takes the icon layout.
                    if (NOTIFICATION_STYLE_BIG_PICTURE.equals(finalNotificationAd.notificationInfo.style)) {
                        com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context)
                                .asBitmap()
                                .load(finalNotificationAd.notificationInfo.imageUrl);
                        futureTarget = requestBuilder.submit();
                        // get() blocks this queue thread until the image loads. A failed load
                        // throws, the exception is logged and no notification appears.
                        Bitmap bitmap = futureTarget.get();

                        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                        bigPictureStyle.bigPicture(bitmap);
                        builder.setStyle(bigPictureStyle);

                        actionLabel = "Discover more";
                    } else {
                        com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context)
                                .asBitmap()
                                .load(finalNotificationAd.notificationInfo.iconUrl);
                        futureTarget = requestBuilder.submit();
                        Bitmap bitmap = futureTarget.get();
                        builder.setLargeIcon(bitmap);

                        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                        textStyle.bigText(finalNotificationAd.notificationInfo.body);
                        builder.setStyle(textStyle);
                    }

                    // The action reuses the content intent, so the button and a tap on the body
                    // open the same screen.
                    builder.addAction(smallIcon, actionLabel, pendingIntent);

                    Notification notification = builder.build();
                    // Set after build so the notification survives clear-all; auto-cancel still
                    // removes it when tapped.
                    notification.flags |= Notification.FLAG_NO_CLEAR;

                    NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
                    // Uses the same hash as the request code, so sending the same ad again
                    // replaces its notification instead of adding a second one.
                    notificationManagerCompat.notify(finalNotificationAd.notificationAdId.hashCode(), notification);
                } catch (Exception e) {
                    NotificationAdsManager.this.logger.e(e.getMessage());
                } finally {
                    // Clearing the Glide target releases the loaded bitmap, whether the send
                    // succeeded or failed.
                    if (futureTarget != null) {
                        com.bumptech.glide.Glide.with(context).clear(futureTarget);
                    }
                }
            }
        };

        this.sdk.getTaskManager().execute(new TaskRunnable(this.sdk, runnable), TaskManager.ExecutionQueue.NOTIFICATION_ADS);
    }

    /**
     * A later call with the same id overwrites the earlier entry.
     */
    public static void cacheAd(NotificationAdsManager notificationAdsManager, NotificationAd info) {
        notificationAdsManager.notificationAds.put(info.notificationAdId, info);
    }

    /**
     * Same effect as cacheAd; used when restoring from storage.
     */
    public static void cacheLocalAd(NotificationAdsManager notificationAdsManager, NotificationAd info) {
        notificationAdsManager.notificationAds.put(info.notificationAdId, info);
    }

    public static boolean isDisabled(NotificationAd ad) {
        return !ad.enable;
    }

    public static boolean isEnabled(NotificationAd ad) {
        return ad.enable;
    }

    /**
     * A plain HashMap lookup, so an ad whose id is null is looked up under the null key.
     */
    public static boolean isNotCached(NotificationAdsManager notificationAdsManager, NotificationAd notificationAd) {
        return notificationAdsManager.notificationAds.get(notificationAd.notificationAdId) == null ? true : false;
    }

    public static void scheduleAd(NotificationAdsManager notificationAdsManager, NotificationAd notificationAd) {
        com.google.gson.Gson jsonCodec = new com.google.gson.Gson();
        HashMap<String, Object> input = new HashMap<>();
        // The whole ad travels as JSON in the work input, under the key that
        // SendNotificationAdWork reads.
        input.put("com.applovin.am.notification.ad.info",
                jsonCodec.toJson(notificationAd, NotificationAd.class));
        Data data = new Data(input);
        Data.toByteArrayInternal(data);

        // delay is in seconds, and the ad's id becomes the tag that cancelScheduledAd uses.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SendNotificationAdWork.class)
                .setInitialDelay(notificationAd.delay, TimeUnit.SECONDS);
        // Input Data
        builder.setInputData(data);
        OneTimeWorkRequest workRequest = builder.addTag(notificationAd.notificationAdId).build();

        // This is a plain enqueue, not unique work, so scheduling the same id twice would queue
        // two sends; the cache check in scheduleAndCancelNotificationAds keeps that from
        // happening.
        WorkManager.getInstance(notificationAdsManager.context).enqueue(workRequest);

        notificationAdsManager.tracking.track("notification_ads_scheduled", new HashMap<String, Object>() {{
            put("notificationId", notificationAd.notificationAdId);
        }});
    }

    public static void cancelScheduledAd(NotificationAdsManager notificationAdsManager, NotificationAd notificationAd) {
        notificationAdsManager.logger.d(notificationAdsManager.getClass().getSimpleName() + " : scheduleAndCancelNotificationAds() called with: canceled notification = [" + notificationAd.notificationAdId + "]");

        WorkManager workManager = WorkManager.getInstance(notificationAdsManager.context);
        String notificationAdId = notificationAd.notificationAdId;
        // Cancels every pending request tagged with this id. A notification already posted stays.
        workManager.cancelAllWorkByTag(notificationAdId);

        notificationAdsManager.tracking.track("notification_ads_scheduled_cancel", new HashMap<String, Object>() {{
            put("notificationId", notificationAd.notificationAdId);
        }});
    }
}
