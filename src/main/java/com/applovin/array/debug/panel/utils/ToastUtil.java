/*
 * Shows a short toast through the application exposed by DebugPanel, so callers need no Context of
 * their own.
 */
package com.applovin.array.debug.panel.utils;

import android.widget.Toast;

import com.applovin.array.debug.panel.DebugPanel;

public class ToastUtil {

    public static void show(String message) {

        Toast.makeText(DebugPanel.getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
