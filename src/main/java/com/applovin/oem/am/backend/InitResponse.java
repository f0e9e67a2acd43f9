/*
 * Response to the init call carrying earid; Lombok makes it an immutable value with a builder
 * whose setter is named earid, since the Jackson builder uses no prefix.
 */
package com.applovin.oem.am.backend;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Builder
@AllArgsConstructor
@JsonDeserialize(builder = InitResponse.InitResponseBuilder.class)
@Value
public class InitResponse {
    public String earid;

    @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
    public static class InitResponseBuilder {
    }
}
