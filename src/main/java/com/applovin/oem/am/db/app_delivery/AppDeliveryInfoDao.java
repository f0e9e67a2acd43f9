/*
 * Room data-access interface for app_delivery_info: REPLACE-based upserts keyed by package name,
 * reads by package, batch or status code, and targeted updates. Each updateAsync overload takes a
 * small partial-update class whose annotated fields name the columns to write, with package_name,
 * the primary key, picking the row, as AppDeliveryInfoDownloadIdUpdate does. Methods returning
 * ListenableFuture run asynchronously; those returning plain lists or counts run on the calling
 * thread, which Room rejects on the main thread unless the database allows it.
 */
package com.applovin.oem.am.db.app_delivery;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.Collection;
import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

@Dao
public interface AppDeliveryInfoDao {
    /**
     * REPLACE deletes any row with the same package_name and inserts the new one, so every column
     * is overwritten, including fields the caller left at defaults.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    ListenableFuture<Void> upsert(AppDeliveryInfo appDeliveryInfo);

    /**
     * Rows are written in collection order, so when one package name appears twice the later entry
     * is the one kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    ListenableFuture<Void> upsert(Collection<AppDeliveryInfo> appDeliveryInfo);

    @Query("SELECT * FROM app_delivery_info WHERE package_name = :packageName")
    @Transaction
    ListenableFuture<AppDeliveryInfo> loadByPackageName(String packageName);

    @Query("SELECT * FROM app_delivery_info WHERE batch_id = :batchId")
    @Transaction
    List<AppDeliveryInfo> loadByBatchId(String batchId);

    @Query("SELECT * FROM app_delivery_info")
    @Transaction
    public List<AppDeliveryInfo> loadAll();

    /**
     * The status codes are written into the SQL, so they must match the values stored in
     * delivery_status; rows also need created_at at or after the threshold.
     */
    @Query("SELECT * FROM app_delivery_info WHERE delivery_status in (200, 8, 16, 17, 104, 108, 14, 9) and created_at >= :balanceValidTimeStamp")
    @Transaction
    public List<AppDeliveryInfo> loadAllResumableApps(long balanceValidTimeStamp);

    @Query("SELECT * FROM app_delivery_info WHERE delivery_status in (5, 11, 12) and created_at >= :balanceValidTimeStamp")
    @Transaction
    public List<AppDeliveryInfo> loadAllLoadingApps(long balanceValidTimeStamp);

    @Query("SELECT * FROM app_delivery_info WHERE delivery_status = 13")
    @Transaction
    public List<AppDeliveryInfo> getAllInstalledApps();

    @Query("SELECT * FROM app_delivery_info WHERE delivery_status = 113")
    @Transaction
    public List<AppDeliveryInfo> getSilentPreloadInstalledApps();

    /**
     * Only rows in status 13 among the given package names are returned.
     */
    @Query("SELECT * FROM app_delivery_info WHERE package_name in (:packageNameList) and delivery_status = 13")
    @Transaction
    public List<AppDeliveryInfo> queryAppsByPackageName(List<String> packageNameList);

    @Query("select * from app_delivery_info where delivery_status = 113 and is_opened = 0 and created_at >= :balanceValidTimeStamp")
    @Transaction
    public List<AppDeliveryInfo> getAllNeedOpenApps2(long balanceValidTimeStamp);
    @Query("select * from app_delivery_info where delivery_status = 113 and is_opened = 0 and created_at >= :balanceValidTimeStamp")
    @Transaction
    public List<AppDeliveryInfo> getAllNeedOpenApps(long balanceValidTimeStamp);

    /**
     * Same filter as the one-argument getAllNeedOpenApps, further limited to package names in
     * whiteList.
     */
    @Query("select * from app_delivery_info where delivery_status = 113 and is_opened = 0 and created_at >= :balanceValidTimeStamp and package_name in (:whiteList)")
    @Transaction
    public List<AppDeliveryInfo> getAllNeedOpenApps(long balanceValidTimeStamp, List<String> whiteList);

    /**
     * Returns a list though package_name is the primary key, so it holds at most one row; it runs
     * synchronously and has no Transaction annotation.
     */
    @Query("SELECT * FROM app_delivery_info where package_name = :packageName")
    public List<AppDeliveryInfo> getAppDeliveryInfo(String packageName);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliverySpecInfoUpdate appStatusUpdate);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliveryInfoManifestUpdate appStatusUpdate);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliveryInfoOpenedUpdate appStatusUpdate);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliveryInfoStartDownloadAtUpdate appStatusUpdate);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliveryInfoInstallCompletedAtUpdate appStatusUpdate);

    @Query("update app_delivery_info set remaining_retry_count = :remainingCount where package_name = :packageName")
    public int updateRemainRetryCount(String packageName, int remainingCount);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliveryInfoDownloadIdUpdate appDeliveryInfoDownloadIdUpdate);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliveryInfoDownloadProgressUpdate appDeliveryInfoDownloadProgressUpdate);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliveryInfoStatusUpdate appDeliveryInfoStatusUpdate);

    /**
     * Sets only the status column; delivery_status_last_modified is not touched here.
     */
    @Query("update app_delivery_info set delivery_status = :status where package_name = :packageName")
    int updateDeliveryStatus(String packageName, int status);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliveryInfoSizeByteUpdate appDeliveryInfoSizeByteUpdate);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliveryInfoSendOpenNotificationAtUpdate appDeliveryInfoSendOpenAppNotificationAtUpdate);

    @Query("update app_delivery_info set schedule_time = :scheduleTime where package_name = :pkg")
    int updateScheduleTime(String pkg, long scheduleTime);

    /**
     * Rows with a retry left whose schedule time is set and already past; example: schedule_time
     * 1000 with now 1500 selects the row, schedule_time 0 never does.
     */
    @Query("select * from app_delivery_info where remaining_retry_count > 0 and schedule_time <> 0 and schedule_time < :now")
    List<AppDeliveryInfo> getNeedScheduleRetryApps(long now);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliveryInfoInstructionIdUpdate appDeliveryInfoInstructionIdUpdate);

    @Update(entity = AppDeliveryInfo.class)
    ListenableFuture<Integer> updateAsync(AppDeliveryInfoRetryCountUpdate retryCountUpdate);
}
