/*
 * Contract for adding shared values to a request: postParams edits a JSON body in place, and
 * queryParams edits a name-to-value query map.
 */
package com.applovin.oem.am.backend;

import androidx.annotation.NonNull;

import java.util.Map;

import com.google.gson.JsonObject;

public interface GlobalParamsProvider {

    void postParams(@NonNull JsonObject jsonPost);

    void queryParams(@NonNull Map<String, String> queryParams);
}
