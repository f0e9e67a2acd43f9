package com.applovin.oem.am.services.update;

import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.logger.Logger;

/**
 * Target of the two daily alarms ApplicationInitializer sets: one starts the scheduled third-party
 * app update, the other the scheduled self update. Any other action is ignored.
 */
public class ScheduleUpdateBroadcastReceiver extends Hilt_ScheduleUpdateBroadcastReceiver {
    public static final String ACTION_SCHEDULE_SELF_UPDATE = "com.applovin.am.intent.action.SCHEDULE_SELF_UPDATE";
    public static final String ACTION_SCHEDULE_APP_UPDATE = "com.applovin.am.intent.action.SCHEDULE_APP_UPDATE";

    public Logger logger;
    public ScheduleAppUpdateManager scheduleAppUpdateManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injects the fields above first.
        super.onReceive(context, intent);
        logger.d(getClass().getSimpleName() + " : onReceive() called with: action = [" + intent.getAction() + "]");
        if (ACTION_SCHEDULE_APP_UPDATE.equals(intent.getAction())) {
            scheduleAppUpdateManager.start3rdAppUpdate();
        } else if (ACTION_SCHEDULE_SELF_UPDATE.equals(intent.getAction())) {
            scheduleAppUpdateManager.startSelfUpdate();
        }
    }
}
