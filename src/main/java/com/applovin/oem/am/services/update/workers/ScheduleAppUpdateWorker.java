/*
 * Runs a WorkManager job that checks the user-installed apps for available updates and passes the
 * results to UpdateDeliveryCoordinator. doWork() maps the installed packages to request records,
 * then queries the backend in sequential batches sized by the control config. Each batch is a
 * Retrofit call wrapped in a ListenableFuture. When a batch finishes, a listener on the
 * coordinator's executor appends its results, removes the batch from the pending list and starts
 * the next batch. Once the pending list is empty, the overall future completes with everything
 * collected, and a final listener passes that to startUpdate.
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.applovin.array.common.ALog;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.oem.am.backend.AppPackageInfo;
import com.applovin.oem.am.backend.AppPackageInfoRequest;
import com.applovin.oem.am.backend.AppPackageInfoResponse;
import com.applovin.oem.am.backend.AppPackageRequestInfo;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.device.realme.TaskDispatchCallback;
import com.applovin.oem.am.device.tmobile.TmobileMapper;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.update.UpdateDeliveryCoordinator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public class ScheduleAppUpdateWorker extends Worker {
    public final Context context;
    public final Env env;
    public final UpdateDeliveryCoordinator updateCoordinator;
    public final InstalledApplicationsLoader installedApplicationsLoader;
    public final com.applovin.oem.am.control.config.ControlConfigManager controlConfigManager;
    public final DownloadManagerService downloadManagerService;
    public final Logger logger;
    public final AppLovinRandomIdManager appLovinRandomIdManager;
    public final WorkerParameters workerParams;

    public ScheduleAppUpdateWorker(Context context, WorkerParameters workerParams, UpdateDeliveryCoordinator updateCoordinator, Logger logger, DownloadManagerService downloadService, AppLovinRandomIdManager randomIdManager, Env env, InstalledApplicationsLoader installedApps, ControlConfigManager configManager) {
        super(context, workerParams);
        this.updateCoordinator = updateCoordinator;
        this.logger = logger;
        this.context = context;
        this.downloadManagerService = downloadService;
        this.appLovinRandomIdManager = randomIdManager;
        this.env = env;
        this.workerParams = workerParams;
        this.installedApplicationsLoader = installedApps;
        this.controlConfigManager = configManager;
    }

    // Entry points used by the shared callback classes
    public static void runStartUpdate(ScheduleAppUpdateWorker worker, ListenableFuture future) {
        worker.startUpdateFromFuture(future);
    }

    public static Object attachUpdateListCompleter(ScheduleAppUpdateWorker worker, List list, CallbackToFutureAdapter.Completer completer) {
        return worker.fetchAllBatches(list, completer);
    }

    public static AppPackageRequestInfo toRequestInfo(ScheduleAppUpdateWorker worker, String packageName) {
        return worker.readPackageRequestInfo(packageName);
    }

    public static Object attachDeliveryInfoCompleter(ScheduleAppUpdateWorker worker, List list, CallbackToFutureAdapter.Completer completer) {
        return worker.requestAppUpdates(list, completer);
    }

    /**
     * One recursive step of the batch chain. checkUpdateList holds the packages not yet queried,
     * and needUpdateList collects delivery infos from finished batches. Only one batch request is
     * in flight at a time, because each next step is started from the previous batch's listener.
     */
    private void fetchUpdateAppBatchList(final List<AppPackageRequestInfo> checkUpdateList, final CallbackToFutureAdapter.Completer<List<AppDeliveryInfo>> completer, final List<AppDeliveryInfo> needUpdateList) {
        this.logger.d(this.getClass().getSimpleName() + " : fetchUpdateAppBatchList() called with: checkUpdateList:" + checkUpdateList.size() + ",needUpdateList:" + needUpdateList.size());
        // Reached after the last batch, or straight away when there are no packages; it completes
        // the overall future with whatever has been collected.
        if (checkUpdateList.isEmpty()) {
            completer.set(needUpdateList);
            return;
        }
        // The batch size is the configured value raised to at least 1 and capped at the number of
        // packages left. With batchSize 50 and 120 packages the batches are 50, 50 and 20; a
        // configured 0 gives batches of 1.
        final int min = Math.min(Math.max(1, this.controlConfigManager.manager.thirdPartyAppUpdateSettings.batchSize), checkUpdateList.size());
        // sub is a view onto checkUpdateList, not a copy.
        final List<AppPackageRequestInfo> sub = checkUpdateList.subList(0, min);
        final ListenableFuture<List<AppDeliveryInfo>> future = this.loadAppDeliveryInfo(sub);
        // The listener runs on the coordinator's executor once the batch future is done, whether
        // it succeeded or failed.
        future.addListener(() -> onBatchLoaded(checkUpdateList, sub, needUpdateList, future, completer), updateCoordinator.getExecutor());
    }

    private ListenableFuture<List<AppDeliveryInfo>> fetchUpdateAppList() {
        // Each package becomes a request record through TmobileMapper with kind 2 and this worker.
        // The records are collected into the list that the batch chain later shrinks in place.
        final List collectedList = (List) this.installedApplicationsLoader.loadUserAppPackages().stream().map(new TmobileMapper(this, 2)).collect(Collectors.toList());
        this.logger.d(this.getClass().getSimpleName() + " : fetchUpdateAppList() :" + collectedList.size());
        return CallbackToFutureAdapter.getFuture(new TaskDispatchCallback(2, this, collectedList));
    }

    /**
     * This runs only after the future is done, so get() does not block. A failed chain is caught
     * and logged, and startUpdate is then not called.
     */
    private void startUpdateFromFuture(ListenableFuture future) {
        try {
            this.updateCoordinator.startUpdate((Collection) future.get());
        } catch (Exception e) {
            this.logger.e("Unable to load app delivery info", e);
        }
    }

    /**
     * Continues the chain after one batch. On success the batch is removed from the pending list,
     * its results are appended and the next step starts. If the batch failed, get() throws, the
     * overall completer fails with that exception, and results from earlier batches are dropped.
     */
    private void onBatchLoaded(List checkUpdateList, List batch, List needUpdateList, ListenableFuture future, CallbackToFutureAdapter.Completer completer) {
        try {
            checkUpdateList.removeAll(batch);
            needUpdateList.addAll((Collection) future.get());
            fetchUpdateAppBatchList(checkUpdateList, completer, needUpdateList);
        } catch (Exception e) {
            this.logger.e("fetchUpdateAppBatchList Unable to load app delivery info", e);
            completer.setException(e);
        }
    }

    /**
     * Builds the request record for one package from PackageManager. A package that is not found
     * is still returned, with version code 0 and the version name it had when the lookup failed.
     */
    private AppPackageRequestInfo readPackageRequestInfo(String packageName) {
        String versionName = "";
        long longVersionCode;
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            longVersionCode = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            longVersionCode = 0L;
        }
        return new AppPackageRequestInfo(packageName, versionName, longVersionCode);
    }

    /**
     * Starts the chain with a new empty accumulator. The returned string is only the tag that
     * CallbackToFutureAdapter keeps to describe the future.
     */
    private Object fetchAllBatches(List list, CallbackToFutureAdapter.Completer completer) {
        fetchUpdateAppBatchList(list, completer, new ArrayList<>());
        return "";
    }

    private Object requestAppUpdates(List list, final CallbackToFutureAdapter.Completer completer) {
        // Makes one backend call per batch. The request carries device info, a new random request
        // id, the user's eid and its type, the batch's package records and this app's package
        // name. enqueue() sends it without blocking the calling thread.
        downloadManagerService.checkAppUpdates(new AppPackageInfoRequest(DeviceInfoProvider.getInstance(),
                UUID.randomUUID().toString(), UserOptInManager.getEid(context), UserOptInManager.getEidType(context),
                list, context.getPackageName())).enqueue(new Callback<AppPackageInfoResponse>() {
            private AppDeliveryInfo toDeliveryInfo(AppPackageInfo info) {
                AppDeliveryInfo deliveryInfo = new AppDeliveryInfo();
                deliveryInfo.packageName = info.packageName;
                deliveryInfo.versionCode = info.newVersionCode;
                deliveryInfo.versionName = info.newVersionName;
                deliveryInfo.downloadToken = info.downloadToken;
                deliveryInfo.requestType = "AppUpdate";
                // Each package gets its own request id, separate from the id sent with the batch
                // request.
                deliveryInfo.requestId = UUID.randomUUID().toString();
                return deliveryInfo;
            }

            @Override
            public void onFailure(Call<AppPackageInfoResponse> call, Throwable t) {
                ScheduleAppUpdateWorker.this.logger.d(getClass().getSimpleName() + " : onFailure() called with: call = [" + call + "], t = [" + t + "]");
                // A transport failure fails this batch's future, which ends the whole chain in
                // onBatchLoaded.
                completer.setException(t);
            }

            @Override
            public void onResponse(Call<AppPackageInfoResponse> call, Response<AppPackageInfoResponse> response) {
                ScheduleAppUpdateWorker.this.logger.d(getClass().getSimpleName() + " : onResponse() called with: call = [" + call + "], response = [" + response + "]");
                List list;
                // A response that fails isSuccessful(), has no body or lists no packages yields an empty
                // list, so that batch adds nothing and the chain continues.
                if (response.isSuccessful() && response.body() != null && !response.body().packages.isEmpty()) {
                    list = response.body().packages.stream().map(info -> toDeliveryInfo(info)).collect(Collectors.toList());
                } else {
                    list = new ArrayList<>();
                }
                completer.set(list);
            }
        });
        return "";
    }

    /**
     * Returns success as soon as the chain has started, before any backend call finishes, so the
     * work result does not show whether the check or the update succeeded.
     */
    @Override
    public ListenableWorker.Result doWork() {
        ALog.d("jordan.update", "检查更新");
        this.logger.d(this.getClass().getSimpleName() + " : doWork() called");
        ListenableFuture<List<AppDeliveryInfo>> future = fetchUpdateAppList();
        // This listener runs once all batches are done, and on failure too, in which case
        // startUpdateFromFuture logs the error.
        future.addListener(() -> runStartUpdate(this, future), updateCoordinator.getExecutor());
        return ListenableWorker.Result.success();
    }

    /**
     * Queries a single batch and returns a future that completes with that batch's delivery infos;
     * the list is empty when the response carries none.
     */
    public ListenableFuture<List<AppDeliveryInfo>> loadAppDeliveryInfo(List<AppPackageRequestInfo> packageInfoRequest) {
        this.logger.d(this.getClass().getSimpleName() + " : loadAppDeliveryInfo() called:" + packageInfoRequest.size());
        return CallbackToFutureAdapter.getFuture(completer -> attachDeliveryInfoCompleter(this, packageInfoRequest, completer));
    }
}
