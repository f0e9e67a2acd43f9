/*
 * Runs the same retry-scheduling steps as TmobileScheduleRetryDownloadWork, but as a plain object
 * instead of a Worker. No constructor or injection is shown here, so the caller must set all five
 * public fields before doWork, which reads each of them. The results are ListenableWorker.Result
 * values, as in the worker. The filter goes through the private isNeedInstallOrUpdate, and the
 * lifecycles are built inline instead of through a separate method.
 */
package com.applovin.oem.am.device.tmobile;

import androidx.work.ListenableWorker;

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
public class TmobileScheduleRetryForTest {
  /**
   * 调试
   */
  public static final String TAG = "alex.carrierSchedule";


  public AppDeliveryInfoDao appDeliveryInfoDao;


  public Logger logger;

  public Tracking tracking;


  public DeliveryCoordinator deliveryCoordinator;


  public AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster;


  /**
   * 判断目标应用是否需要安装或者更新
   *
   * @param appDeliveryInfo 应用信息
   * @return true 需要安装或者升级 false表示无需操作
   */
  private boolean isNeedInstallOrUpdate(AppDeliveryInfo appDeliveryInfo) {
    // Reads tracking.context, so tracking must be set before doWork runs.
    return AppUtils.isAppNeedInstallOrUpdate(tracking.context, appDeliveryInfo.packageName, appDeliveryInfo.versionCode);
  }

  /**
   * 消耗一次次数
   *
   * @param appDeliveryInfo 消耗一次次数
   */
  public void decrementRetryCount(AppDeliveryInfo appDeliveryInfo) {
    // Lowers the in-memory count and stores the same value through the DAO; for example, 1 becomes
    // 0 and 0 becomes -1.
    int newCount = --appDeliveryInfo.remainingRetryCounts;
    appDeliveryInfoDao.updateRemainRetryCount(appDeliveryInfo.packageName, newCount);
  }

  public ListenableWorker.Result doWork() {
    ALog.d(TAG, "被唤醒，开启调度逻辑");
    long oneMinute = 60 * 1000;
    long now = System.currentTimeMillis();
    // The cutoff is the current time plus 15 * 60000 = 900000 ms.
    List<AppDeliveryInfo> needScheduleRetryApps = appDeliveryInfoDao.getNeedScheduleRetryApps(now + (oneMinute * 15));
    if (needScheduleRetryApps == null || needScheduleRetryApps.isEmpty()) {
      ALog.d(TAG, "没有需要调度的任务");
      return ListenableWorker.Result.success();
    }
    needScheduleRetryApps.forEach(info -> ALog.d(TAG,
        "package="
            + info.getPackageName()
            + " remainRetryCount=" + info.getRemainingRetryCounts()
            + " DeliveryStatus=" + info.getDeliveryStatus()));
    // As in the worker, the filter runs before peek for each record, so only packages that still
    // need installing or updating lose a retry. The database writes happen while collect runs.
    List<AppDeliveryLifecycle> lifecycles = needScheduleRetryApps.stream()
        .filter(this::isNeedInstallOrUpdate)
        .peek(this::decrementRetryCount)
        .map((AppDeliveryInfo appDeliveryInfo) -> {
          return new AppDeliveryLifecycle(appDeliveryInfo, appDeliveryInfoDao, logger, tracking);
        })
        .collect(Collectors.toList());
    // 如果lifecycles为空，说明任务中的应用，目前都已安装
    if (lifecycles.isEmpty()) {
      ALog.d(TAG, "任务中的应用已被安装，退出调度");
      return ListenableWorker.Result.success();
    }
    ALog.d(TAG, "开始调度任务");
    // The coordinator starts first, and the same list is then attached to the broadcaster.
    deliveryCoordinator.startDeliveryDirect(lifecycles);
    // Notify the new state.
    appDeliveryLifecycleBroadcaster.attach(lifecycles, true);
    return ListenableWorker.Result.success();
  }
}
