/*
 * Body of uploadGAID; with the module's codec the fields go out as request_id, earid and gaid.
 */
package com.applovin.oem.am.backend;

public class GAIDRequest {
    public String requestId;
    public String earid;
    public String gaid;

    public GAIDRequest(String requestId, String earid, String gaid) {
        this.requestId = requestId;
        this.earid = earid;
        this.gaid = gaid;
    }
}
