/*
 * Parses JSON text into a JSONObject or into plain maps, and converts a JSONObject to a Bundle by
 * handing it to BundleUtils.fromJson. toStringObjectMap parses the text, then toMap walks the keys
 * and toValue recurses through nested objects and arrays. Parse failures of any kind are caught
 * and replaced by the caller's default.
 */
package com.applovin.array.common.util;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JsonUtils {

    public static Bundle toBundle(JSONObject json) {
        return BundleUtils.fromJson(json);
    }

    /**
     * Nested objects become maps and arrays lists; JSON null becomes null. Returns defaultValue
     * when the text is not a JSON object.
     */
    public static Map<String, Object> toStringObjectMap(String json, Map<String, Object> defaultValue) {
        try {
            return toMap(new JSONObject(json));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns defaultValue when the text is not a JSON object.
     */
    public static JSONObject jsonObjectFromJsonString(String json, JSONObject defaultValue) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // The keys come from the object itself, so opt always finds a value here.
            map.put(key, toValue(json.opt(key)));
        }
        return map;
    }

    private static Object toValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.opt(i)));
            }
            return list;
        }
        // JSON null becomes a real null, so the map can hold keys whose value is null.
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }
}
