package com.applovin.oem.am.control.traffic.remote

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TrafficApi {
  /**
   * Suspending call. The request id is sent as the X-T-RequestId header.
   */
  @POST("/array/polaris/v1/settings")
  suspend fun retrieverConfig(@Header("X-T-RequestId") xTRequestId: String,
      @Body trafficRequest: TrafficRequest): TrafficResponse
}
