/*
 * Static helpers with no state of their own. The consent flag is read from and written to
 * LocalConfigManager under has_user_consent. Each id getter delegates to the
 * AppLovinRandomIdRepository instance for the given context.
 */
package com.applovin.array.common.provider;

import android.content.Context;

import com.applovin.array.common.config.LocalConfigManager;
import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.random_id.AppLovinRandomIdRepository;

/**
 * The user's consent flag (kept in LocalConfigManager under has_user_consent) and the ids sent to
 * the servers, read from AppLovinRandomIdRepository.
 */
public class UserOptInManager {

    /**
     * eid is the encrypted random id.
     */
    public static final int EID_TYPE_RANDOM_ID = 1;

    public static boolean isUserOptIn(Context context) {
        // Defaults to false, so a user who was never asked counts as not opted in.
        return LocalConfigManager.getInstance(context).getBoolean(PreferencesSettingManager.KEY_HAS_USER_CONSENT, false);
    }

    public static void updateUserOptIn(Context context, boolean optIn) {
        // isUserOptIn reads back the value written here.
        LocalConfigManager.getInstance(context).putBoolean(PreferencesSettingManager.KEY_HAS_USER_CONSENT, optIn);
    }

    public static String getEid(Context context) {
        return AppLovinRandomIdRepository.getInstance(context).getRandomId();
    }

    /**
     * Returns EID_TYPE_RANDOM_ID whatever the context, matching getEid, which returns the random
     * id.
     */
    public static int getEidType(Context context) {
        return EID_TYPE_RANDOM_ID;
    }

    public static String getDeviceId(Context context) {
        return AppLovinRandomIdRepository.getInstance(context).getDeviceId();
    }

    public static String getAppLovinRandomId(Context context) {
        return AppLovinRandomIdRepository.getInstance(context).getApplovinRandomId();
    }

    public static String getFakeRandomId(Context context) {
        return AppLovinRandomIdRepository.getInstance(context).getFakeRandomId();
    }

    public static String getFakeRandomDeviceId(Context context) {
        return AppLovinRandomIdRepository.getInstance(context).getFakeRandomDeviceId();
    }
}
