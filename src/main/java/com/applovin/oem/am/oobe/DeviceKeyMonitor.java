/*
 * Registers its receiver in the constructor, so monitoring begins as soon as the object exists.
 * The receiver reads the "reason" extra of ACTION_CLOSE_SYSTEM_DIALOGS: homekey calls onHomeClick,
 * recentapps calls onRecentClick, and any other reason is ignored. unregister detaches the
 * receiver and nulls the field, so calling it again does nothing.
 */
package com.applovin.oem.am.oobe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the system-dialog close broadcast that the Home and Recents keys send and reports which
 * key was pressed, until unregister() is called.
 */
public class DeviceKeyMonitor {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

    private final Context context;
    private BroadcastReceiver receiver;

    public DeviceKeyMonitor(Context context, final OnKeyListener listener) {
        this.context = context;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter already limits deliveries to this action; the check ignores any other
                // intent handed to onReceive.
                if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                    return;
                }
                // The extra may be absent. Comparing from the constant side makes a null reason
                // match neither branch.
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    listener.onHomeClick();
                } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                    listener.onRecentClick();
                }
            }
        };
        // Registered as exported so the system's broadcast can reach it.
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), Context.RECEIVER_EXPORTED);
    }

    public void unregister() {
        if (receiver != null) {
            // Unregisters through the context used for registration, as the platform requires.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public interface OnKeyListener {
        void onHomeClick();

        void onRecentClick();
    }
}
