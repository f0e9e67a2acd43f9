/*
 * Carries a delivery failure as a checked exception tagged with an ErrorCode, and each code names
 * the DeliveryStatus that a failure of that kind ends in. Callers reach that status through
 * getErrorCode().getFailedStatus(). The optional detail text is kept apart from the exception
 * message and read with getErrorMessage.
 */
package com.applovin.oem.am.services.delivery;

public class DeliveryException extends Exception {

    /**
     * Several codes share one status, so the status alone cannot tell them apart. Every
     * download-manager and downloader code, plus DOWNLOAD_FAILED, maps to
     * DeliveryStatus.DOWNLOAD_FAILED (code -20), and all six validation codes map to
     * VERIFICATION_FAILED (-40).
     */
    public enum ErrorCode {
        UNEXPECTED_EXCEPTION(DeliveryStatus.UNEXPECTED_EXCEPTION),
        PERMISSIONS_CHECK_FAILED(DeliveryStatus.PERMISSIONS_CHECK_FAILED),
        TOKEN_RESOLUTION_FAILED(DeliveryStatus.TOKEN_RESOLUTION_FAILED),
        ANDROID_DOWNLOAD_MANAGER_START_FAILED(DeliveryStatus.DOWNLOAD_FAILED),
        ANDROID_DOWNLOAD_MANAGER_UNEXPECTED_DOWNLOAD_ID(DeliveryStatus.DOWNLOAD_FAILED),
        ANDROID_DOWNLOAD_MANAGER_UNEXPECTED_STATUS(DeliveryStatus.DOWNLOAD_FAILED),
        ANDROID_DOWNLOAD_MANAGER_FAILED(DeliveryStatus.DOWNLOAD_FAILED),
        DOWNLOAD_FAILED(DeliveryStatus.DOWNLOAD_FAILED),
        STORAGE_NO_ENOUGH(DeliveryStatus.STORAGE_NO_ENOUGH),
        VALIDATION_INVALID_HASH_INFO(DeliveryStatus.VERIFICATION_FAILED),
        VALIDATION_UNKNOWN_HASH_ALGORITHM(DeliveryStatus.VERIFICATION_FAILED),
        VALIDATION_INVALID_SIGNATURE(DeliveryStatus.VERIFICATION_FAILED),
        VALIDATION_INVALID_METADATA(DeliveryStatus.VERIFICATION_FAILED),
        VALIDATION_FILE_HASH_MISMATCH(DeliveryStatus.VERIFICATION_FAILED),
        VALIDATION_CANT_READ_FILE(DeliveryStatus.VERIFICATION_FAILED),
        /**
         * Not every code maps to a failed status. DELIVERY_CANCELLED has code 102 and
         * DELIVERY_ALREADY_INSTALL has 101, so isFailed() is false for both while isFinished() is
         * true.
         */
        CANCELLED_DURING_EXECUTION(DeliveryStatus.DELIVERY_CANCELLED),
        INSTALL_FAILED(DeliveryStatus.INSTALL_FAILED),
        EXTRACT_FAILED(DeliveryStatus.EXTRACT_FAILED),
        NO_DOWNLOAD_ABILITY(DeliveryStatus.NO_DOWNLOAD_ABILITY),

        DELIVERY_ALREADY_INSTALL(DeliveryStatus.DELIVERY_ALREADY_INSTALL),

        REALME_DOWNLOADER_TIMEOUT(DeliveryStatus.DOWNLOAD_FAILED),
        REALME_DOWNLOADER_RESOURCE_LOAD_ERROR(DeliveryStatus.DOWNLOAD_FAILED);

        private final DeliveryStatus failedStatus;

        ErrorCode(DeliveryStatus failedStatus) {
            this.failedStatus = failedStatus;
        }

        public DeliveryStatus getFailedStatus() {
            return failedStatus;
        }
    }

    private final ErrorCode errorCode;
    /**
     * Set only by the constructors that take a message, so it is null after the code-only and
     * code-plus-cause forms.
     */
    private String errorMessage;

    /**
     * The message becomes, for example, "Error: INSTALL_FAILED", and getErrorMessage returns null.
     */
    public DeliveryException(ErrorCode errorCode) {
        super("Error: " + errorCode);
        this.errorCode = errorCode;
    }

    public DeliveryException(ErrorCode errorCode, String errorMessage) {
        super(errorCode + ": " + errorMessage);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public DeliveryException(ErrorCode errorCode, String errorMessage, Throwable t) {
        super(errorCode.name() + ": " + errorMessage, t);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    /**
     * The message is just the code name, such as "EXTRACT_FAILED", and the cause is kept for the
     * stack trace.
     */
    public DeliveryException(ErrorCode errorCode, Throwable t) {
        super(errorCode.name(), t);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
