/*
 * Packages a call and its arguments as a Runnable. Kind 0 calls AmAppUtils.launchLatestDeliveryApp
 * and kind 1 calls TMobileNotificationManager.sendFailNotification. Each constructor fixes the
 * kind and the matching target and argument types in final fields, so the casts in run always
 * agree with what was stored.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;

import com.applovin.array.common.util.function.CommonCallback;
import com.applovin.oem.am.device.tmobile.TMobileNotificationManager;
import com.applovin.oem.am.ui.notifications.models.AppNotificationGroupModel;

// Runs one of two deferred calls, selected by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * Set only by the constructors: 0 for the AmAppUtils form, 1 for the notification form.
     */
    public final int kind;
    public final Object target;
    public final String name;
    /**
     * Holds a CommonCallback for kind 0 and an AppNotificationGroupModel for kind 1.
     */
    public final Object argument;
    public final Context context;

    public DispatchRunnable(AmAppUtils target, String name, CommonCallback argument, Context context) {
        kind = 0;
        this.target = target;
        this.name = name;
        this.argument = argument;
        this.context = context;
    }

    /**
     * The parameter order differs from the first constructor, but run still passes name last to
     * sendFailNotification.
     */
    public DispatchRunnable(TMobileNotificationManager target, AppNotificationGroupModel argument, Context context, String name) {
        kind = 1;
        this.target = target;
        this.argument = argument;
        this.context = context;
        this.name = name;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AmAppUtils) target).launchLatestDeliveryApp(name, (CommonCallback) argument, context);
                return;
            default:
                ((TMobileNotificationManager) target).sendFailNotification((AppNotificationGroupModel) argument, context, name);
                return;
        }
    }
}
