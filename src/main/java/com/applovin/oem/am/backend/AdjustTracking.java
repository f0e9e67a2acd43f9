/*
 * Holds one Adjust attribution record: seven string fields plus a long creation timestamp, all
 * fixed at construction. Values come in either through the public constructor or through the
 * nested builder, whose chained setters collect them until build() passes them on positionally.
 * Equality and hashing cover all eight fields and treat two nulls as equal. AppAttribution carries
 * an instance of this class and copies every field into an "adjust" Bundle.
 */
package com.applovin.oem.am.backend;

public final class AdjustTracking {
    private final String adgroup;
    private final String campaign;
    private final long createdAt;
    private final String creative;
    private final String installCallback;
    private final String label;
    private final String provider;
    private final String tracker;

    /**
     * No argument is checked, so any field may be null. The parameter order differs from the field
     * declaration order, and build() passes its values by position, so reordering parameters here
     * also needs a matching change in build().
     */
    public AdjustTracking(String provider, String tracker, String label, String campaign, String adgroup,
            String creative, String installCallback, long createdAt) {
        this.provider = provider;
        this.tracker = tracker;
        this.label = label;
        this.campaign = campaign;
        this.adgroup = adgroup;
        this.creative = creative;
        this.installCallback = installCallback;
        this.createdAt = createdAt;
    }

    /**
     * Each call returns a new, independent builder. Any field never set stays null, and createdAt
     * stays 0.
     */
    public static AdjustTrackingBuilder builder() {
        return new AdjustTrackingBuilder();
    }

    public String getAdgroup() {
        return this.adgroup;
    }

    public String getCampaign() {
        return this.campaign;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public String getCreative() {
        return this.creative;
    }

    public String getInstallCallback() {
        return this.installCallback;
    }

    public String getLabel() {
        return this.label;
    }

    public String getProvider() {
        return this.provider;
    }

    public String getTracker() {
        return this.tracker;
    }

    /**
     * The primitive timestamp is compared first, as the cheapest check. Each string after it is
     * compared null-safely: two nulls match, while a null and a non-null value do not.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdjustTracking)) {
            return false;
        }
        AdjustTracking other = (AdjustTracking) o;
        if (getCreatedAt() != other.getCreatedAt()) {
            return false;
        }
        // The same null-then-equals pattern repeats for provider, tracker, label, campaign,
        // adgroup and creative, in that order.
        String this$provider = getProvider();
        String other$provider = other.getProvider();
        if (this$provider == null) {
            if (other$provider != null) {
                return false;
            }
        } else if (!this$provider.equals(other$provider)) {
            return false;
        }
        String this$tracker = getTracker();
        String other$tracker = other.getTracker();
        if (this$tracker == null) {
            if (other$tracker != null) {
                return false;
            }
        } else if (!this$tracker.equals(other$tracker)) {
            return false;
        }
        String this$label = getLabel();
        String other$label = other.getLabel();
        if (this$label == null) {
            if (other$label != null) {
                return false;
            }
        } else if (!this$label.equals(other$label)) {
            return false;
        }
        String this$campaign = getCampaign();
        String other$campaign = other.getCampaign();
        if (this$campaign == null) {
            if (other$campaign != null) {
                return false;
            }
        } else if (!this$campaign.equals(other$campaign)) {
            return false;
        }
        String this$adgroup = getAdgroup();
        String other$adgroup = other.getAdgroup();
        if (this$adgroup == null) {
            if (other$adgroup != null) {
                return false;
            }
        } else if (!this$adgroup.equals(other$adgroup)) {
            return false;
        }
        String this$creative = getCreative();
        String other$creative = other.getCreative();
        if (this$creative == null) {
            if (other$creative != null) {
                return false;
            }
        } else if (!this$creative.equals(other$creative)) {
            return false;
        }
        String this$installCallback = getInstallCallback();
        String other$installCallback = other.getInstallCallback();
        // installCallback is the last field. Its comparison result is returned directly instead of
        // falling through to a final true.
        return this$installCallback == null ? other$installCallback == null : this$installCallback.equals(other$installCallback);
    }

    /**
     * Uses the same fields as equals, so equal records always get equal hashes. Each step
     * multiplies the running value by 59 and adds the field's hash, or adds 43 when the field is
     * null.
     */
    public int hashCode() {
        long $createdAt = getCreatedAt();
        // installCallbackHash stays 43, the null placeholder, unless installCallback is non-null.
        int installCallbackHash = 43;
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves. For example,
        // createdAt = 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0, so the
        // seed is 59.
        int hashCode = ((int) ($createdAt ^ ($createdAt >>> 32))) + 59;
        int result1 = (hashCode * 59) + (getProvider() == null ? 43 : getProvider().hashCode());
        int result2 = (result1 * 59) + (getTracker() == null ? 43 : getTracker().hashCode());
        int result3 = (result2 * 59) + (getLabel() == null ? 43 : getLabel().hashCode());
        int result4 = (result3 * 59) + (getCampaign() == null ? 43 : getCampaign().hashCode());
        int result5 = (result4 * 59) + (getAdgroup() == null ? 43 : getAdgroup().hashCode());
        int result6 = (result5 * 59) + (getCreative() == null ? 43 : getCreative().hashCode());
        Object $installCallback = getInstallCallback();
        // The last field is mixed in as a separate multiply and add, but the result matches the
        // inline pattern used above.
        int result7 = result6 * 59;
        if ($installCallback != null) {
            installCallbackHash = $installCallback.hashCode();
        }
        return result7 + installCallbackHash;
    }

    /**
     * StringBuilder.append prints a null field as the text "null", and createdAt as plain decimal
     * digits.
     */
    public String toString() {
        StringBuilder b = new StringBuilder("AdjustTracking(provider=");
        b.append(getProvider());
        b.append(", tracker=");
        b.append(getTracker());
        b.append(", label=");
        b.append(getLabel());
        b.append(", campaign=");
        b.append(getCampaign());
        b.append(", adgroup=");
        b.append(getAdgroup());
        b.append(", creative=");
        b.append(getCreative());
        b.append(", installCallback=");
        b.append(getInstallCallback());
        b.append(", createdAt=");
        b.append(getCreatedAt());
        b.append(")");
        return b.toString();
    }

    /**
     * Mutable and not synchronized. Setters can be called in any order and repeatedly, and the
     * last value wins.
     */
    public static class AdjustTrackingBuilder {
        private String adgroup;
        private String campaign;
        /**
         * Stays 0 unless createdAt(long) is called, because a primitive cannot be left unset.
         */
        private long createdAt;
        private String creative;
        private String installCallback;
        private String label;
        private String provider;
        private String tracker;

        public AdjustTrackingBuilder adgroup(String adgroup) {
            this.adgroup = adgroup;
            return this;
        }

        /**
         * Each call creates a new AdjustTracking from the current values, so one builder can
         * produce several records. Later setter calls do not affect records already built.
         */
        public AdjustTracking build() {
            return new AdjustTracking(this.provider, this.tracker, this.label, this.campaign, this.adgroup, this.creative, this.installCallback, this.createdAt);
        }

        public AdjustTrackingBuilder campaign(String campaign) {
            this.campaign = campaign;
            return this;
        }

        public AdjustTrackingBuilder createdAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public AdjustTrackingBuilder creative(String creative) {
            this.creative = creative;
            return this;
        }

        public AdjustTrackingBuilder installCallback(String installCallback) {
            this.installCallback = installCallback;
            return this;
        }

        public AdjustTrackingBuilder label(String label) {
            this.label = label;
            return this;
        }

        public AdjustTrackingBuilder provider(String provider) {
            this.provider = provider;
            return this;
        }

        /**
         * Reads the raw fields rather than getters, so it shows values that have not been built
         * yet, nulls included.
         */
        public String toString() {
            StringBuilder b = new StringBuilder("AdjustTracking.AdjustTrackingBuilder(provider=");
            b.append(this.provider);
            b.append(", tracker=");
            b.append(this.tracker);
            b.append(", label=");
            b.append(this.label);
            b.append(", campaign=");
            b.append(this.campaign);
            b.append(", adgroup=");
            b.append(this.adgroup);
            b.append(", creative=");
            b.append(this.creative);
            b.append(", installCallback=");
            b.append(this.installCallback);
            b.append(", createdAt=");
            b.append(this.createdAt);
            b.append(")");
            return b.toString();
        }

        public AdjustTrackingBuilder tracker(String tracker) {
            this.tracker = tracker;
            return this;
        }
    }
}
