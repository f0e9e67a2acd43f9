/*
 * Immutable value describing one app to deliver. Lombok generates its getters, a builder and an
 * all-arguments constructor.
 */
package com.applovin.oem.am.android.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
public class RequestedAppDeliverySpec
{
    /**
     * This is the androidx NonNull, a lint hint only. Unlike Lombok's NonNull in the other models,
     * it adds no runtime null check.
     */
    @NonNull
    String downloadToken;

    @Nullable
    String title;

    @Nullable
    String subtitle;

    @Nullable
    String iconUrl;

    /**
     * An optional package name
     */
    @Nullable
    String packageName;

    @Nullable
    String attribution;

    @NonNull
    String requestId;

    /**
     * The type of request
     */
    @NonNull
    String requestType;

    /**
     * A plain boolean, so the builder leaves it false when unset.
     */
    boolean isUpdate;

    @Nullable
    String eventId;

    @Nullable
    String description;
}
