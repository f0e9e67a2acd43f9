package com.applovin.oem.am.control.config

import android.content.Context
import com.applovin.array.common.ALog
import com.applovin.array.common.provider.AppDataCollector
import com.applovin.array.common.provider.DeviceDataCollector
import com.applovin.array.common.provider.DeviceInfoProvider
import com.applovin.array.debug.panel.utils.PLog
import com.applovin.array.sdk.config.Config
import com.applovin.oem.am.backend.DownloadManagerService
import com.applovin.oem.am.backend.GlobalParamsInterceptor
import com.applovin.oem.am.backend.HeaderInterceptor
import com.applovin.oem.am.common.env.Env
import com.applovin.oem.am.oobe.OOBEController
import fb.b_2
import fb.d_2
import fb.x
import fb.y_2
import gb.a_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pa.v_2
import x7.c_2
import x7.j_2
import x7.k_2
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

        // Any exception thrown in this block is only printed by getExceptionHandler, so the
        // callback never hears of it; only failures that reach onFailure get to the caller.
        GlobalScope.launch(dispatcher + getExceptionHandler()) {
            val logging = bb.b_2(0)
            logging.b = 1
            val headerInterceptor = HeaderInterceptor()
            val httpClientBuilder = v_2.a_2()
            // connect, read and write timeouts
            httpClientBuilder.r = qa.c_2.b(10L, TimeUnit.MINUTES)
            httpClientBuilder.s = qa.c_2.b(10L, TimeUnit.SECONDS)
            httpClientBuilder.t = qa.c_2.b(10L, TimeUnit.SECONDS)

            httpClientBuilder.c.add(logging)

            httpClientBuilder.c.add(headerInterceptor)

            val globalParamsInterceptor = GlobalParamsInterceptor(context)
            httpClientBuilder.c.add(globalParamsInterceptor)

            val httpClient = v_2(httpClientBuilder)
            val builder = k_2()
            builder.c = c_2.LOWER_CASE_WITH_UNDERSCORES

            val codec = builder.a()

            val factory = a_2(codec)

            val retrofitBuilder = y_2.b_2()
            retrofitBuilder.a(Env.getServiceBaseUrl())
            retrofitBuilder.d.add(factory)
            retrofitBuilder.b = httpClient

            val downloadManager = retrofitBuilder.b().b(DownloadManagerService::class.java)

            // These singletons are initialised before ControlConfigRequest is built from their
            // instances, and origin_device_type is set before the request reads it.
            DeviceInfoProvider.getInstance().init(context)
            DeviceDataCollector.getInstance().init(context)
            DeviceDataCollector.getInstance().origin_device_type =
                OOBEController.initOriginDeviceType(context)
            // Each fetch carries a fresh random UUID, so two calls never share one.
            val call = downloadManager.fetchConfig(
                ControlConfigRequest(
                    DeviceInfoProvider.getInstance(),
                    DeviceDataCollector.getInstance(),
                    AppDataCollector.getInstance(context),
                    context,
                    UUID.randomUUID().toString()
                )
            )

            call.G(object : d_2<Config> {
                override fun onResponse(call: b_2<Config>, response: x<Config>) {
                    val controlConfig = response.b
                    ALog.d("fetch controlConfig from server: $controlConfig")
                    // An unsuccessful response and a successful one with no body both go to
                    // onFailure with "response data error", so onSuccess only ever gets a non-null
                    // config.
                    if (response.b() && controlConfig != null) {
                        val sharedPreferences = context.getSharedPreferences(
                            "com.applovin.oem.am.configs",
                            Context.MODE_PRIVATE
                        )
                        // The config is stored with the current app versionCode. apply() writes
                        // asynchronously, so onSuccess may run before the values are on disk.
                        sharedPreferences.edit()
                            .putString("com.applovin.oem.am.configs.CONFIG", j_2().g(controlConfig))
                            .putLong(
                                "com.applovin.oem.am.configs.VERSION",
                                DeviceInfoProvider.getInstance().versionCode
                            ).apply()
                        callback?.onSuccess(controlConfig)
                    } else {
                        this.onFailure(call, Exception("response data error"))
                    }
                }

                override fun onFailure(call: b_2<Config>, t: Throwable) {
                    ALog.d(" : onFailure() called with: call = [" + call + "], t = [" + t + "]")
                    // t.message can be null, so callers may get null here.
                    callback?.onFailure(t.message)
                }
            })
        }
    }

    private fun getExceptionHandler(): CoroutineExceptionHandler {
        return object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * onSuccess is declared nullable, but this manager only ever passes it a non-null config.
     */
    interface FetchConfigCallback {
        fun onSuccess(config: Config?)
        fun onFailure(msg: String?)
    }
}
