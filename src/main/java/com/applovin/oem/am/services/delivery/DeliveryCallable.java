/*
 * Wraps one of four work steps as a Callable so it can be handed to an executor. Kind, target and
 * argument are fixed at construction. Each call switches on kind and casts target and argument, so
 * a mismatched pair fails with ClassCastException only when call runs, not when the object is
 * built.
 */
package com.applovin.oem.am.services.delivery;

import com.applovin.oem.am.services.update.SelfUpdateCoordinator;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kind picks one of four calls that receive target and argument. The value that call
 * returns becomes this Callable's result.
 */
public final class DeliveryCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeliveryCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                return ((DeliveryCoordinator) this.target).deliveryAppsChecker.markExistingApps((List) this.argument);
            case 1:
                return ((DeliveryCoordinator) this.target).downloader.download((AppDeliveryLifecycle) this.argument);
            case 2:
                return ((SelfUpdateCoordinator) this.target).runDownload((AppDeliveryLifecycle) this.argument);
            // Any kind other than 0, 1 or 2, including negative values, lands here and treats
            // target as MyGamesWidgetManager.
            default:
                return ((MyGamesWidgetManager) this.target).saveAppCategoryUpdates((List) this.argument);
        }
    }
}
