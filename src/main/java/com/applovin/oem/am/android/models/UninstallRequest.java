/*
 * Immutable request id and package names. Lombok's NonNull makes construction throw on either null
 * field.
 */
package com.applovin.oem.am.android.models;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
public class UninstallRequest
{
    @NonNull
    String requestId;

    @NonNull
    Collection<String> packageNames;
}
