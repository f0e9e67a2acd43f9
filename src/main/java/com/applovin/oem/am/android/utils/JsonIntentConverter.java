/*
 * Serialises an intent's action and a chosen set of typed extras to JSON, and rebuilds an intent
 * from such JSON. An ExtrasSpec, assembled through ExtrasSpecBuilder, maps each extra key to
 * Integer, String, Boolean or Long, and both directions walk that map. Extras not in the spec, and
 * all intent fields besides the action, are dropped. The JSON has the shape action, type "intent",
 * extras object, and jsonToIntent accepts it only after isIntent confirms the type marker.
 */
package com.applovin.oem.am.android.utils;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility to convert an {@link Intent} into its JSON representation and back, with the help of a "extras spec" to indicate
 * what {@link android.os.Bundle "bundle"} extras should be converted
 */
public class JsonIntentConverter {

    public static JSONObject intentToJson(Intent intent, ExtrasSpec extrasSpec) {
        JSONObject extras = new JSONObject();
        // Missing or wrongly typed numeric and boolean extras are written as 0 or false. A missing
        // string extra comes back null, and JSONObject.put with a null value leaves the key out.
        // Spec types other than the four handled here are skipped.
        extrasSpec.getSpec().entrySet().forEach(e -> {
            try {
                String key = e.getKey();
                if (e.getValue() == Integer.class) {
                    extras.put(key, intent.getIntExtra(key, 0));
                } else if (e.getValue() == String.class) {
                    extras.put(key, intent.getStringExtra(key));
                } else if (e.getValue() == Boolean.class) {
                    extras.put(key, intent.getBooleanExtra(key, false));
                }  else if (e.getValue() == Long.class) {
                    extras.put(key, intent.getLongExtra(key, 0));
                }
            } catch (JSONException ignore) {}
        });
        JSONObject json = new JSONObject();
        try {
            json.put("action", intent.getAction());
            json.put("type", "intent");
            json.put("extras", extras);
        } catch (JSONException e) {
            // sneakyThrow rethrows the checked JSONException unchecked, so the method needs no
            // throws clause.
            throw sneakyThrow(e);
        }
        return json;
    }

    public static boolean isIntent(JSONObject json) {
        return "intent".equals(json.optString("type"));
    }

    public static Intent jsonToIntent(JSONObject json, ExtrasSpec extrasSpec) throws JSONException {
        if (!isIntent(json)) {
            throw new JSONException("Expecting type 'intent'");
        }
        Intent i = new Intent();
        // getString and getJSONObject throw JSONException when action or extras is absent, unlike
        // the lenient opt reads below.
        i.setAction(json.getString("action"));
        JSONObject extras = json.getJSONObject("extras");
        // Every spec key becomes an extra even when the JSON lacks it, using the opt default. For
        // example, spec {count: Integer} with empty extras yields an intent whose count extra is
        // 0.
        extrasSpec.getSpec().entrySet().forEach(e -> {
            String key = e.getKey();
            if (e.getValue() == Integer.class) {
                i.putExtra(key, extras.optInt(key));
            } else if (e.getValue() == String.class) {
                i.putExtra(key, extras.optString(key));
            } else if (e.getValue() == Boolean.class) {
                i.putExtra(key, extras.optBoolean(key));
            } else if (e.getValue() == Long.class) {
                i.putExtra(key, extras.optLong(key));
            }
        });
        return i;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the key-to-type map, which is the builder's own map rather than a copy.
     */
    public static class ExtrasSpec {
        private final Map<String, Class<?>> spec;

        private ExtrasSpec(Map<String, Class<?>> spec) {
            this.spec = spec;
        }

        public Map<String, Class<?>> getSpec() {
            return spec;
        }

        public static ExtrasSpecBuilder builder() {
            return new ExtrasSpecBuilder();
        }
    }

    public static class ExtrasSpecBuilder {
        /**
         * Putting a key again replaces its type, so the last call for a key wins. build passes
         * this map itself to the spec, so builder calls made after build also change specs already
         * built.
         */
        private final Map<String, Class<?>> spec = new HashMap<>();

        public ExtrasSpecBuilder stringExtra(String key) {
            spec.put(key, String.class);
            return this;
        }

        public ExtrasSpecBuilder intExtra(String key) {
            spec.put(key, Integer.class);
            return this;
        }

        public ExtrasSpecBuilder booleanExtra(String key) {
            spec.put(key, Boolean.class);
            return this;
        }

        public ExtrasSpecBuilder longExtra(String key) {
            spec.put(key, Long.class);
            return this;
        }

        public ExtrasSpec build() {
            return new ExtrasSpec(spec);
        }
    }
}
