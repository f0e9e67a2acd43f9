/*
 * Turns delivery broadcasts into notifications shown through the Adapter app. updateNotification
 * reads the delivery extras and folds each update into a per-batch AppNotificationGroupModel kept
 * in activeNotifications. Once a batch completes unsuccessfully or an app installs, it builds a
 * key=value parameter list and sends a single NOTIFY command through TMobileAdapterApi on an IO
 * thread, subject to frequency caps. After each accepted update, groups that share a package with
 * a newer group are dropped. The public dependency fields start null and must be assigned before
 * any send or update call.
 */
package com.applovin.oem.am.device.tmobile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.applovin.array.common.ALog;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.ThreadPoolUtils;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.array.sdk.network.ConnectionManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.ui.notifications.models.AppNotificationGroupModel;
import com.applovin.oem.am.ui.notifications.models.AppNotificationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class TMobileNotificationManager {
    private static final String TAG = "jordan." + TMobileNotificationManager.class.getSimpleName();

    /**
     * Keyed by the batch id of the delivery intent; updateNotification and clearNotificationGroups
     * read and change it on the calling thread.
     */
    private final Map<String, AppNotificationGroupModel> activeNotifications = new HashMap<>();
    /**
     * None of these fields is set by the constructor, so a call that uses one before it is
     * assigned fails with a NullPointerException.
     */
    public ControlConfigManager configManager;
    public FrequencyCapManager frequencyCapManager;
    public LanguageStringManager stringManager;
    public Logger logger;
    public ActiveDeliveryTrackerManager activeDeliveryTrackerManager;
    public Tracking tracking;

    public TMobileNotificationManager() {

    }

    /**
     * Orders groups newest first and records every package seen; an older group that lists a
     * package already claimed by a newer one is removed. Example: if the newest group A has {x, y}
     * and the older B has {y, z}, y is already in the set, so B is dropped, while z is still
     * recorded and can mark an even older group. Removal happens after the walk so the map is not
     * changed while its values are being streamed.
     */
    private void clearNotificationGroups() {
        Stream<AppNotificationGroupModel> stream = activeNotifications.values().stream().sorted(TMobileNotificationManager::compareCreatedAtDesc);

        Set<String> packageNameSet = new HashSet<String>();
        List<AppNotificationGroupModel> duplicateNotifications = new ArrayList<>();
        stream.collect(Collectors.toList()).forEach(notification -> {
            boolean hasDuplicate = false;
            for (String pkg : notification.getPackageNames()) {
                if (packageNameSet.contains(pkg)) {
                    hasDuplicate = true;
                    continue;
                }
                // Null package names are never recorded, so they never mark a group as a
                // duplicate.
                if (pkg != null) {
                    packageNameSet.add(pkg);
                }
            }
            if (hasDuplicate) {
                duplicateNotifications.add(notification);
            }
        });
        duplicateNotifications.forEach(this::clearGroup);
    }

    /**
     * Removes the entry whose key equals the group's getRequestId().
     */
    void clearGroup(AppNotificationGroupModel notificationGroup) {
        activeNotifications.remove(notificationGroup.getRequestId());
    }

    /**
     * Swapping the operands gives descending order, so newer createdAt values sort first.
     */
    static int compareCreatedAtDesc(AppNotificationGroupModel lhs, AppNotificationGroupModel rhs) {
        return rhs.getCreatedAt().compareTo(lhs.getCreatedAt());
    }

    /**
     * Only these four request types get a failure or out-of-storage notification.
     */
    private boolean isNeedDeliveryFailMessage(String requestType) {
        return "OSUpdate".equals(requestType) || "OOBE".equals(requestType) || "DirectDownload".equals(requestType) || "DDAdSpace".equals(requestType);
    }

    /**
     * True only when the config item exists, is enabled, has settings and marks them persistent;
     * any missing piece means a normal notification.
     */
    private boolean isPersistentNotificationReminder() {
        Config.ConfigItem appOpenReminderV2 = configManager.manager.appOpenReminderV2;
        return appOpenReminderV2 != null && appOpenReminderV2.enable && appOpenReminderV2.settings != null && appOpenReminderV2.settings.persistent;
    }

    private boolean isPersistentNotificationSuccess() {
        Config.ConfigItem appInstallSuccess = configManager.manager.installSuccess;
        return appInstallSuccess != null && appInstallSuccess.enable && appInstallSuccess.settings != null && appInstallSuccess.settings.persistent;
    }

    /**
     * The message depends on the request type. For OOBE and OSUpdate it reports the fail count: a
     * count of 1 uses Notif015, and a count of 3 fills %s in Notif016 with 3. For DirectDownload
     * and DDAdSpace it puts the first app's title into Notif018. If the app list is empty, get()
     * throws, the catch swallows it and the message stays empty, as it does for any other type.
     */
    public void sendFailNotification(AppNotificationGroupModel model, Context context, String iconUrl) {
        String contentTitle = stringManager.getString("Notif013");
        String message = "";

        int deliveryFailCount = model.getDeliverFailCount();
        if ("OOBE".equals(model.getRequestType()) || "OSUpdate".equals(model.getRequestType())) {
            if (deliveryFailCount == 1) {
                message = stringManager.getString("Notif015");
            } else {
                message = stringManager.getString("Notif016").replace("%s", String.valueOf(deliveryFailCount));
            }
        } else if ("DirectDownload".equals(model.getRequestType()) || "DDAdSpace".equals(model.getRequestType())) {
            try {
                String appTitle = model.getApps().stream().findFirst().get().getTitle();
                message = stringManager.getString("Notif018").replace("%s", appTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<String> parameters = new ArrayList<>();
        parameters.add("content_title=" + contentTitle);
        parameters.add("importance=high");

        // The large_icon key is sent even with an empty value when there is no icon.
        if (!TextUtils.isEmpty(iconUrl)) {
            parameters.add("large_icon=" + iconUrl);
        } else {
            parameters.add("large_icon=");
        }
        parameters.add("small_icon=Download");

        sendNotification(context, message, parameters);
        ALog.d(TAG, "sendFailNotification");
    }

    /**
     * Wraps one NOTIFY command with the fixed local_id 100 and version 1, and the passed text goes
     * in as the identifier. The temp id is read synchronously here and may query the content
     * provider, so updateNotification dispatches its sends through executeIO. The callback only
     * logs the outcome.
     */
    private void sendNotification(Context context, String identifier, List<String> parameters) {
        List<Object> notifications = new ArrayList<>();
        Map<String, Object> notification = new HashMap<>();
        notification.put("local_id", 100);
        notification.put("command", "NOTIFY");
        notification.put("command_version", 1);
        notification.put("identifier", identifier);

        notification.put("parameters", parameters);

        notifications.add(notification);
        String tempId = TMobileAdapterApi.requestTempId(context);
        TMobileAdapterApi.addInstruction(context, tempId, notifications, new ConnectionManager.ResponseCallback<Object>() {
            @Override
            public void requestFailed(int responseCode, String responseMessage, Object details) {
                ALog.d(TAG, "TMobile notification failed. " + responseMessage);
            }

            @Override
            public void requestHandled(Object result, int decodeErrorCode) {
                ALog.d(TAG, "TMobile notification success. " + result.toString());
            }
        });
    }

    /**
     * Same message rules as sendFailNotification, but titled with Notif014; the fail count is read
     * only for OOBE and OSUpdate.
     */
    private void sendStorageNotEnoughNotification(AppNotificationGroupModel model, Context context, String iconUrl) {
        String contentTitle = stringManager.getString("Notif014");
        String message = "";
        if ("OOBE".equals(model.getRequestType()) || "OSUpdate".equals(model.getRequestType())) {
            int deliveryFailCount = model.getDeliverFailCount();
            if (deliveryFailCount == 1) {
                message = stringManager.getString("Notif015");
            } else {
                message = stringManager.getString("Notif016").replace("%s", String.valueOf(deliveryFailCount));
            }
        } else if ("DirectDownload".equals(model.getRequestType()) || "DDAdSpace".equals(model.getRequestType())) {
            try {
                String appTitle = model.getApps().stream().findFirst().get().getTitle();
                message = stringManager.getString("Notif018").replace("%s", appTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<String> parameters = new ArrayList<>();
        parameters.add("content_title=" + contentTitle);
        parameters.add("importance=high");

        if (!TextUtils.isEmpty(iconUrl)) {
            parameters.add("large_icon=" + iconUrl);
        } else {
            parameters.add("large_icon=");
        }

        parameters.add("small_icon=Download");
        sendNotification(context, message, parameters);
        ALog.d(TAG, "sendStorageNotEnoughNotification");
    }

    /**
     * Returns an empty string when the package is not found, which sendSuccessNotification takes
     * as the cue to use the title from the intent instead.
     */
    private String getAppLabel(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return info.loadLabel(context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Notif012 is sent as the identifier text while content_title carries the app label;
     * click_action=launch with launch_identifier set to the package opens that app's activity.
     */
    private void sendSuccessNotification(Context context, String packageName, Intent intent, String iconUrl) {
        String contentTitle = stringManager.getString("Notif012");

        String title = getAppLabel(context, packageName);
        if(TextUtils.isEmpty(title)) {
            title = intent.getStringExtra("com.applovin.am.intent.extra.delivery.title");
        }
        List<String> parameters = new ArrayList<>();
        parameters.add("content_title=" + title);
        parameters.add("click_action=launch");
        if(isPersistentNotificationSuccess()) {
            parameters.add("is_persistent=true");
        }
        parameters.add("launch_identifier=" + packageName);
        parameters.add("launch_type=activity");
        parameters.add("importance=high");
        if (!TextUtils.isEmpty(iconUrl)) {
            parameters.add("large_icon=" + iconUrl);
        } else {
            parameters.add("large_icon=");
        }
        parameters.add("small_icon=Download");
        sendNotification(context, contentTitle, parameters);
        ALog.d(TAG, "sendSuccessNotification, isPersistent=" + isPersistentNotificationSuccess());
    }

    /**
     * Runs synchronously on the caller's thread, including the temp id fetch. The persistent flag
     * is read separately for the parameters, the log and the tracking event, so each follows the
     * config as it stands at that read.
     */
    public void sendOpenReminderNotification(Context context, String packageName, String appName, String iconUrl, String source) {
        String contentTitle = appName;
        String message = stringManager.getString("Notif022").replace("%s", appName);
        List<String> parameters = new ArrayList<>();
        parameters.add("content_title=" + contentTitle);
        parameters.add("click_action=launch");
        if(isPersistentNotificationReminder()) {
            parameters.add("is_persistent=true");
        }
        parameters.add("launch_identifier=" + packageName);
        parameters.add("launch_type=activity");
        parameters.add("importance=high");
        if (!TextUtils.isEmpty(iconUrl)) {
            parameters.add("large_icon=" + iconUrl);
        } else {
            parameters.add("large_icon=");
        }
        parameters.add("small_icon=Done");

        sendNotification(context, message, parameters);
        ALog.d(TAG, "sendOpenReminderNotification，isPersistent=" + isPersistentNotificationReminder());

        // Recorded right after sendNotification returns, when the network request has only been
        // queued, so the event does not show whether the notification was delivered.
        tracking.track("app_open_reminder_sent", new HashMap<String, Object>() {{
            put("packageName", packageName);
            put("source", source);
            put("style", isPersistentNotificationReminder()?"PersistentNotification":"NormalNotification");
        }});
    }

    public void updateNotification(Intent intent, Context context) {
        final String requestId = intent.getStringExtra("com.applovin.am.intent.extra.request_id");
        final String packageName = intent.getStringExtra("com.applovin.am.intent.extra.package_name");
        final String batchId = intent.getStringExtra("com.applovin.am.intent.extra.batch_id");
        final String requestType = intent.getStringExtra("com.applovin.am.intent.extra.request_type");
        final String statusStr = intent.getStringExtra("com.applovin.am.intent.extra.delivery.status");
        final String iconUrl = intent.getStringExtra("com.applovin.am.intent.extra.delivery.icon_url");
        // A missing is_silent extra defaults to true, so an intent without it is ignored.
        final boolean isSilent = intent.getBooleanExtra("com.applovin.am.intent.extra.delivery.is_silent", true);
        final int deliveryProgress = intent.getIntExtra("com.applovin.am.intent.extra.delivery.progress_pct", -1);
        final int vid = intent.getIntExtra("com.applovin.am.intent.extra.delivery.ui.notification_vid", -1);

        ALog.d(TAG, "iconUrl=" + iconUrl);

        logger.d(getClass().getSimpleName() + " : updateNotification() called with: intent = [" + intent + "], requestType = [" + requestType + ", packageName = [" + packageName + ", requestId = [" + batchId + ", progressPct = [" + deliveryProgress + ", statusStr = [" + statusStr);
        if (isSilent) {
            logger.d("Ignoring silent delivery update: " + intent);
            return;
        }

        // This early return and the silent one above skip clearNotificationGroups, so ignored
        // updates never prune the map.
        if (TextUtils.isEmpty(batchId) || TextUtils.isEmpty(requestType) || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(statusStr)) {
            logger.w("Ignoring invalid delivery update: " + intent);
            return;
        }

        AppNotificationModel appNotificationModel = new AppNotificationModel(intent.getExtras());

        // The first update of a batch creates its group, and later updates with the same batch id
        // reuse it.
        AppNotificationGroupModel notificationGroup = activeNotifications.computeIfAbsent(batchId, k -> newNotificationGroup(batchId, requestType));
        notificationGroup.update(appNotificationModel);
        // 批次完成后，处理下载失败和存储不足提示
        if (notificationGroup.isCompleted()) {
            logger.d(getClass().getSimpleName() + " : notificationGroup.isCompleted() : notificationGroup.getDeliveryRetryCount() = [" + notificationGroup.getDeliveryRetryCount() + "], notificationGroup.getDeliverFailCount() = [" + notificationGroup.getDeliverFailCount());
            // Out-of-storage wins over the general failure: the failure message is considered only
            // when there is no storage error or the outOfStorage cap denies it, and then only when
            // the retry count is 0 and at least one delivery failed. Because && short-circuits,
            // each frequency cap is checked only after the conditions before it pass.
            if (!notificationGroup.isSuccess() && isNeedDeliveryFailMessage(requestType)) {
                if (notificationGroup.hasStorageNotEnoughError() && frequencyCapManager.checkSendNotification("outOfStorage")) {
                    // Sent on an IO thread because sendNotification may query the content provider
                    // for the temp id.
                    ThreadPoolUtils.executeIO(() -> this.sendStorageNotEnoughNotification(notificationGroup, context, iconUrl));
                } else if (notificationGroup.getDeliveryRetryCount() == 0 && notificationGroup.getDeliverFailCount() > 0 && frequencyCapManager.checkSendNotification("unableToInstall")) {
                    ThreadPoolUtils.executeIO(() -> this.sendFailNotification(notificationGroup, context, iconUrl));
                }
            }
        }

        // 安装成功时发送成功通知并上报
        if (statusStr.equals(DeliveryStatus.INSTALL_SUCCESS.toString())) {
            if (frequencyCapManager.checkSendNotification("installSuccess")) {
                ThreadPoolUtils.executeIO(() -> sendSuccessNotification(context, packageName, intent, iconUrl));

                // Both tracking events are recorded as soon as the cap allows the send, without
                // waiting for the IO task or the network result.
                tracking.track("am_app_open_reminder_notification_sent", new HashMap<String, Object>() {{
                    put("packageName", packageName);
                }});
                tracking.track("install_success_notification_sent", new HashMap<String, Object>() {{
                    put("packageName", packageName);
                    put("source", requestType);
                    put("style", isPersistentNotificationSuccess()?"PersistentNotification":"NormalNotification");
                }});
            }
        }
        // Runs after each accepted update, so a newer batch that covers the same package evicts
        // older groups right away.
        clearNotificationGroups();
    }

    /**
     * Used as the computeIfAbsent factory when a batch id is seen for the first time.
     */
    static AppNotificationGroupModel newNotificationGroup(String batchId, String requestType) {
        return new AppNotificationGroupModel(batchId, requestType);
    }
}
