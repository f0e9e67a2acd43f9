/*
 * Schedules and cancels exact wake-up alarms for work specs. Each spec gets a stable integer
 * system id, which serves as the PendingIntent request code. setAlarm reuses the id already stored
 * for the spec, or takes the next one from a counter kept in the work database and records the
 * pairing, then registers the alarm. cancelAlarm looks up a matching PendingIntent and cancels it,
 * so setAlarm calls it first for known ids.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.work.Logger;
import app.work.impl.WorkManagerInstance;
import app.work.model.Preference;
import app.work.model.PreferenceDao;
import app.work.model.PreferenceDaoImpl;
import app.work.model.SystemIdInfo;
import app.work.model.SystemIdInfoDao;
import app.work.utils.AlarmLock;

public final class AlarmScheduler {

    public static final String TAG = Logger.tag("Alarms");

    /**
     * FLAG_NO_CREATE makes getService return null instead of creating one when nothing matches, so
     * nothing is cancelled for a spec that never had an alarm. A match needs the same request code
     * and an equal intent.
     */
    public static void cancelAlarm(Context context, int systemId, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent pending = PendingIntent.getService(context, systemId,
                androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pending != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, systemId));
            alarmManager.cancel(pending);
        }
    }


    /**
     * delayMs goes straight to setExact with RTC_WAKEUP, which reads it as an absolute wall-clock
     * time in epoch milliseconds, not as a delay.
     */
    public static void setAlarm(Context context, WorkManagerInstance workManager, String workSpecId, long delayMs) {
        WorkDatabase workDatabase = workManager.database;
        SystemIdInfoDao dao = (SystemIdInfoDao) workDatabase.d();
        PendingIntent pending;
        SystemIdInfo info = dao.getSystemIdInfo(workSpecId);
        if (info != null) {
            int systemId = info.systemId;
            cancelAlarm(context, systemId, workSpecId);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            pending = PendingIntent.getService(context, systemId,
                    androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, delayMs, pending);
            }
        } else {
            // 分配新的AlarmManager id，并保存下一个可用的id
            int systemId;
            // The class lock serialises callers in this process, and the transaction makes the
            // read and write of the counter one unit, so two specs cannot take the same id.
            // Example: stored 5 gives this spec 5 and stores 6; no stored value gives 0 and stores
            // 1; Integer.MAX_VALUE gives that id and wraps the stored value to 0.
            synchronized (AlarmLock.class) {
                workDatabase.beginTransaction();
                try {
                    // next_alarm_manager_id是自定义的key
                    Long nextId = ((PreferenceDaoImpl) workDatabase.c()).getLongValue("next_alarm_manager_id");
                    if (nextId != null) {
                        systemId = nextId.intValue();
                    } else {
                        systemId = 0;
                    }
                    int i;
                    if (systemId == Integer.MAX_VALUE) {
                        i = 0;
                    } else {
                        i = systemId + 1;
                    }
                    PreferenceDao preferenceDao = workDatabase.c();
                    Preference preference = new Preference("next_alarm_manager_id", i);
                    ((PreferenceDaoImpl) preferenceDao).insertPreference(preference);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
            // The pairing is saved after the counter transaction, so later calls for this spec
            // take the first branch and reuse the id.
            SystemIdInfo systemIdInfo = new SystemIdInfo(workSpecId, systemId);
            dao.insertSystemIdInfo(systemIdInfo);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            pending = PendingIntent.getService(context, systemId,
                    androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, delayMs, pending);
            }
        }
    }
}
