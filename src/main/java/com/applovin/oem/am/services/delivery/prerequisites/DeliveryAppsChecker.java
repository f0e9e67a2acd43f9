/*
 * Marks deliveries whose app is already on the device. markExistingApps wraps the work in a future
 * through a dispatch callback. markExistingAppsInternal filters the list with a TaggedPredicate
 * built from this checker, gives each delivery that passes a new status, and completes the future
 * with the whole list. The logger, context and app-checker fields are filled by the injector after
 * construction.
 */
package com.applovin.oem.am.services.delivery.prerequisites;

import android.content.Context;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.external.TaggedPredicate;
import com.applovin.oem.am.common.utils.AppExistingChecker;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryStatus;

import java.util.List;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;



public class DeliveryAppsChecker {
    public Logger logger;
    public Context context;
    public AppExistingChecker appExistingChecker;

    public DeliveryAppsChecker() {
    }

    /**
     * Static entry for the dispatch callback. Checked exceptions are passed through rethrow
     * unchanged.
     */
    public static Object invokeMarkExistingApps(DeliveryAppsChecker checker, List list, CallbackToFutureAdapter.Completer completer) {
        try {
            return checker.markExistingAppsInternal(list, completer);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Public static access to the private isAppExisting for code outside this class.
     */
    public static boolean invokeIsAppExisting(DeliveryAppsChecker checker, AppDeliveryLifecycle delivery) {
        return checker.isAppExisting(delivery);
    }

    public ListenableFuture<List<AppDeliveryLifecycle>> markExistingApps(List<AppDeliveryLifecycle> deliveryList) {
        return CallbackToFutureAdapter.getFuture(new com.applovin.oem.am.device.realme.TaskDispatchCallback(1, this, deliveryList));
    }

    private boolean isAppExisting(AppDeliveryLifecycle delivery) {
        boolean result = false;
        AppDeliveryInfo deliveryInfo = delivery.getDeliveryInfo();
        // Passes the delivery's package name and version code to the injected AppExistingChecker.
        result = appExistingChecker.isAppExisting(deliveryInfo.packageName, deliveryInfo.versionCode);
        return result;
    }

    /**
     * Changes matching deliveries in place and completes with the same, unfiltered list object, so
     * callers see every delivery. An empty list completes at once.
     */
    private Object markExistingAppsInternal(List list, CallbackToFutureAdapter.Completer completer) throws Exception {
        list.stream()
                .filter(new TaggedPredicate(this, 1))
                .forEach(delivery -> {
                    updateStatus((AppDeliveryLifecycle) delivery);
                });

        completer.set(list);
        return "";
    }

    private static void updateStatus(AppDeliveryLifecycle delivery) {
        // Outside the OAPS strategy every match becomes DELIVERY_ALREADY_INSTALL. Under it, a
        // retried delivery becomes INSTALL_SUCCESS instead.
        DeliveryStatus deliveryStatus = PartnerStrategy.isOapsDownloader() ?
                delivery.isRetry ? DeliveryStatus.INSTALL_SUCCESS :  DeliveryStatus.DELIVERY_ALREADY_INSTALL : DeliveryStatus.DELIVERY_ALREADY_INSTALL;
        delivery.updateDeliveryStatus(deliveryStatus);
    }

    /**
     * The erased cast lets a checked exception leave a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
