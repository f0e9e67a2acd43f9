/*
 * Function whose behaviour is fixed by mode: mode 0 maps a String to its boxed hashCode, and any
 * other mode maps an AppNotificationModel to its package name.
 */
package com.applovin.oem.am.ui.notifications.controllers;

import com.applovin.oem.am.ui.notifications.models.AppNotificationModel;

import java.util.function.Function;

public final class ValueMapper implements Function {
    public final int mode;

    public ValueMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        // An input of the wrong type for the mode fails the cast with ClassCastException.
        switch (this.mode) {
            case 0:
                return Integer.valueOf(((String) obj).hashCode());
            default:
                return ((AppNotificationModel) obj).getPackageName();
        }
    }
}
