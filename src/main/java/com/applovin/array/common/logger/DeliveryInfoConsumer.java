/*
 * Runs one of five actions, chosen by the kind number fixed at construction, on each accepted
 * value, casting target and value to the types that action needs. Kind 0 sends target as an info
 * message to the Logger passed in. Kinds 1 to 3 hand the value to a status, update or widget
 * object. Any other kind adds a map entry to a Uri builder as a query parameter.
 */
package com.applovin.array.common.logger;

import android.net.Uri;

import com.applovin.oem.am.android.PollStatusService;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.update.UpdateCoordinator;
import com.applovin.oem.am.widget.db.InstalledAppInfo;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;

import java.util.Map;
import java.util.function.Consumer;

public final class DeliveryInfoConsumer implements Consumer {
    /**
     * Selects the branch in accept; if kind does not fit the real types of target and value, the
     * call fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DeliveryInfoConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                LoggerMulticast.dispatchInfo((String)this.target, (Logger)value);
                return;
            case 1:
                ((PollStatusService)this.target).broadcastStatusUpdate((AppDeliveryInfo)value);
                return;
            case 2:
                ((UpdateCoordinator)this.target).install((AppDeliveryLifecycle)value);
                return;
            case 3:
                ((MyGamesWidgetManager)this.target).logAppHubGame((InstalledAppInfo)value);
                return;
            default:
                ((Uri.Builder)this.target).appendQueryParameter(String.valueOf(((Map.Entry)value).getKey()), String.valueOf(((Map.Entry)value).getValue()));
                return;
        }
    }
}
