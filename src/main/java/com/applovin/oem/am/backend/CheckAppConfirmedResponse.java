package com.applovin.oem.am.backend;

import java.util.List;

import z3.u_2;

/**
 * status is a plain string, so compare it with these constants by equals.
 */
public class CheckAppConfirmedResponse {
    public static final String  STATUS_UNKNOWN    = "UNKNOWN";
    public static final String  STATUS_CONFIRMED  = "CONFIRMED";

    public static class ResultDTO {
        @u_2("event_id")
        public String eventId;
        @u_2("status")
        public String status;
    }

    @u_2("results")
    public List<ResultDTO> results;
}
