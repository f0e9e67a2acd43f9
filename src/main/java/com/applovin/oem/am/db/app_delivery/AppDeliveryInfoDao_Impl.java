/*
 * Keeps one delivery record per app in the app_delivery_info table, keyed in every write and most
 * reads by package_name, using Room statement adapters and cursors. The constructor builds each
 * adapter and shared statement once against the same RoomDatabase. Each write binds values by
 * placeholder number and runs between beginTransaction and endTransaction, so an exception before
 * setTransactionSuccessful rolls the write back. Asynchronous methods capture their arguments in a
 * Callable, so object fields are read when QueryTasks runs the task, not at the call. Synchronous
 * reads assert they are not in a suspending transaction, resolve column indexes by name once, copy
 * rows into fresh objects, and close and release in finally.
 */
package com.applovin.oem.am.db.app_delivery;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.util.concurrent.ListenableFuture;

import app.taskqueue.QueryTasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation for the app_delivery_info table. Writes go through one INSERT OR
 * REPLACE adapter, twelve partial-update adapters that each write a fixed subset of columns
 * matched by package_name, and three shared single-column UPDATEs. Reads map every column of
 * SELECT * into a new AppDeliveryInfo. Methods returning ListenableFuture hand their work to QueryTasks
 * as a Callable; all other methods run on the caller's thread and block it.
 */
public final class AppDeliveryInfoDao_Impl implements AppDeliveryInfoDao {
  /**
   * Database that every adapter, shared statement and query below is bound to; all transactions in
   * this class begin and end on it, and every read goes through its query method.
   */
  private final RoomDatabase __db;
  /**
   * Writes a complete AppDeliveryInfo row, all 41 columns; both upsert overloads use it, once per
   * object when a collection is passed.
   */
  private final EntityInsertionAdapter<AppDeliveryInfo> __insertionAdapterOfAppDeliveryInfo;
  /**
   * Writes delivery_status, delivery_status_last_modified and delivery_error_code together for one
   * package, so a status and its error code change in a single statement rather than in two
   * separate writes.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliveryInfoStatusUpdate> __updateAdapterOfAppDeliveryInfoStatusUpdateAsAppDeliveryInfo;
  /**
   * Writes only download_id on the row whose package_name equals the update's packageName; every
   * other column of that row keeps its stored value.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliveryInfoDownloadIdUpdate> __updateAdapterOfAppDeliveryInfoDownloadIdUpdateAsAppDeliveryInfo;
  /**
   * Writes only downloaded_bytes, so a progress write leaves size_bytes and every other column of
   * the row as they were.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliveryInfoDownloadProgressUpdate> __updateAdapterOfAppDeliveryInfoDownloadProgressUpdateAsAppDeliveryInfo;
  /**
   * Writes install_completed_at; unlike the full insert, this path can store SQL NULL there when
   * the update object's value is null.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliveryInfoInstallCompletedAtUpdate> __updateAdapterOfAppDeliveryInfoInstallCompletedAtUpdateAsAppDeliveryInfo;
  /**
   * Writes adapt_instruction_id for one package; a null ID stores SQL NULL, which the read paths
   * turn back into a null field through their isNull check.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliveryInfoInstructionIdUpdate> __updateAdapterOfAppDeliveryInfoInstructionIdUpdateAsAppDeliveryInfo;
  /**
   * Writes delivery_manifest alone; the spec-info adapter also sets this column, so whichever of
   * the two runs last decides the stored manifest.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliveryInfoManifestUpdate> __updateAdapterOfAppDeliveryInfoManifestUpdateAsAppDeliveryInfo;
  /**
   * Writes is_opened; every getAllNeedOpenApps variant requires is_opened = 0, so storing any
   * other value removes the row from those results.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliveryInfoOpenedUpdate> __updateAdapterOfAppDeliveryInfoOpenedUpdateAsAppDeliveryInfo;
  /**
   * Writes remaining_retry_counts from an update object; updateRemainRetryCount sets the same
   * column from two plain arguments through a shared statement.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliveryInfoRetryCountUpdate> __updateAdapterOfAppDeliveryInfoRetryCountUpdateAsAppDeliveryInfo;
  /**
   * Writes send_open_app_notification_at; getAllNeedOpenApps2 only returns rows where that column
   * is 0, and the single-argument getAllNeedOpenApps sorts by it.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliveryInfoSendOpenNotificationAtUpdate> __updateAdapterOfAppDeliveryInfoSendOpenNotificationAtUpdateAsAppDeliveryInfo;
  /**
   * Writes size_bytes alone; the spec-info adapter writes the same column too, together with its
   * other descriptive columns.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliveryInfoSizeByteUpdate> __updateAdapterOfAppDeliveryInfoSizeByteUpdateAsAppDeliveryInfo;
  /**
   * Writes start_download_at, storing SQL NULL when the update object's value is null.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliveryInfoStartDownloadAtUpdate> __updateAdapterOfAppDeliveryInfoStartDownloadAtUpdateAsAppDeliveryInfo;
  /**
   * Writes 19 columns at once while leaving delivery_status, downloaded_bytes, download_id,
   * created_at, remaining_retry_counts, description, the hash columns and the other unlisted
   * columns as they were, unlike upsert, which replaces the whole row.
   */
  private final EntityDeletionOrUpdateAdapter<AppDeliverySpecInfoUpdate> __updateAdapterOfAppDeliverySpecInfoUpdateAsAppDeliveryInfo;
  /**
   * Shared statement that sets remaining_retry_counts by package name; each use pairs acquire with
   * release so the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemainRetryCount;

  /**
   * Shared statement for schedule_time, the column getNeedScheduleRetryApps compares against its
   * scheduleTimeBefore bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleTime;

  /**
   * Shared statement that changes delivery_status alone, leaving delivery_status_last_modified and
   * delivery_error_code untouched, whereas the status-update adapter writes all three together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeliveryStatus;

  /**
   * Builds every adapter and shared statement up front and keeps no other state. Each anonymous
   * subclass supplies its SQL text through createQuery, and each entity adapter also supplies,
   * through bind, how an object's fields fill the numbered placeholders.
   */
  public AppDeliveryInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter for AppDeliveryInfo; Room compiles the createQuery text for its statement
    // and calls bind once for each object inserted.
    this.__insertionAdapterOfAppDeliveryInfo = new EntityInsertionAdapter<AppDeliveryInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers: package_name is 1, delivery_status
        // is 10 and eventId is 41, and bind below must use exactly this numbering. With OR
        // REPLACE, SQLite deletes any existing row that conflicts on a unique key and inserts this
        // one. The stored row therefore takes every value from the object, including fields the
        // caller never set.
        return "INSERT OR REPLACE INTO `app_delivery_info` (`package_name`,`tracking`,`version_name`,`version_code`,`source`,`title`,`subtitle`,`description`,`icon_url`,`delivery_status`,`delivery_manifest`,`delivery_status_last_modified`,`size_bytes`,`downloaded_bytes`,`created_at`,`download_token`,`delivery_url`,`delivery_type`,`batch_id`,`request_id`,`request_type`,`download_id`,`remaining_retry_counts`,`is_silent`,`is_update`,`allowed_over_mobile_data`,`allowed_over_roaming`,`allowed_over_metered`,`is_opened`,`start_download_at`,`install_completed_at`,`attribution`,`hash_type`,`hash_value`,`adapt_instruction_id`,`schedule_time`,`delivery_error_code`,`download_only_wifi`,`launchable_activity`,`send_open_app_notification_at`,`eventId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field at its column's placeholder number. Reference-typed text fields are
      // checked for null and get bindNull, because Android's bindString rejects a null argument.
      // Numeric fields go straight to bindLong with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfo value) {
        // Each nullable text column follows this pattern: a null field becomes SQL NULL, and the
        // read paths detect it with isNull and restore a null field.
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        if (value.tracking == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tracking);
        }
        if (value.versionName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.versionName);
        }
        // version_code is bound as a long at position 4; the read paths restore it with getLong.
        stmt.bindLong(4, value.versionCode);
        if (value.source == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.source);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.subtitle);
        }
        // description is not in the spec-info adapter's SET list, so within this class only upsert
        // writes it.
        if (value.description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.description);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.iconUrl);
        }
        // delivery_status at position 10; the read queries filter on fixed values such as 100 and
        // 15 and the range from 0 up to 80, so the int stored here decides which of those queries
        // return the row.
        stmt.bindLong(10, value.deliveryStatus);
        if (value.deliveryManifest == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deliveryManifest);
        }
        // Positions 12 to 15 are four longs bound back to back. Their order must stay matched to
        // delivery_status_last_modified, size_bytes, downloaded_bytes and created_at in the column
        // list, because a swap would still run but would store each value in the wrong column.
        stmt.bindLong(12, value.deliveryStatusLastModified);
        stmt.bindLong(13, value.sizeBytes);
        stmt.bindLong(14, value.downloadedBytes);
        // created_at is the value that loadAllLoadingApps and loadAllResumableApps compare with
        // createdAfter using >=, so a row created exactly at the bound is included.
        stmt.bindLong(15, value.createdAt);
        if (value.downloadToken == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.downloadToken);
        }
        if (value.deliveryUrl == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.deliveryUrl);
        }
        if (value.deliveryType == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.deliveryType);
        }
        // batch_id at position 19 is the only column loadByBatchId filters on; a null here stores
        // NULL, which that query cannot match with =.
        if (value.batchId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.batchId);
        }
        if (value.requestId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.requestId);
        }
        // request_type at position 21 is compared with fixed text such as 'SilentPreload' and
        // 'DirectDownload' by several reads, so only exact, case-matching text selects the row.
        if (value.requestType == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.requestType);
        }
        // Positions 22 to 31 are numeric columns. The int-valued ones, such as
        // remaining_retry_counts, is_silent and is_opened, are widened by bindLong here and come
        // back through getInt on read.
        stmt.bindLong(22, value.downloadId);
        stmt.bindLong(23, value.remainingRetryCounts);
        stmt.bindLong(24, value.isSilent);
        // is_update at position 25 must be 0 for a row to appear in loadAllLoadingApps or
        // loadAllResumableApps.
        stmt.bindLong(25, value.isUpdate);
        stmt.bindLong(26, value.allowedOverMobileData);
        stmt.bindLong(27, value.allowedOverRoaming);
        stmt.bindLong(28, value.allowedOverMetered);
        stmt.bindLong(29, value.isOpened);
        stmt.bindLong(30, value.startDownloadAt);
        // install_completed_at is bound without a null check here, whereas the install-completed
        // update adapter can store NULL in the same column.
        stmt.bindLong(31, value.installCompletedAt);
        if (value.attribution == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.attribution);
        }
        // hash_type and hash_value are not written by any update adapter or shared statement in
        // this class, so upsert is the only path here that changes them.
        if (value.hashType == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.hashType);
        }
        if (value.hashValue == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.hashValue);
        }
        if (value.adaptInstructionID == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.adaptInstructionID);
        }
        // schedule_time at position 36; updateScheduleTime is the other writer of this column in
        // this class.
        stmt.bindLong(36, value.scheduleTime);
        if (value.deliveryErrorCode == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.deliveryErrorCode);
        }
        // download_only_wifi at position 38 is written by no update adapter or shared statement
        // here, so only upsert sets it.
        stmt.bindLong(38, value.downloadOnlyWifi);
        if (value.launchableActivity == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.launchableActivity);
        }
        // send_open_app_notification_at at position 40; upsert stores the object's value, so an
        // object whose field holds 0 leaves the row eligible for getAllNeedOpenApps2.
        stmt.bindLong(40, value.sendOpenAppNotificationAt);
        // eventId is the last placeholder, 41. Its column name is camelCase, unlike every other
        // column, and any SQL written against this table must use that exact spelling.
        if (value.eventId == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.eventId);
        }
      }
    };
    // Update adapter that maps an AppDeliveryInfoStatusUpdate onto the row whose package_name
    // equals the object's packageName.
    this.__updateAdapterOfAppDeliveryInfoStatusUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliveryInfoStatusUpdate>(__db) {
      @Override
      public String createQuery() {
        // package_name is both set and matched, with the same value at positions 1 and 5, so this
        // adapter cannot move a row to a different key. UPDATE OR ABORT stops the statement on a
        // constraint failure, undoes its changes and throws, which leaves the surrounding
        // transaction unmarked so it rolls back.
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`delivery_status` = ?,`delivery_status_last_modified` = ?,`delivery_error_code` = ? WHERE `package_name` = ?";
      }

      // Positions follow the SET list and then the WHERE value: 1 is package_name, 2
      // delivery_status, 3 delivery_status_last_modified, 4 delivery_error_code, and 5
      // package_name again.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfoStatusUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        stmt.bindLong(2, value.deliveryStatus);
        stmt.bindLong(3, value.deliveryStatusLastModified);
        // delivery_error_code is always in the SET list, so a null deliveryErrorCode clears the
        // stored code to NULL rather than keeping the old one.
        if (value.deliveryErrorCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deliveryErrorCode);
        }
        // With a null packageName, position 5 becomes NULL. Since package_name = NULL is never
        // true in SQL, no row changes and handle returns 0.
        if (value.packageName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.packageName);
        }
      }
    };
    // Download-id adapter with three placeholders: packageName at 1 and 3, around downloadId at 2.
    this.__updateAdapterOfAppDeliveryInfoDownloadIdUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliveryInfoDownloadIdUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`download_id` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfoDownloadIdUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        // downloadId is bound as a long with no null check; the read paths return the same value
        // through getLong.
        stmt.bindLong(2, value.downloadId);
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
      }
    };
    // Progress adapter. Each call replaces downloaded_bytes with the given value rather than
    // adding to it; after writes of 100 and then 300, the stored value is 300.
    this.__updateAdapterOfAppDeliveryInfoDownloadProgressUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliveryInfoDownloadProgressUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`downloaded_bytes` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfoDownloadProgressUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        // downloadedBytes at position 2 is the only non-key value this adapter writes.
        stmt.bindLong(2, value.downloadedBytes);
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
      }
    };
    // Install-completion adapter; the value's field is nullable, unlike the matching field of
    // AppDeliveryInfo bound in the full insert.
    this.__updateAdapterOfAppDeliveryInfoInstallCompletedAtUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliveryInfoInstallCompletedAtUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`install_completed_at` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfoInstallCompletedAtUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        // A null installCompletedAt stores SQL NULL at position 2. The read paths map
        // install_completed_at with getLong and no isNull check, unlike the text columns.
        if (value.installCompletedAt == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.installCompletedAt);
        }
        // The WHERE value repeats packageName, so a null name updates no row.
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
      }
    };
    // Instruction-ID adapter; it sets adapt_instruction_id for the row matched by packageName.
    this.__updateAdapterOfAppDeliveryInfoInstructionIdUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliveryInfoInstructionIdUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`adapt_instruction_id` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfoInstructionIdUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        // A null adaptInstructionID clears the stored value to NULL, because the column is in the
        // SET list regardless of the field's value.
        if (value.adaptInstructionID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.adaptInstructionID);
        }
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
      }
    };
    // Manifest adapter; it writes delivery_manifest alone for the matched package.
    this.__updateAdapterOfAppDeliveryInfoManifestUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliveryInfoManifestUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`delivery_manifest` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfoManifestUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        // A null deliveryManifest stores NULL, and reads then give a null deliveryManifest field.
        if (value.deliveryManifest == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deliveryManifest);
        }
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
      }
    };
    // Opened-flag adapter; it writes is_opened for one package.
    this.__updateAdapterOfAppDeliveryInfoOpenedUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliveryInfoOpenedUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`is_opened` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfoOpenedUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        // isOpened is widened by bindLong; any value other than 0 takes the row out of every
        // getAllNeedOpenApps variant.
        stmt.bindLong(2, value.isOpened);
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
      }
    };
    // Retry-count adapter, used by the matching updateAsync overload.
    this.__updateAdapterOfAppDeliveryInfoRetryCountUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliveryInfoRetryCountUpdate>(__db) {
      @Override
      public String createQuery() {
        // Same column as updateRemainRetryCount. This path also sets package_name to itself and
        // runs as UPDATE OR ABORT inside a transaction handed to QueryTasks.
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`remaining_retry_counts` = ? WHERE `package_name` = ?";
      }

      // Binds packageName at 1 and 3 and remainingRetryCounts at 2. A count of 0 or less takes the
      // row out of getNeedScheduleRetryApps and out of the retry branches of loadAllResumableApps,
      // all of which require remaining_retry_counts > 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfoRetryCountUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        stmt.bindLong(2, value.remainingRetryCounts);
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
      }
    };
    // Notification-time adapter; it writes send_open_app_notification_at for one package.
    this.__updateAdapterOfAppDeliveryInfoSendOpenNotificationAtUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliveryInfoSendOpenNotificationAtUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`send_open_app_notification_at` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfoSendOpenNotificationAtUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        // sendOpenAppNotificationAt is bound without a null check; once it holds anything but 0,
        // getAllNeedOpenApps2 stops returning the row.
        stmt.bindLong(2, value.sendOpenAppNotificationAt);
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
      }
    };
    // Size adapter; it writes size_bytes for one package.
    this.__updateAdapterOfAppDeliveryInfoSizeByteUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliveryInfoSizeByteUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`size_bytes` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfoSizeByteUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        // sizeBytes at position 2; downloaded_bytes is not touched, so the two columns change
        // independently.
        stmt.bindLong(2, value.sizeBytes);
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
      }
    };
    // Start-time adapter; it writes start_download_at for one package.
    this.__updateAdapterOfAppDeliveryInfoStartDownloadAtUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliveryInfoStartDownloadAtUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`start_download_at` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliveryInfoStartDownloadAtUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        // A null startDownloadAt stores SQL NULL; reads map start_download_at with getLong and no
        // isNull check.
        if (value.startDownloadAt == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.startDownloadAt);
        }
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
      }
    };
    // Spec-info adapter; it rewrites the 19 columns in its SET list for one package in a single
    // statement.
    this.__updateAdapterOfAppDeliverySpecInfoUpdateAsAppDeliveryInfo = new EntityDeletionOrUpdateAdapter<AppDeliverySpecInfoUpdate>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 19 follow this SET list and 20 is the WHERE value. Columns missing
        // from the list, such as delivery_status, downloaded_bytes, created_at, description,
        // batch_id, request_type and the hash columns, keep their stored values.
        return "UPDATE OR ABORT `app_delivery_info` SET `package_name` = ?,`tracking` = ?,`attribution` = ?,`version_name` = ?,`version_code` = ?,`source` = ?,`title` = ?,`subtitle` = ?,`icon_url` = ?,`delivery_manifest` = ?,`size_bytes` = ?,`delivery_url` = ?,`delivery_type` = ?,`is_silent` = ?,`allowed_over_mobile_data` = ?,`allowed_over_roaming` = ?,`allowed_over_metered` = ?,`launchable_activity` = ?,`eventId` = ? WHERE `package_name` = ?";
      }

      // The numbering differs from the insert adapter: attribution is 3 here but 32 there, and
      // eventId is 19 here but 41 there, so bind indexes cannot be copied between the two
      // adapters.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppDeliverySpecInfoUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        if (value.tracking == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tracking);
        }
        if (value.attribution == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.attribution);
        }
        if (value.versionName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.versionName);
        }
        // versionCode at position 5 is bound as a long with no null check.
        stmt.bindLong(5, value.versionCode);
        if (value.source == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.source);
        }
        if (value.title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.subtitle);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.iconUrl);
        }
        if (value.deliveryManifest == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.deliveryManifest);
        }
        // sizeBytes at position 11 is written here as well as by the size adapter; whichever runs
        // later sets the stored value.
        stmt.bindLong(11, value.sizeBytes);
        if (value.deliveryUrl == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deliveryUrl);
        }
        if (value.deliveryType == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.deliveryType);
        }
        // Positions 14 to 17 are is_silent and the three allowed_over flags, widened from int by
        // bindLong.
        stmt.bindLong(14, value.isSilent);
        stmt.bindLong(15, value.allowedOverMobileData);
        stmt.bindLong(16, value.allowedOverRoaming);
        stmt.bindLong(17, value.allowedOverMetered);
        if (value.launchableActivity == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.launchableActivity);
        }
        if (value.eventId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.eventId);
        }
        // Position 20 is the WHERE value. A null packageName matches no row, so handle returns 0
        // and nothing is written.
        if (value.packageName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.packageName);
        }
      }
    };
    // Shared statement for updateRemainRetryCount; it has no bind method, because the caller binds
    // the two arguments after acquire.
    this.__preparedStmtOfUpdateRemainRetryCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A plain UPDATE uses SQLite's default conflict handling, ABORT, the same as the entity
        // adapters' OR ABORT. Placeholder 1 is the count and 2 is the package name, the reverse of
        // the method's parameter order.
        final String query = "UPDATE app_delivery_info SET remaining_retry_counts = ? WHERE package_name = ?";
        return query;
      }
    };
    // Shared statement for updateScheduleTime; the caller binds the time at 1 and the package name
    // at 2.
    this.__preparedStmtOfUpdateScheduleTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows that reach delivery_status 15 with retries left are picked by
        // getNeedScheduleRetryApps once schedule_time is at or below its bound, so the value
        // written here sets when that happens.
        final String query = "UPDATE app_delivery_info SET schedule_time = ? WHERE package_name = ?";
        return query;
      }
    };
    // Shared statement for updateDeliveryStatus; the caller binds the new status at 1 and the
    // package name at 2.
    this.__preparedStmtOfUpdateDeliveryStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only delivery_status changes; delivery_status_last_modified stays as it was, unlike the
        // status-update adapter, which sets both.
        final String query = "UPDATE app_delivery_info SET delivery_status = ? WHERE package_name = ?";
        return query;
      }
    };
  }

  /**
   * Inserts or replaces one full row. The Callable captures the object, so its fields are read
   * when QueryTasks runs the task, and changes the caller makes before then are what get written.
   */
  @Override
  public ListenableFuture<Void> upsert(final AppDeliveryInfo appDeliveryInfo) {
    // QueryTasks receives the database and the Callable; the insert inside runs only when that
    // task executes, not during this call.
    return QueryTasks.submitTransaction(__db, new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs inside its own transaction. An exception from it skips
        // setTransactionSuccessful, so endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          // The adapter binds all 41 fields and executes INSERT OR REPLACE, removing any row that
          // conflicts on a unique key.
          __insertionAdapterOfAppDeliveryInfo.insert(appDeliveryInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction runs in finally, so the transaction is closed whether the insert
          // succeeded or threw.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Inserts or replaces every object in one transaction. If any insert throws, none of them is
   * committed; an empty collection commits a transaction with no changes.
   */
  @Override
  public ListenableFuture<Void> upsert(final Collection<AppDeliveryInfo> appDeliveryInfos) {
    return QueryTasks.submitTransaction(__db, new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter iterates the collection when the task runs, binding and executing once per
          // element. If two elements conflict on a unique key, the one reached later replaces the
          // earlier.
          __insertionAdapterOfAppDeliveryInfo.insert(appDeliveryInfos);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Applies a status update and yields the number of rows changed: 0 when no row has that package
   * name or the name is null, otherwise the count of rows whose package_name matched.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliveryInfoStatusUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and gets a single handle result, so the future's value equals the
        // changed-row count reported by that one UPDATE.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the object and executes the UPDATE OR ABORT, returning how many rows it
          // changed; a constraint failure throws here and the transaction rolls back.
          _total +=__updateAdapterOfAppDeliveryInfoStatusUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          // The count is returned inside try, so setTransactionSuccessful has already run and the
          // finally block commits.
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Sets download_id for the object's package and yields the number of rows changed; the parameter
   * is named statusUpdate here as in every updateAsync overload.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliveryInfoDownloadIdUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle executes the three-placeholder UPDATE built by the download-id adapter.
          _total +=__updateAdapterOfAppDeliveryInfoDownloadIdUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Replaces downloaded_bytes for the object's package in its own transaction and yields the
   * changed-row count.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliveryInfoDownloadProgressUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Frequent progress writes each open and commit a separate transaction, because every
          // call builds its own Callable.
          _total +=__updateAdapterOfAppDeliveryInfoDownloadProgressUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Sets install_completed_at, possibly to NULL, and yields the changed-row count.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliveryInfoInstallCompletedAtUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The nullable value is bound by the adapter's null check, not here.
          _total +=__updateAdapterOfAppDeliveryInfoInstallCompletedAtUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Sets adapt_instruction_id for the object's package and yields the changed-row count.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliveryInfoInstructionIdUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A null adaptInstructionID clears the stored value rather than leaving it unchanged.
          _total +=__updateAdapterOfAppDeliveryInfoInstructionIdUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Replaces delivery_manifest for the object's package and yields the changed-row count.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliveryInfoManifestUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A count of 0 means no row had the package name; no new row is inserted on that path.
          _total +=__updateAdapterOfAppDeliveryInfoManifestUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Sets is_opened for the object's package and yields the changed-row count.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliveryInfoOpenedUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Once this commits with a value other than 0, the getAllNeedOpenApps queries no longer
          // return the row.
          _total +=__updateAdapterOfAppDeliveryInfoOpenedUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Sets remaining_retry_counts from an update object, asynchronously; updateRemainRetryCount does
   * the same from plain arguments on the caller's thread.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliveryInfoRetryCountUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds remainingRetryCounts at 2 and packageName at 1 and 3.
          _total +=__updateAdapterOfAppDeliveryInfoRetryCountUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Sets send_open_app_notification_at and yields the changed-row count.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliveryInfoSendOpenNotificationAtUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Any value other than 0 written here drops the row from getAllNeedOpenApps2.
          _total +=__updateAdapterOfAppDeliveryInfoSendOpenNotificationAtUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Replaces size_bytes for the object's package and yields the changed-row count.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliveryInfoSizeByteUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // downloaded_bytes is untouched, so a size change does not reset progress.
          _total +=__updateAdapterOfAppDeliveryInfoSizeByteUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Sets start_download_at, possibly to NULL, and yields the changed-row count.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliveryInfoStartDownloadAtUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The adapter binds NULL when startDownloadAt is null.
          _total +=__updateAdapterOfAppDeliveryInfoStartDownloadAtUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Rewrites the 19 columns of the spec-info adapter for one package while keeping delivery state,
   * progress and retry columns, and yields the changed-row count.
   */
  @Override
  public ListenableFuture<Integer> updateAsync(final AppDeliverySpecInfoUpdate statusUpdate) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The whole 20-placeholder UPDATE runs as one statement, so either all 19 columns change
          // or, on an abort, none do.
          _total +=__updateAdapterOfAppDeliverySpecInfoUpdateAsAppDeliveryInfo.handle(statusUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Sets remaining_retry_counts on the calling thread and returns the number of rows changed: 0
   * when no row has that package name or the name is null.
   */
  @Override
  public int updateRemainRetryCount(final String packageName, final int remainingRetryCount) {
    // Throws if the current thread is inside a suspending transaction, where this blocking call is
    // not allowed; it runs before a statement is acquired, so a failure here has nothing to
    // release.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the finally block below gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemainRetryCount.acquire();
    int _argIndex = 1;
    // The count is bound first because the SQL places it at placeholder 1, even though it is the
    // second parameter.
    _stmt.bindLong(_argIndex, remainingRetryCount);
    _argIndex = 2;
    // A null packageName binds NULL, so package_name = NULL matches nothing and the result is 0.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    // The transaction starts after binding; an exception while executing skips
    // setTransactionSuccessful and rolls back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows the UPDATE changed, which becomes this method's
      // return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs before release, so the statement goes back for reuse only after the
      // transaction is closed, on both success and failure.
      __db.endTransaction();
      __preparedStmtOfUpdateRemainRetryCount.release(_stmt);
    }
  }

  /**
   * Sets schedule_time on the calling thread and returns the changed-row count; for example,
   * writing 1000 makes the row eligible for getNeedScheduleRetryApps(1000) if its other conditions
   * hold.
   */
  @Override
  public int updateScheduleTime(final String packageName, final long scheduleTime) {
    // Rejects use inside a suspending transaction before any statement is taken.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleTime.acquire();
    int _argIndex = 1;
    // The time goes to placeholder 1 as a long; the package name follows at 2.
    _stmt.bindLong(_argIndex, scheduleTime);
    _argIndex = 2;
    // A null packageName binds NULL and updates no row.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      // The number of rows changed is returned after the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is closed first and the statement released second, also when the UPDATE
      // throws.
      __db.endTransaction();
      __preparedStmtOfUpdateScheduleTime.release(_stmt);
    }
  }

  /**
   * Sets delivery_status alone on the calling thread and returns the changed-row count;
   * delivery_status_last_modified and delivery_error_code are left as they were.
   */
  @Override
  public int updateDeliveryStatus(final String packageName, final int deliveryStatus) {
    // Rejects use inside a suspending transaction before acquiring the statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeliveryStatus.acquire();
    int _argIndex = 1;
    // The status int is widened to long at placeholder 1.
    _stmt.bindLong(_argIndex, deliveryStatus);
    _argIndex = 2;
    // A null packageName binds NULL and changes no row.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      // The returned count is the number of rows whose package_name matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction closes before the shared statement is released for the next caller.
      __db.endTransaction();
      __preparedStmtOfUpdateDeliveryStatus.release(_stmt);
    }
  }

  /**
   * Reads the row for one package through QueryTasks and yields it, or null when no row matches.
   */
  @Override
  public ListenableFuture<AppDeliveryInfo> loadByPackageName(final String packageName) {
    // Same SQL as getAppDeliveryInfo, but this version runs as a task and keeps only the first
    // matching row.
    final String _sql = "SELECT * FROM app_delivery_info WHERE package_name = ?";
    // acquire takes a query object sized for one argument from Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens on the calling thread before submission, so the task runs a statement
    // already filled with packageName; a null name binds NULL and finds no row.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    // A new CancellationSignal is created per call and passed both to submitQuery and, inside the
    // task, to __db.query, so both see the same signal object.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The Callable opens the cursor only when QueryTasks runs it, not during this call.
    return QueryTasks.submitQuery(__db, new Callable<AppDeliveryInfo>() {
      @Override
      public AppDeliveryInfo call() throws Exception {
        // The cursor is opened with the shared signal; the finally block below closes it.
        final Cursor _cursor = __db.query(_statement, _cancellationSignal);
        try {
          // Indexes are looked up by column name once, before any row is read;
          // getColumnIndexOrThrow throws when a named column is missing from the result.
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
          final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
          final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
          final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
          final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
          final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
          final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
          final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
          final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
          final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
          final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
          final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
          final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
          final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
          final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
          final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
          final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
          final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
          final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
          final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
          final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
          final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
          final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
          final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
          // eventId is looked up with its camelCase spelling, matching the column name used in the
          // insert.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          // Declared final and assigned in exactly one branch, so the result is either a filled
          // object or null.
          final AppDeliveryInfo _result;
          // moveToFirst reads only the first row. If several rows share the package name the rest
          // are ignored, and with no row the future's value is null.
          if(_cursor.moveToFirst()) {
            // A new object is filled field by field; text columns go through isNull so a stored
            // NULL becomes a null field.
            _result = new AppDeliveryInfo();
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _result.packageName = null;
            } else {
              _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            if (_cursor.isNull(_cursorIndexOfTracking)) {
              _result.tracking = null;
            } else {
              _result.tracking = _cursor.getString(_cursorIndexOfTracking);
            }
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _result.versionName = null;
            } else {
              _result.versionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            // version_code is read with getLong and no null check, mirroring how upsert binds it.
            _result.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _result.source = null;
            } else {
              _result.source = _cursor.getString(_cursorIndexOfSource);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.title = null;
            } else {
              _result.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _result.subtitle = null;
            } else {
              _result.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.description = null;
            } else {
              _result.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _result.iconUrl = null;
            } else {
              _result.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            // delivery_status is read with getInt, the type updateDeliveryStatus binds.
            _result.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
            if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
              _result.deliveryManifest = null;
            } else {
              _result.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
            }
            _result.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
            _result.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
            _result.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
            _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
              _result.downloadToken = null;
            } else {
              _result.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
              _result.deliveryUrl = null;
            } else {
              _result.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
              _result.deliveryType = null;
            } else {
              _result.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
            }
            if (_cursor.isNull(_cursorIndexOfBatchId)) {
              _result.batchId = null;
            } else {
              _result.batchId = _cursor.getString(_cursorIndexOfBatchId);
            }
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _result.requestId = null;
            } else {
              _result.requestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            if (_cursor.isNull(_cursorIndexOfRequestType)) {
              _result.requestType = null;
            } else {
              _result.requestType = _cursor.getString(_cursorIndexOfRequestType);
            }
            // download_id is read as a long, the same type the download-id adapter binds.
            _result.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            _result.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
            _result.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
            _result.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
            _result.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
            _result.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
            _result.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
            _result.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
            _result.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
            // install_completed_at is read with getLong and no isNull check, although the
            // install-completed adapter can store NULL in this column.
            _result.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
            if (_cursor.isNull(_cursorIndexOfAttribution)) {
              _result.attribution = null;
            } else {
              _result.attribution = _cursor.getString(_cursorIndexOfAttribution);
            }
            if (_cursor.isNull(_cursorIndexOfHashType)) {
              _result.hashType = null;
            } else {
              _result.hashType = _cursor.getString(_cursorIndexOfHashType);
            }
            if (_cursor.isNull(_cursorIndexOfHashValue)) {
              _result.hashValue = null;
            } else {
              _result.hashValue = _cursor.getString(_cursorIndexOfHashValue);
            }
            if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
              _result.adaptInstructionID = null;
            } else {
              _result.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
            }
            _result.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
            if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
              _result.deliveryErrorCode = null;
            } else {
              _result.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
            }
            _result.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
            if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
              _result.launchableActivity = null;
            } else {
              _result.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
            }
            _result.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _result.eventId = null;
            } else {
              _result.eventId = _cursor.getString(_cursorIndexOfEventId);
            }
          } else {
            // Reached when the query matched no row.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, also when mapping throws. The query object is not
          // released in this method; it is passed with the signal to submitQuery.
          _cursor.close();
        }
      }
    }, _statement, _cancellationSignal);
  }

  /**
   * Returns, on the calling thread, every row whose request_type is 'SilentPreload' and whose
   * delivery_status is 100, in no set order; the list is empty when none match.
   */
  @Override
  public List<AppDeliveryInfo> getSilentPreloadInstalledApps() {
    // Both conditions are literals in the SQL, so there are no arguments to bind; a change to
    // either value means editing this string.
    final String _sql = "SELECT * FROM app_delivery_info WHERE request_type = 'SilentPreload' and delivery_status = 100";
    // The query object is taken for zero arguments, matching the placeholder-free SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending transaction, before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // A null signal means this read cannot be cancelled through a CancellationSignal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column indexes are resolved once per query and reused for every row below.
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // The list is presized to the cursor's row count, so adding each row does not regrow it.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // the loop ends when it returns false.
      while(_cursor.moveToNext()) {
        final AppDeliveryInfo _item;
        // Each row gets its own new object; no instance is shared between list elements.
        _item = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item.tracking = null;
        } else {
          _item.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.iconUrl = null;
        } else {
          _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item.deliveryManifest = null;
        } else {
          _item.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item.downloadToken = null;
        } else {
          _item.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item.deliveryUrl = null;
        } else {
          _item.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item.deliveryType = null;
        } else {
          _item.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item.batchId = null;
        } else {
          _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item.requestType = null;
        } else {
          _item.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        _item.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        _item.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        _item.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item.attribution = null;
        } else {
          _item.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item.hashType = null;
        } else {
          _item.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item.hashValue = null;
        } else {
          _item.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item.adaptInstructionID = null;
        } else {
          _item.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        _item.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item.deliveryErrorCode = null;
        } else {
          _item.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item.launchableActivity = null;
        } else {
          _item.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        _item.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        // Rows are appended in cursor order; with no ORDER BY, that order is not fixed by the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to Room's pool, also when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with is_update = 0, created at or after createdAfter, and delivery_status in the
   * range 0 to 79 except 15.
   */
  @Override
  public List<AppDeliveryInfo> loadAllLoadingApps(final long createdAfter) {
    // Worked cases: status 0 is kept, 79 is kept, 80 and -10 are dropped, and 15 is dropped
    // despite being in range. With createdAfter 500, a row created at 500 is kept and one at 499
    // is dropped.
    final String _sql = "SELECT * FROM app_delivery_info WHERE is_update = 0 and created_at >= ? and (( delivery_status >= 0 and delivery_status < 80)) and delivery_status!= 15";
    // One placeholder, so the query object is sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // createdAfter is the only bound value; the status bounds are literals in the SQL.
    _statement.bindLong(_argIndex, createdAfter);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized to the number of rows the filter matched.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      // Each matching row becomes one list element, in cursor order, since the SQL sets no ORDER
      // BY.
      while(_cursor.moveToNext()) {
        final AppDeliveryInfo _item;
        _item = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item.tracking = null;
        } else {
          _item.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.iconUrl = null;
        } else {
          _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        // delivery_status is read back with getInt; every row here holds a value from 0 to 79
        // other than 15, by the WHERE clause.
        _item.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item.deliveryManifest = null;
        } else {
          _item.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        // created_at is at or above createdAfter for every row, by the WHERE clause.
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item.downloadToken = null;
        } else {
          _item.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item.deliveryUrl = null;
        } else {
          _item.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item.deliveryType = null;
        } else {
          _item.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item.batchId = null;
        } else {
          _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item.requestType = null;
        } else {
          _item.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        // is_update is 0 for every row, by the WHERE clause.
        _item.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        _item.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        _item.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item.attribution = null;
        } else {
          _item.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item.hashType = null;
        } else {
          _item.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item.hashValue = null;
        } else {
          _item.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item.adaptInstructionID = null;
        } else {
          _item.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        _item.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item.deliveryErrorCode = null;
        } else {
          _item.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item.launchableActivity = null;
        } else {
          _item.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        _item.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows loadAllLoadingApps would return plus those with delivery_status -10 or -20
   * that still have retries left, under the same is_update and created_at limits.
   */
  @Override
  public List<AppDeliveryInfo> loadAllResumableApps(final long createdAfter) {
    // "delivery_status != 15" applies alongside the whole OR group. Worked cases: status -10 with
    // 0 retries is dropped, -10 with 1 retry is kept, -20 with 2 retries is kept, and 15 is
    // dropped whatever its retries.
    final String _sql = "SELECT * FROM app_delivery_info WHERE is_update = 0 and created_at >= ? and delivery_status != 15 and (( delivery_status >= 0 and delivery_status < 80) or (delivery_status = -10 and remaining_retry_counts > 0) or (delivery_status = -20 and remaining_retry_counts >0))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // createdAfter is inclusive here too, through >=.
    _statement.bindLong(_argIndex, createdAfter);
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread; there is no cancellation signal for this read.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized to the matched row count.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      // Walks every matching row once, in cursor order.
      while(_cursor.moveToNext()) {
        final AppDeliveryInfo _item;
        _item = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item.tracking = null;
        } else {
          _item.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.iconUrl = null;
        } else {
          _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        // delivery_status here is either in the range 0 to 79 except 15, or -10, or -20.
        _item.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item.deliveryManifest = null;
        } else {
          _item.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item.downloadToken = null;
        } else {
          _item.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item.deliveryUrl = null;
        } else {
          _item.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item.deliveryType = null;
        } else {
          _item.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item.batchId = null;
        } else {
          _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item.requestType = null;
        } else {
          _item.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        // remaining_retry_counts is above 0 for the -10 and -20 rows; rows in the 0 to 79 range
        // can hold any count.
        _item.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        _item.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        _item.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        _item.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item.attribution = null;
        } else {
          _item.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item.hashType = null;
        } else {
          _item.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item.hashValue = null;
        } else {
          _item.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item.adaptInstructionID = null;
        } else {
          _item.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        _item.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item.deliveryErrorCode = null;
        } else {
          _item.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item.launchableActivity = null;
        } else {
          _item.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        _item.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query object are released together in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in the table, in no set order; an empty table gives an empty list.
   */
  @Override
  public List<AppDeliveryInfo> loadAll() {
    // No WHERE clause, so the result size grows with the table.
    final String _sql = "SELECT * FROM app_delivery_info";
    // Sized for zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws inside a suspending transaction before opening the cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized to the total row count.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      // Each row maps to a new object appended to the list.
      while(_cursor.moveToNext()) {
        final AppDeliveryInfo _item;
        _item = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item.tracking = null;
        } else {
          _item.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.iconUrl = null;
        } else {
          _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item.deliveryManifest = null;
        } else {
          _item.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item.downloadToken = null;
        } else {
          _item.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item.deliveryUrl = null;
        } else {
          _item.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item.deliveryType = null;
        } else {
          _item.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item.batchId = null;
        } else {
          _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item.requestType = null;
        } else {
          _item.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        _item.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        _item.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        _item.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item.attribution = null;
        } else {
          _item.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item.hashType = null;
        } else {
          _item.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item.hashValue = null;
        } else {
          _item.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item.adaptInstructionID = null;
        } else {
          _item.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        _item.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item.deliveryErrorCode = null;
        } else {
          _item.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item.launchableActivity = null;
        } else {
          _item.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        _item.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.add(_item);
      }
      // The finished list is returned from inside try; the cursor is closed and the query released
      // afterwards in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose batch_id equals batchId, in no set order.
   */
  @Override
  public List<AppDeliveryInfo> loadByBatchId(final String batchId) {
    final String _sql = "SELECT * FROM app_delivery_info WHERE batch_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null batchId binds NULL, and batch_id = NULL is never true, so the result is an empty list
    // rather than the rows whose batch_id is NULL.
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    // Throws inside a suspending transaction before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized to the number of rows in the batch.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      // Rows are copied in cursor order; the SQL gives no ordering.
      while(_cursor.moveToNext()) {
        final AppDeliveryInfo _item;
        _item = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item.tracking = null;
        } else {
          _item.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.iconUrl = null;
        } else {
          _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item.deliveryManifest = null;
        } else {
          _item.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item.downloadToken = null;
        } else {
          _item.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item.deliveryUrl = null;
        } else {
          _item.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item.deliveryType = null;
        } else {
          _item.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item.batchId = null;
        } else {
          // Every row's batch_id equals the argument, by the WHERE clause.
          _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item.requestType = null;
        } else {
          _item.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        _item.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        _item.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        _item.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item.attribution = null;
        } else {
          _item.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item.hashType = null;
        } else {
          _item.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item.hashValue = null;
        } else {
          _item.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item.adaptInstructionID = null;
        } else {
          _item.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        _item.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item.deliveryErrorCode = null;
        } else {
          _item.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item.launchableActivity = null;
        } else {
          _item.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        _item.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query object are released in finally on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose package_name is in packageNames, ordered by install_completed_at
   * ascending; the SQL text is built per call because the placeholder count depends on the list
   * size.
   */
  @Override
  public List<AppDeliveryInfo> queryAppsByPackageName(final List<String> packageNames) {
    // Builds the SQL text piece by piece instead of using a fixed string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM app_delivery_info WHERE package_name in (");
    // packageNames.size() is called directly, so a null list throws before any query runs.
    final int _inputSize = packageNames.size();
    // Appends one placeholder per name, comma-separated: for three names the text becomes "in
    // (?,?,?)". For an empty list nothing is appended and the text reads "in ()".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows with equal install_completed_at come back in an order the SQL does not fix.
    _stringBuilder.append(") order by install_completed_at asc");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size, since the IN list holds the only placeholders; for
    // three names it is 3.
    final int _argCount = 0 + _inputSize;
    // The query object is sized to the computed count, and the loop below fills exactly that many
    // positions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds names at positions 1, 2, 3 and so on in list order; a null element binds NULL, which
    // matches no row.
    for (String _item : packageNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances once per element, so the last index used equals the list size.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread; no cancellation signal is passed.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized to the matched row count; a name repeated in the input does not repeat a row,
      // because IN matches each row at most once.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable of the binding loop above.
        final AppDeliveryInfo _item_1;
        _item_1 = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item_1.packageName = null;
        } else {
          _item_1.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item_1.tracking = null;
        } else {
          _item_1.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item_1.versionName = null;
        } else {
          _item_1.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item_1.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item_1.source = null;
        } else {
          _item_1.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item_1.title = null;
        } else {
          _item_1.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item_1.subtitle = null;
        } else {
          _item_1.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item_1.description = null;
        } else {
          _item_1.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item_1.iconUrl = null;
        } else {
          _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item_1.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item_1.deliveryManifest = null;
        } else {
          _item_1.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item_1.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item_1.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item_1.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        _item_1.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item_1.downloadToken = null;
        } else {
          _item_1.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item_1.deliveryUrl = null;
        } else {
          _item_1.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item_1.deliveryType = null;
        } else {
          _item_1.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item_1.batchId = null;
        } else {
          _item_1.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item_1.requestId = null;
        } else {
          _item_1.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item_1.requestType = null;
        } else {
          _item_1.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item_1.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item_1.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item_1.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        _item_1.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item_1.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item_1.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item_1.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        _item_1.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item_1.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        // install_completed_at is the sort key; it is read with getLong and no isNull check.
        _item_1.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item_1.attribution = null;
        } else {
          _item_1.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item_1.hashType = null;
        } else {
          _item_1.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item_1.hashValue = null;
        } else {
          _item_1.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item_1.adaptInstructionID = null;
        } else {
          _item_1.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        _item_1.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item_1.deliveryErrorCode = null;
        } else {
          _item_1.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item_1.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item_1.launchableActivity = null;
        } else {
          _item_1.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        _item_1.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item_1.eventId = null;
        } else {
          _item_1.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Releases the cursor and the query object on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with delivery_status 100, in no set order.
   */
  @Override
  public List<AppDeliveryInfo> getAllInstalledApps() {
    // The status is a literal; this is the same condition as getSilentPreloadInstalledApps without
    // the request_type filter.
    final String _sql = "SELECT * FROM app_delivery_info WHERE delivery_status = 100";
    // Sized for zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized to the matched row count.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      // Walks every row once, appending a fresh object for each.
      while(_cursor.moveToNext()) {
        final AppDeliveryInfo _item;
        _item = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item.tracking = null;
        } else {
          _item.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.iconUrl = null;
        } else {
          _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item.deliveryManifest = null;
        } else {
          _item.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item.downloadToken = null;
        } else {
          _item.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item.deliveryUrl = null;
        } else {
          _item.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item.deliveryType = null;
        } else {
          _item.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item.batchId = null;
        } else {
          _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item.requestType = null;
        } else {
          _item.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        _item.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        _item.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        _item.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item.attribution = null;
        } else {
          _item.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item.hashType = null;
        } else {
          _item.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item.hashValue = null;
        } else {
          _item.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item.adaptInstructionID = null;
        } else {
          _item.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        _item.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item.deliveryErrorCode = null;
        } else {
          _item.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item.launchableActivity = null;
        } else {
          _item.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        _item.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.add(_item);
      }
      // Returns the list, possibly empty; cleanup runs in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose package_name equals packageName, blocking the calling thread;
   * loadByPackageName runs the same SQL asynchronously and keeps only the first row.
   */
  @Override
  public List<AppDeliveryInfo> getAppDeliveryInfo(final String packageName) {
    // Identical SQL to loadByPackageName; the difference is threading and list versus single
    // result.
    final String _sql = "SELECT * FROM app_delivery_info WHERE package_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null packageName binds NULL and yields an empty list.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    // Throws inside a suspending transaction before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized to the match count, which is 0 when the package is absent.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      // Each matching row is copied; if package_name is unique the list holds at most one element.
      while(_cursor.moveToNext()) {
        final AppDeliveryInfo _item;
        _item = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item.tracking = null;
        } else {
          _item.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.iconUrl = null;
        } else {
          _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item.deliveryManifest = null;
        } else {
          _item.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item.downloadToken = null;
        } else {
          _item.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item.deliveryUrl = null;
        } else {
          _item.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item.deliveryType = null;
        } else {
          _item.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item.batchId = null;
        } else {
          _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item.requestType = null;
        } else {
          _item.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        _item.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        _item.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        _item.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item.attribution = null;
        } else {
          _item.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item.hashType = null;
        } else {
          _item.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item.hashValue = null;
        } else {
          _item.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item.adaptInstructionID = null;
        } else {
          _item.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        _item.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item.deliveryErrorCode = null;
        } else {
          _item.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item.launchableActivity = null;
        } else {
          _item.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        _item.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.add(_item);
      }
      // The possibly empty list is returned; the cursor and query are released in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with delivery_status 100, installed strictly after installedAfter, is_opened 0,
   * and request_type one of four fixed values, sorted by send_open_app_notification_at.
   */
  @Override
  public List<AppDeliveryInfo> getAllNeedOpenApps(final long installedAfter) {
    // The request types are literals here. ORDER BY without a direction sorts ascending, so rows
    // with send_open_app_notification_at 0 come before rows holding a larger value.
    final String _sql = "SELECT * FROM app_delivery_info WHERE delivery_status = 100 and install_completed_at > ? and is_opened = 0 and request_type in ('OOBE','OSUpdate','DirectDownload','DDAdSpace') order by send_open_app_notification_at";
    // One placeholder, for installedAfter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The comparison is strict: with installedAfter 500, a row with install_completed_at 500 is
    // dropped and one with 501 is kept.
    _statement.bindLong(_argIndex, installedAfter);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized to the matched count.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      // Rows are appended in the ORDER BY order.
      while(_cursor.moveToNext()) {
        final AppDeliveryInfo _item;
        _item = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item.tracking = null;
        } else {
          _item.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.iconUrl = null;
        } else {
          _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item.deliveryManifest = null;
        } else {
          _item.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item.downloadToken = null;
        } else {
          _item.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item.deliveryUrl = null;
        } else {
          _item.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item.deliveryType = null;
        } else {
          _item.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item.batchId = null;
        } else {
          _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item.requestType = null;
        } else {
          _item.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        _item.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        // is_opened is 0 for every row returned, by the WHERE clause.
        _item.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        _item.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item.attribution = null;
        } else {
          _item.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item.hashType = null;
        } else {
          _item.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item.hashValue = null;
        } else {
          _item.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item.adaptInstructionID = null;
        } else {
          _item.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        _item.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item.deliveryErrorCode = null;
        } else {
          _item.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item.launchableActivity = null;
        } else {
          _item.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        // send_open_app_notification_at is the sort key; values read here rise or stay equal from
        // one list element to the next.
        _item.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query object are released in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as the single-argument overload, but with caller-supplied request types and sorted
   * by install_completed_at ascending instead of by send_open_app_notification_at.
   */
  @Override
  public List<AppDeliveryInfo> getAllNeedOpenApps(final long installedAfter,
      final List<String> requestTypes) {
    // The SQL is assembled per call because the IN list length follows requestTypes.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fixed conditions come first; installedAfter gets the first placeholder.
    _stringBuilder.append("SELECT * FROM app_delivery_info WHERE delivery_status = 100 and install_completed_at > ");
    _stringBuilder.append("?");
    // is_opened is still required to be 0, as in the other overload.
    _stringBuilder.append(" and is_opened = 0 and request_type in (");
    // requestTypes.size() is called directly, so a null list throws before the query is built.
    final int _inputSize = requestTypes.size();
    // One placeholder per request type; two types give "in (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ordering by install_completed_at ascending puts the earliest matching installs first.
    _stringBuilder.append(") order by install_completed_at asc");
    final String _sql = _stringBuilder.toString();
    // One placeholder for installedAfter plus one per type: two types give a count of 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholder 1 is installedAfter, bound before the list.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, installedAfter);
    // List binding starts at 2, after installedAfter; with two types they go to 2 and 3.
    _argIndex = 2;
    // A null element binds NULL and matches no row; a duplicate type matches the same rows once.
    for (String _item : requestTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Throws inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized to the matched count.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is the binding loop's variable above.
        final AppDeliveryInfo _item_1;
        _item_1 = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item_1.packageName = null;
        } else {
          _item_1.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item_1.tracking = null;
        } else {
          _item_1.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item_1.versionName = null;
        } else {
          _item_1.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item_1.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item_1.source = null;
        } else {
          _item_1.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item_1.title = null;
        } else {
          _item_1.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item_1.subtitle = null;
        } else {
          _item_1.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item_1.description = null;
        } else {
          _item_1.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item_1.iconUrl = null;
        } else {
          _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item_1.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item_1.deliveryManifest = null;
        } else {
          _item_1.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item_1.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item_1.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item_1.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        _item_1.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item_1.downloadToken = null;
        } else {
          _item_1.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item_1.deliveryUrl = null;
        } else {
          _item_1.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item_1.deliveryType = null;
        } else {
          _item_1.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item_1.batchId = null;
        } else {
          _item_1.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item_1.requestId = null;
        } else {
          _item_1.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item_1.requestType = null;
        } else {
          _item_1.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item_1.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item_1.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item_1.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        _item_1.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item_1.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item_1.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item_1.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        _item_1.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item_1.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        // install_completed_at is the sort key and is above installedAfter for every row.
        _item_1.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item_1.attribution = null;
        } else {
          _item_1.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item_1.hashType = null;
        } else {
          _item_1.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item_1.hashValue = null;
        } else {
          _item_1.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item_1.adaptInstructionID = null;
        } else {
          _item_1.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        _item_1.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item_1.deliveryErrorCode = null;
        } else {
          _item_1.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item_1.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item_1.launchableActivity = null;
        } else {
          _item_1.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        _item_1.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item_1.eventId = null;
        } else {
          _item_1.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Cursor and query object are released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with delivery_status 100, installed strictly after installedAfter, not opened,
   * with request_type 'DirectDownload' and send_open_app_notification_at still 0, earliest install
   * first.
   */
  @Override
  public List<AppDeliveryInfo> getAllNeedOpenApps2(final long installedAfter) {
    // A row drops out once any of is_opened, delivery_status or send_open_app_notification_at
    // changes from the values required here; the notification-time and opened adapters write the
    // last two.
    final String _sql = "SELECT * FROM app_delivery_info WHERE delivery_status = 100 and install_completed_at > ? and is_opened = 0 and request_type in ('DirectDownload') and send_open_app_notification_at = 0 order by install_completed_at asc";
    // One placeholder, for installedAfter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Strict comparison: a row installed exactly at installedAfter is not returned.
    _statement.bindLong(_argIndex, installedAfter);
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread, with no cancellation signal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized to the matched count.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      // Rows are appended in install_completed_at order.
      while(_cursor.moveToNext()) {
        final AppDeliveryInfo _item;
        _item = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item.tracking = null;
        } else {
          _item.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.iconUrl = null;
        } else {
          _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item.deliveryManifest = null;
        } else {
          _item.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item.downloadToken = null;
        } else {
          _item.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item.deliveryUrl = null;
        } else {
          _item.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item.deliveryType = null;
        } else {
          _item.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item.batchId = null;
        } else {
          _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item.requestType = null;
        } else {
          _item.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        _item.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        _item.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        _item.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item.attribution = null;
        } else {
          _item.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item.hashType = null;
        } else {
          _item.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item.hashValue = null;
        } else {
          _item.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item.adaptInstructionID = null;
        } else {
          _item.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        _item.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item.deliveryErrorCode = null;
        } else {
          _item.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item.launchableActivity = null;
        } else {
          _item.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        // send_open_app_notification_at is 0 for every row returned, by the WHERE clause.
        _item.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query object are released in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with delivery_status 15, remaining_retry_counts above 0 and schedule_time at or
   * before scheduleTimeBefore, in no set order.
   */
  @Override
  public List<AppDeliveryInfo> getNeedScheduleRetryApps(final long scheduleTimeBefore) {
    // SQLite accepts == as the same test as =. Worked cases with a bound of 1000: schedule_time
    // 1000 is kept, 1001 is dropped, and a row with 0 retries left is dropped whatever its time.
    final String _sql = "SELECT * FROM app_delivery_info WHERE remaining_retry_counts > 0 and schedule_time <= ? and delivery_status == 15";
    // Sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound is inclusive through <=.
    _statement.bindLong(_argIndex, scheduleTimeBefore);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
      final int _cursorIndexOfDeliveryManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_manifest");
      final int _cursorIndexOfDeliveryStatusLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_last_modified");
      final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "size_bytes");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDownloadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "download_token");
      final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_url");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfRemainingRetryCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_retry_counts");
      final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update");
      final int _cursorIndexOfAllowedOverMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_mobile_data");
      final int _cursorIndexOfAllowedOverRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_roaming");
      final int _cursorIndexOfAllowedOverMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_over_metered");
      final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opened");
      final int _cursorIndexOfStartDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_download_at");
      final int _cursorIndexOfInstallCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_completed_at");
      final int _cursorIndexOfAttribution = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution");
      final int _cursorIndexOfHashType = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_type");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfAdaptInstructionID = CursorUtil.getColumnIndexOrThrow(_cursor, "adapt_instruction_id");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfDeliveryErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_error_code");
      final int _cursorIndexOfDownloadOnlyWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "download_only_wifi");
      final int _cursorIndexOfLaunchableActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "launchable_activity");
      final int _cursorIndexOfSendOpenAppNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "send_open_app_notification_at");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      // Presized to the matched count.
      final List<AppDeliveryInfo> _result = new ArrayList<AppDeliveryInfo>(_cursor.getCount());
      // Every matching row is copied once, in cursor order.
      while(_cursor.moveToNext()) {
        final AppDeliveryInfo _item;
        _item = new AppDeliveryInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _item.tracking = null;
        } else {
          _item.tracking = _cursor.getString(_cursorIndexOfTracking);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.iconUrl = null;
        } else {
          _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.deliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        if (_cursor.isNull(_cursorIndexOfDeliveryManifest)) {
          _item.deliveryManifest = null;
        } else {
          _item.deliveryManifest = _cursor.getString(_cursorIndexOfDeliveryManifest);
        }
        _item.deliveryStatusLastModified = _cursor.getLong(_cursorIndexOfDeliveryStatusLastModified);
        _item.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
        _item.downloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfDownloadToken)) {
          _item.downloadToken = null;
        } else {
          _item.downloadToken = _cursor.getString(_cursorIndexOfDownloadToken);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
          _item.deliveryUrl = null;
        } else {
          _item.deliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _item.deliveryType = null;
        } else {
          _item.deliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _item.batchId = null;
        } else {
          _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _item.requestType = null;
        } else {
          _item.requestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        // remaining_retry_counts is above 0 for each row returned.
        _item.remainingRetryCounts = _cursor.getInt(_cursorIndexOfRemainingRetryCounts);
        _item.isSilent = _cursor.getInt(_cursorIndexOfIsSilent);
        _item.isUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        _item.allowedOverMobileData = _cursor.getInt(_cursorIndexOfAllowedOverMobileData);
        _item.allowedOverRoaming = _cursor.getInt(_cursorIndexOfAllowedOverRoaming);
        _item.allowedOverMetered = _cursor.getInt(_cursorIndexOfAllowedOverMetered);
        _item.isOpened = _cursor.getInt(_cursorIndexOfIsOpened);
        _item.startDownloadAt = _cursor.getLong(_cursorIndexOfStartDownloadAt);
        _item.installCompletedAt = _cursor.getLong(_cursorIndexOfInstallCompletedAt);
        if (_cursor.isNull(_cursorIndexOfAttribution)) {
          _item.attribution = null;
        } else {
          _item.attribution = _cursor.getString(_cursorIndexOfAttribution);
        }
        if (_cursor.isNull(_cursorIndexOfHashType)) {
          _item.hashType = null;
        } else {
          _item.hashType = _cursor.getString(_cursorIndexOfHashType);
        }
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _item.hashValue = null;
        } else {
          _item.hashValue = _cursor.getString(_cursorIndexOfHashValue);
        }
        if (_cursor.isNull(_cursorIndexOfAdaptInstructionID)) {
          _item.adaptInstructionID = null;
        } else {
          _item.adaptInstructionID = _cursor.getString(_cursorIndexOfAdaptInstructionID);
        }
        // schedule_time is at or below the bound for each row; updateScheduleTime is the shared
        // statement that sets it.
        _item.scheduleTime = _cursor.getLong(_cursorIndexOfScheduleTime);
        if (_cursor.isNull(_cursorIndexOfDeliveryErrorCode)) {
          _item.deliveryErrorCode = null;
        } else {
          _item.deliveryErrorCode = _cursor.getString(_cursorIndexOfDeliveryErrorCode);
        }
        _item.downloadOnlyWifi = _cursor.getInt(_cursorIndexOfDownloadOnlyWifi);
        if (_cursor.isNull(_cursorIndexOfLaunchableActivity)) {
          _item.launchableActivity = null;
        } else {
          _item.launchableActivity = _cursor.getString(_cursorIndexOfLaunchableActivity);
        }
        _item.sendOpenAppNotificationAt = _cursor.getLong(_cursorIndexOfSendOpenAppNotificationAt);
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query object are released in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every field maps directly to a text or integer column through
   * getString, getInt or getLong, so no type converter classes are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
