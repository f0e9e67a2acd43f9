/*
 * Exposes three mapping calls as a java.util.function.Function, chosen by kind, with target bound
 * as the fixed extra argument.
 */
package com.applovin.oem.am.device.tmobile;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.features.silent_install.SilentInstallDeliveryCoordinator;
import com.applovin.oem.am.services.update.workers.ScheduleAppUpdateWorker;

import java.util.function.Function;

public final class TmobileMapper implements Function {
    public final int kind;
    public final Object target;

    public TmobileMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // The input goes first and target second, so with target "t" and input "n" this
                // builds newNotificationGroup("n", "t").
                return TMobileNotificationManager.newNotificationGroup((String) obj, (String) target);
            case 1:
                return SilentInstallDeliveryCoordinator.mapDeliveryInfo((SilentInstallDeliveryCoordinator) target, (AppDeliveryInfo) obj);
            default:
                // Any kind other than 0 or 1 lands here and treats the input as a String.
                return ScheduleAppUpdateWorker.toRequestInfo((ScheduleAppUpdateWorker) target, (String) obj);
        }
    }
}
