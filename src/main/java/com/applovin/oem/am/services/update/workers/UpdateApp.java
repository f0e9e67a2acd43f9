/*
 * Update worker for a single app named in the work's input data; the update run itself comes from
 * UpdateAppBase. loadAppDeliveryInfo() looks up the stored delivery record for that package
 * through AppDeliveryInfoDao.
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.update.UpdateCoordinator;

import com.google.common.util.concurrent.ListenableFuture;

public class UpdateApp
        extends UpdateAppBase
{
    private final AppDeliveryInfoDao appDeliveryInfoDao;

    public UpdateApp(final Context context, final WorkerParameters workerParams, final UpdateCoordinator updateCoordinator, final AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster,
                     final AppDeliveryInfoDao appDeliveryInfoDao, final Logger logger, final DownloadManagerService downloadManagerService, final AppLovinRandomIdManager appLovinRandomIdManager, final Env env)
    {
        super(context, workerParams, updateCoordinator, appDeliveryLifecycleBroadcaster, logger, downloadManagerService, appLovinRandomIdManager, env);

        this.appDeliveryInfoDao = appDeliveryInfoDao;
    }

    @Override
    public ListenableFuture<AppDeliveryInfo> loadAppDeliveryInfo()
    {
        logger.d(getClass().getSimpleName() + " : loadAppDeliveryInfo() called");

        // The raw key-value map is read so that a value of the wrong type yields null instead of
        // throwing. A missing key or a non-String value, such as an Integer, leaves packageName
        // null, and that null is passed to the DAO as is.
        final Object packageNameObject = getInputData().getKeyValueMap().get("com.applovin.am.intent.extra.package_name");
        final String packageName = packageNameObject instanceof String ? (String) packageNameObject : null;
        // Whatever this future yields goes to startWork(), where a null record ends the work with
        // Result.failure().
        return appDeliveryInfoDao.loadByPackageName(packageName);
    }
}
