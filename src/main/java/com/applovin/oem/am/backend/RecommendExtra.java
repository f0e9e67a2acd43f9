package com.applovin.oem.am.backend;

/**
 * One key/value pair of a recommended app's "extra" list.
 */
public class RecommendExtra {
    public String key;
    public String value;
}
