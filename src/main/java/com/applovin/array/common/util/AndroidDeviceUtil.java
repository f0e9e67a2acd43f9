/*
 * Stateless static checks of device state: whether to use the India node, the network country ISO,
 * storage encryption and whether the user is unlocked. Each reads a system service from the given
 * context. A missing service gives a fixed answer: an empty string for the country, false for
 * encryption and true for unlocked.
 */
package com.applovin.array.common.util;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.UserManager;
import android.telephony.TelephonyManager;

import com.applovin.array.common.PartnerStrategy;

public class AndroidDeviceUtil {

    private static final String INDIA_COUNTRY_CODE = "IN";

    /**
     * True when the build supports the India node and the device's country is India.
     */
    public static boolean isSwitchIndiaNode(Context context) {
        // The partner check short-circuits, so the country code is read only when the India node
        // is supported. equalsIgnoreCase also matches "in".
        return PartnerStrategy.isSupportIndiaNode()
                && INDIA_COUNTRY_CODE.equalsIgnoreCase(TelephonyUtils.getCountryCode(context).code);
    }

    /**
     * The ISO country code of the registered network, or an empty string.
     */
    public static String getNetworkCountryIso(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Both a missing TelephonyManager and a null ISO give an empty string, so callers never
        // get null.
        if (telephonyManager == null || telephonyManager.getNetworkCountryIso() == null) {
            return "";
        }
        return telephonyManager.getNetworkCountryIso();
    }

    public static boolean isDeviceEncrypted(Context context) {
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (devicePolicyManager == null) {
            return false;
        }
        int status = devicePolicyManager.getStorageEncryptionStatus();
        // Any other status, such as inactive or unsupported, gives false.
        return status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE
                || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY
                || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER;
    }

    public static boolean isUserUnlocked(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        // A missing UserManager counts as unlocked.
        return userManager == null || userManager.isUserUnlocked();
    }
}
