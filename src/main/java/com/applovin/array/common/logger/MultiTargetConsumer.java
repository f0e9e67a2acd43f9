/*
 * Runs one of five actions, chosen by kind, on the accepted value. Kind 0 sends target as a debug
 * message to the Logger given. Kinds 1 to 3 pass the value to a config manager, a self-update
 * coordinator or a list target. Any other kind applies a periodic option through PeriodicManager.
 */
package com.applovin.array.common.logger;

import android.os.Bundle;

import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.update.SelfUpdateCoordinator;
import com.applovin.array.common.web.WebBaseActivity;
import com.applovin.oem.discovery.periodic.PeriodicManager;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class MultiTargetConsumer implements Consumer {
    /**
     * kind never changes, so one instance always runs the same branch.
     */
    public final int kind;
    public final Object target;

    public MultiTargetConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                LoggerMulticast.dispatchDebug((String)this.target, (Logger)value);
                return;
            case 1:
                ((ConfigManager)this.target).setOobeItem((Config.ConfigItem)value);
                return;
            case 2:
                ((SelfUpdateCoordinator)this.target).markDeliverySuccess((AppDeliveryLifecycle)value);
                return;
            case 3:
                ((ArrayList)this.target).add(WebBaseActivity.mapEventBundle((Bundle)value));
                return;
            default:
                PeriodicManager.applyInitialOption((PeriodicManager)this.target, (Config.PeriodicRecommendationSettings.PeriodicOptions)value);
                return;
        }
    }
}
