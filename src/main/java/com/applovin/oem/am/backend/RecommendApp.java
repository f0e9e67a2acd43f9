/*
 * Extends AppInfo with recommendation state: a request id, installed and opened flags, and a list
 * of extra entries, each with final getters and setters.
 */
package com.applovin.oem.am.backend;

import java.util.List;

public final class RecommendApp extends AppInfo {

    private String requestId;
    private boolean isInstalled;
    private boolean isOpened;
    /**
     * This field is public as well as having accessors, so code can replace it without going
     * through setExtra.
     */
    public List<RecommendExtra> extra;

    public final List<RecommendExtra> getExtra() {
        return extra;
    }

    public final String getRequestId() {
        return requestId;
    }

    /**
     * Both flags stay false until their setters are called.
     */
    public final boolean isInstalled() {
        return isInstalled;
    }

    public final boolean isOpened() {
        return isOpened;
    }

    public final void setExtra(List<RecommendExtra> extra) {
        this.extra = extra;
    }

    public final void setInstalled(boolean isInstalled) {
        this.isInstalled = isInstalled;
    }

    public final void setOpened(boolean isOpened) {
        this.isOpened = isOpened;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
