/*
 * Works out the device's country from a chain of sources, reporting which one answered in a
 * CountryCode. getCountryCode tries telephony first, then the configuration's mobile country code,
 * then the default locale. For CDMA phones it reads the home operator number from system
 * properties, takes its first three digits through mccOf and maps them with countryForMcc, which
 * knows only a small set of codes.
 */
package com.applovin.array.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public class TelephonyUtils {

    /**
     * Names the source that supplied a code. MCC means the configuration's country code, Local the
     * default locale, and Unknown that no source had one.
     */
    public enum CountryCodeSource {
        CDMACountryIso,
        NetworkCountryIso,
        SimCountryIso,
        MCC,
        Local,
        Unknown
    }

    /**
     * Immutable pair of an upper-case country code, empty when unknown, and the source it came
     * from.
     */
    public static class CountryCode {
        public final String code;
        public final CountryCodeSource source;

        public CountryCode(String code, CountryCodeSource source) {
            this.code = code;
            this.source = source;
        }
    }

    /**
     * The device's country as an upper-case ISO code, taken from the first source that has one:
     * the network (for CDMA phones the home operator's MCC), the SIM, the configuration MCC, the
     * default locale. With none, the code is empty and the source Unknown.
     */
    public static CountryCode getCountryCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // A CDMA phone never consults the network ISO. When its home-operator MCC is not in
            // the table, it falls through to the SIM check.
            if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                // Example: an operator number of 310004 gives MCC 310, which countryForMcc maps to
                // US.
                String cdmaCountry = countryForMcc(mccOf(AndroidSystemProperties.get("ro.cdma.home.operator.numeric", "")));
                if (!TextUtils.isEmpty(cdmaCountry)) {
                    return new CountryCode(cdmaCountry, CountryCodeSource.CDMACountryIso);
                }
            } else if (!TextUtils.isEmpty(telephonyManager.getNetworkCountryIso())) {
                // Locale.US keeps upper-casing independent of the device language, such as Turkish
                // rules for the letter i.
                return new CountryCode(telephonyManager.getNetworkCountryIso().toUpperCase(Locale.US), CountryCodeSource.NetworkCountryIso);
            }
            if (!TextUtils.isEmpty(telephonyManager.getSimCountryIso())) {
                return new CountryCode(telephonyManager.getSimCountryIso().toUpperCase(Locale.US), CountryCodeSource.SimCountryIso);
            }
        }
        // Configuration.mcc is 0 when undefined, which countryForMcc maps to null, so this step is
        // skipped.
        String mccCountry = countryForMcc(context.getResources().getConfiguration().mcc);
        if (!TextUtils.isEmpty(mccCountry)) {
            return new CountryCode(mccCountry, CountryCodeSource.MCC);
        }
        String localeCountry = Locale.getDefault().getCountry();
        if (!TextUtils.isEmpty(localeCountry)) {
            return new CountryCode(localeCountry.toUpperCase(Locale.US), CountryCodeSource.Local);
        }
        return new CountryCode("", CountryCodeSource.Unknown);
    }

    /**
     * A null, too-short or non-numeric value throws NullPointerException,
     * StringIndexOutOfBoundsException or NumberFormatException. All three are RuntimeExceptions
     * and give 0, which the table does not map.
     */
    private static int mccOf(String operatorNumeric) {
        try {
            return Integer.parseInt(operatorNumeric.substring(0, 3));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Resolves the mobile country codes of the CDMA regions; other codes give null.
     */
    private static String countryForMcc(int mcc) {
        // Every code from 310 to 316 inclusive is treated as US.
        if (mcc >= 310 && mcc <= 316) {
            return "US";
        }
        switch (mcc) {
            case 283:
                return "AM";
            case 330:
                return "PR";
            case 440:
                return "JP";
            case 450:
                return "KR";
            case 455:
                return "MO";
            case 460:
                return "CN";
            case 466:
                return "TW";
            default:
                return null;
        }
    }
}
