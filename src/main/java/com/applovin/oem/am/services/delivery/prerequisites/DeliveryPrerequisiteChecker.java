package com.applovin.oem.am.services.delivery.prerequisites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.features.open_app_reminder.OpenAppReminderPredicate;

import app.market.router.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import p6.a_2;

import r.b_2;

public class DeliveryPrerequisiteChecker {
    public Context context;
    public Logger logger;
    private String TAG = DeliveryPrerequisiteChecker.class.getSimpleName();

    public DeliveryPrerequisiteChecker() {
    }

    public static Object invokeCheckPrerequisites(DeliveryPrerequisiteChecker checker, b_2.a_2 completer) {
        try {
            return checker.checkPrerequisitesInternal(completer);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static boolean invokeHasPermission(DeliveryPrerequisiteChecker checker, String permission) {
        return checker.hasPermission(permission);
    }

    @SuppressLint({"MissingPermission"})
    public a_2<Boolean> checkPrerequisites() {
        return b_2.a(new com.applovin.oem.am.ui.ads.CallbackForwarder(this));
    }

    private Object checkPrerequisitesInternal(b_2.a_2 completer) throws Exception {
        ArrayList arrayList = new ArrayList();
        arrayList.add("android.permission.INTERNET");
        arrayList.add("android.permission.DOWNLOAD_WITHOUT_NOTIFICATION");
        arrayList.add("android.permission.GET_PACKAGE_SIZE");
        arrayList.add("android.permission.KILL_BACKGROUND_PROCESSES");
        arrayList.add("android.permission.INSTALL_PACKAGES");
        arrayList.add("android.permission.DELETE_PACKAGES");
        arrayList.add("android.permission.QUERY_ALL_PACKAGES");
        arrayList.add("android.permission.PACKAGE_USAGE_STATS");
        arrayList.add("android.permission.WRITE_SECURE_SETTINGS");
        arrayList.add("android.permission.SYSTEM_ALERT_WINDOW");
        arrayList.add("android.permission.PACKAGE_USAGE_STATS");
        arrayList.add("android.permission.GET_TASKS");
        List list = (List) arrayList.stream().filter(new OpenAppReminderPredicate(this, 1)).collect(Collectors.toList());
        if (!list.isEmpty()) {
            String join = TextUtils.join(",", list);
            logger.w(getClass().getSimpleName() + " : checkPrerequisites() missingPermissionsStr:" + join);
        } else {
            logger.i(getClass().getSimpleName() + " : checkPrerequisites() missingPermissionsStr:null");
        }
        completer.a(Boolean.TRUE);
        return "";
    }

    // True when the permission has not been granted
    private boolean hasPermission(String str) {
        return e_2.d(this.context, str) != 0;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
