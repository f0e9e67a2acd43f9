/*
 * Converts between Bundles and plain Java or JSON values in both directions. toMap walks a bundle
 * key by key and passes each value through toMapValue, which recurses into nested bundles,
 * collections and arrays. toJSONObject builds on that walk, while toStringMap does a flat one.
 * fromJson goes the other way, recursing through fromJsonArray and using isBundleList to decide
 * how each array is stored. No state is shared, and every call builds new containers.
 */
package com.applovin.array.common.util;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Converts Bundles to maps and JSON and back. Nested Bundles become maps, lists and arrays become
 * lists, so the result can be serialised to JSON.
 */
public class BundleUtils {

    /**
     * A null bundle gives an empty map.
     */
    public static Map<String, Object> toMap(Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        if (bundle == null) {
            return map;
        }
        for (String key : bundle.keySet()) {
            // bundle.get returns the raw stored value, so nested bundles, lists and arrays reach
            // toMapValue untyped.
            map.put(key, toMapValue(bundle.get(key)));
        }
        return map;
    }

    public static JSONObject toJSONObject(Bundle bundle) {
        // JSONObject's Map constructor wraps nested maps and lists into JSON objects and arrays
        // itself, which is why toMap first reduces everything to maps and lists.
        return new JSONObject(toMap(bundle));
    }

    /**
     * Each value is written as its text; null values are left out.
     */
    public static Map<String, String> toStringMap(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        if (bundle == null) {
            return map;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) {
                // String.valueOf uses each value's toString, so nested bundles and arrays appear
                // as their toString text, not expanded.
                map.put(key, String.valueOf(value));
            }
        }
        return map;
    }

    /**
     * Objects become Bundles, arrays of objects become ArrayList&lt;Bundle&gt; (read with
     * getParcelableArrayList), other arrays ArrayLists of their values; numbers keep their JSON
     * type (Integer, Long or Double).
     */
    public static Bundle fromJson(JSONObject json) {
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt never throws. A JSON null comes back as JSONObject.NULL and ends in the final
            // else branch.
            Object value = json.opt(key);
            if (value instanceof JSONObject) {
                bundle.putBundle(key, fromJson((JSONObject) value));
            } else if (value instanceof JSONArray) {
                ArrayList<Object> list = fromJsonArray((JSONArray) value);
                // The list goes in as parcelables only when every element became a Bundle, that
                // is, every element was a JSON object. For example, [{"a":1}, 2] holds a number,
                // so it is stored with putSerializable instead.
                if (isBundleList(list)) {
                    ArrayList<Bundle> bundles = new ArrayList<>();
                    for (Object item : list) {
                        bundles.add((Bundle) item);
                    }
                    bundle.putParcelableArrayList(key, bundles);
                } else {
                    // ArrayList is Serializable, so nested lists and boxed values go in as they
                    // are, and null elements stay null.
                    bundle.putSerializable(key, list);
                }
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                // Integer is checked before Long and Number so a small whole number such as 5
                // stays an int. A number too big for an int, like 5000000000, takes the putLong
                // branch, and 1.5 falls through to putDouble.
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else {
                // Reached for JSONObject.NULL and any other type, so the key is kept with a null
                // string rather than dropped.
                bundle.putString(key, null);
            }
        }
        return bundle;
    }

    private static ArrayList<Object> fromJsonArray(JSONArray array) {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof JSONObject) {
                list.add(fromJson((JSONObject) item));
            } else if (item instanceof JSONArray) {
                list.add(fromJsonArray((JSONArray) item));
            } else if (item == JSONObject.NULL) {
                list.add(null);
            } else {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * An empty list also passes, because no element fails the test, so [] is stored as an empty
     * parcelable list.
     */
    private static boolean isBundleList(List<Object> list) {
        for (Object item : list) {
            if (!(item instanceof Bundle)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scalars, strings and null are returned untouched. Only containers are rebuilt, with each
     * element converted recursively, so a bundle inside a list inside an array still ends up as a
     * map.
     */
    private static Object toMapValue(Object value) {
        if (value instanceof Bundle) {
            return toMap((Bundle) value);
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toMapValue(item));
            }
            return list;
        }
        // java.lang.reflect.Array also reads primitive arrays, boxing each element. For example,
        // an int[] {1, 2} becomes a list of the Integers 1 and 2.
        if (value != null && value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(toMapValue(Array.get(value, i)));
            }
            return list;
        }
        return value;
    }
}
