/*
 * Keeps four UUID-based identifiers, caches them in fields, and loads or creates them on first
 * use. Each loader reads all four from one store and writes a fresh random UUID for any that are
 * empty, so later reads find the same value. Android secure settings are tried first, but only
 * when WRITE_SECURE_SETTINGS is granted; otherwise the values come from LocalConfigManager. The
 * two random-ID getters return an encrypted record that carries a tag naming the store used, while
 * the device-ID getters return the raw value. All state is shared through one singleton, and every
 * access runs under a single lock.
 */
package com.applovin.array.common.random_id;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.applovin.array.common.LoggerImp;
import com.applovin.array.common.config.LocalConfigManager;
import com.applovin.array.common.util.encrypt.DataEncrypter;

import androidx.core.content.PermissionChecker;

import com.applovin.array.common.provider.DeviceInfoProvider;

import java.util.UUID;

import lombok.NonNull;

public class AppLovinRandomIdRepository {

    /**
     * Lazily created singleton. Whichever Context is passed first is kept for the life of the
     * process.
     */
    private static AppLovinRandomIdRepository instance;
    /**
     * Guards every cached field below. The public getters hold it while calling the loaders, which
     * take it again; Java monitors are reentrant, so this does not block.
     */
    private final Object lock = new Object[0];
    private final Context context;
    private final DataEncrypter dataEncrypter;
    private final LoggerImp logger;
    /**
     * The four cached IDs stay null until a loader runs. Each loader call reassigns all four, not
     * only the one a caller asked for.
     */
    private String applovinRandomId;
    private String randomId;
    private String deviceId;
    private String randomDeviceId;
    /**
     * Holds "ss" or "sp" for the store the last tagged load used. getApplovinRandomId and
     * getRandomId share it, so both report the same tag.
     */
    private String applovinRandomIdSource;

    private AppLovinRandomIdRepository(Context context) {
        this.context = context;
        this.dataEncrypter = new DataEncrypter(context);
        this.logger = LoggerImp.getInstance(context);
    }

    /**
     * Double-checked creation: the second null test inside the class lock stops two racing threads
     * from each building an instance. After the first call, the context argument is ignored.
     */
    public static AppLovinRandomIdRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (AppLovinRandomIdRepository.class) {
                if (instance == null) {
                    instance = new AppLovinRandomIdRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns false and leaves the fields untouched when the permission is missing, so callers can
     * fall through to shared preferences. When it returns true, all four fields are non-empty.
     */
    private boolean loadOrCreateUsingSecureSettings() {
        synchronized (lock) {
            if (PermissionChecker.checkSelfPermission(context, "android.permission.WRITE_SECURE_SETTINGS")
                    == PackageManager.PERMISSION_GRANTED) {
                // try to load applovin ID
                applovinRandomId = Settings.Secure.getString(context.getContentResolver(), SETTING_APPLOVIN_RANDOM_ID_KEY);
                // A null or empty setting counts as absent. The new UUID is written back so that
                // the next load, from this app or any other reading the same secure setting,
                // returns it unchanged.
                if (TextUtils.isEmpty(applovinRandomId)) {
                    // generate applovin ID
                    applovinRandomId = UUID.randomUUID().toString();
                    Settings.Secure.putString(context.getContentResolver(), SETTING_APPLOVIN_RANDOM_ID_KEY, applovinRandomId);
                    logger.d("Generated new applovin random ID '" + applovinRandomId + "' (ss)");
                }
                // try to load random ID
                randomId = Settings.Secure.getString(context.getContentResolver(), SETTING_RANDOM_ID_KEY);
                if (TextUtils.isEmpty(randomId)) {
                    // generate random ID
                    randomId = UUID.randomUUID().toString();
                    Settings.Secure.putString(context.getContentResolver(), SETTING_RANDOM_ID_KEY, randomId);
                    logger.d("Generated new random ID '" + randomId + "' (ss)");
                }
                deviceId = Settings.Secure.getString(context.getContentResolver(), SETTING_DEVICE_ID_KEY);
                if (TextUtils.isEmpty(deviceId)) {
                    // generate deviceId
                    deviceId = UUID.randomUUID().toString();
                    Settings.Secure.putString(context.getContentResolver(), SETTING_DEVICE_ID_KEY, deviceId);
                    logger.d("Generated new deviceId '" + deviceId + "' (ss)");
                }
                randomDeviceId = Settings.Secure.getString(context.getContentResolver(), SETTING_RANDOM_DEVICE_ID_KEY);
                if (TextUtils.isEmpty(randomDeviceId)) {
                    // generate random device ID
                    randomDeviceId = UUID.randomUUID().toString();
                    Settings.Secure.putString(context.getContentResolver(), SETTING_RANDOM_DEVICE_ID_KEY, randomDeviceId);
                    logger.d("Generated new randomDeviceId '" + randomDeviceId + "' (ss)");
                }

                // Reaching here means every ID was either found or created and stored.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Mirrors the secure-settings loader against LocalConfigManager, using the same key strings.
     * It has no permission gate and returns true, so a getter's fallback to it always fills the
     * fields.
     */
    private boolean loadOrCreateUsingSharedPreferences() {
        synchronized (lock) {
            // load applovin ID
            applovinRandomId = LocalConfigManager.getInstance(context).getString(SETTING_APPLOVIN_RANDOM_ID_KEY, "");
            if (TextUtils.isEmpty(applovinRandomId)) {
                // generate applovin ID
                applovinRandomId = UUID.randomUUID().toString();
                LocalConfigManager.getInstance(context).putString(SETTING_APPLOVIN_RANDOM_ID_KEY, applovinRandomId);
                logger.d("Generated new applovin random ID '" + applovinRandomId + "' (sp)");
            }
            // load random ID
            randomId = LocalConfigManager.getInstance(context).getString(SETTING_RANDOM_ID_KEY, "");
            if (TextUtils.isEmpty(randomId)) {
                // generate random ID
                randomId = UUID.randomUUID().toString();
                LocalConfigManager.getInstance(context).putString(SETTING_RANDOM_ID_KEY, randomId);
                logger.d("Generated new random ID '" + randomId + "' (sp)");
            }
            // load deviceId
            deviceId = LocalConfigManager.getInstance(context).getString(SETTING_DEVICE_ID_KEY, "");
            if (TextUtils.isEmpty(deviceId)) {
                // generate deviceId
                deviceId = UUID.randomUUID().toString();
                LocalConfigManager.getInstance(context).putString(SETTING_DEVICE_ID_KEY, deviceId);
                logger.d("Generated new applovin deviceId '" + deviceId + "' (sp)");
            }
            // load random device ID
            randomDeviceId = LocalConfigManager.getInstance(context).getString(SETTING_RANDOM_DEVICE_ID_KEY, "");
            if (TextUtils.isEmpty(randomDeviceId)) {
                // generate random device ID
                randomDeviceId = UUID.randomUUID().toString();
                LocalConfigManager.getInstance(context).putString(SETTING_RANDOM_DEVICE_ID_KEY, randomDeviceId);
                logger.d("Generated new applovin randomDeviceId '" + randomDeviceId + "' (sp)");
            }
            return true;
        }
    }

    /**
     * The store is consulted while the cached ID or its source tag is empty (getDeviceId may have
     * loaded the IDs without a tag), so the tag is the one the first tagged load set.
     */
    public String getApplovinRandomId() {
        synchronized (lock) {
            if (TextUtils.isEmpty(applovinRandomId) || applovinRandomIdSource == null) {
                // Secure settings win whenever the permission is granted. Values held in shared
                // preferences are then not read, even if they differ.
                if (loadOrCreateUsingSecureSettings()) {
                    applovinRandomIdSource = "ss";
                } else if (loadOrCreateUsingSharedPreferences()) {
                    applovinRandomIdSource = "sp";
                } else {
                    applovinRandomIdSource = "er";
                }
            }
            // Produces "<device info>|<current millis>|<id>|<tag>", for example
            // "...|<millis>|3f2a...|ss", before encryption. The timestamp makes the encrypted
            // result differ on each call even when the ID is unchanged.
            String data = DeviceInfoProvider.getInfo() + "|" + System.currentTimeMillis() + "|" + applovinRandomId + "|" + applovinRandomIdSource;
            return dataEncrypter.encrypt(data);
        }
    }

    @NonNull
    public String getDeviceId() {
        synchronized (lock) {
            // The second check below runs the shared-preferences loader only when secure settings
            // left deviceId empty, which happens when the permission is denied. Neither path sets
            // the source tag.
            if (TextUtils.isEmpty(deviceId)) {
                loadOrCreateUsingSecureSettings();
            }
            if (TextUtils.isEmpty(deviceId)) {
                loadOrCreateUsingSharedPreferences();
            }
            return deviceId;
        }
    }

    /**
     * Returns a fixed constant without reading or creating any stored ID.
     */
    public String getFakeRandomDeviceId() {
        synchronized (lock) {
            return "00000000";
        }
    }

    public String getFakeRandomId() {
        synchronized (lock) {
            // Same record layout as getApplovinRandomId, but the ID and tag are fixed literals
            // instead of the cached values, so no store is touched.
            String data = DeviceInfoProvider.getInfo() + "|" + System.currentTimeMillis() + "|00000000|er";
            return dataEncrypter.encrypt(data);
        }
    }

    @NonNull
    public String getRandomDeviceId() {
        synchronized (lock) {
            if (TextUtils.isEmpty(randomDeviceId)) {
                loadOrCreateUsingSecureSettings();
            }
            if (TextUtils.isEmpty(randomDeviceId)) {
                loadOrCreateUsingSharedPreferences();
            }
            return randomDeviceId;
        }
    }

    public String getRandomId() {
        synchronized (lock) {
            // A reload happens here if either getApplovinRandomId or this method has not yet set
            // the shared tag. The reload also refreshes applovinRandomId and the two device IDs.
            if (TextUtils.isEmpty(randomId) || applovinRandomIdSource == null) {
                if (loadOrCreateUsingSecureSettings()) {
                    applovinRandomIdSource = "ss";
                } else if (loadOrCreateUsingSharedPreferences()) {
                    applovinRandomIdSource = "sp";
                } else {
                    applovinRandomIdSource = "er";
                }
            }
            String data = DeviceInfoProvider.getInfo() + "|" + System.currentTimeMillis() + "|" + randomId + "|" + applovinRandomIdSource;
            return dataEncrypter.encrypt(data);
        }
    }

    /**
     * Both stores use these same four key strings, so a value and its secure-settings copy share
     * one name.
     */
    private static final String SETTING_PREFIX = "com.applovin.oem.am.settings";
    private static final String SETTING_APPLOVIN_RANDOM_ID_KEY = SETTING_PREFIX + "." + "APPLOVIN_RANDOM_ID";
    private static final String SETTING_RANDOM_ID_KEY = SETTING_PREFIX + "." + "RANDOM_ID";
    private static final String SETTING_DEVICE_ID_KEY = SETTING_PREFIX + "." + "DEVICE_ID";
    private static final String SETTING_RANDOM_DEVICE_ID_KEY = SETTING_PREFIX + "." + "RANDOM_DEVICE_ID";
}
