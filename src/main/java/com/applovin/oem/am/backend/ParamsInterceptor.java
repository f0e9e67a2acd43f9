/*
 * OkHttp interceptor that rewrites each outgoing request's URL. It adds a fresh request id plus
 * OS, device, locale and client app details as query parameters, logs the resulting query
 * parameters at debug level, and passes the rebuilt request down the chain. Its dependencies come
 * in through the injected constructor.
 */
package com.applovin.oem.am.backend;

import android.content.Context;
import android.os.Build;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.DeviceInfoProvider;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/* Appends device and client parameters to the query string of every request. */
public class ParamsInterceptor implements Interceptor {
    private static final String HEADER_KEY_USER_AGENT = "User-Agent";
    private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";

    public DeviceInfoProvider deviceInfoProvider;
    public Logger logger;
    public Context context;

    @Inject
    public ParamsInterceptor(Logger logger, DeviceInfoProvider deviceInfoProvider, Context context) {
        this.logger = logger;
        this.deviceInfoProvider = deviceInfoProvider;
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        HttpUrl.Builder urlBuilder = request.url().newBuilder();

        // addQueryParameter appends rather than replaces, so a URL already holding ?platform=x
        // becomes ?platform=x&platform=Android. A new UUID is drawn on every pass through this
        // interceptor.
        urlBuilder.addQueryParameter("request_id", UUID.randomUUID().toString());
        urlBuilder.addQueryParameter("platform", "Android");
        urlBuilder.addQueryParameter("os_version_name", Build.VERSION.RELEASE);
        // SDK_INT is an int, for example 33, sent as the string "33".
        urlBuilder.addQueryParameter("os_version_code", String.valueOf(Build.VERSION.SDK_INT));
        urlBuilder.addQueryParameter("device_id", deviceInfoProvider.getAndroidId());
        urlBuilder.addQueryParameter("device_make", Build.MANUFACTURER);
        urlBuilder.addQueryParameter("device_model", Build.MODEL);
        urlBuilder.addQueryParameter("device_revision", Build.DEVICE);
        urlBuilder.addQueryParameter("language_code", deviceInfoProvider.getLocalString());
        urlBuilder.addQueryParameter("client_package_name", context.getPackageName());
        urlBuilder.addQueryParameter("client_version_name", deviceInfoProvider.getVersionName());
        urlBuilder.addQueryParameter("client_version_code", String.valueOf(deviceInfoProvider.getVersionCode()));

        HttpUrl url = urlBuilder.build();
        // Names come back as a set, so a repeated name is logged once, and queryParameter returns
        // only its first value (x in the example above).
        Set<String> names = url.queryParameterNames();
        for (String name : names) {
            String value = url.queryParameter(name);
            logger.d(name + " " + value);
        }
        // The builder came from the original request, so method, headers and body are kept and
        // only the URL is replaced.
        request = requestBuilder.url(url).build();
        return chain.proceed(request);
    }
}
