/*
 * Logs the action and full intent of each broadcast and does nothing else; super.onReceive runs
 * first so the Hilt base class, which performs injection, finishes before logging.
 */
package com.applovin.oem.am.android.external;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.ALog;

public class MyPackageReplacedReceiver extends Hilt_MyPackageReplacedReceiver {

    private static final String TAG = "MyPackageReplacedReceiver";

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(final Context context, final Intent intent) {
        super.onReceive(context, intent);
        ALog.i(TAG, "onReceive() called with: " + "action = [" + intent.getAction() + "], intent = [" + intent + "]");

    }

}
