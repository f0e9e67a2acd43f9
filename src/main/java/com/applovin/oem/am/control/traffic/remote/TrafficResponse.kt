/*
 * Carries the traffic settings reply as a list of TrafficItem entries.
 */
package com.applovin.oem.am.control.traffic.remote

/**
 * Each item pairs a name and value with an optional experiment annotation.
 */
data class TrafficResponse(
    val settings: ArrayList<TrafficItem>
)
