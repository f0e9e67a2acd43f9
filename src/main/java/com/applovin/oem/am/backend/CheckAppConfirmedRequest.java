package com.applovin.oem.am.backend;

import java.util.List;

import y7.b_2;

/**
 * The annotation values give each field a snake_case name.
 */
public class CheckAppConfirmedRequest {

    @b_2("client_package_name")
    public String clientPackageName;

    @b_2("eid")
    public String eid;

    @b_2("eid_type")
    public int eidType;

    @b_2("gaid")
    public String gaid = null;

    @b_2("event_ids")
    public List<String> eventIds;

    @b_2("request_id")
    public String requestId;
}
