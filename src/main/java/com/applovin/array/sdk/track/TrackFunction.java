/*
 * Maps objects through one of seven conversions chosen by the selector fixed at construction, so a
 * single class can serve as several different stream mapping functions.
 */
package com.applovin.array.sdk.track;

import android.os.Bundle;
import android.os.Parcelable;

import com.applovin.oem.am.android.InstallService;
import com.applovin.oem.am.backend.CheckAppConfirmedResponse;
import com.applovin.oem.am.backend.DeliveryAppDesc;
import com.applovin.oem.am.backend.RecommendApp;
import com.applovin.oem.am.widget.db.InstalledAppInfo;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

import java.util.function.Function;

public final class TrackFunction implements Function {
    public final int selector;

    public TrackFunction(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must match the type that the selector expects, or the cast throws
        // ClassCastException. Case 4 only narrows the static type and returns the same object.
        switch (this.selector) {
            case 0:
                return AppTrackingAppInfo.toTrackingInfo((AppTrackingEventInfo) obj);
            case 1:
                return InstallService.buildRequestedSpec((Bundle) obj);
            case 2:
                return new java.io.File(((DeliveryAppDesc) obj).filePath);
            case 3:
                return ((CheckAppConfirmedResponse.ResultDTO) obj).status;
            case 4:
                return (Bundle) (Parcelable) obj;
            case 5:
                return ((InstalledAppInfo) obj).packageName;
            // Any selector outside 0 to 5, including a negative one, lands here.
            default:
                return RecommendGameWidgetManager.getAppPackageName((RecommendApp) obj);
        }
    }
}
