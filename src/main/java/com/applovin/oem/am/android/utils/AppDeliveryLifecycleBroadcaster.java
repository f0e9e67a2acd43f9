/*
 * Turns delivery lifecycle changes into INSTALL_STATUS_UPDATE broadcasts that only receivers in
 * this app's own package can get. The broadcaster registers itself as a property-change callback
 * on each AppDeliveryLifecycle passed to attach. Each change then flows through onPropertyChanged
 * and processUpdate into an intent built by createBroadcastIntent. Once a delivery reports
 * finished, the callback removes itself, so no more updates are sent for it. The context and
 * logger are public fields that must be set before any method runs.
 */
package com.applovin.oem.am.android.utils;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.Observable;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryStatus;

import java.util.Collection;

/**
 * Broadcasts lifecycle updates of {@link AppDeliveryLifecycle}
 */
public class AppDeliveryLifecycleBroadcaster extends Observable.OnPropertyChangedCallback {
    public Context context;
    public Logger logger;

    /**
     * Attaches every delivery in the collection, and a delivery already at DOWNLOAD_SUCCESS is
     * announced at once even when notifyImmediately is false. For example, with the flag false and
     * three deliveries of which one is DOWNLOAD_SUCCESS, exactly one broadcast goes out now.
     */
    public void attach(Collection<AppDeliveryLifecycle> deliveryLifecycles, boolean notifyImmediately) {
        deliveryLifecycles.forEach(delivery -> {
            attach(delivery,
                    notifyImmediately || delivery.getDeliveryStatus() == DeliveryStatus.DOWNLOAD_SUCCESS);
        });
    }

    public void attach(AppDeliveryLifecycle delivery, boolean notifyImmediately) {
        logger.d(getClass().getSimpleName() + " : attach() called with: delivery = [" + delivery + "], " +
                "notifyImmediately = [" + notifyImmediately + "]");
        // Registering before the optional immediate notification means a delivery that is already
        // finished is detached by processUpdate right after its first broadcast.
        delivery.addOnPropertyChangedCallback(this);
        if (notifyImmediately) {
            // This code ignores the property id, so passing 0 triggers the same full update as any
            // real change.
            onPropertyChanged(delivery, 0);
        }
    }


    /**
     * Sends an update straight from a stored AppDeliveryInfo without a lifecycle object. The
     * status comes from converting the stored code through DeliveryStatus.fromCode, and the
     * progress from AppDeliveryLifecycle.calculateProgressPct, so the extras carry the same keys
     * as the lifecycle-driven overload.
     */
    public void broadcastUpdate(final AppDeliveryInfo info) {
        logger.d("Forced broadcasting update of " + info + "....");
        Intent i = createBroadcastIntent(info);
        i.putExtra("com.applovin.am.intent.extra.delivery.status", DeliveryStatus.fromCode(info.getDeliveryStatus()).toString());
        i.putExtra("com.applovin.am.intent.extra.delivery.progress_pct", AppDeliveryLifecycle.calculateProgressPct(info));
        context.sendBroadcast(i);
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        // Any other observable is only logged, and nothing is broadcast.
        if (observable instanceof AppDeliveryLifecycle) {
            AppDeliveryLifecycle delivery = (AppDeliveryLifecycle)observable;
            processUpdate(delivery);
        } else {
            logger.e("'" + observable + "' is not a AppDeliveryLifecycle");
        }
    }

    /**
     * Broadcasting comes before the finished check, so the final state of a finished delivery is
     * still sent before the callback detaches.
     */
    private void processUpdate(AppDeliveryLifecycle delivery) {
        broadcastUpdate(delivery);
        if (delivery.isFinished()) {
            logger.d("Detaching from finished " + delivery);
            delivery.removeOnPropertyChangedCallback(this);
        }
    }

    /**
     * The status and progress are read live from the lifecycle rather than from its stored info.
     */
    private void broadcastUpdate(final AppDeliveryLifecycle delivery) {
        logger.d("Broadcasting update of " + delivery);
        Intent i = createBroadcastIntent(delivery.getDeliveryInfo());
        i.putExtra("com.applovin.am.intent.extra.delivery.status", delivery.getDeliveryStatus().toString());
        i.putExtra("com.applovin.am.intent.extra.delivery.progress_pct", delivery.getDeliveryProgress());
        context.sendBroadcast(i);
    }

    /**
     * Builds the extras shared by both update paths, and setPackage limits delivery to receivers
     * in this app's own package. is_silent is stored as a number and sent as a boolean that is
     * true only when the number is above zero.
     */
    private Intent createBroadcastIntent(AppDeliveryInfo info) {
        Intent i = new Intent();
        i.setAction("com.applovin.am.intent.action.INSTALL_STATUS_UPDATE");
        i.setPackage(context.getPackageName());
        i.putExtra("com.applovin.am.intent.extra.batch_id", info.getBatchId());
        i.putExtra("com.applovin.am.intent.extra.request_id", info.getRequestId());
        i.putExtra("com.applovin.am.intent.extra.request_type", info.getRequestType());
        i.putExtra("com.applovin.am.intent.extra.package_name", info.getPackageName());
        i.putExtra("com.applovin.am.intent.extra.delivery.title", info.getTitle());
        i.putExtra("com.applovin.am.intent.extra.delivery.subtitle", info.getSubtitle());
        i.putExtra("com.applovin.am.intent.extra.delivery.icon_url", info.getIconUrl());
        i.putExtra("com.applovin.am.intent.extra.delivery.download_token", info.getDownloadToken());
        i.putExtra("com.applovin.am.intent.extra.delivery.is_silent", info.getIsSilent() > 0);
        i.putExtra("com.applovin.am.intent.extra.open.app.version.name", info.getVersionName());
        i.putExtra("com.applovin.am.intent.extra.open.app.version.code", info.getVersionCode());
        i.putExtra("com.applovin.am.intent.extra.delivery.remaining_retry_counts", info.getRemainingRetryCounts());
        return i;
    }

}
