package com.applovin.oem.am.services.delivery;

import android.os.Parcelable;

import com.applovin.array.sdk.config.Config;
import com.applovin.oem.discovery.core.WebBaseActivity;
import com.applovin.oem.discovery.periodic.PeriodicManager;

import java.util.List;
import java.util.function.Consumer;

import org.json.JSONArray;

/**
 * Passes the accepted value to one of three handlers chosen by kind (kind 0 does not read it).
 * Target, argument and the accepted value must have the types that kind casts to, or accept
 * throws ClassCastException.
 */
public final class DeliveryResultConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeliveryResultConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((DeliveryCoordinator) this.target).markExistingApps((List) this.argument);
                return;
            case 1:
                WebBaseActivity.collectNewImpression((WebBaseActivity) this.target, (List) this.argument, (Parcelable) obj);
                return;
            // Every kind other than 0 and 1 lands here, so a new kind needs its own case above.
            default:
                PeriodicManager.collectPeriodicOption((String) this.target, (JSONArray) this.argument, (Config.PeriodicRecommendationSettings.PeriodicOptions) obj);
                return;
        }
    }
}
