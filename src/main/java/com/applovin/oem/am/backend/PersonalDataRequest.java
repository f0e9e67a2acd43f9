/*
 * Immutable value type: Lombok @Value makes the fields private and final, and @Jacksonized makes
 * Jackson deserialize it through the generated builder.
 */
package com.applovin.oem.am.backend;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

@Value
@AllArgsConstructor
@Builder(builderClassName = "PersonalDataRequestBuilder", buildMethodName = "build", toBuilder = false, setterPrefix = "")
@Jacksonized
public class PersonalDataRequest {
    String email;
    String requestId;
    String eid;
    int eidType;
}
