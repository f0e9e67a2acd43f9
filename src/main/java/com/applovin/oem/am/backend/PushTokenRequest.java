/*
 * Plain holder for a request id, an earid and a push token; the constructor sets all three public
 * fields.
 */
package com.applovin.oem.am.backend;

public class PushTokenRequest {
    public String requestId;
    public String earid;
    public String pushToken;

    public PushTokenRequest(String requestId, String earid, String pushToken) {
        this.requestId = requestId;
        this.earid = earid;
        this.pushToken = pushToken;
    }
}
