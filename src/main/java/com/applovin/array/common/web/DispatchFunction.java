/*
 * Wraps one int kind, fixed at construction, as a Function whose kind picks the conversion that
 * apply performs.
 */
package com.applovin.array.common.web;

import android.os.Parcelable;

import com.applovin.oem.am.android.external.TriggerInstallBroadcastReceiver;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;

import java.util.function.Function;

public final class DispatchFunction implements Function {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0 and 1 expect a Parcelable; 2 and any other kind expect an AppDeliveryInfo and
        // yield its package name, so an input of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return WebBaseActivity.mapEventBundle((Parcelable) obj);
            case 1:
                return TriggerInstallBroadcastReceiver.asBundle((Parcelable) obj);
            case 2:
                return ((AppDeliveryInfo) obj).getPackageName();
            default:
                return ((AppDeliveryInfo) obj).getPackageName();
        }
    }
}
