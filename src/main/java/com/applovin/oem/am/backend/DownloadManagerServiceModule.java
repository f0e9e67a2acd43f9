/*
 * Builds the backend's Retrofit clients from a base URL in NetworkConfig and the OkHttp client
 * from the given provider. provideDownloadManagerService sets up Gson with snake_case field names
 * and the Bundle serializer. It then returns the real proxy, or a MockDownloadManagerService fed
 * by MockRetrofit when the static environment role is MOCK. providerTrafficApi follows the same
 * steps against the traffic base URL with a default Gson. Each call builds a fresh Gson and
 * Retrofit; only the OkHttp client comes from the provider.
 */
package com.applovin.oem.am.backend;

import android.content.Context;
import android.os.Bundle;

import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.control.traffic.remote.TrafficApi;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.mock.MockRetrofit;
import retrofit2.mock.NetworkBehavior;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;

/**
 * 所属网络 api 接口 provider
 */
public interface DownloadManagerServiceModule {

    /**
     * Bundles in request bodies (device and app info) are written as their keys and values.
     */
    JsonSerializer<Bundle> BUNDLE_SERIALIZER = (bundle, type, codec) -> codec.serialize(BundleUtils.toMap(bundle));

    static DownloadManagerService provideDownloadManagerService(NetworkConfig networkConfig, Logger logger, Env env, Context context, OKHttpClientProvider okHttpClientProvider) {
        OkHttpClient okHttpClient = okHttpClientProvider.getOKHttpClient();
        // Java field names are written in lower case with underscores, so clientPackageName
        // travels as client_package_name and requestId as request_id. The hierarchy adapter also
        // covers Bundle subclasses.
        Gson jsonCodec = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeHierarchyAdapter(Bundle.class, BUNDLE_SERIALIZER).create();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(jsonCodec);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(networkConfig.getDownloadManagerServiceBaseUrl())
                .addConverterFactory(converterFactory)
                .client(okHttpClient);
        Retrofit retrofit = retrofitBuilder.build();
        //数据模拟实现部分
        if (Env.getRole() == ArrayBuildConfig.ENV.MOCK) {
            // The role is read from Env's static state rather than the env argument. The mock path
            // gets a random-seeded network behaviour and a cached thread pool on which
            // MockRetrofit runs its simulated calls.
            NetworkBehavior globalProvider = NetworkBehavior.create(new Random());
            ExecutorService executorService = Executors.newCachedThreadPool();
            return new MockDownloadManagerService(new MockRetrofit.Builder(retrofit).networkBehavior(globalProvider).backgroundExecutor(executorService).build().create(DownloadManagerService.class));
        } else {
            return retrofit.create(DownloadManagerService.class);
        }

    }

    static TrafficApi providerTrafficApi(NetworkConfig networkConfig, Logger logger, Env env, Context context, OKHttpClientProvider okHttpClientProvider) {
        OkHttpClient okHttpClient = okHttpClientProvider.getOKHttpClient();
        // Default Gson keeps field names as written, unlike the snake_case codec above, so
        // TrafficApi bodies are not renamed.
        Gson jsonCodec = new GsonBuilder().create();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(jsonCodec);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(networkConfig.getTrafficServiceBaseUrl())
                .addConverterFactory(converterFactory)
                .client(okHttpClient);
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(TrafficApi.class);
    }
}
