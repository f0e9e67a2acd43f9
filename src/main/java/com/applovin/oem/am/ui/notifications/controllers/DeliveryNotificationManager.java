/*
 * Turns delivery-status broadcasts into Android notifications. updateNotification checks the
 * intent extras and folds each update into a per-batch AppNotificationGroupModel held in
 * activeNotifications. It may then post an error notification for a completed, failed batch, a
 * single shared progress notification, and an open-app reminder after a successful install, each
 * only after a FrequencyCapManager check. After every handled update, the progress notification is
 * cancelled and InstallService stopped if the tracker reports no active delivery; groups
 * superseded by a newer group for the same package are dropped and their notifications cancelled.
 * The five public fields must be injected before any method is called.
 */
package com.applovin.oem.am.ui.notifications.controllers;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.android.InstallService;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.ui.notifications.models.AppNotificationGroupModel;
import com.applovin.oem.am.ui.notifications.models.AppNotificationModel;
import com.applovin.oem.am.ui.notifications.views.NativeDeliveryProgressNotificationCreator;
import com.applovin.oem.am.ui.notifications.views.NativeDeliveryStorageErrorNotificationCreator;
import com.applovin.oem.am.ui.notifications.views.NativeDeliveryUnknownErrorNotificationCreator;
import com.applovin.oem.am.ui.notifications.views.NativeOpenAppNotificationCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Creates Android native notifications for ongoing and completed application deliveries.
 */
public class DeliveryNotificationManager {
    /**
     * Added to packageName.hashCode() to form the open-app reminder id, so a package hash of 97
     * gives id 98; int addition wraps, so a hash of Integer.MAX_VALUE gives Integer.MIN_VALUE.
     */
    public static final int APP_NOTIFICATION_INSTALL_SUCCESS_OFFSET = 1;

    // Ongoing delivery progress notification
    private static final int PROGRESS_NOTIFICATION_ID = 100001;

    /**
     * Filled by DeliveryNotificationManager_MembersInjector after construction; it and the four
     * fields below stay null until then, and both public methods call logger at once.
     */
    public Logger logger;
    public FrequencyCapManager frequencyCapManager;
    public LanguageStringManager stringManager;
    public ActiveDeliveryTrackerManager activeDeliveryTrackerManager;
    public Tracking tracking;

    /**
     * Keyed by batch id; a group is added on its batch's first valid update and removed only
     * through removeGroupModel, which getNotificationGroupsToRemove calls for superseded groups.
     */
    private final Map<String, AppNotificationGroupModel> activeNotifications = new HashMap<>();

    /**
     * Updates or initiates the notification presented to users that they're waiting for an install.
     *
     * @param intent  The delivery update carrying the request extras
     * @param context The context
     */
    public void updateNotification(Intent intent, Context context) {

        // Keys the group in activeNotifications and, hashed, becomes the id of that batch's error
        // notification.
        String batchId = intent.getStringExtra("com.applovin.am.intent.extra.batch_id");
        intent.getStringExtra("com.applovin.am.intent.extra.request_id");
        String requestType = intent.getStringExtra("com.applovin.am.intent.extra.request_type");
        String packageName = intent.getStringExtra("com.applovin.am.intent.extra.package_name");
        // Defaults to -1 when the extra is absent; here it is only logged, and the models read
        // progress from the extras bundle themselves.
        int progressPct = intent.getIntExtra("com.applovin.am.intent.extra.delivery.progress_pct", -1);
        String statusStr = intent.getStringExtra("com.applovin.am.intent.extra.delivery.status");
        // Defaults to true, so an intent without this extra is treated as silent and ignored.
        boolean isSilent = intent.getBooleanExtra("com.applovin.am.intent.extra.delivery.is_silent", true);
        intent.getIntExtra("com.applovin.am.intent.extra.delivery.ui.notification_vid", -1);

        logger.d(getClass().getSimpleName() + " : updateNotification() called with: intent = [" + intent + "], requestType = [" + requestType + ", packageName = [" + packageName + ", requestId = [" + batchId + ", progressPct = [" + progressPct + ", statusStr = [" + statusStr);

        if (isSilent) {
            logger.d("Ignoring silent delivery update: " + intent);
            return;
        }

        // TextUtils.isEmpty is true for both null and "", so any of the four missing drops the
        // update before any state changes.
        if (TextUtils.isEmpty(batchId) || TextUtils.isEmpty(requestType) || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(statusStr)) {
            logger.w("Ignoring invalid delivery update: " + intent);
            return;
        }


        // Built from the whole extras bundle, so the model sees every extra, not just the ones
        // read above.
        AppNotificationModel updateAppModel = new AppNotificationModel(intent.getExtras());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The first update for a batch creates its group with requestType as source; later updates
        // for the same batchId reuse it whatever their requestType.
        AppNotificationGroupModel notificationGroup = activeNotifications.computeIfAbsent(batchId, id -> newGroupModel(requestType, id));
        notificationGroup.update(updateAppModel);

        // Error notices are decided only once the group reports completion, so a failure partway
        // through a batch produces no error notice yet.
        if (notificationGroup.isCompleted()) {
            logger.d(getClass().getSimpleName() + " : notificationGroup.isCompleted() : notificationGroup.getDeliveryRetryCount() = [" + notificationGroup.getDeliveryRetryCount() + "], notificationGroup.getDeliverFailCount() = [" + notificationGroup.getDeliverFailCount() );

            // Only the four request types listed in isNeedDeliveryFailMessage get failure notices;
            // a storage shortage takes precedence over the generic error.
            if (!notificationGroup.isSuccess() && isNeedDeliveryFailMessage(requestType)) {
                Notification errorNotification;
                // Each frequency-cap check sits last in its condition, so the cap is consulted
                // only when that notice would otherwise be shown.
                if (notificationGroup.hasStorageNotEnoughError() && frequencyCapManager.checkSendNotification("outOfStorage")) {
                    errorNotification = new NativeDeliveryStorageErrorNotificationCreator().create(notificationGroup, context, stringManager);
                    // Both error kinds use batchId.hashCode() as id, so a later error notice for
                    // the same batch replaces an earlier one.
                    notificationManager.notify(batchId.hashCode(), errorNotification);
                } else if (notificationGroup.getDeliveryRetryCount() == 0 && notificationGroup.getDeliverFailCount() > 0
                        && frequencyCapManager.checkSendNotification("unableToInstall")) {
                    errorNotification = new NativeDeliveryUnknownErrorNotificationCreator().create(notificationGroup, context, stringManager);
                    notificationManager.notify(batchId.hashCode(), errorNotification);
                }
            }
        }

        // OAPS shows the group's first active delivery, others the current update.
        AppNotificationModel currentActiveModel;
        if (PartnerStrategy.isOapsDownloader()) {
            currentActiveModel = notificationGroup.getFirstActiveAppNotificationModel();
        } else {
            currentActiveModel = updateAppModel;
        }

        logger.d(getClass().getSimpleName() + " : updateNotification() called with: currentActiveModel = [" + currentActiveModel + "]");

        // Can be null, for example when the group has no active model; then no progress
        // notification is posted.
        if (currentActiveModel != null) {
            if (currentActiveModel.isActive() && frequencyCapManager.checkSendNotification("installProgress")) {
                Notification notification = new NativeDeliveryProgressNotificationCreator().create(currentActiveModel, context, stringManager);

                logger.d("Showing notification for request '" + batchId + "'...");
                // Every batch shares this fixed id, so each update replaces the one progress
                // notification rather than adding another.
                notificationManager.notify(PROGRESS_NOTIFICATION_ID, notification);
            }
        }

        // Show a reminder for the user to open an app they installed with success.
        if ((statusStr.equals(DeliveryStatus.INSTALL_SUCCESS.toString()) && frequencyCapManager.checkSendNotification("installSuccess"))) {
            // Reached only when statusStr exactly equals DeliveryStatus.INSTALL_SUCCESS.toString()
            // and the installSuccess cap allows it, regardless of whether the group is complete.
            Notification notification = new NativeOpenAppNotificationCreator().create(updateAppModel, context, stringManager);
            // The creator may return null; then nothing is posted or tracked and only an error is
            // logged.
            if (notification != null) {
                logger.d("Showing open app notification for package '" + updateAppModel.getPackageName());
                notificationManager.notify(packageName.hashCode() + APP_NOTIFICATION_INSTALL_SUCCESS_OFFSET, notification);

                // The event map is built with an anonymous HashMap subclass whose initializer
                // block adds the single packageName entry.
                tracking.track(
                        "am_app_open_reminder_notification_sent",
                        new HashMap<String, Object>() {
                            {
                                put("packageName", packageName);
                            }
                        });

            } else {
                logger.e("Can not create open app notification for package '" + updateAppModel.getPackageName());
            }
        }

        // Runs after any posting above, so a progress notification just shown is removed again if
        // the tracker already reports nothing active.
        checkCancelProgressNotification(context);

        // Cancel notifications of groups superseded by newer ones.
        final Collection<String> notificationGroupsToRemove = getNotificationGroupsToRemove();
        if (notificationGroupsToRemove.size() > 0) {
            logger.d("remove notification for requestIdsToRemove '" + notificationGroupsToRemove.size());
        }
        // Each superseded group's getRequestId() hash is cancelled; an empty collection cancels
        // nothing.
        notificationGroupsToRemove
                .stream()
                .map(String::hashCode)
                .forEach(notificationManager::cancel);
    }

    /**
     * The packageName argument is only logged; whether anything is cancelled depends solely on the
     * tracker state.
     */
    public void cancelNotification(Context context, String packageName) {
        logger.d(getClass().getSimpleName() + " : cancelNotification() called with: context = [" + context + "], packageName = [" + packageName + "]");
        checkCancelProgressNotification(context);
    }

    /**
     * Cancels the shared progress notification and stops InstallService whenever
     * isActiveWithNotification() is false; it does not touch error or open-app notifications.
     */
    private void checkCancelProgressNotification(Context context) {
        logger.d(getClass().getSimpleName() + " : checkCancelProgressNotification() called with: context = [" + context + "]");
        if (!activeDeliveryTrackerManager.isActiveWithNotification()) {
            logger.w(getClass().getSimpleName() + " : stopService InstallService.class");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(PROGRESS_NOTIFICATION_ID);
            context.stopService(new Intent(context, InstallService.class));
        }
    }

    /**
     * Finds groups superseded by newer ones, removes them from activeNotifications as a side
     * effect, and returns their request ids. Example: newer group A with packages {p, q} and older
     * B with {q}; A adds p and q and is kept, B finds q already seen and is removed.
     */
    private Collection<String> getNotificationGroupsToRemove() {
        // Sorted by createdAt in descending order so that newer groups claim their package names
        // first.
        List<AppNotificationGroupModel> notificationGroupModels = activeNotifications.values().stream().sorted((o1, o2) -> o2.getCreatedAt().compareTo(o1.getCreatedAt())).collect(Collectors.toList());

        Set<String> uniquePackageNames = new HashSet<>();
        List<AppNotificationGroupModel> result = new ArrayList<>();

        // Newest groups first: an older group sharing a package with a newer one is removed.
        notificationGroupModels.forEach(notificationGroupModel -> {
            // A group that shares even one package is flagged, yet its other non-null packages are
            // still recorded and can flag older groups.
            boolean hasUniqueRequestId = true;
            for (String packageName : notificationGroupModel.getPackageNames()) {
                if (uniquePackageNames.contains(packageName)) {
                    hasUniqueRequestId = false;
                } else {
                    // Null names are never recorded, so they can never mark a later group as a
                    // duplicate.
                    if (packageName != null) {
                        uniquePackageNames.add(packageName);
                    }
                }
            }
            // A group whose packages are all unseen is kept.
            if (hasUniqueRequestId) {
                return;
            }
            result.add(notificationGroupModel);
        });

        // Removal happens here, before the ids are returned, so the caller only cancels
        // notifications.
        result.forEach(this::removeGroupModel);

        // Collected into a set, so two groups with the same request id yield one cancel.
        return result.stream().map(AppNotificationGroupModel::getRequestId).collect(Collectors.toSet());
    }

    /**
     * Exact, case-sensitive match against four literals; a null requestType returns false.
     */
    private boolean isNeedDeliveryFailMessage(String requestType) {
        return "OSUpdate".equals(requestType) || "OOBE".equals(requestType) || "DirectDownload".equals(requestType) || "DDAdSpace".equals(requestType);
    }

    /**
     * Removes by getRequestId(), which must match the batchId key used when the group was added
     * for the entry to go away.
     */
    public void removeGroupModel(AppNotificationGroupModel notificationGroupModel) {
        activeNotifications.remove(notificationGroupModel.getRequestId());
    }

    /**
     * The parameters are (source, id) but the constructor receives (id, source), so callers pass
     * requestType first.
     */
    public static AppNotificationGroupModel newGroupModel(String source, String id) {
        return new AppNotificationGroupModel(id, source);
    }
}
