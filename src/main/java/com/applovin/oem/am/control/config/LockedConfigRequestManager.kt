/*
 * Fetches a control configuration from the backend on a background coroutine and caches a
 * successful result in shared preferences, together with the app's version code. Each call builds
 * a new HTTP client, JSON codec and Retrofit service. The device-info singletons are initialised
 * before the request object is built, because the request reads from them. A missing or
 * non-successful response and a transport error both reach the caller through the optional
 * callback's onFailure. An exception thrown before the call is enqueued goes only to the coroutine
 * exception handler, so the callback never hears of it.
 */
package com.applovin.oem.am.control.config

import android.content.Context
import android.os.Bundle
import com.applovin.array.common.ALog
import com.applovin.array.common.provider.AppDataCollector
import com.applovin.array.common.provider.DeviceDataCollector
import com.applovin.array.common.provider.DeviceInfoProvider
import com.applovin.array.debug.panel.utils.PLog
import com.applovin.array.sdk.config.Config
import com.applovin.oem.am.backend.DownloadManagerService
import com.applovin.oem.am.backend.DownloadManagerServiceModule
import com.applovin.oem.am.backend.GlobalParamsInterceptor
import com.applovin.oem.am.backend.HeaderInterceptor
import com.applovin.oem.am.common.env.Env
import com.applovin.oem.am.oobe.OOBEController
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.UUID
import java.util.concurrent.TimeUnit

object LockedConfigRequestManager {
    val TAG: String = "LockedConfigRequestManager"

    fun fetchConfigsFromServer(context: Context, callback: FetchConfigCallback?) {
        PLog.d(
            TAG,
            "fetchConfig() called with: context = $context"
        )
        val dispatcher = Dispatchers.IO

        // GlobalScope ties this work to no lifecycle, so the request continues even if the caller
        // goes away.
        GlobalScope.launch(dispatcher + getExceptionHandler()) {
            val logging = HttpLoggingInterceptor()
            // At level NONE this interceptor logs nothing, although it stays in the chain.
            logging.level = HttpLoggingInterceptor.Level.NONE
            val headerInterceptor = HeaderInterceptor()
            val httpClientBuilder = OkHttpClient.Builder()
            // connect, read and write timeouts
            httpClientBuilder.connectTimeout(10L, TimeUnit.SECONDS)
            httpClientBuilder.readTimeout(10L, TimeUnit.SECONDS)
            httpClientBuilder.writeTimeout(10L, TimeUnit.SECONDS)

            // Application interceptors run in the order they are added: logging first, then
            // headers, then global params.
            httpClientBuilder.interceptors().add(logging)

            httpClientBuilder.interceptors().add(headerInterceptor)

            val globalParamsInterceptor = GlobalParamsInterceptor(context)
            httpClientBuilder.interceptors().add(globalParamsInterceptor)

            val httpClient = httpClientBuilder.build()
            val builder = GsonBuilder()
            // Serialised field names become snake_case, so a field such as originDeviceType is
            // sent as origin_device_type.
            builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            // A type hierarchy adapter also covers subclasses of Bundle, not just Bundle itself.
            builder.registerTypeHierarchyAdapter(Bundle::class.java, DownloadManagerServiceModule.BUNDLE_SERIALIZER)

            val codec = builder.create()

            val factory = GsonConverterFactory.create(codec)

            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(Env.getServiceBaseUrl())
            retrofitBuilder.addConverterFactory(factory)
            retrofitBuilder.client(httpClient)

            val downloadManager = retrofitBuilder.build().create(DownloadManagerService::class.java)

            // These calls must come before ControlConfigRequest is built, and origin_device_type
            // must be set, because the request is built from these instances.
            DeviceInfoProvider.getInstance().init(context)
            DeviceDataCollector.getInstance().init(context)
            DeviceDataCollector.getInstance().origin_device_type =
                OOBEController.initOriginDeviceType(context)
            // Each request carries a new random UUID, so two fetches never share an identifier.
            val call = downloadManager.fetchConfig(
                ControlConfigRequest(
                    DeviceInfoProvider.getInstance(),
                    DeviceDataCollector.getInstance(),
                    AppDataCollector.getInstance(context),
                    context,
                    UUID.randomUUID().toString()
                )
            )

            // The coroutine ends right after enqueue; the response is handled asynchronously by
            // Retrofit's callback.
            call.enqueue(object : Callback<Config> {
                override fun onResponse(call: Call<Config>, response: Response<Config>) {
                    val controlConfig = response.body()
                    ALog.d("fetch controlConfig from server: $controlConfig")
                    // A 2xx status with an empty body still counts as a failure.
                    if (response.isSuccessful && controlConfig != null) {
                        val sharedPreferences = context.getSharedPreferences(
                            "com.applovin.oem.am.configs",
                            Context.MODE_PRIVATE
                        )
                        // The cache uses a plain Gson rather than the snake_case codec, so the
                        // stored JSON uses Config's own field names. apply() writes in the
                        // background.
                        sharedPreferences.edit()
                            .putString("com.applovin.oem.am.configs.CONFIG", Gson().toJson(controlConfig))
                            .putLong(
                                "com.applovin.oem.am.configs.VERSION",
                                DeviceInfoProvider.getInstance().versionCode
                            ).apply()
                        callback?.onSuccess(controlConfig)
                    } else {
                        // Sends this case to the same failure path, with the message "response
                        // data error".
                        this.onFailure(call, Exception("response data error"))
                    }
                }

                override fun onFailure(call: Call<Config>, t: Throwable) {
                    ALog.d(" : onFailure() called with: call = [" + call + "], t = [" + t + "]")
                    // t.message can be null, so onFailure may receive null.
                    callback?.onFailure(t.message)
                }
            })
        }
    }

    /**
     * Only prints the stack trace, so failures while building the client or the request never
     * reach FetchConfigCallback.
     */
    private fun getExceptionHandler(): CoroutineExceptionHandler {
        return object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * onSuccess is only called with a non-null config, even though its parameter is nullable.
     */
    interface FetchConfigCallback {
        fun onSuccess(config: Config?)
        fun onFailure(msg: String?)
    }
}
