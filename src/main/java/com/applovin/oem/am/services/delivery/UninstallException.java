/*
 * Signals a failed uninstall as a checked exception tagged with one of three error codes. Unlike
 * DeliveryException, the codes map to no status.
 */
package com.applovin.oem.am.services.delivery;

public class UninstallException extends Exception {

    public enum ErrorCode {
        UNEXPECTED_EXCEPTION,
        PERMISSIONS_CHECK_FAILED,
        UNINSTALL_FAILED,
    }

    private final ErrorCode errorCode;

    public UninstallException(ErrorCode errorCode) {
        super("Error: " + errorCode);
        this.errorCode = errorCode;
    }

    /**
     * The detail text is folded into the message, as in "UNINSTALL_FAILED: " followed by the text,
     * and is not stored on its own.
     */
    public UninstallException(ErrorCode errorCode, String errorMessage) {
        super(errorCode + ": " + errorMessage);
        this.errorCode = errorCode;
    }

    public UninstallException(ErrorCode errorCode, String errorMessage, Throwable t) {
        super(errorCode.name() + ": " + errorMessage, t);
        this.errorCode = errorCode;
    }

    public UninstallException(ErrorCode errorCode, Throwable t) {
        super(errorCode.name(), t);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
