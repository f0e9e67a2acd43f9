/*
 * Adapts an activity into a Function over Parcelable inputs. Type 0 builds an install request on a
 * WidgetAndNotificationAdDetailActivity, and any other type builds a delivery bundle through
 * WebBaseActivity.
 */
package com.applovin.oem.am.ui.ads;

import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.applovin.oem.discovery.core.WebBaseActivity;

import java.util.function.Function;

public final class ParcelableActivityFunction implements Function {

    public final FragmentActivity activity;
    public final int type;

    public ParcelableActivityFunction(FragmentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object apply(Object param) {
        // The stored activity must be the subclass its type expects, or the cast in apply throws.
        switch (type) {
            case 0:
                return ((WidgetAndNotificationAdDetailActivity) activity).buildInstallRequest((Parcelable) param);
        }
        return WebBaseActivity.buildDeliveryBundle((WebBaseActivity) activity, (Parcelable) param);
    }
}
