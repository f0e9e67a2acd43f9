/*
 * Background WorkManager job that restarts app deliveries that are due for a retry. doWork asks
 * the DAO for records due before a cutoff 15 minutes ahead and keeps only packages the device
 * still needs to install or update. For each kept record it uses up one retry and wraps the record
 * in an AppDeliveryLifecycle. It then passes the whole list to
 * DeliveryCoordinator.startDeliveryDirect and registers it with the broadcaster. All collaborators
 * arrive through the constructor, which TmobileScheduleRetryDownloadWork_Factory calls.
 */
package com.applovin.oem.am.device.tmobile;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.applovin.array.common.ALog;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.AppUtils;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.tracking.Tracking;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 重新调度需要重试下载的应用
 */
public class TmobileScheduleRetryDownloadWork extends Worker {

  /**
   * 调试
   */
  private static final String TAG = "alex.carrierSchedule";


  public AppDeliveryInfoDao appDeliveryInfoDao;


  public Logger logger;

  public Tracking tracking;


  public DeliveryCoordinator deliveryCoordinator;


  public AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster;


  public static final String SCHEDULE_RETRY_WORK_NAME = "tmobileRetryDownloadWork";


  public TmobileScheduleRetryDownloadWork(Context context,
                                          WorkerParameters workerParams,
                                          AppDeliveryInfoDao appDeliveryInfoDao, Logger logger,
                                          Tracking tracking, DeliveryCoordinator deliveryCoordinator,
                                          AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster) {
    super(context, workerParams);
    this.appDeliveryInfoDao = appDeliveryInfoDao;
    this.logger = logger;
    this.tracking = tracking;
    this.deliveryCoordinator = deliveryCoordinator;
    this.appDeliveryLifecycleBroadcaster = appDeliveryLifecycleBroadcaster;
  }


  /**
   * 消耗一次次数
   *
   * @param appDeliveryInfo 消耗一次次数
   */
  public void decrementRetryCount(AppDeliveryInfo appDeliveryInfo) {
    // The pre-decrement changes the in-memory record first, and the DAO then stores that same
    // value, so both copies agree; for example, 3 becomes 2 in memory and in the database, and 0
    // is stored as -1.
    int newCount = --appDeliveryInfo.remainingRetryCounts;
    appDeliveryInfoDao.updateRemainRetryCount(appDeliveryInfo.packageName, newCount);
  }


  /**
   * Used as the map step in doWork; every lifecycle shares this worker's DAO, logger and tracking
   * objects.
   */
  AppDeliveryLifecycle createLifecycle(AppDeliveryInfo appDeliveryInfo) {
    return new AppDeliveryLifecycle(appDeliveryInfo, appDeliveryInfoDao, logger, tracking);
  }

  @Override
  public Result doWork() {
    ALog.d(TAG, "被唤醒，开启调度逻辑");
    // 60 * 1000 = 60000 ms per minute, and times 15 that is 900000 ms, so the DAO receives a
    // cutoff 15 minutes after the current time.
    long oneMinute = 60 * 1000;
    long now = System.currentTimeMillis();
    List<AppDeliveryInfo> needScheduleRetryApps = appDeliveryInfoDao.getNeedScheduleRetryApps(now + (oneMinute * 15));
    // Nothing is due, so the job reports success and no retry count is touched.
    if (needScheduleRetryApps == null || needScheduleRetryApps.isEmpty()) {
      ALog.d(TAG, "没有需要调度的任务");
      return Result.success();
    }
    needScheduleRetryApps.forEach(info -> ALog.d(TAG,
            "package="
                    + info.getPackageName()
                    + " remainRetryCount=" + info.getRemainingRetryCounts()
                    + " DeliveryStatus=" + info.getDeliveryStatus()));
    // Streams are lazy and run element by element, so the filter runs before peek for each record.
    // Only apps that still need installing or updating lose a retry and get a database write, and
    // those writes happen while collect runs.
    List<AppDeliveryLifecycle> lifecycles = needScheduleRetryApps.stream()
            .filter(info -> AppUtils.isAppNeedInstallOrUpdate(tracking.context, info.packageName, info.versionCode))
            .peek(this::decrementRetryCount)
            .map(this::createLifecycle)
            .collect(Collectors.toList());
    // 如果lifecycles为空，说明任务中的应用，目前都已安装
    if (lifecycles.isEmpty()) {
      ALog.d(TAG, "任务中的应用已被安装，退出调度");
      return Result.success();
    }
    ALog.d(TAG, "开始调度任务");
    // Deliveries are started before the lifecycles are attached to the broadcaster.
    deliveryCoordinator.startDeliveryDirect(lifecycles);
    // Notify the new state.
    appDeliveryLifecycleBroadcaster.attach(lifecycles, true);
    // Each of the three exits returns success, so WorkManager does not rerun this job for a
    // returned failure; an exception thrown by the DAO or the coordinator is not caught here.
    return Result.success();
  }
}
