package com.applovin.oem.am.control.traffic.remote

/**
 * A named setting; expAnnotation is null when no experiment data comes with it.
 */
data class TrafficItem(
    val name: String,
    val value: String,
    val expAnnotation: ExpAnnotation?
) {

    /**
     * ExpAnnotation information
     *
     * @property expId experiment Id
     * @property version experiment version
     * @property vid experiment vid
     * @property extra experiment extra
     * @property invisibleAnnotations invisible experiments.
     */
    data class ExpAnnotation(
        val expId: Long,
        val version: String,
        val vid: Long,
        val extra: String?,
        val invisibleAnnotations: ArrayList<ExpAnnotation>
    )
}
