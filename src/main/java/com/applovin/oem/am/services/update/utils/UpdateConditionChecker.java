/*
 * Decides whether the device is in a state where an update may run, using four live readings:
 * screen interactivity, keyguard lock, battery status from the sticky battery broadcast, and
 * network type. Every reading is logged, at info level when the update is allowed and at warning
 * level when it is not, and the decision is returned.
 */
package com.applovin.oem.am.services.update.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.ConnectionUtils;

public class UpdateConditionChecker {
    /**
     * Set by UpdateConditionChecker_MembersInjector. It must be non-null before
     * isUpdateConditionEnable runs, because both branches log through it.
     */
    public Logger logger;

    public boolean isUpdateConditionEnable(Context context) {
        boolean isEnable;
        boolean isScreenOff = !((PowerManager) context.getSystemService("power")).isInteractive();
        boolean isDeviceLocked = ((KeyguardManager) context.getSystemService("keyguard")).isDeviceLocked();
        // Registering a null receiver returns the last sticky battery Intent. The status extra
        // defaults to -1 when absent, which is not 2 or 5, so it counts as not charging.
        int batteryStatus = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"), 2).getIntExtra("status", -1);
        boolean isCharging = batteryStatus == 2 || batteryStatus == 5;
        // Because equals is called on the literal, a null network type gives false instead of
        // throwing.
        boolean isWifi = "wifi".equals(ConnectionUtils.retrieveNetworkType(context));
        // Requires an idle device (screen off or locked) that is charging and on Wi-Fi
        isEnable = !((!isScreenOff && !isDeviceLocked) || !isCharging || !isWifi);
        if (isEnable) {
            this.logger.i(super.getClass().getSimpleName() + " : isUpdateConditionEnable() called with: isScreenOff = [" + isScreenOff + "], isDeviceLocked = [" + isDeviceLocked + "], batteryStatus = [" + batteryStatus + "], isCharging = [" + isCharging + ", isWifi = [" + isWifi);
        } else {
            this.logger.w(super.getClass().getSimpleName() + " : isUpdateConditionEnable() called with: isScreenOff = [" + isScreenOff + "], isDeviceLocked = [" + isDeviceLocked + "], batteryStatus = [" + batteryStatus + "], isCharging = [" + isCharging + ", isWifi = [" + isWifi);
        }
        return isEnable;
    }
}
