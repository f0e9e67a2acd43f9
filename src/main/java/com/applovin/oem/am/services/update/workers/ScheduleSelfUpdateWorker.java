/*
 * Asks the backend whether this app itself has a newer version, then hands any results to the
 * update coordinator. doWork() starts loadAppDeliveryInfo(), which builds a request from the app's
 * own package name and version. It sends that request asynchronously through
 * DownloadManagerService and completes a future from the Retrofit callback. A listener on that
 * future runs on the coordinator's executor and passes the resulting list to startUpdate(). The
 * worker reports success without waiting for the request.
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.oem.am.backend.AppPackageInfoRequest;
import com.applovin.oem.am.backend.AppPackageInfoResponse;
import com.applovin.oem.am.backend.AppPackageRequestInfo;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.update.UpdateDeliveryCoordinator;

import com.google.common.util.concurrent.ListenableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

public class ScheduleSelfUpdateWorker extends Worker {
    public final UpdateDeliveryCoordinator updateCoordinator;
    public final Logger                    logger;
    public final Context                   context;
    public final Env                       env;
    public final DownloadManagerService    downloadManagerService;
    public final AppLovinRandomIdManager   appLovinRandomIdManager;
    public final WorkerParameters          workerParams;

    public ScheduleSelfUpdateWorker(
            final Context context, final WorkerParameters workerParams,
            final UpdateDeliveryCoordinator updateCoordinator, final Logger logger, final DownloadManagerService downloadManagerService,
            final AppLovinRandomIdManager appLovinRandomIdManager, final Env env)
    {
        super(context, workerParams);

        this.updateCoordinator = updateCoordinator;
        this.logger = logger;
        this.context = context;
        this.downloadManagerService = downloadManagerService;
        this.appLovinRandomIdManager = appLovinRandomIdManager;
        this.env = env;
        this.workerParams = workerParams;
    }

    @Override
    public Result doWork() {
        logger.d(getClass().getSimpleName() + " : doWork() called");

        final ListenableFuture<List<AppDeliveryInfo>> appDeliveryInfo = loadAppDeliveryInfo();
        // The listener runs once the future completes, possibly after doWork() has returned. If
        // the request failed, get() throws and the error is only logged, so startUpdate() is not
        // called.
        appDeliveryInfo.addListener(() -> {
            try {
                updateCoordinator.startUpdate(appDeliveryInfo.get());
            } catch (Exception e) {
                logger.e("Unable to load app delivery info", e);
            }
        }, updateCoordinator.getExecutor());
        // Returned immediately, so WorkManager sees success whether the request later succeeds or
        // fails.
        return Result.success();
    }

    /*
    Loads the Self Update update info from the server
     */
    public ListenableFuture<List<AppDeliveryInfo>> loadAppDeliveryInfo() {
        logger.d(getClass().getSimpleName() + " : loadAppDeliveryInfo() called");
        // The resolver runs synchronously inside getFuture. The future stays pending until one of
        // the Retrofit callbacks below calls the completer.
        return CallbackToFutureAdapter.getFuture(completer -> {
            final String self_package_name = context.getPackageName();
            String self_version_name = "";
            long self_version_code = 0;
            // If the package lookup throws NameNotFoundException, the request still goes out, with
            // an empty version name and version code 0.
            try {
                self_version_name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                self_version_code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            final AppPackageRequestInfo app_info = new AppPackageRequestInfo(self_package_name, self_version_name, self_version_code);
            // Each request carries a fresh random UUID string, the opt-in EID and its type, and a
            // one-element list describing only this app. enqueue() returns at once, and the answer
            // arrives in one of the callbacks below.
            downloadManagerService.checkAppUpdates(new AppPackageInfoRequest(DeviceInfoProvider.getInstance(), UUID.randomUUID().toString(), UserOptInManager.getEid(context), UserOptInManager.getEidType(context), Collections.singletonList(app_info), self_package_name)).enqueue(new Callback<AppPackageInfoResponse>()
            {
                @Override
                public void onFailure(final Call<AppPackageInfoResponse> call, final Throwable t) {
                    logger.d(getClass().getSimpleName() + " : onFailure() called with: call = ["
                            + call + "], t = [" + t + "]");

                    // Network or conversion failures fail the future, which makes get() throw in
                    // the doWork() listener.
                    completer.setException(t);
                }

                @Override
                public void onResponse(final Call<AppPackageInfoResponse> call, final Response<AppPackageInfoResponse> response)
                {
                    logger.d(getClass().getSimpleName() + " : onResponse() called with: call = ["
                            + call + "], response = [" + response + "]");

                    final List<AppDeliveryInfo> taskInfo;

                    // An unsuccessful HTTP status, a missing body or an empty packages list each
                    // produce an empty list rather than an error. For example, a 404 response
                    // completes the future with [], and startUpdate() receives an empty list.
                    if (response.isSuccessful() && response.body() != null && !response.body().packages.isEmpty()) {
                        // Each returned package becomes an AppDeliveryInfo carrying the package
                        // name, the new version code and name, and the download token. Its other
                        // fields are left as the no-argument constructor sets them.
                        taskInfo = response.body().packages.stream()
                                .map(applicationDownloaderInfo -> {
                                    AppDeliveryInfo deliveryInfo = new AppDeliveryInfo();
                                    deliveryInfo.packageName = applicationDownloaderInfo.packageName;
                                    deliveryInfo.versionCode = applicationDownloaderInfo.newVersionCode;
                                    deliveryInfo.versionName = applicationDownloaderInfo.newVersionName;
                                    deliveryInfo.downloadToken = applicationDownloaderInfo.downloadToken;
                                    return deliveryInfo;
                                })
                                .collect(Collectors.toList());
                    } else {
                        taskInfo = new ArrayList<>();
                    }

                    completer.set(taskInfo);
                }
            });

            // The returned string is only the debug tag that CallbackToFutureAdapter attaches to
            // the future; it does not become the result.
            return "";
        });
    }
}
