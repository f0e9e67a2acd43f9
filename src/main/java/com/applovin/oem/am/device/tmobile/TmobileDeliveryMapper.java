/*
 * Adapts one of four delivery-related calls to java.util.function.Function, choosing the call by
 * kind and holding the receiver or first argument in target. Kinds 0 to 2 expect an
 * AppDeliveryInfo input, and the default expects Strings.
 */
package com.applovin.oem.am.device.tmobile;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.resume.DeliveryAppResumer;
import com.applovin.oem.am.services.update.UpdateCoordinator;
import com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager;

import java.util.function.Function;

public final class TmobileDeliveryMapper implements Function {
    public final int kind;
    public final Object target;

    public TmobileDeliveryMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ((TmobileScheduleRetryDownloadWork) target).createLifecycle((AppDeliveryInfo) obj);
            case 1:
                return ((DeliveryAppResumer) target).createSilentPreloadLifecycle((AppDeliveryInfo) obj);
            case 2:
                return ((UpdateCoordinator) target).buildLifecycle((AppDeliveryInfo) obj);
            default:
                // Here target is a String and goes first: with target "a" and input "b" the call
                // is newGroupModel("a", "b"), the opposite order to TmobileMapper kind 0.
                return DeliveryNotificationManager.newGroupModel((String) target, (String) obj);
        }
    }
}
