package com.applovin.oem.am.backend;

import java.util.List;

/**
 * Answer of POST /recommendation: the recommended apps, JSON key "apps".
 */
public class AppRecommendResponse {
    public List<RecommendApp> apps;

    public List<RecommendApp> getApps() {
        return apps;
    }
}
