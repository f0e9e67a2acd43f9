/*
 * Builds one OkHttpClient on first request and caches it, with connect, read and write timeouts
 * taken from NetworkConfig and three application interceptors. The injected fields networkConfig
 * and context must both be set before the first getOKHttpClient call, because building the client
 * reads them.
 */
package com.applovin.oem.am.backend;

import android.content.Context;

import okhttp3.logging.HttpLoggingInterceptor;

import com.applovin.oem.am.common.config.NetworkConfig;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class OKHttpClientProvider {

    private OkHttpClient okHttpClient;

    @Inject
    public NetworkConfig networkConfig;

    @Inject
    public Context context;

    public OkHttpClient getOKHttpClient() {
        // Later calls return the cached client, so NetworkConfig changes made after the first
        // build never reach the timeouts.
        if (okHttpClient != null) {
            return okHttpClient;
        }
        HttpLoggingInterceptor retryInterceptor = new HttpLoggingInterceptor();
        // With Level.NONE the logging interceptor stays in the chain but writes nothing.
        retryInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(networkConfig.getDownloadManagerServiceTimeoutSecs(), TimeUnit.SECONDS)
                .readTimeout(networkConfig.getDownloadManagerServiceTimeoutSecs(), TimeUnit.SECONDS)
                .writeTimeout(networkConfig.getDownloadManagerServiceTimeoutSecs(), TimeUnit.SECONDS);
        // Application interceptors run in the order they are added: HttpLoggingInterceptor, then HeaderInterceptor,
        // then GlobalParamsInterceptor, which sits closest to the network.
        builder.interceptors().add(retryInterceptor);
        builder.interceptors().add(headerInterceptor);
        GlobalParamsInterceptor globalParamsInterceptor = new GlobalParamsInterceptor(context);
        builder.interceptors().add(globalParamsInterceptor);
        okHttpClient = new OkHttpClient(builder);
        return okHttpClient;
    }
}
