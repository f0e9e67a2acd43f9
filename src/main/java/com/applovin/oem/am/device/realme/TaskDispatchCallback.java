/*
 * Adapts three different asynchronous operations to CallbackToFutureAdapter's resolver interface.
 * It holds a kind code, a target object and an argument, and casts the target and argument
 * according to the kind when the completer arrives.
 */
package com.applovin.oem.am.device.realme;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryAppsChecker;
import com.applovin.oem.am.services.update.workers.ScheduleAppUpdateWorker;

import java.util.List;
import androidx.concurrent.futures.CallbackToFutureAdapter;


public final class TaskDispatchCallback implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object target;

    /**
     * The target and argument types must match the kind, or attachCompleter throws
     * ClassCastException.
     */
    public TaskDispatchCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final Object argument;

    // kind selects which task the completer is handed to
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        switch (this.kind) {
            case 0:
                return ((RealmeDownloader) this.target).downloadLambda((AppDeliveryLifecycle) this.argument, completer);
            case 1:
                return DeliveryAppsChecker.invokeMarkExistingApps((DeliveryAppsChecker) this.target, (List) this.argument, completer);
            default:
                // Any kind other than 0 or 1, including negative values, falls through to the
                // update-worker branch.
                return ScheduleAppUpdateWorker.attachUpdateListCompleter((ScheduleAppUpdateWorker) this.target, (List) this.argument, completer);
        }
    }
}
