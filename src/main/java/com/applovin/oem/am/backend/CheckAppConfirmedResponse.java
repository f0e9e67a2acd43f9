/*
 * Jackson-mapped reply with one ResultDTO per event, pairing an event id with its status.
 */
package com.applovin.oem.am.backend;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckAppConfirmedResponse {
    /**
     * These are known values of ResultDTO.status, which is a plain String, so other text can still
     * arrive.
     */
    public static final String  STATUS_UNKNOWN    = "UNKNOWN";
    public static final String  STATUS_CONFIRMED  = "CONFIRMED";

    public static class ResultDTO {
        @JsonProperty("event_id")
        public String eventId;
        @JsonProperty("status")
        public String status;
    }

    @JsonProperty("results")
    public List<ResultDTO> results;
}
