/*
 * Holds an injected Context and returns the package name it reports.
 */
package com.applovin.oem.am.android.device;

import android.content.Context;

public class AppInfoProvider {
    public Context context;

    public String packageName() {
        return context.getPackageName();
    }
}
