/*
 * Runs one app update as a WorkManager job that completes only when that update's lifecycle ends.
 * startWork() asks the subclass for an AppDeliveryInfo future. On the coordinator's executor, it
 * then starts the update, attaches the broadcaster to the resulting lifecycles and watches the
 * first one. Each property change on that lifecycle re-runs checkIfLifecycleCompleted(), which
 * either completes the work with success or failure or leaves it pending.
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.databinding.Observable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.update.UpdateCoordinator;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.Collections;

/**
 * Abstract base class from which other app update workers can derive
 */
public abstract class UpdateAppBase extends ListenableWorker
{
    private final UpdateCoordinator              updateCoordinator;
    private final AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster;
    public final  Logger                         logger;
    public final  Context                        context;
    public final  Env                            env;
    public final  DownloadManagerService         downloadManagerService;
    public final  AppLovinRandomIdManager        appLovinRandomIdManager;
    public final  WorkerParameters               workerParams;

    public UpdateAppBase(final Context context, final WorkerParameters workerParams, final UpdateCoordinator updateCoordinator, final AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster,
                         final Logger logger, final DownloadManagerService downloadManagerService, final AppLovinRandomIdManager appLovinRandomIdManager, final Env env)
    {
        super(context, workerParams);

        this.updateCoordinator = updateCoordinator;
        this.appDeliveryLifecycleBroadcaster = appDeliveryLifecycleBroadcaster;
        this.logger = logger;
        this.context = context;
        this.env = env;
        this.downloadManagerService = downloadManagerService;
        this.appLovinRandomIdManager = appLovinRandomIdManager;
        this.workerParams = workerParams;
    }

    @Override
    public ListenableFuture<Result> startWork()
    {
        // The returned future stays pending after this method returns. It is completed by the
        // listener below, or later by the lifecycle callback.
        return CallbackToFutureAdapter.getFuture(completer -> {
            final ListenableFuture<AppDeliveryInfo> appDeliveryInfo = loadAppDeliveryInfo();
            appDeliveryInfo.addListener(() -> {
                try {
                    final AppDeliveryInfo taskInfo = appDeliveryInfo.get();
                    // A null record means there is nothing to update, so the work fails at once
                    // without contacting the coordinator.
                    if (taskInfo != null) {

                        final Collection<AppDeliveryLifecycle> deliveries = updateCoordinator.startUpdate(Collections.singletonList(taskInfo));
                        appDeliveryLifecycleBroadcaster.attach(deliveries, true);

                        // Only the first lifecycle is watched. An empty collection throws
                        // IllegalStateException, which the catch below turns into a failed future.
                        final AppDeliveryLifecycle appLifecycle = deliveries.stream()
                                .findFirst()
                                .orElseThrow(() -> new IllegalStateException("No Lifecycle found"));

                        // The callback is registered before the direct check below. A change after
                        // registration is caught by the callback, and a change before it is caught
                        // by the direct check.
                        appLifecycle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
                        {
                            @Override
                            public void onPropertyChanged(final Observable sender, final int propertyId) {
                                checkIfLifecycleCompleted(appLifecycle, completer);
                            }
                        });

                        // Covers a lifecycle that already finished or failed before the callback
                        // was added, for which no further change might arrive to complete the
                        // work.
                        checkIfLifecycleCompleted(appLifecycle, completer);
                    } else {
                        completer.set(Result.failure());
                    }
                } catch (Exception e) {
                    // Errors from get(), startUpdate() or the lifecycle lookup fail the returned
                    // future with the exception instead of a Result.
                    logger.e("Unable to load app delivery info", e);
                    completer.setException(e);
                }
            }, updateCoordinator.getExecutor());

            return "";
        });
    }

    /**
     * Leaves the future pending while the lifecycle is neither finished nor failed. A failed
     * lifecycle also reports finished, so it counts as a failure, not a success.
     */
    private void checkIfLifecycleCompleted(final AppDeliveryLifecycle appLifecycle, final CallbackToFutureAdapter.Completer<Result> completer)
    {
        Result    result;
        // Success needs finished and not failed. For example, finished=true with failed=false
        // gives success, failed=true gives failure whatever finished says, and finished=false with
        // failed=false returns without completing.
        if (appLifecycle.isFinished() && !appLifecycle.isFailed()) {
            logger.d("App update " + appLifecycle + " was successful");
            result = Result.success();
        } else if (appLifecycle.isFailed()) {
            logger.d("App update " + appLifecycle + " failed");
            result = Result.failure();
        } else {
            logger.d("App update " + appLifecycle + " ongoing");
            return;
        }

        // This may run again on later property changes. Once the completer holds a value, further
        // set() calls do not change the result.
        completer.set(result);
    }

    /**
     * Supplies the delivery record to update. A future yielding null makes startWork() finish with
     * Result.failure(), and a failed future fails the work with its exception.
     */
    public abstract ListenableFuture<AppDeliveryInfo> loadAppDeliveryInfo();
}
