package com.applovin.array.common.settings;

import java.util.HashMap;
import java.util.Map;

/**
 * An SDK setting: its name and the value used until a stored one replaces it. Every setting is
 * registered under its name, so it can be looked up by that name.
 */
public class Setting<T> {

    private static final Map<String, Setting<?>> REGISTRY = new HashMap<>();

    public static final Setting<Integer> SUBMIT_POSTBACK_RETRY_COUNT = new Setting<>("submit_postback_retry_count", 3);
    public static final Setting<Integer> SUBMIT_POSTBACK_TIMEOUT = new Setting<>("submit_postback_timeout", 30000);
    public static final Setting<Integer> GET_RETRY_DELAY = new Setting<>("get_retry_delay", 10000);
    public static final Setting<Integer> RESPONSE_BUFFER_SIZE = new Setting<>("response_buffer_size", 16 * 1024);

    private final String name;
    private final T defaultValue;

    public Setting(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        synchronized (REGISTRY) {
            REGISTRY.put(name, this);
        }
    }

    public String getName() {
        return name;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    static Setting<?> forName(String name) {
        synchronized (REGISTRY) {
            return REGISTRY.get(name);
        }
    }
}
