/*
 * Room entity with one row per delivered package in app_delivery_info, keyed by package name, plus
 * ALTER TABLE strings that add later columns and string constants for delivery and request types.
 * The two updateFromSpec overloads fill a row: one copies request-side fields, the other merges
 * resolved version, download, hash and flag data and turns the manifest into JSON text. The
 * manifest lives in the table as a JSON string and getDeliveryAppManifest parses it lazily into a
 * cached object. Helper methods derive the download file name, the Wi-Fi-only rule and a small
 * JSON summary of display fields.
 */
package com.applovin.oem.am.db.app_delivery;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.applovin.array.common.ALog;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.oem.am.android.models.RequestedAppDeliverySpec;
import com.applovin.oem.am.backend.DeliveryAppManifest;
import com.applovin.oem.am.backend.ResolvedAppDeliverySpec;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.features.silent_install.WakeUpIntent;
import com.applovin.oem.am.services.delivery.DeliveryStatus;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;

import lombok.Getter;
import lombok.Setter;

/**
 * Room maps each field with a ColumnInfo to that column; fields marked Ignore live only on the
 * in-memory object.
 */
@Entity(tableName = "app_delivery_info")
public class AppDeliveryInfo {
    /**
     * getDeliveryFileSuffix matches deliveryType against these values, and any other type gets no
     * extension.
     */
    public static final String DELIVERY_TYPE_APK = "Apk";
    public static final String DELIVERY_TYPE_ZIP = "Zip";

    /**
     * SQLite ALTER TABLE adds one column per statement, so a step that adds several columns needs
     * several strings; NOT NULL integer columns carry DEFAULT 0 so rows that already exist get a
     * value.
     */
    public static final String MIGRATION_1_2_SQL_1 = "ALTER TABLE app_delivery_info ADD COLUMN is_opened INTEGER NOT NULL DEFAULT 0";
    public static final String MIGRATION_1_2_SQL_2 = "ALTER TABLE app_delivery_info ADD COLUMN start_download_at INTEGER NOT NULL DEFAULT 0";
    public static final String MIGRATION_1_2_SQL_3 = "ALTER TABLE app_delivery_info ADD COLUMN install_completed_at INTEGER NOT NULL DEFAULT 0";
    public static final String MIGRATION_2_3_SQL = "ALTER TABLE app_delivery_info ADD COLUMN attribution TEXT";
    public static final String MIGRATION_3_4_SQL_1 = "ALTER TABLE app_delivery_info ADD COLUMN hash_type TEXT";
    public static final String MIGRATION_3_4_SQL_2 = "ALTER TABLE app_delivery_info ADD COLUMN hash_value TEXT";
    public static final String MIGRATION_4_5_SQL = "ALTER TABLE app_delivery_info ADD COLUMN schedule_time INTEGER NOT NULL DEFAULT 0";
    public static final String MIGRATION_5_6_SQL = "ALTER TABLE app_delivery_info ADD COLUMN adapt_instruction_id TEXT";
    public static final String MIGRATION_6_7_SQL = "ALTER TABLE app_delivery_info ADD COLUMN delivery_error_code TEXT";
    public static final String MIGRATION_7_8_SQL = "ALTER TABLE app_delivery_info ADD COLUMN download_only_wifi INTEGER NOT NULL DEFAULT 0";
    public static final String MIGRATION_8_9_SQL = "ALTER TABLE app_delivery_info ADD COLUMN launchable_activity TEXT";
    public static final String MIGRATION_9_10_SQL = "ALTER TABLE app_delivery_info ADD COLUMN send_open_app_notification_at INTEGER NOT NULL DEFAULT 0";
    public static final String MIGRATION_10_11_SQL = "ALTER TABLE app_delivery_info ADD COLUMN eventId TEXT";
    public static final String MIGRATION_11_12_SQL = "ALTER TABLE app_delivery_info ADD COLUMN description TEXT";

    /**
     * Plain strings kept in the request_type column; updateFromSpec copies the spec's value
     * without checking it against these.
     */
    public static final String REQUEST_TYPE_OOBE = "OOBE";
    public static final String REQUEST_TYPE_SILENT_INSTALL = "SilentInstall";
    public static final String REQUEST_TYPE_WIDGET_GAME_POPUP = "WidgetGamePopup";
    public static final String REQUEST_TYPE_OSUpdate = "OSUpdate";
    public static final String REQUEST_TYPE_PERIODIC_RECOMMENDATION = "PeriodicRecommendation";
    public static final String REQUEST_TYPE_DDADSPACE = "DDAdSpace";
    public static final String REQUEST_TYPE_DIRECTDOWNLOAD = "DirectDownload";
    public static final String REQUEST_TYPE_SILENT_PRELOAD = "SilentPreload";

    /**
     * Primary key, so there is one row per package and the DAO's REPLACE upserts overwrite an
     * older row for the same package. Lombok's NonNull makes the generated setter throw on null,
     * so updateFromSpec fails if a spec has no package name.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "package_name")
    @Getter
    @Setter
    @lombok.NonNull
    public String packageName;

    @ColumnInfo(name = "request_type")
    @Getter
    @Setter
    public String requestType;

    @ColumnInfo(name = "request_id")
    @Getter
    @Setter
    public String requestId;

    @Deprecated
    @ColumnInfo(name = "tracking")
    @Getter
    @Setter
    public String tracking;

    @ColumnInfo(name = "source")
    @Getter
    @Setter
    public String source;

    @ColumnInfo(name = "delivery_type")
    @Getter
    @Setter
    public String deliveryType; // Apk or Zip, etc

    @ColumnInfo(name = "title")
    @Getter
    @Setter
    public String title;

    @ColumnInfo(name = "download_token")
    @Getter
    @Setter
    public String downloadToken;

    @ColumnInfo(name = "version_name")
    @Getter
    @Setter
    public String versionName;

    @ColumnInfo(name = "version_code")
    @Getter
    @Setter
    public long versionCode;

    @ColumnInfo(name = "subtitle")
    @Getter
    @Setter
    public String subtitle;

    @ColumnInfo(name = "description")
    @Getter
    @Setter
    public String description;

    @ColumnInfo(name = "size_bytes")
    @Getter
    @Setter
    public long sizeBytes;

    @ColumnInfo(name = "icon_url")
    @Getter
    @Setter
    public String iconUrl;

    @ColumnInfo(name = "delivery_url")
    @Getter
    @Setter
    public String deliveryUrl;

    /**
     * getDeliveryAppManifest parses this once and caches the result, so later changes to this
     * string are not seen while a parsed copy is cached.
     */
    @NonNull
    @ColumnInfo(name = "delivery_manifest")
    @Getter
    @Setter
    public String deliveryManifest; // json for DeliveryAppManifest

    /**
     * Booleans are kept as int flags, 1 for true and 0 for false, as set in updateFromSpec.
     */
    @ColumnInfo(name = "is_silent")
    @Getter
    @Setter
    public int isSilent;

    @ColumnInfo(name = "is_update")
    @Getter
    @Setter
    public int isUpdate;

    @ColumnInfo(name = "is_opened")
    @Getter
    @Setter
    public int isOpened;

    /**
     * isDownloadWifiOnly treats 0 or less as mobile data not allowed.
     */
    @ColumnInfo(name = "allowed_over_mobile_data")
    @Getter
    @Setter
    public int allowedOverMobileData;

    @ColumnInfo(name = "allowed_over_roaming")
    @Getter
    @Setter
    public int allowedOverRoaming;

    @ColumnInfo(name = "allowed_over_metered")
    @Getter
    @Setter
    public int allowedOverMetered;

    @ColumnInfo(name = "download_id")
    @Getter
    @Setter
    public long downloadId;

    @ColumnInfo(name = "downloaded_bytes")
    @Getter
    @Setter
    public long downloadedBytes;

    @ColumnInfo(name = "start_download_at")
    @Getter
    @Setter
    public long startDownloadAt;

    @ColumnInfo(name = "install_completed_at")
    @Getter
    @Setter
    public long installCompletedAt;

    /**
     * Ignore keeps this out of the table, so it is null on rows loaded from the database.
     */
    @Nullable
    @Ignore
    @TypeConverters({WakeUpIntent.ConverterRegister.class})
    @Getter
    @Setter
    public WakeUpIntent wakeupIntent;

    /**
     * The DAO selects rows by fixed numeric codes in this column, and toString decodes it through
     * DeliveryStatus.fromCode.
     */
    @ColumnInfo(name = "delivery_status")
    @Getter
    @Setter
    public int deliveryStatus; // DeliveryStatus code

    @ColumnInfo(name = "delivery_status_last_modified")
    @Getter
    @Setter
    public long deliveryStatusLastModified;

    @ColumnInfo(name = "remaining_retry_counts")
    @Getter
    @Setter
    public int remainingRetryCounts;

    @ColumnInfo(name = "batch_id")
    @Getter
    @Setter
    public String batchId;

    @Getter
    @Setter
    @ColumnInfo(name = "attribution")
    public String attribution;

    @Getter
    @Setter
    @ColumnInfo(name = "hash_type")
    public String hashType;

    @Getter
    @Setter
    @ColumnInfo(name = "hash_value")
    public String hashValue;

    /**
     * Zero means no retry is scheduled: getNeedScheduleRetryApps skips rows whose schedule_time is
     * 0.
     */
    @Getter
    @Setter
    @ColumnInfo(name = "schedule_time")
    public long scheduleTime;

    @Getter
    @Setter
    @ColumnInfo(name = "adapt_instruction_id")
    public String adaptInstructionID;

    @Getter
    @Setter
    @ColumnInfo(name = "delivery_error_code")
    public String deliveryErrorCode;

    /**
     * A value of 1 forces Wi-Fi-only download even when mobile data is allowed; see
     * isDownloadWifiOnly.
     */
    @Getter
    @Setter
    @ColumnInfo(name = "download_only_wifi")
    public int downloadOnlyWifi;

    @Getter
    @Setter
    @ColumnInfo(name = "launchable_activity")
    public String launchableActivity;

    @ColumnInfo(name = "eventId")
    @Getter
    @Setter
    public String eventId;

    /**
     * The DAO's resumable, loading and need-open queries compare this with the caller's threshold
     * and skip rows created earlier.
     */
    @NonNull
    @ColumnInfo(name = "created_at")
    @Getter
    @Setter
    public long createdAt;

    /**
     * Parsed copy of deliveryManifest, not a column; filled on the first call to
     * getDeliveryAppManifest or by setDeliveryAppManifest.
     */
    @Ignore
    private DeliveryAppManifest deliveryAppManifest;

    /**
     * A parse failure leaves the cache null, so the next call parses again.
     */
    public DeliveryAppManifest getDeliveryAppManifest() {
        if (deliveryAppManifest == null) {
            synchronized (this) {
                deliveryAppManifest = readManifestFromString(this.deliveryManifest);
            }
        }
        return deliveryAppManifest;
    }

    /**
     * Replaces only the cached object; the deliveryManifest column is unchanged, so the value is
     * not stored unless updateDeliveryManifestFromSpec is also called.
     */
    public void setDeliveryAppManifest(DeliveryAppManifest deliveryAppManifest) {
        this.deliveryAppManifest = deliveryAppManifest;
    }

    /**
     * Writes the JSON string but leaves any cached manifest in place, so getDeliveryAppManifest
     * keeps returning the earlier object while one is cached.
     */
    public void updateDeliveryManifestFromSpec(DeliveryAppManifest manifest) {
        this.setDeliveryManifest(getDeliveryManifestString(manifest));
    }

    /**
     * Serialises with a new Jackson ObjectMapper on each call and logs the JSON; a
     * JsonProcessingException prints its stack trace and yields null instead of an exception.
     */
    public static String getDeliveryManifestString(DeliveryAppManifest deliveryAppManifestString) {
        ObjectMapper mapper = new ObjectMapper();
        try {
            String jsonString = mapper.writeValueAsString(deliveryAppManifestString);
            ALog.d("AppDeliveryInfo", "getDeliveryManifestString() called with: jsonString = [" + jsonString + "]");
            return jsonString;
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return null;
        }
    }

    private DeliveryAppManifest readManifestFromString(String jsonString) {
        ALog.d(getClass().getSimpleName(), "readManifestFromString() called with: jsonString = [" + jsonString + "]");
        ObjectMapper mapper = new ObjectMapper();
        DeliveryAppManifest manifest;
        try {
            // Only JsonProcessingException is caught below, so this exception passes out to the
            // caller of getDeliveryAppManifest.
            if (jsonString == null) {
                throw new IllegalArgumentException(String.format("argument \"%s\" is null", "content"));
            }
            // Malformed or mismatched JSON raises JsonProcessingException, which becomes a null
            // result.
            manifest = mapper.readValue(jsonString, DeliveryAppManifest.class);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            manifest = null;
        }
        return manifest;
    }

    /**
     * Copies the request-side fields every time, overwriting earlier values even with null, and
     * turns isUpdate into 1 or 0.
     */
    public void updateFromSpec(RequestedAppDeliverySpec spec) {
        this.setDownloadToken(spec.getDownloadToken());
        this.setPackageName(spec.getPackageName());
        this.setTitle(spec.getTitle());
        this.setIsUpdate(spec.isUpdate() ? 1 : 0);
        this.setAttribution(spec.getAttribution());
        this.setRequestId(spec.getRequestId());
        this.setRequestType(spec.getRequestType());
        this.setIconUrl(spec.getIconUrl());
        this.setSubtitle(spec.getSubtitle());
        this.setDescription(spec.getDescription());
        this.setEventId(spec.getEventId());

        // When the spec had no event id, falls back to the track manager's largest event id,
        // reached through the CoreSdk instance for the application.
        if (TextUtils.isEmpty(this.eventId)) {
            this.setEventId(CoreSdk.getInstance(Env.getApplication()).getTrackManager().getMaxEventId());
        }
    }

    /**
     * Version, size, URL, type, manifest, flags, hashes and launchable activity always overwrite,
     * while title is filled only when still empty and subtitle and icon are replaced only by
     * non-empty values. Example: a row already titled from the request keeps that title even if
     * the resolved spec has another.
     */
    public void updateFromSpec(ResolvedAppDeliverySpec spec) {
        this.setPackageName(spec.getPackageName());
        this.setVersionName(spec.getVersionName());
        this.setVersionCode(spec.getVersionCode());
        this.setSource(spec.getSource());
        if (TextUtils.isEmpty(this.title)) {
            this.setTitle(spec.getTitle());
        }
        if (!TextUtils.isEmpty(spec.getSubtitle())) {
            this.setSubtitle(spec.getSubtitle());
        }
        if (!TextUtils.isEmpty(spec.getIconUrl())) {
            this.setIconUrl(spec.getIconUrl());
        }
        this.setSizeBytes(spec.getSizeBytes());
        this.setDeliveryUrl(spec.getDeliveryUrl());
        this.setDeliveryType(spec.getDeliveryType());
        // A serialisation failure stores null here.
        this.updateDeliveryManifestFromSpec(spec.getDeliveryManifest());
        this.setIsSilent(spec.isSilent() ? 1 : 0);
        this.setAllowedOverMobileData(spec.isAllowedOverMobileData() ? 1 : 0);
        this.setAllowedOverRoaming(spec.isAllowedOverRoaming() ? 1 : 0);
        this.setAllowedOverMetered(spec.isAllowedOverMetered() ? 1 : 0);
        this.setHashType(spec.getHashType());
        this.setHashValue(spec.getHashValue());
        this.setLaunchableActivity(spec.getLaunchableActivity());

        //补充eventId
        if (TextUtils.isEmpty(this.eventId)) {
            this.setEventId(CoreSdk.getInstance(Env.getApplication()).getTrackManager().getMaxEventId());
        }
    }

    /**
     * Example: allowedOverMobileData 1 and downloadOnlyWifi 0 gives false; allowedOverMobileData 0
     * gives true whatever downloadOnlyWifi holds.
     */
    public boolean isDownloadWifiOnly() {
        return this.getAllowedOverMobileData() <= 0 || this.downloadOnlyWifi == 1;
    }

    /**
     * The match is case-sensitive, so a type of "apk" yields an empty suffix.
     */
    public String getDeliveryFileSuffix() {
        if (DELIVERY_TYPE_APK.equals(deliveryType)) {
            return ".apk";
        } else if (DELIVERY_TYPE_ZIP.equals(deliveryType)) {
            return ".zip";
        }
        return "";
    }

    /**
     * Example: package com.example.game, versionCode 42, type Zip gives com.example.game_42.zip,
     * so each version of a package gets its own file name.
     */
    public String getUrlConnectionDownloadFileName() {
        return packageName + "_" + versionCode + getDeliveryFileSuffix();
    }

    /**
     * Gson's addProperty turns a null string into JSON null, so missing fields still appear as
     * keys.
     */
    public JsonObject toSimpleAppInfoForH5() {
        JsonObject simpleAppInfo = new JsonObject();

        simpleAppInfo.addProperty("package_name", getPackageName());
        simpleAppInfo.addProperty("version_name", getVersionName());
        // The long is boxed here, so version_code is written as a JSON number.
        Long boxedVersionCode = getVersionCode();
        JsonElement versionCodeElement;
        if (boxedVersionCode == null) {
            versionCodeElement = JsonNull.INSTANCE;
        } else {
            versionCodeElement = new JsonPrimitive(boxedVersionCode);
        }
        JsonElement element = versionCodeElement == null ? JsonNull.INSTANCE : versionCodeElement;
        simpleAppInfo.add("version_code", element);
        simpleAppInfo.addProperty("source", getSource());

        simpleAppInfo.addProperty("title", getTitle());
        simpleAppInfo.addProperty("subtitle", getSubtitle());
        simpleAppInfo.addProperty("description", getDescription());
        simpleAppInfo.addProperty("icon_url", getIconUrl());
        simpleAppInfo.addProperty("event_id", getEventId());

        return simpleAppInfo;
    }

    @Override
    @Nullable
    public String toString() {
        // Prints only identifying and progress fields, with the status decoded by
        // DeliveryStatus.fromCode instead of shown as a number.
        StringBuilder builder = new StringBuilder("AppDeliveryInfo(");
        builder.append("packageName=").append(this.getPackageName());
        builder.append(", requestType=").append(requestType);
        builder.append(", downloadId=").append(downloadId);
        builder.append(", downloadedBytes=").append(downloadedBytes);
        builder.append(", status=").append(DeliveryStatus.fromCode(getDeliveryStatus()));
        builder.append(",sendOpenAppNotificationAt:").append(sendOpenAppNotificationAt);
        builder.append(")");

        return builder.toString();
    }

    /**
     * Column added by MIGRATION_9_10_SQL with default 0, so older rows read as 0.
     */
    @ColumnInfo(name = "send_open_app_notification_at")
    @Setter
    @Getter
    public long sendOpenAppNotificationAt;
}
