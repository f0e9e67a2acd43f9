/*
 * Handles the trigger-install broadcast. After checking the action and the batch id, it keeps only
 * the app-spec entries that survive a stream of type, mapping and validation steps. It then
 * records tracking data for them and starts InstallService with the batch id and the surviving
 * specs.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.web.DispatchFunction;
import com.applovin.oem.am.android.InstallService;
import com.applovin.oem.am.tracking.PreinstallTracking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class TriggerInstallBroadcastReceiver extends Hilt_TriggerInstallBroadcastReceiver {
    // Stream callbacks used by triggerInstall.
    public static void addSpecBundle(List<Bundle> specBundles, Parcelable parcelable) {
        // The parcelable must be a Bundle or the cast throws ClassCastException. Source keys that
        // are absent end up as null attribution and packageName values.
        Bundle spec = new Bundle();
        Bundle origin = (Bundle) parcelable;
        spec.putBundle("attribution", origin.getBundle("com.applovin.am.intent.extra.delivery.attribution"));
        spec.putString("packageName", origin.getString("com.applovin.am.intent.extra.package_name"));
        specBundles.add(spec);
    }

    /**
     * Also rejects null entries, because instanceof is false for null.
     */
    public static boolean isBundle(Parcelable it) {
        return it instanceof Bundle;
    }

    /**
     * This is an unchecked cast, so pass only items that have already passed isBundle.
     */
    public static Bundle asBundle(Parcelable it) {
        return (Bundle) it;
    }

    /**
     * A spec is valid only when the download token, package name and title are all non-empty. For
     * example, token "t", package "" and title "x" gives false and a warning, while all three
     * present gives true and a debug log. The method is static, so it reads the logger from the
     * receiver passed in.
     */
    public static boolean validateBundleSpec(TriggerInstallBroadcastReceiver receiver, Bundle spec) {
        String downloadToken = spec.getString("com.applovin.am.intent.extra.delivery.download_token");
        String packageName = spec.getString("com.applovin.am.intent.extra.package_name");
        String redeemTitle = spec.getString("com.applovin.am.intent.extra.delivery.title");
        boolean validResult = (!TextUtils.isEmpty(downloadToken) && !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(redeemTitle));
        if (!validResult) {
            receiver.logger.w(receiver.getClass().getSimpleName() + " : onReceive() called with: downloadToken = [" + downloadToken + "], packageName = [" + packageName + "], title = [" + redeemTitle);
        } else {
            receiver.logger.d(receiver.getClass().getSimpleName() + " : onReceive() called with: downloadToken = [" + downloadToken + "], packageName = [" + packageName + "], title = [" + redeemTitle);
        }
        return validResult;
    }

    /**
     * Shadows the inherited logger. Code in this class reads this field, while the inherited guard
     * checks log through the base field. The injector sets both.
     */
    public Logger logger;
    public PreinstallTracking preinstallTracking;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        this.logger.d(getClass().getSimpleName() + " : onReceive() called with: context = [" + context + "], request type = [" + intent.getStringExtra("com.applovin.am.intent.extra.request_type") + "]");
        // No frequency cap is applied here. The batch id must be non-empty before the app specs
        // are looked at.
        if (isInvalidAction(intent, "com.applovin.am.intent.action.TRIGGER_INSTALL") || isMissingRequiredStringExtras(intent, "com.applovin.am.intent.extra.batch_id")) {
            return;
        }
        Parcelable[] appSpecBundles = intent.getParcelableArrayExtra("com.applovin.am.intent.extra.app_specs");
        if (appSpecBundles == null || appSpecBundles.length == 0) {
            this.logger.w("Extra 'com.applovin.am.intent.extra.app_specs' is missing");
        } else {
            triggerInstall(context, intent, appSpecBundles);
        }
    }

    private void triggerInstall(Context context, Intent intent, Parcelable[] appSpecBundles) {
        // The generator builds a Parcelable[] so the result can be stored as a parcelable-array
        // extra. The first filter drops non-Bundle entries, including nulls, before the mapping
        // and the predicate run.
        Parcelable[] validAppSpecBundles = (Parcelable[]) Arrays.stream(appSpecBundles).filter(TriggerInstallBroadcastReceiver::isBundle).map(new DispatchFunction(1)).filter(new TaggedPredicate(this, 0)).toArray(size -> new Parcelable[size]);
        // If every entry is dropped, nothing is tracked and no service is started.
        if (validAppSpecBundles.length == 0) {
            this.logger.w("Found some invalid app specs validAppSpecs.length == 0");
            return;
        }
        Intent triggerInstallIntent = new Intent(context, InstallService.class);
        triggerInstallIntent.putExtra("com.applovin.am.intent.extra.batch_id", intent.getStringExtra("com.applovin.am.intent.extra.batch_id"));
        triggerInstallIntent.putExtra("com.applovin.am.intent.extra.app_specs", validAppSpecBundles);
        triggerInstallIntent.addFlags(32);
        // The forEach consumer fills trackData as a side effect while it walks the surviving
        // specs. Tracking is recorded before the service starts.
        ArrayList<Bundle> trackData = new ArrayList<>();
        Arrays.stream(validAppSpecBundles).forEach(new TaggedConsumer(trackData, 0));
        this.preinstallTracking.tracking(trackData);
        context.startService(triggerInstallIntent);
    }
}
