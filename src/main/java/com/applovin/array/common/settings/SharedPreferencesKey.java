/*
 * Pairs a preference name with a Class token for its value type, giving one shared catalogue of
 * keys. Code reading or writing a preference can use getName for the storage key and getType to
 * tell what kind of value to expect. The constants are built once at class load and never change,
 * because both fields are final.
 */
package com.applovin.array.common.settings;

import java.util.HashSet;

public class SharedPreferencesKey<T>
{
    /**
     * The exact preference key string. Two keys that share a name address the same stored entry,
     * whatever their declared types.
     */
    private final String name;
    /**
     * Runtime type token. Generics are erased, so this field is the only record of T that remains
     * at run time.
     */
    private final Class<T> type;

    /**
     * KEY_IS_FIRST_RUN stores its flag as a String, while KEY_LAUNCHED_BEFORE uses Boolean.
     * Callers must match the token declared on each key, not the kind of data the name suggests.
     */
    public static final SharedPreferencesKey<String> KEY_IS_FIRST_RUN = new SharedPreferencesKey<>("com.applovin.array.sdk.impl.isFirstRun", String.class);
    public final static SharedPreferencesKey<Boolean> KEY_LAUNCHED_BEFORE = new SharedPreferencesKey<Boolean>("com.applovin.array.sdk.launched_before", Boolean.class);
    public final static SharedPreferencesKey<String> KEY_LATEST_INSTALLED_VERSION = new SharedPreferencesKey<String>("com.applovin.array.sdk.latest_installed_version", String.class);
    public final static SharedPreferencesKey<Long> KEY_INSTALL_DATE = new SharedPreferencesKey<Long>("com.applovin.array.sdk.install_date", Long.class);
    public final static SharedPreferencesKey<String> KEY_USER_ID = new SharedPreferencesKey<String>("com.applovin.array.sdk.user_id", String.class);
    /**
     * COMPASS_RANDOM_TOKEN_OLD and COMPASS_RANDOM_TOKEN point to different stored entries
     * ("compass_id" versus "compass_random_token"), so values under one are not visible under the
     * other.
     */
    public final static SharedPreferencesKey<String> COMPASS_RANDOM_TOKEN_OLD = new SharedPreferencesKey<String>("com.applovin.array.sdk.compass_id", String.class);
    public final static SharedPreferencesKey<String> COMPASS_RANDOM_TOKEN = new SharedPreferencesKey<String>("com.applovin.array.sdk.compass_random_token", String.class);
    public final static SharedPreferencesKey<String> APPLOVIN_RANDOM_TOKEN = new SharedPreferencesKey<String>("com.applovin.array.sdk.applovin_random_token", String.class);
    public final static SharedPreferencesKey<String> KEY_DEVICE_TEST_GROUP = new SharedPreferencesKey<String>("com.applovin.array.sdk.device_test_group", String.class);
    public final static SharedPreferencesKey<String> KEY_VARIABLES = new SharedPreferencesKey<String>("com.applovin.array.sdk.variables", String.class);
    public final static SharedPreferencesKey<Boolean> KEY_HAS_USER_CONSENT = new SharedPreferencesKey<Boolean>("com.applovin.array.sdk.compliance.has_user_consent", Boolean.class);
    public final static SharedPreferencesKey<Boolean> KEY_IS_AGE_RESTRICTED_USER = new SharedPreferencesKey<Boolean>("com.applovin.array.sdk.compliance.is_age_restricted_user", Boolean.class);
    public final static SharedPreferencesKey<Boolean> KEY_IS_DO_NOT_SELL = new SharedPreferencesKey<Boolean>("com.applovin.array.sdk.compliance.is_do_not_sell", Boolean.class);
    /**
     * The two IABTCF keys drop the com.applovin prefix and use the names the IAB TCF convention
     * defines for shared preferences.
     */
    public static final SharedPreferencesKey<String> KEY_IAB_TCF_CONSENT_STRING = new SharedPreferencesKey<String>("IABTCF_TCString", String.class);
    /**
     * Declared with Object and a wildcard, so no value type is fixed for this key, and readers
     * must check the stored value's class themselves.
     */
    public static final SharedPreferencesKey<?> KEY_IAB_TCF_GDPR_APPLIES = new SharedPreferencesKey<Object>("IABTCF_gdprApplies", Object.class);
    /**
     * Raw HashSet token: the element type is not recorded, so readers must cast elements
     * themselves.
     */
    public static final SharedPreferencesKey<HashSet> KEY_POSTBACK_QUEUE = new SharedPreferencesKey<HashSet>("com.applovin.array.sdk.impl.postbackQueue.key", HashSet.class);
    public static final SharedPreferencesKey<String> KEY_STATS = new SharedPreferencesKey<String>("com.applovin.array.sdk.stats", String.class);
    public static final SharedPreferencesKey<HashSet> KEY_TASK_STATS = new SharedPreferencesKey<HashSet>("com.applovin.array.sdk.task.stats", HashSet.class);
    public static final SharedPreferencesKey<String> KEY_NETWORK_RESPONSE_CODE_MAPPING = new SharedPreferencesKey<String>("com.applovin.array.sdk.network_response_code_mapping", String.class);
    public static final SharedPreferencesKey<String> KEY_EVENT_TRACKING_SUPER_PROPERTIES = new SharedPreferencesKey<String>("com.applovin.array.sdk.event_tracking.super_properties", String.class);
    public static final SharedPreferencesKey<String> KEY_REQUEST_TRACKER_COUNTER = new SharedPreferencesKey<String>("com.applovin.array.sdk.request_tracker.counter", String.class );
    public static final SharedPreferencesKey<String> KEY_NOTIFICATION_ADS = new SharedPreferencesKey<String>("com.applovin.array.sdk.notification.ads", String.class);

    /**
     * Stores both arguments as given. Any name and class pairing is accepted.
     */
    public SharedPreferencesKey(String name, Class<T> clazz) {
        this.name = name;
        this.type = clazz;
    }

    public String getName() {
        return name;
    }

    public Class<T> getType() {
        return type;
    }

    /**
     * Example: KEY_USER_ID prints as Key{name='com.applovin.array.sdk.user_id', type=class
     * java.lang.String}, because appending a Class uses its own toString.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Key{name='");
        builder.append(name).append('\'');
        builder.append(", type=");
        builder.append(type);
        builder.append('}');
        return builder.toString();
    }
}
