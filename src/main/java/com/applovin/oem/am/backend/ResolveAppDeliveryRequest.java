/*
 * Request body holding an identifier with its type, download tokens, the caller's package name and
 * an update flag. The constructor copies each argument into the public field of the same name.
 */
package com.applovin.oem.am.backend;

import java.util.List;

public class ResolveAppDeliveryRequest {
    public String requestId;
    public String eid;
    public int eidType;
    /**
     * The list is stored by reference, so later changes to the caller's list show up in this
     * request.
     */
    public List<String> downloadTokens;
    public String clientPackageName;
    public boolean isUpdate;

    public ResolveAppDeliveryRequest(String requestId, String eid, int eidType, List<String> downloadTokens, String clientPackageName, boolean isUpdate) {
        this.requestId = requestId;
        this.eid = eid;
        this.eidType = eidType;
        this.downloadTokens = downloadTokens;
        this.isUpdate = isUpdate;
        this.clientPackageName = clientPackageName;
    }
}
