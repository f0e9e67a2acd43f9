/*
 * Immutable request id and one package name. Construction rejects either one when null.
 */
package com.applovin.oem.am.android.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
public class UpdateRequest
{
    @NonNull
    String requestId;

    @NonNull
    String packageName;
}
