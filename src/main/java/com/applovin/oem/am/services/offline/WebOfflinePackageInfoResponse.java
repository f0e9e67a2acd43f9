package com.applovin.oem.am.services.offline;

/**
 * The JSON at webTemplateUseLocalSettings.resourceUrl: the build id of the newest web offline
 * package and the url of its zip.
 */
public class WebOfflinePackageInfoResponse {
    public String buildId;
    public String url;

    public String getBuildId() {
        return buildId;
    }

    public String getUrl() {
        return url;
    }
}
