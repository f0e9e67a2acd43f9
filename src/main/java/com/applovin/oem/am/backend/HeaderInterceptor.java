/*
 * OkHttp interceptor that adds the partner override as the X-Partner-Override header when the
 * build runs multiple partners and an override is set. Otherwise the request passes on unchanged.
 */
package com.applovin.oem.am.backend;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.array.common.ALog;
import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.sdk.config.ConfigManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request.Builder builder = originRequest.newBuilder();

        ALog.d("HeaderInterceptor", "intercept() called with: chain = [" + chain + "]");

        // The static ConfigManager.partnerOverride is read on each request, so a new value applies
        // from the next call. header replaces any earlier value of that name, and a null or empty
        // override is skipped.
        if(PartnerStrategy.isMultiplePartner() && !TextUtils.isEmpty(ConfigManager.partnerOverride)) {
            builder.header("X-Partner-Override", ConfigManager.partnerOverride);
            ALog.d("HeaderInterceptor", "intercept() called with: ConfigManager.partnerOverride = [" + ConfigManager.partnerOverride + "]");
        }
        return chain.proceed(builder.build());
    }
}
