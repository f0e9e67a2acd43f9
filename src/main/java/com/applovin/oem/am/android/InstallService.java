/*
 * Starts app deliveries from an intent carrying a batch id and an array of app spec bundles.
 * onStartCommand validates the intent and may move the service to the foreground, using a
 * notification built from the first spec. It then records preinstall tracking for every spec.
 * Finally it builds an AppDeliveryRequest, starts it on the DeliveryCoordinator and attaches the
 * broadcaster to the returned lifecycles. The stop action instead tracks a dismissal and stops the
 * service, and the resume action returns right after the foreground step.
 */
package com.applovin.oem.am.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.android.models.AppDeliveryRequest;
import com.applovin.oem.am.android.models.RequestedAppDeliverySpec;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.device.realme.provider.DeliveryAppDBHelper;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.tracking.PreinstallTracking;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.ui.notifications.models.AppNotificationModel;
import com.applovin.oem.am.ui.notifications.views.NativeDeliveryDismissNotificationCreator;
import com.applovin.oem.am.ui.notifications.views.NativeDeliveryProgressNotificationCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class InstallService extends Hilt_InstallService {

    /**
     * Action that skips validation and delivery: it records a dismissal event and stops the
     * service.
     */
    public static final String ACTION_STOP_SELF = "com.applovin.oem.am.android.InstallService.action.stop_self";
    /**
     * Action that still validates extras and may enter the foreground, but skips tracking and
     * starts no new delivery.
     */
    public static final String ACTION_RESUME_DOWNLOAD = "com.applovin.oem.am.android.InstallService.action.resume_download";

    public Logger logger;
    public DeliveryCoordinator deliveryCoordinator;
    public LanguageStringManager stringManager;
    public AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster;
    public PreinstallTracking preinstallTracking;
    public Tracking tracking;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.d(getClass().getSimpleName() + " : onDestroy() called");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.d(getClass().getSimpleName() + " : onStartCommand() called with: intent = [" + intent + "], flags = [" + flags + "], startId = [" + startId + "]");

        // Without an intent there is nothing to deliver. START_NOT_STICKY asks the system not to
        // recreate the service for this command.
        if (intent == null) {
            logger.w("No intent provided to install service");
            return START_NOT_STICKY;
        }

        // Checked before validation, so a stop request needs no batch id or app specs.
        if (ACTION_STOP_SELF.equals(intent.getAction())) {
            tracking.track("am_dismissed");
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }


        // The batch id must be non-empty, and an empty string counts as missing.
        if (isMissingRequiredStringExtras(intent, "com.applovin.am.intent.extra.batch_id")) return START_NOT_STICKY;

        // Make sure we have at least some app specs to deliver
        final Parcelable[] appSpecs = intent.getParcelableArrayExtra("com.applovin.am.intent.extra.app_specs");
        if (appSpecs == null || appSpecs.length == 0) {
            logger.w("Extra 'com.applovin.am.intent.extra.app_specs' is missing");
            return START_NOT_STICKY;
        }

        // Start in the foreground if flag is set.
        if (intent.getBooleanExtra("com.applovin.am.intent.extra.foreground_service", false)) {
            final boolean isWifiOnly = intent.getBooleanExtra("com.applovin.am.intent.extra.download_only_wifi", false);
            logger.d(getClass().getSimpleName() + " : onStartCommand() called with: isWifiOnly = [" + isWifiOnly + "], ConnectionUtils.isWIFI(this) = [" + ConnectionUtils.isWIFI(this) + "]");
            // The dismiss notification is chosen only when all three hold: isOapsDownloader() is
            // true, the device is not on Wi-Fi, and the request is Wi-Fi only. For example, a
            // Wi-Fi-only request on mobile data under that strategy gets the dismiss notification.
            // The same request on Wi-Fi gets the progress notification.
            if(PartnerStrategy.isOapsDownloader() && !ConnectionUtils.isWIFI(this) && isWifiOnly) {
                startForegroundWithDismiss(toBundle(appSpecs[0]));
            }else {
                startForeground(toBundle(appSpecs[0]));
            }
        }

        // A resumed download is neither tracked nor started again.
        if (ACTION_RESUME_DOWNLOAD.equals(intent.getAction())) {
            // The resume check comes after the foreground step, so a resumed delivery can still
            // show its notification.
            return super.onStartCommand(intent, flags, startId);
        }
        // Tracking runs before the install attempt, so specs are tracked even if building or
        // starting the request fails.
        triggerTrack(appSpecs);
        return triggerInstall(intent, flags, startId);
    }

    private void startForeground(Bundle appSpecBundle) {
        final AppNotificationModel model = new AppNotificationModel(appSpecBundle);
        // Both foreground variants use notification id 100001, so whichever runs last replaces the
        // other's notification.
        startForeground(100001, new NativeDeliveryProgressNotificationCreator().create(model, this, stringManager));
    }

    private void startForegroundWithDismiss(Bundle appSpecBundle) {
        // Tracks the dismiss notification before it is shown.
        tracking.track("am_parse_wifi_notification_dismiss_sent");
        final AppNotificationModel model = new AppNotificationModel(appSpecBundle);
        startForeground(100001, new NativeDeliveryDismissNotificationCreator().create(model, this, stringManager));
    }

    private ArrayList<Bundle> collectTrackingBundle(Parcelable[] parcelable) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        // Builds one tracking bundle per spec, in array order.
        Arrays.stream(parcelable)
                .forEach(source -> addTrackingBundle(bundles, source));
        return bundles;
    }

    void addTrackingBundle(ArrayList<Bundle> bundles, Parcelable source) {
        Bundle bundle = new Bundle();
        // Copies only the attribution sub-bundle, under the key "attribution", alongside the
        // package name.
        bundle.putBundle("attribution", toBundle(source).getBundle("com.applovin.am.intent.extra.delivery.attribution"));

        String packageName = toBundle(source).getString("com.applovin.am.intent.extra.package_name");
        String request_type = toBundle(source).getString("com.applovin.am.intent.extra.request_type");

        logger.d(getClass().getSimpleName() + " : triggerTrack() called with: packageName = [" + packageName + "]," +
                "requestType = " + request_type);

        bundle.putString("packageName", packageName);
        bundles.add(bundle);

        // The package is stored through DeliveryAppDBHelper only when the partner strategy asks
        // for an installed-app list and the request type is "OOBE". Any other type is tracked but
        // not stored.
        if (PartnerStrategy.needProvideInstallAppList()) {
            if ("OOBE".equals(request_type)) {
                DeliveryAppDBHelper.getInstance(this).insert(packageName);
            }
        }
    }

    private Bundle toBundle(Parcelable parcelable) {
        // Every spec must be a Bundle, since any other Parcelable makes this cast throw
        // ClassCastException.
        return (Bundle) parcelable;
    }

    private int triggerInstall(Intent intent, int flags, int startId) {
        logger.d(getClass().getSimpleName() + " : triggerInstall() called with: intent = [" + intent + "], flags = [" + flags + "], startId = [" + startId + "]");

        // Any failure while building the request, starting the delivery or attaching the
        // broadcaster is logged. The method then returns START_NOT_STICKY instead of letting the
        // exception escape onStartCommand.
        try {
            // Build the app manager request
            final AppDeliveryRequest request = AppDeliveryRequest.builder()
                    .batchId(intent.getStringExtra("com.applovin.am.intent.extra.batch_id"))
                    .downloadOnlyWifi(intent.getBooleanExtra("com.applovin.am.intent.extra.download_only_wifi", false))
                    .appDeliverySpecs(Arrays.stream(intent.getParcelableArrayExtra("com.applovin.am.intent.extra.app_specs"))
                            .map(this::toBundle)
                            .map(InstallService::buildRequestedSpec)
                            .collect(Collectors.toList()))
                    .build();
            logger.d("Starting delivery with " + request + "...");

            // attach must follow startDelivery because it needs the lifecycles that call returns.
            final List<AppDeliveryLifecycle> appDeliveryLifecycles = deliveryCoordinator.startDelivery(request);
            appDeliveryLifecycleBroadcaster.attach(appDeliveryLifecycles, true);

            // Only the success path defers to the base onStartCommand for its return value.
            return super.onStartCommand(intent, flags, startId);
        } catch (Throwable throwable) {
            logger.e("Failed to start install service for " + intent, throwable);
            return START_NOT_STICKY;
        }
    }

    private void triggerTrack(Parcelable[] trackingBundle) {
        logger.d(getClass().getSimpleName() + " : triggerTrack() called with: appSpecs = [" + trackingBundle + "]");
        preinstallTracking.tracking(collectTrackingBundle(trackingBundle));
    }


    public boolean isMissingRequiredStringExtras(Intent intent, String... extras) {
        // Stops at the first extra that is null or empty and logs only that one. With no extras
        // given it returns false.
        for (String extra : extras) {
            if (TextUtils.isEmpty(intent.getStringExtra(extra))) {
                logger.w("Missing extra '" + extra + "'");
                return true;
            }
        }

        return false;
    }


    /**
     * Maps one spec bundle's keys onto a RequestedAppDeliverySpec. Absent string keys become null
     * fields, while attribution is converted from a nested bundle to JSON text.
     */
    public static RequestedAppDeliverySpec buildRequestedSpec(Bundle bundle) {
        return RequestedAppDeliverySpec.builder()
                        .downloadToken(bundle.getString("com.applovin.am.intent.extra.delivery.download_token"))
                        .packageName(bundle.getString("com.applovin.am.intent.extra.package_name"))
                        .title(bundle.getString("com.applovin.am.intent.extra.delivery.title"))
                        .subtitle(bundle.getString("com.applovin.am.intent.extra.delivery.subtitle"))
                        .iconUrl(bundle.getString("com.applovin.am.intent.extra.delivery.icon_url"))
                        .requestId(bundle.getString("com.applovin.am.intent.extra.request_id"))
                        .requestType(bundle.getString("com.applovin.am.intent.extra.request_type"))
                        .eventId(bundle.getString("com.applovin.am.intent.extra.delivery.event_id"))
                        .description(bundle.getString("com.applovin.am.intent.extra.delivery.description"))
                        .attribution(BundleUtils.toJSONObject(bundle.getBundle("com.applovin.am.intent.extra.delivery.attribution")).toString())
                        .build();

    }
}
