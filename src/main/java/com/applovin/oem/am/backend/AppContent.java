/*
 * Immutable description of one app's store listing: package, text, rating, version, media,
 * audience rating, size and developer. Lombok generates getters, equals, hashCode, toString, a
 * builder and an all-argument constructor.
 */
package com.applovin.oem.am.backend;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
public class AppContent {
    private String packageName;
    private String title;
    private String subtitle;
    private String iconUrl;
    private String averageUserRating;
    private String downloadCount;
    private String versionName;
    /**
     * Only the version code is numeric; rating, download count and size are held as strings.
     */
    private long versionCode;
    private List<String> images;
    private AppAudienceRating contentRating;
    private String downloadSize;
    private AppDeveloper developer;
    private String description;
    private boolean offerIap;
}
