/*
 * Keeps a list of traffic items that comes from a remote config endpoint. The list is saved as
 * JSON in device-protected shared preferences and reloaded when the manager is constructed. Once
 * app config init completes, the manager fetches with retries and schedules a periodic WorkManager
 * job. Each successful fetch saves the response, replaces the in-memory list and passes it to
 * every registered listener. trafficApi and randomIdManager are lateinit and must be assigned
 * before any fetch runs.
 */
package com.applovin.oem.am.control.traffic

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.applovin.array.common.ALog
import com.applovin.array.common.ArrayBuildConfig
import com.applovin.array.common.provider.DeviceInfoProvider
import com.applovin.array.common.util.GAIDUtil
import com.applovin.array.common.util.TelephonyUtils
import com.applovin.array.plugin.IAppManagerPlugin
import com.applovin.oem.am.control.traffic.remote.TrafficApi
import com.applovin.oem.am.control.traffic.remote.TrafficItem
import com.applovin.oem.am.control.traffic.remote.TrafficItemType
import com.applovin.oem.am.control.traffic.remote.TrafficRequest
import com.applovin.oem.am.control.traffic.remote.TrafficResponse
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TrafficManager(var context: Context) {

    lateinit var trafficApi: TrafficApi

    lateinit var randomIdManager: AppLovinRandomIdManager

    /**
     * The whole list is replaced on each load or fetch and never edited in place; it stays empty
     * until a saved or fetched response exists.
     */
    private var trafficItems = arrayListOf<TrafficItem>()

    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Listeners are keyed by a string the caller picks, so adding the same key again replaces the
     * earlier listener.
     */
    private val trafficListens = HashMap<String, (ArrayList<TrafficItem>) -> Unit>()
    /**
     * startPolling reads this as seconds and uses it for both the repeat interval and the initial
     * delay: 77760000 s / 86400 = 900 days.
     */
    val RETRIEVER_TRAFFIC_POLLING_INTERVAL: Long = 77760000L

    val TRAFFIC_WORK_ID: String = "TrafficPollingWork"

    /**
     * The saved config is read synchronously on the thread that constructs the manager, so items
     * are available before any network fetch.
     */
    init {
        recoverLocalTraffic()
    }

    /**
     * CDMA, network and MCC sources all map to DEVICE_NET. Any source not listed is reported as
     * UNKNOWN.
     */
    private fun getTrafficCountrySource(source: TelephonyUtils.CountryCodeSource): TrafficRequest.TrafficCountrySource {
        return when (source) {
            TelephonyUtils.CountryCodeSource.CDMACountryIso,
            TelephonyUtils.CountryCodeSource.NetworkCountryIso,
            TelephonyUtils.CountryCodeSource.MCC -> TrafficRequest.TrafficCountrySource.DEVICE_NET

            TelephonyUtils.CountryCodeSource.SimCountryIso -> TrafficRequest.TrafficCountrySource.SIM

            TelephonyUtils.CountryCodeSource.Local -> TrafficRequest.TrafficCountrySource.LOCALE

            else -> TrafficRequest.TrafficCountrySource.UNKNOWN
        }
    }

    @SuppressLint("UnsafeProtectedStorageDetector")
    @Synchronized
    private fun recoverLocalTraffic() {
        ALog.d("TrafficManager: recoverLocalTraffic() called")
        val context = context
        // Device-protected storage stays readable before the user unlocks the device. saveTraffic
        // must use the same storage, file and key for this read to find the data.
        val safeContext = context.createDeviceProtectedStorageContext()
        val sp = safeContext.getSharedPreferences(CONFIG_PREFIX, Context.MODE_PRIVATE)
        // If the key is missing the method returns early, and an empty string skips parsing; in
        // both cases trafficItems keeps its current value.
        val data = sp.getString(CONFIG_KEY, null) ?: return
        if (data.isNotEmpty()) {
            val trafficResponse = Gson().fromJson(data, TrafficResponse::class.java)
            trafficItems = trafficResponse.settings
        }
    }

    private fun retrieverAndTryTraffic() {
        ALog.d("TrafficManager: retrieverAndTryTraffic() called")
        ioScope.launch {
            // Attempt i waits i*i seconds after it fails, giving 1 s, 4 s and then 9 s. The last
            // wait still runs before the loop ends.
            for (i in 1..RETRIEVER_TRY_TIMES) {
                if (retrieverTraffic() != null)
                    break
                delay((i * i * 1000).toLong())
            }
        }
    }

    /**
     * Turns the callback into a suspension. Both the success path and the catch path call
     * completed, which resumes the continuation and gives either the response or null.
     */
    private suspend fun retrieverTraffic(): TrafficResponse? = suspendCoroutine { continuation ->
        retrieverTrafficFromServer {
            continuation.resume(it)
        }
    }

    private fun retrieverTrafficFromServer(
        completed: (TrafficResponse?) -> Unit
    ) {
        ALog.d("TrafficManager: retrieverTrafficFromServer() called with: completed = $completed")
        ioScope.launch {
            try {
                val oem = ArrayBuildConfig.oem
                val randomId = randomIdManager.randomId
                val build = DeviceInfoProvider.getInstance()
                val countryCode = TelephonyUtils.getCountryCode(context)
                val gaidInfo = GAIDUtil.getGAIDInfo(context, false)
                val deviceInfo = TrafficRequest.DeviceInfo(
                    build.androidId,
                    build.localString ?: "",
                    countryCode.code,
                    getTrafficCountrySource(countryCode.source).name,
                    build.osVersion,
                    gaidInfo?.id
                )
                val appInfo = TrafficRequest.AppInfo(
                    1001,
                    build.versionCode,
                    build.versionName ?: "",
                    context.packageName
                )
                val body = TrafficRequest(deviceInfo, appInfo, randomId, oem)
                // Each request sends a fresh random UUID as the first argument.
                val trafficResponse = trafficApi.retrieverConfig(UUID.randomUUID().toString(), body)

                // The response is saved before it becomes live, so the next recoverLocalTraffic
                // restores this same response.
                saveTraffic(trafficResponse)
                trafficItems = trafficResponse.settings
                // Listeners are copied under the instance lock and then called outside it. A
                // listener can therefore call addListen or removeListen without changing the map
                // while it is being iterated.
                val listeners = synchronized(this@TrafficManager) { trafficListens.values.toList() }
                listeners.forEach {
                    it.invoke(trafficItems)
                }

                completed.invoke(trafficResponse)
            } catch (e: Exception) {
                // Any failure, including a lateinit field that was never set, becomes null, so the
                // retry loop tries again.
                e.printStackTrace()
                completed.invoke(null)
            }
        }
    }

    @SuppressLint("UnsafeProtectedStorageDetector")
    @Synchronized
    private fun saveTraffic(trafficResponse: TrafficResponse) {
        ALog.d("TrafficManager: saveTraffic() called with: trafficResponse = $trafficResponse")
        val json = Gson().toJson(trafficResponse)
        val finalCtx = context.createDeviceProtectedStorageContext()
        finalCtx.getSharedPreferences(CONFIG_PREFIX, Context.MODE_PRIVATE)
            .edit()
            .putString(CONFIG_KEY, json)
            .apply()
    }

    @Synchronized
    fun addListen(key: String, listen: (ArrayList<TrafficItem>) -> Unit) {
        ALog.d("TrafficManager: addListen() called with: key = $key, listen = $listen")
        trafficListens[key] = listen
    }

    /**
     * Runs one fetch with no retries and ignores the result.
     */
    fun doPollingWork() {
        ALog.d("TrafficManager: doPollingWork() called")
        ioScope.launch {
            retrieverTraffic()
        }
    }

    @Synchronized
    fun getTrafficItem(key: TrafficItemType): TrafficItem? {
        ALog.d("TrafficManager: getTrafficItem() called with: key = $key")
        // Matches the item name against the enum's value string and returns the first match, or
        // null if nothing is loaded or nothing matches.
        return trafficItems.firstOrNull { item -> item.name == key.value }
    }

    fun onAppConfigInitCompleted() {
        ALog.d("TrafficManager", "onAppConfigInitCompleted() called with")
        retrieverAndTryTraffic()
        startPolling()
    }

    /**
     * onFinish gets true only when the fetch returned a response. The callback runs on an IO
     * dispatcher thread, not the caller's thread.
     */
    fun refreshTraffic(callback: IAppManagerPlugin.RefreshCallback) {
        ALog.d("TrafficManager", "refreshTraffic() called with: callback = $callback")
        ioScope.launch {
            val trafficResponse = retrieverTraffic()
            callback.onFinish(trafficResponse != null)
        }
    }

    @Synchronized
    fun removeListen(key: String) {
        ALog.d("TrafficManager: removeListen() called with: key = $key")
        trafficListens.remove(key)
    }

    fun startPolling() {
        ALog.d("TrafficManager: startPolling() called")
        val duration = RETRIEVER_TRAFFIC_POLLING_INTERVAL
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // The initial delay equals the interval, so the worker first runs one full interval later;
        // the immediate fetch is done by retrieverAndTryTraffic. KEEP leaves an already-scheduled
        // job in place, so repeated calls do not restart its timer.
        val workRequest = PeriodicWorkRequest.Builder(TrafficPollingWork::class.java, duration, TimeUnit.SECONDS)
            .setInitialDelay(duration, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(TRAFFIC_WORK_ID, ExistingPeriodicWorkPolicy.KEEP, workRequest)
    }

    /**
     * Cancels the periodic job by the same unique name that startPolling used.
     */
    fun stopPolling() {
        WorkManager.getInstance(context)
            .cancelUniqueWork(TRAFFIC_WORK_ID)
    }

    companion object {
        /**
         * 重复次数，失败后间隔时间：1 * 1000, 2 * 2 * 1000, 3 * 3 * 1000, ...
         */
        private const val RETRIEVER_TRY_TIMES = 3

        /**
         * The prefix also serves as the shared-preferences file name; CONFIG_KEY is the prefix
         * with ".CONFIG" appended.
         */
        const val CONFIG_PREFIX = "com.applovin.oem.am.traffic"

        const val CONFIG_KEY = "$CONFIG_PREFIX.CONFIG"
    }
}
