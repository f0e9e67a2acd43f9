package com.applovin.oem.discovery.utils;

import android.net.Uri;

import java.util.Map;

public class StringUtils {

    /**
     * Adds the entry to the builder as one query parameter, key and value as text.
     */
    public static void appendQueryEntry(Uri.Builder builder, Map.Entry entry) {
        builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
    }
}
