/*
 * Partial-update object for the DAO's updateAsync: package_name picks the row and only download_id
 * is written.
 */
package com.applovin.oem.am.db.app_delivery;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class AppDeliveryInfoDownloadIdUpdate {
    @NonNull
    @ColumnInfo(name = "package_name")
    public String packageName;

    @ColumnInfo(name = "download_id")
    public long downloadId;
}
