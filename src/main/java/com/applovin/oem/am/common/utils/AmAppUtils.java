/*
 * Opens installed apps and reports the outcome through an optional CommonCallback. openApp first
 * tries the package manager's launch intent on the caller's thread. Without one, it moves to the
 * IO pool, loads delivery records from the DAO, picks the most recently started download and
 * builds an intent from it with a three-step fallback. The empty-query and null-record cases fail
 * early; every other path ends in startActivity, which calls onSuccess or onFailure.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.AppUtils;
import com.applovin.array.common.util.CollectionUtils;
import com.applovin.array.common.util.ThreadPoolUtils;
import com.applovin.array.common.util.function.CommonCallback;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;

import java.util.List;

import javax.inject.Inject;

public class AmAppUtils extends AppUtils {

    private static final String TAG = "AmAppUtils"; //$NON-NLS-1$

    @Inject
    public Logger logger;

    @Inject
    public AppDeliveryInfoDao appDeliveryInfoDao;

    public AmAppUtils() {
    }

    void launchLatestDeliveryApp(String packageName,
            CommonCallback<Void> callback,
            Context context) {
        // When reached from openApp this runs on the IO pool, so callbacks from here fire on that
        // thread, not the caller's.
        List<AppDeliveryInfo> apps = appDeliveryInfoDao.getAppDeliveryInfo(packageName);
        // An empty or null result fails fast: a NullPointerException is handed to the callback
        // rather than thrown.
        if (CollectionUtils.isEmpty(apps)) {
            if (callback != null) {
                callback.onFailure(new NullPointerException("query apps is null or empty from DB"));
            }
            return;
        }
        // newest download first
        apps.sort((appDeliveryInfo, appDeliveryInfo2) -> Long
                .compare(appDeliveryInfo2.getStartDownloadAt(),
                        appDeliveryInfo.getStartDownloadAt()));
        // The comparator puts the larger startDownloadAt first, so with times 100 and 200 the
        // record with 200 is opened.
        openAppByDeliveryInfo(context, apps.get(0), callback);
    }

    /**
     * Tries, in order, the package manager's launch intent, the stored wakeup intent's launcher
     * intent, then an explicit component built from launchableActivity. Returns null for a null
     * record or when all three give nothing.
     */
    public Intent createOpenAppIntent(Context context, AppDeliveryInfo appDeliveryInfo) {
        if (appDeliveryInfo == null) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(appDeliveryInfo.packageName);

        if (intent != null) {
            return intent;
        }
        if (appDeliveryInfo.wakeupIntent != null) {
            intent = appDeliveryInfo.wakeupIntent.getLauncherIntent();
        }

        if (intent != null) {
            return intent;
        }
        if (!TextUtils.isEmpty(appDeliveryInfo.launchableActivity)) {
            intent = new Intent();
            intent.setClassName(appDeliveryInfo.packageName, appDeliveryInfo.launchableActivity);
            // Needed when the context is not an Activity, since starting an activity from such a
            // context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public void openApp(Context context, String packageName, CommonCallback<Void> callback) {
        PackageManager packageManager = context.getPackageManager();

        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        logger.d("AmAppUtils : openApp called with: packageName = [" + packageName + "], intent = " + intent);
        if (intent != null) {
            startActivity(context, intent, callback);
        } else {
            // The fallback DAO query is moved off the calling thread onto the IO pool.
            ThreadPoolUtils.executeIO(() -> launchLatestDeliveryApp(packageName, callback, context));
        }
    }

    public void openAppByDeliveryInfo(Context context, AppDeliveryInfo app, CommonCallback<Void> callback) {
        if (app == null) {
            if (callback != null) {
                callback.onFailure(new NullPointerException("app is null"));
            }
            return;
        }
        // createOpenAppIntent may return null here, and that value is passed to startActivity as
        // is.
        startActivity(context, createOpenAppIntent(context, app), callback);
    }

    /**
     * Any exception from launching is caught, logged and handed to onFailure; on success,
     * onSuccess receives null. A null callback is allowed on both paths.
     */
    public void startActivity(Context context, Intent intent, CommonCallback<Void> callback) {
        try {
            context.startActivity(intent);
            logger.d("AmAppUtils : startActivity success. " + "intent = " + intent);
            if (null != callback) {
                callback.onSuccess(null);
            }
        } catch (Exception e) {
            logger.e("AmAppUtils : startActivity failed. " + "intent = " + intent, e);
            if (null != callback) {
                callback.onFailure(e);
            }
        }
    }

}
