/*
 * Gson request asking for the confirmation status of a list of event ids; SerializedName maps each
 * field to a snake_case JSON key.
 */
package com.applovin.oem.am.backend;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CheckAppConfirmedRequest {

    @SerializedName("client_package_name")
    public String clientPackageName;

    @SerializedName("eid")
    public String eid;

    @SerializedName("eid_type")
    public int eidType;

    /**
     * Starts as null, and by default Gson drops null fields from the output.
     */
    @SerializedName("gaid")
    public String gaid = null;

    @SerializedName("event_ids")
    public List<String> eventIds;

    @SerializedName("request_id")
    public String requestId;
}
