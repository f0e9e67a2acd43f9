package com.applovin.array.common.tmobile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.applovin.array.common.ALog;

/**
 * Holds the SIM's group identifier level 1 (GID1), which tells T-Mobile's sub-brands apart.
 */
public class TMobileSMFManager {
    private static final String TAG = "TMobileSMFManager";

    @SuppressLint("StaticFieldLeak")
    private static volatile TMobileSMFManager instance;

    private final Context context;

    private String gid1;

    private TMobileSMFManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static TMobileSMFManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TMobileSMFManager.class) {
                if (instance == null) {
                    instance = new TMobileSMFManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reads GID1 from the SIM. Without the privileged phone-state permission it stays null and
     * the failure is logged.
     */
    public void initGID1() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            gid1 = telephonyManager.getGroupIdLevel1();
            ALog.d(TAG, "initGID1: " + gid1);
        } catch (SecurityException e) {
            ALog.e(TAG, "initGID1 failed", e);
        }
    }
}
