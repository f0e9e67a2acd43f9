/*
 * Reads and writes three user settings and reports them together as JSON. The app update and data
 * collection flags live in LocalConfigManager under the KEY_ constants and default to true when
 * never written; consent is held by UserOptInManager. logger and context are public so dependency
 * injection can fill them after construction, and the methods use them, so both must be set before
 * any call.
 */
package com.applovin.array.common.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对外提供的用户设置接口
 */
public class PreferencesSettingManager {
    public Logger logger;
    public Context context;

    public static final String KEY_APP_UPDATE_ENABLE = "app_update_enable";
    public static final String KEY_DATA_COLLECTION_ENABLE = "data_collection_enable";
    public static final String KEY_HAS_USER_CONSENT = "has_user_consent";


    public boolean isDataCollectionEnable() {
        return LocalConfigManager.getInstance(context).getBoolean(KEY_DATA_COLLECTION_ENABLE, true);
    }

    public boolean hasUserConsent() {
        return UserOptInManager.isUserOptIn(context);
    }

    public boolean isAppUpdateEnable() {
        return LocalConfigManager.getInstance(context).getBoolean(KEY_APP_UPDATE_ENABLE, true);
    }

    public void updateUserConsent(boolean hasConsent) {
        UserOptInManager.updateUserOptIn(context, hasConsent);
        // Granting consent also notifies the IAppManagerPlugin when one is registered; revoking
        // consent only updates the stored value.
        if (hasConsent && PluginManager.getInstance().getPlugin(IAppManagerPlugin.class) != null) {
            PluginManager.getInstance().getPlugin(IAppManagerPlugin.class)
                    .triggerUserOptIn();
        }
    }

    public void updateDataCollectionEnable(boolean enable) {
        LocalConfigManager.getInstance(context).putBoolean(KEY_DATA_COLLECTION_ENABLE, enable);
    }

    public void updateAppUpdateEnable(boolean enable) {
        LocalConfigManager.getInstance(context).putBoolean(KEY_APP_UPDATE_ENABLE, enable);
    }

    /**
     * 获取用户设置信息
     */
    public String getPreferencesSetting() {
        // With consent off and neither flag ever written, the result is
        // {"has_user_consent":false,"app_update_enable":true,"data_collection_enable":true}.
        JSONObject preference = new JSONObject();
        try {
            preference.put(KEY_HAS_USER_CONSENT, hasUserConsent());
            preference.put(KEY_APP_UPDATE_ENABLE, isAppUpdateEnable());
            preference.put(KEY_DATA_COLLECTION_ENABLE, isDataCollectionEnable());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        logger.d(getClass().getSimpleName() + " : getPreferencesSetting() called:" + preference.toString());

        return preference.toString();
    }

    /**
     * 更新用户设置信息
     */
    public void updatePreferencesSetting(JSONObject settingJSON) {
        logger.d(getClass().getSimpleName() + " : updatePreferencesSetting() called with: settingString = [" + settingJSON + "]");
        try {
            // Only the first key found is applied, checked in the order consent, app update, data
            // collection. For {"app_update_enable":false,"data_collection_enable":false}, only app
            // update changes.
            if (settingJSON.has(KEY_HAS_USER_CONSENT)) {
                // getBoolean accepts true, false, or the strings "true" and "false". Any other
                // value throws JSONException, which is printed and leaves the setting unchanged.
                boolean isHasUserConsent = settingJSON.getBoolean(KEY_HAS_USER_CONSENT);
                updateUserConsent(isHasUserConsent);
            } else if (settingJSON.has(KEY_APP_UPDATE_ENABLE)) {
                boolean isAppUpdate = settingJSON.getBoolean(KEY_APP_UPDATE_ENABLE);
                updateAppUpdateEnable(isAppUpdate);
            } else if (settingJSON.has(KEY_DATA_COLLECTION_ENABLE)) {
                boolean isDataCollection = settingJSON.getBoolean(KEY_DATA_COLLECTION_ENABLE);
                updateDataCollectionEnable(isDataCollection);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
