/*
 * Collects the per-app delivery models of one request, keyed by package name, and derives
 * group-level counts, progress and completion from them. Callers create a group with the request's
 * ID and type, feed it each new AppNotificationModel through update, and read the aggregate
 * getters when building a notification. Every getter recomputes from the current map, so results
 * reflect the latest update. The error notification creators compare the request type to choose
 * their message text, and createdAt records when the group was built.
 */
package com.applovin.oem.am.ui.notifications.models;

import com.applovin.oem.am.common.utils.AppInfoPredicate;
import com.applovin.oem.am.notification.ads.MultiFilterPredicate;
import com.applovin.oem.am.notification.ads.MultiPredicate;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.ui.notifications.controllers.ValueMapper;

import java.util.function.Predicate;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.stream.Collectors;

public class AppNotificationGroupModel {
    /**
     * Insertion order is kept, so getApps and findFirst callers see apps in the order their
     * package was first added.
     */
    private final LinkedHashMap<String, AppNotificationModel> notifications = new LinkedHashMap<>();
    private final String requestId;
    private final String requestType;
    private final Date createdAt;

    public AppNotificationGroupModel(final String requestId, final String requestType) {
        this.requestId = requestId;
        this.requestType = requestType;
        this.createdAt = new Date();
    }

    public void update(AppNotificationModel appNotificationModel) {
        // A later model for the same package replaces the earlier one but keeps its original
        // position in the map; a null package name works as a single key.
        this.notifications.put(appNotificationModel.getPackageName(), appNotificationModel);
    }

    public int getAppCount() {
        return this.notifications.size();
    }

    public Collection<AppNotificationModel> getApps() {
        // Returns the map's live values view, not a copy, so later updates show through it.
        return this.notifications.values();
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public int getDeliverFailCount() {
        return (int) this.notifications.values().stream().filter(new AppInfoPredicate(2)).count();
    }

    public int getDeliveryRetryCount() {
        return (int) this.notifications.values().stream().filter(AppNotificationModel::needRetry).count();
    }

    public AppNotificationModel getFirstActiveAppNotificationModel() {
        // The comparator is reversed, so max picks the lowest progress among apps passing the
        // filter, and the first added wins ties: apps at 30 and 70 give the 30 app. Returns null
        // when no app passes or the group is empty.
        Optional<AppNotificationModel> activeAppsFilter = this.notifications.values().stream().filter((Predicate<AppNotificationModel>) new MultiPredicate(3))
                .max((model, other) -> other.getProgressPct() - model.getProgressPct());

        return activeAppsFilter.isPresent() ? activeAppsFilter.get() : null;
    }

    public int getInstalledAppCount() {
        return (int) this.notifications.values().stream()
                .filter(model -> model.getStatus() == DeliveryStatus.INSTALL_SUCCESS).count();
    }

    public int getOverallProgress() {
        // Math.max avoids dividing by zero for an empty group, which yields 0. Example: two apps at
        // 100 and 50 give 150 * 100 / 200 = 75. Two apps at 100 give 100.
        final double maxProgress = Math.max(1, getAppCount()) * 100.0;
        final int progress = notifications.values().stream().mapToInt(AppNotificationModel::getProgressPct).sum();
        return (int) Math.min(100.0, progress * 100.0 / maxProgress);
    }

    public Collection<String> getPackageNames() {
        // Collected into a Set, so duplicate values collapse to one and order is not kept.
        return (Collection<String>) this.notifications.values().stream().map(new ValueMapper(1)).collect(Collectors.toSet());
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getRequestType() {
        return this.requestType;
    }

    public boolean hasStorageNotEnoughError() {
        return this.notifications.values().stream().anyMatch(AppNotificationModel::isStorageNotEnough);
    }

    public boolean isCompleted() {
        // allMatch is true on an empty stream, so a group with no apps counts as completed;
        // isSuccess below behaves the same way.
        return this.notifications.values()
                .stream()
                .allMatch(AppNotificationModel::isCompleted);
    }

    public boolean isSingleApp() {
        return this.notifications.size() == 1;
    }

    public boolean isSuccess() {
        return this.notifications.values()
                .stream()
                .allMatch(new MultiFilterPredicate(2));
    }
}
