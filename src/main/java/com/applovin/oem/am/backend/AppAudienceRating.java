/*
 * Holds an immutable audience rating as a title and an icon URL, either of which may be null. It
 * can be created directly or through the nested builder. equals and hashCode compare both fields
 * null-safely.
 */
package com.applovin.oem.am.backend;

import com.applovin.array.common.web.WebTriggerUtils;

public final class AppAudienceRating {
    private final String iconUrl;
    private final String title;

    /**
     * Takes title first and icon URL second. build() relies on this positional order.
     */
    public AppAudienceRating(String title, String iconUrl) {
        this.title = title;
        this.iconUrl = iconUrl;
    }

    public static AppAudienceRatingBuilder builder() {
        return new AppAudienceRatingBuilder();
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Two ratings are equal only when both the title and the icon URL match, with two nulls
     * counting as a match.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppAudienceRating)) {
            return false;
        }
        AppAudienceRating other = (AppAudienceRating) o;
        String this$title = getTitle();
        String other$title = other.getTitle();
        if (this$title == null) {
            if (other$title != null) {
                return false;
            }
        } else if (!this$title.equals(other$title)) {
            return false;
        }
        String this$iconUrl = getIconUrl();
        String other$iconUrl = other.getIconUrl();
        return this$iconUrl == null ? other$iconUrl == null : this$iconUrl.equals(other$iconUrl);
    }

    /**
     * Seeds with the title hash plus 59, then multiplies by 59 and adds the icon URL hash. With
     * both fields null the result is (43 + 59) * 59 + 43 = 6061.
     */
    public int hashCode() {
        String $title = getTitle();
        int iconUrlHash = 43;
        int result = ($title == null ? 43 : $title.hashCode()) + 59;
        String $iconUrl = getIconUrl();
        int result2 = result * 59;
        if ($iconUrl != null) {
            iconUrlHash = $iconUrl.hashCode();
        }
        return result2 + iconUrlHash;
    }

    public String toString() {
        StringBuilder b = new StringBuilder("AppAudienceRating(title=");
        b.append(getTitle());
        b.append(", iconUrl=");
        b.append(getIconUrl());
        b.append(")");
        return b.toString();
    }

    public static class AppAudienceRatingBuilder {
        private String iconUrl;
        private String title;

        public AppAudienceRating build() {
            return new AppAudienceRating(this.title, this.iconUrl);
        }

        public AppAudienceRatingBuilder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public AppAudienceRatingBuilder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * The closing part, the icon URL and the ")", is appended through
         * WebTriggerUtils.appendTwo, not by inline append calls as in the outer toString.
         */
        public String toString() {
            StringBuilder b = new StringBuilder("AppAudienceRating.AppAudienceRatingBuilder(title=");
            b.append(this.title);
            b.append(", iconUrl=");
            return WebTriggerUtils.appendTwo(b, this.iconUrl, ")");
        }
    }
}
