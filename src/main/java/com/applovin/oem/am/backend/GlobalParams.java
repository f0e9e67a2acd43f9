/*
 * Adds the device id from UserOptInManager under the name device_id, either as a JSON property or
 * as a query parameter. GlobalParamsInterceptor creates one per request and calls the method
 * matching the HTTP method.
 */
package com.applovin.oem.am.backend;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.array.common.provider.UserOptInManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.google.gson.JsonObject;

public final class GlobalParams implements GlobalParamsProvider {
    private final Context context;

    public GlobalParams(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void postParams(@NonNull JsonObject jsonRoot) {
        Intrinsics.checkNotNullParameter(jsonRoot, "postJson");
        // addProperty replaces an existing device_id, and a null id is written as JSON null.
        jsonRoot.addProperty("device_id", UserOptInManager.getDeviceId(context));
    }

    @Override
    public void queryParams(@NonNull Map<String, String> queryParams) {
        Intrinsics.checkNotNullParameter(queryParams, "queryParams");
        // Here a null id throws a NullPointerException before the map is touched.
        String deviceId = UserOptInManager.getDeviceId(context);
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(context)");
        queryParams.put("device_id", deviceId);
    }
}
