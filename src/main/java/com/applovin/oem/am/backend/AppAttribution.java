/*
 * Groups the four tracking URLs with optional AppsFlyer and Adjust sub-records into one immutable
 * value. Instances come from the constructor or from the nested builder. getTrackingBundle
 * flattens the whole value into an Android Bundle, with one nested Bundle for each sub-record that
 * is present. equals and hashCode cover all six fields and pass the sub-records to their own
 * equals and hashCode.
 */
package com.applovin.oem.am.backend;

import android.os.Bundle;
public final class AppAttribution {
    private final String activateUrl;
    private final AdjustTracking adjust;
    private final AppsflyerTracking appsflyer;
    private final String clickUrl;
    private final String impressionUrl;
    private final String installUrl;

    /**
     * Nothing is validated. Any URL and either tracking sub-record may be null, and
     * getTrackingBundle handles the null sub-records.
     */
    public AppAttribution(String impressionUrl, String clickUrl, String installUrl, String activateUrl,
            AppsflyerTracking appsflyer, AdjustTracking adjust) {
        this.impressionUrl = impressionUrl;
        this.clickUrl = clickUrl;
        this.installUrl = installUrl;
        this.activateUrl = activateUrl;
        this.appsflyer = appsflyer;
        this.adjust = adjust;
    }

    public static AppAttributionBuilder builder() {
        return new AppAttributionBuilder();
    }

    public String getActivateUrl() {
        return this.activateUrl;
    }

    public AdjustTracking getAdjust() {
        return this.adjust;
    }

    public AppsflyerTracking getAppsflyer() {
        return this.appsflyer;
    }

    public String getClickUrl() {
        return this.clickUrl;
    }

    public String getImpressionUrl() {
        return this.impressionUrl;
    }

    public String getInstallUrl() {
        return this.installUrl;
    }

    /**
     * Builds a new Bundle on every call, so callers can change the returned Bundle without
     * affecting this object or later calls.
     */
    public Bundle getTrackingBundle() {
        Bundle data = new Bundle();
        // The four URL keys are written every time, even when a value is null, so a consumer
        // cannot rely on a key's absence to mean a missing URL.
        data.putString("impression_url", this.impressionUrl);
        data.putString("click_url", this.clickUrl);
        data.putString("install_url", this.installUrl);
        data.putString("activate_url", this.activateUrl);
        // A sub-bundle is added only when its tracker object exists. Here a missing "appsflyer"
        // key does mean no AppsFlyer data, unlike the URL keys.
        if (getAppsflyer() != null) {
            Bundle appsflyer = new Bundle();
            appsflyer.putString("provider", getAppsflyer().getProvider());
            appsflyer.putString("campaign", getAppsflyer().getCampaign());
            // Only provider, campaign and adset are copied from the AppsFlyer record. Any other
            // data it holds does not reach the Bundle.
            appsflyer.putString("adset", getAppsflyer().getAdset());
            data.putBundle("appsflyer", appsflyer);
        }
        // Every AdjustTracking field is copied, under snake_case keys for the multi-word names.
        if (getAdjust() != null) {
            Bundle adjust = new Bundle();
            adjust.putString("provider", getAdjust().getProvider());
            adjust.putString("campaign", getAdjust().getCampaign());
            adjust.putString("tracker", getAdjust().getTracker());
            adjust.putString("label", getAdjust().getLabel());
            adjust.putString("adgroup", getAdjust().getAdgroup());
            adjust.putString("creative", getAdjust().getCreative());
            // Stored with putLong because createdAt is a primitive long. A missing Adjust record
            // produces no "created_at" key at all, not a 0 value.
            adjust.putLong("created_at", getAdjust().getCreatedAt());
            adjust.putString("install_callback", getAdjust().getInstallCallback());
            data.putBundle("adjust", adjust);
        }
        return data;
    }

    /**
     * The four URLs are compared null-safely in declaration order, and then the two tracking
     * objects are compared.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppAttribution)) {
            return false;
        }
        AppAttribution other = (AppAttribution) o;
        String this$impressionUrl = getImpressionUrl();
        String other$impressionUrl = other.getImpressionUrl();
        if (this$impressionUrl == null) {
            if (other$impressionUrl != null) {
                return false;
            }
        } else if (!this$impressionUrl.equals(other$impressionUrl)) {
            return false;
        }
        String this$clickUrl = getClickUrl();
        String other$clickUrl = other.getClickUrl();
        if (this$clickUrl == null) {
            if (other$clickUrl != null) {
                return false;
            }
        } else if (!this$clickUrl.equals(other$clickUrl)) {
            return false;
        }
        String this$installUrl = getInstallUrl();
        String other$installUrl = other.getInstallUrl();
        if (this$installUrl == null) {
            if (other$installUrl != null) {
                return false;
            }
        } else if (!this$installUrl.equals(other$installUrl)) {
            return false;
        }
        String this$activateUrl = getActivateUrl();
        String other$activateUrl = other.getActivateUrl();
        if (this$activateUrl == null) {
            if (other$activateUrl != null) {
                return false;
            }
        } else if (!this$activateUrl.equals(other$activateUrl)) {
            return false;
        }
        // When both sides are non-null, the result depends on AppsflyerTracking's own equals.
        AppsflyerTracking this$appsflyer = getAppsflyer();
        AppsflyerTracking other$appsflyer = other.getAppsflyer();
        if (this$appsflyer == null) {
            if (other$appsflyer != null) {
                return false;
            }
        } else if (!this$appsflyer.equals(other$appsflyer)) {
            return false;
        }
        AdjustTracking this$adjust = getAdjust();
        AdjustTracking other$adjust = other.getAdjust();
        return this$adjust == null ? other$adjust == null : this$adjust.equals(other$adjust);
    }

    /**
     * Follows the same scheme as equals: multiply by 59 and add 43 for null. With every field
     * null, the value goes 43 + 59 = 102, then 102 * 59 + 43 = 6061, and so on for the remaining
     * four fields.
     */
    public int hashCode() {
        String $impressionUrl = getImpressionUrl();
        // adjustHash stays 43, the null placeholder, unless adjust is present.
        int adjustHash = 43;
        int result = ($impressionUrl == null ? 43 : $impressionUrl.hashCode()) + 59;
        String $clickUrl = getClickUrl();
        int result2 = (result * 59) + ($clickUrl == null ? 43 : $clickUrl.hashCode());
        String $installUrl = getInstallUrl();
        int result3 = (result2 * 59) + ($installUrl == null ? 43 : $installUrl.hashCode());
        String $activateUrl = getActivateUrl();
        int result4 = (result3 * 59) + ($activateUrl == null ? 43 : $activateUrl.hashCode());
        AppsflyerTracking $appsflyer = getAppsflyer();
        // The nested records use their own hashCode, so their contents feed into this hash and
        // stay consistent with equals.
        int result5 = (result4 * 59) + ($appsflyer == null ? 43 : $appsflyer.hashCode());
        AdjustTracking $adjust = getAdjust();
        int result6 = result5 * 59;
        if ($adjust != null) {
            adjustHash = $adjust.hashCode();
        }
        return result6 + adjustHash;
    }

    /**
     * The nested records are printed through their own toString, so an Adjust record shows up in
     * full inside this text.
     */
    public String toString() {
        StringBuilder b = new StringBuilder("AppAttribution(impressionUrl=");
        b.append(getImpressionUrl());
        b.append(", clickUrl=");
        b.append(getClickUrl());
        b.append(", installUrl=");
        b.append(getInstallUrl());
        b.append(", activateUrl=");
        b.append(getActivateUrl());
        b.append(", appsflyer=");
        b.append(getAppsflyer());
        b.append(", adjust=");
        b.append(getAdjust());
        b.append(")");
        return b.toString();
    }

    /**
     * Mutable and not synchronized. Setters overwrite, and fields never set reach the constructor
     * as null.
     */
    public static class AppAttributionBuilder {
        private String activateUrl;
        private AdjustTracking adjust;
        private AppsflyerTracking appsflyer;
        private String clickUrl;
        private String impressionUrl;
        private String installUrl;

        public AppAttributionBuilder activateUrl(String activateUrl) {
            this.activateUrl = activateUrl;
            return this;
        }

        public AppAttributionBuilder adjust(AdjustTracking adjust) {
            this.adjust = adjust;
            return this;
        }

        public AppAttributionBuilder appsflyer(AppsflyerTracking appsflyer) {
            this.appsflyer = appsflyer;
            return this;
        }

        /**
         * The nested tracking objects are passed by reference, not rebuilt.
         */
        public AppAttribution build() {
            return new AppAttribution(this.impressionUrl, this.clickUrl, this.installUrl, this.activateUrl, this.appsflyer, this.adjust);
        }

        public AppAttributionBuilder clickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
            return this;
        }

        public AppAttributionBuilder impressionUrl(String impressionUrl) {
            this.impressionUrl = impressionUrl;
            return this;
        }

        public AppAttributionBuilder installUrl(String installUrl) {
            this.installUrl = installUrl;
            return this;
        }

        public String toString() {
            StringBuilder b = new StringBuilder("AppAttribution.AppAttributionBuilder(impressionUrl=");
            b.append(this.impressionUrl);
            b.append(", clickUrl=");
            b.append(this.clickUrl);
            b.append(", installUrl=");
            b.append(this.installUrl);
            b.append(", activateUrl=");
            b.append(this.activateUrl);
            b.append(", appsflyer=");
            b.append(this.appsflyer);
            b.append(", adjust=");
            b.append(this.adjust);
            b.append(")");
            return b.toString();
        }
    }
}
