/*
 * Uninstall states with the integer codes stored in AppUninstallInfo rows. fromCode maps a code
 * back to its state.
 */
package com.applovin.oem.am.services.uninstall;

public enum UninstallStatus {
    UNKNOWN(0), QUEUED(10), STARTED(20), SUCCESS(30), FAILED(-10);

    private final int code;

    UninstallStatus(int code) {
        this.code = code;
    }

    public static UninstallStatus fromCode(int code) {
        for (var value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        // Codes with no match, such as 5, become UNKNOWN.
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }
}
