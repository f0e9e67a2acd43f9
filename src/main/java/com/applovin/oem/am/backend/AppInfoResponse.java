/*
 * Immutable response envelope that wraps a single AppInfo in the field app.
 */
package com.applovin.oem.am.backend;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
public class AppInfoResponse {
    private AppInfo app;
}
