package com.applovin.oem.am;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;

/** Test helper: builds the rows of delivered apps. */
public final class TestApps {
    private TestApps() {
    }

    /** A row for an app delivered (INSTALL_SUCCESS) and not opened, installed at installedAt. */
    public static AppDeliveryInfo delivered(String packageName, String requestType, String eventId, long installedAt) {
        AppDeliveryInfo row = new AppDeliveryInfo();
        row.packageName = packageName;
        row.title = packageName;
        row.requestType = requestType;
        row.eventId = eventId;
        row.deliveryStatus = 100;
        row.installCompletedAt = installedAt;
        row.createdAt = installedAt;
        return row;
    }
}
