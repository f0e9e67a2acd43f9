/*
 * Names three feature kinds; the constants carry no data or behavior.
 */
package com.applovin.array.common.enums;

public enum FeatureType {
    OOBE,
    DIRECT_DOWNLOAD,
    SILENT_PRELOAD
}
