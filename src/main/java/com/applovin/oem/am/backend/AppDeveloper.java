/*
 * Immutable developer identity with an id, display name and email, used inside AppContent and
 * created through the Lombok builder.
 */
package com.applovin.oem.am.backend;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
public class AppDeveloper {
    private String id;
    private String name;
    private String email;
}
