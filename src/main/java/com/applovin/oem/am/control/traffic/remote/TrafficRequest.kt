package com.applovin.oem.am.control.traffic.remote

/**
 * Request for traffic settings. earid may be null, but partner must always be given.
 */
data class TrafficRequest constructor(
    val deviceInfo: DeviceInfo,
    val appInfo: AppInfo,
    val earid: String?,
    val partner: String
) {

    /**
     * App Information
     *
     * @property appId the app ID of the corresponding app
     * @property appVersionCode app version code
     * @property appVersionName app version name
     * @property packageName app package name
     */
    data class AppInfo(
        val appId: Int,
        val appVersionCode: Long,
        val appVersionName: String,
        val packageName: String
    ) {
        companion object {
            /**
             * Reserved appId value for APPHUB. It is a compile-time constant, usable in
             * annotations and when branches.
             */
            const val APPHUB_APP_ID = 1001
        }
    }

    /**
     * Source of the country code
     */
    enum class TrafficCountrySource {
        /**
         * DeviceInfo.countryCodeSource is a plain String, not this enum, so the compiler cannot
         * check its value.
         */
        SETTING,
        SIM,
        DEVICE_NET,
        IP,
        LOCALE,
        UNKNOWN
    }

    /**
     * Device info
     *
     * @property id deviceId
     * @property locale locale info
     * @property countryCode device country code
     * @property countryCodeSource device country code source
     * @property osVersion os version
     * @property idfa ad id
     * @property devicePlatform device platform, default is "android"
     */
    data class DeviceInfo(
        val id: String,
        val locale: String,
        val countryCode: String,
        val countryCodeSource: String,
        val osVersion: String,
        val idfa: String?,
        val devicePlatform: String = "android"
    )
}
