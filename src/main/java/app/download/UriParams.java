/*
 * Reads typed request parameters from a map held only through a weak reference. Once that map has
 * been collected, get returns null, toMap returns an empty map, put does nothing and toString
 * returns an empty string. A key that is missing or maps to null throws MissingKeyException from
 * get. The typed getters turn any read or parse failure into that exception.
 */
package app.download;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class UriParams {

    public WeakReference<Map<String, Object>> values;

    public UriParams(Map<String, Object> values) {
        this.values = new WeakReference<Map<String, Object>>(values);
    }

    /**
     * Returns null when the map is gone, but throws when a live map lacks the key or holds null
     * for it.
     */
    public final Object get(String key) throws MissingKeyException {
        Map<String, Object> map = null;
        Object value = null;
        if (values != null) {
            map = values.get();
        } else {
            map = null;
        }
        if (map != null) {
            value = map.get(key);
        } else {
            return null;
        }
        if (value == null) {
            throw new MissingKeyException(key);
        }
        return value;
    }

    /**
     * Non-Boolean values are parsed as text, so "TRUE" gives true while "yes" or 1 gives false.
     * When the map is gone, value is null and the resulting NullPointerException surfaces as
     * MissingKeyException.
     */
    public final boolean getBoolean(String key) throws MissingKeyException {
        try {
            Object value = get(key);
            if (value instanceof Boolean) {
                return (Boolean) value;
            } else {
                return Boolean.parseBoolean(value.toString());
            }
        } catch (Throwable e) {
            throw new MissingKeyException(key);
        }
    }

    /**
     * Numbers are truncated by intValue, so 3.9 gives 3 and a Long beyond int range wraps. Text
     * such as "12a" fails parsing and becomes MissingKeyException.
     */
    public final int getInt(String key) throws MissingKeyException {
        try {
            Object value = get(key);
            if (value instanceof Number) {
                return ((Number) value).intValue();
            } else {
                return Integer.parseInt(value.toString());
            }
        } catch (Throwable e) {
            throw new MissingKeyException(key);
        }
    }

    /**
     * Same rules as getInt with long range, so 2.5 gives 2.
     */
    public final long getLong(String key) throws MissingKeyException {
        try {
            Object value = get(key);
            if (value instanceof Number) {
                return ((Number) value).longValue();
            } else {
                return Long.parseLong(value.toString());
            }
        } catch (Throwable e) {
            throw new MissingKeyException(key);
        }
    }


    /**
     * Returns a new map, so changes to it do not reach the held map.
     */
    public final HashMap toMap() {
        HashMap map = new HashMap();
        Map<String, Object> maps = null;
        Object referent = null;
        if (values != null) {
            referent = values.get();
        }
        if (referent != null) {
            maps = (Map<String, Object>) referent;
        } else {
            maps = null;
        }
        Set<Entry<String, Object>> entrySet = null;
        if (maps != null) {
            entrySet = maps.entrySet();
        } else {
            entrySet = null;
        }
        if (entrySet != null && !entrySet.isEmpty()) {
            for (Iterator<Entry<String, Object>> iterator = entrySet.iterator(); iterator.hasNext(); ) {
                Entry<String, Object> next = iterator.next();
                String key = next.getKey();
                // uri parts are not passed on as parameters
                if (key.equals("scheme") || key.equals("host") || key.equals("path")) {
                    continue;
                }
                map.put(next.getKey(), next.getValue());
            }
        }
        return map;
    }

    /**
     * Argument order is value then key. The write goes into the caller's map only while it is
     * still reachable.
     */
    public final void put(Object value, String key) {
        Map<String, Object> maps = null;
        Object referent = null;
        if (values != null) {
            referent = values.get();
        }
        if (referent != null) {
            maps = (Map<String, Object>) referent;
        } else {
            maps = null;
        }
        if (maps != null) {
            maps.put(key, value);
        }
    }

    /**
     * Each entry becomes [key:value] with no separator, in the map's iteration order. For example,
     * a=1 and b=x give "[a:1][b:x]".
     */
    public final String toString() {
        Map<String, Object> maps = null;
        Object referent = null;
        StringBuilder _builder = new StringBuilder();
        StringBuilder builder = null;
        if (values != null) {
            referent = values.get();
        }
        if (referent != null) {
            maps = (Map<String, Object>) referent;
        } else {
            maps = null;
        }
        if (maps == null) {
            return "";
        } else {
            Set<Entry<String, Object>> entries = maps.entrySet();
            for (Iterator<Entry<String, Object>> it = entries.iterator(); it.hasNext(); ) {
                Entry<String, Object> next = it.next();
                _builder.append("[");
                _builder.append(next.getKey());
                _builder.append(":");
                _builder.append(String.valueOf(next.getValue()));
                _builder.append("]");
            }
            builder = _builder;
        }
        return builder.toString();
    }

}
