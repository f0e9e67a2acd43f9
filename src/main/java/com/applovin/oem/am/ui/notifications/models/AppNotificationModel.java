/*
 * Wraps a delivery-status Bundle and reads each field from it on every call, so the getters
 * reflect the bundle's current contents because the reference is stored, not copied. Status,
 * progress and retry count feed the derived checks (active, completed, failure, retry) that
 * AppNotificationGroupModel aggregates across apps.
 */
package com.applovin.oem.am.ui.notifications.models;

import android.os.Bundle;

import com.applovin.oem.am.services.delivery.DeliveryStatus;

public class AppNotificationModel {
    private final Bundle bundle;

    public AppNotificationModel(final Bundle bundle) {
        this.bundle = bundle;
    }

    public String getBatchId() {
        return this.bundle.getString("com.applovin.am.intent.extra.batch_id");
    }

    public Bundle getBundle() {
        return this.bundle;
    }

    public String getPackageName() {
        return this.bundle.getString("com.applovin.am.intent.extra.package_name");
    }

    public int getProgressPct() {
        // A missing progress reads as 1, which makes isActive true and isCompleted false for such
        // a bundle.
        return this.bundle.getInt("com.applovin.am.intent.extra.delivery.progress_pct", 1);
    }

    public int getRemainRetryCount() {
        return this.bundle.getInt("com.applovin.am.intent.extra.delivery.remaining_retry_counts", 0);
    }

    public DeliveryStatus getStatus() {
        final String statusName = bundle.getString("com.applovin.am.intent.extra.delivery.status");
        // A name matching no DeliveryStatus constant makes valueOf throw IllegalArgumentException;
        // only a missing status falls back to UNKNOWN.
        return statusName != null ? DeliveryStatus.valueOf(statusName) : DeliveryStatus.UNKNOWN;
    }

    public String getTitle() {
        return this.bundle.getString("com.applovin.am.intent.extra.delivery.title");
    }

    public boolean isActive() {
        return this.getProgressPct() < 100 && this.getProgressPct() > 0;
    }

    public boolean isCompleted() {
        return this.getProgressPct() >= 100;
    }

    public boolean isFailure() {
        return this.getStatus().isFailed();
    }

    public boolean isStorageNotEnough() {
        return this.getStatus() == DeliveryStatus.STORAGE_NO_ENOUGH;
    }

    public boolean isSuccess() {
        return this.getStatus().isSuccess();
    }

    public boolean needRetry() {
        // A missing retry count reads as 0, so a retry is needed only when the bundle carries a
        // positive count.
        return this.getStatus() == DeliveryStatus.TOKEN_RESOLUTION_FAILED && this.getRemainRetryCount() > 0;
    }

    @Override
    public String toString() {
        return "AppNotificationModel{packageName=" + this.getPackageName() + ",Status=" + this.getStatus() + ",Progress=" + this.getProgressPct() + '}';
    }
}
