package com.applovin.oem.am.control.traffic.remote;

import coroutines.Continuation;

import http.Body;
import http.Header;
import http.POST;

public interface TrafficApi {
  /**
   * Suspending call. The response comes back through the continuation, and the request id is sent
   * as the X-T-RequestId header.
   */
  @POST("/array/polaris/v1/settings")
  Object retrieverConfig(@Header("X-T-RequestId") String xTRequestId,
      @Body TrafficRequest trafficRequest, Continuation<? super TrafficResponse> continuation);
}
