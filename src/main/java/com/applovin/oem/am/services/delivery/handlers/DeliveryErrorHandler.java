/*
 * Turns any delivery failure into a failed status on the lifecycle. The handleError overloads wrap
 * an error code and an optional message in a DeliveryException and pass it to handleException.
 * handleException works out the error code and message, logs them with the throwable, and calls
 * updateDeliveryStatus with the failed status that the error code maps to. A DeliveryException is
 * recognised either directly or as the throwable's immediate cause; anything else is reported as
 * UNEXPECTED_EXCEPTION.
 */
package com.applovin.oem.am.services.delivery.handlers;

import android.text.TextUtils;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.DeliveryException.ErrorCode;
import com.applovin.oem.am.services.delivery.DeliveryStatus;

/**
 * Handler for all the errors during delivery process. Records the failed status on the delivery lifecycle.
 */
public class DeliveryErrorHandler {
    public Logger logger;

    public DeliveryErrorHandler() {
    }

    public void handleError(AppDeliveryLifecycle lifecycle, ErrorCode errorCode) {
        handleError(lifecycle, errorCode, null);
    }

    public void handleError(AppDeliveryLifecycle lifecycle, ErrorCode errorCode, String errorMessage) {
        // A null message is replaced by "No details provided" before it is wrapped.
        final Exception e = new DeliveryException(errorCode, errorMessage != null? errorMessage : "No details provided");
        handleException(lifecycle, e);
    }

    public void handleException(AppDeliveryLifecycle lifecycle, Throwable throwable) {
        ErrorCode errorCode = ErrorCode.UNEXPECTED_EXCEPTION;
        DeliveryStatus status;
        String errorMessage = null;

        // Only the throwable itself and its direct cause are checked; a DeliveryException nested
        // any deeper is reported as UNEXPECTED_EXCEPTION.
        if (throwable instanceof DeliveryException) {
            DeliveryException deliveryException = (DeliveryException) throwable;
            errorCode = deliveryException.getErrorCode();
            errorMessage = deliveryException.getErrorMessage();
            // When no message was stored, the cause's message is used if there is a cause;
            // otherwise the exception's own getMessage is used.
            if (TextUtils.isEmpty(errorMessage)) {
                Throwable e = deliveryException;
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    e = cause;
                }
                errorMessage = e.getMessage();
            }
        } else if (throwable.getCause() instanceof DeliveryException) {
            DeliveryException deliveryException = (DeliveryException) throwable.getCause();
            errorCode = deliveryException.getErrorCode();
            errorMessage = deliveryException.getErrorMessage();
            if (TextUtils.isEmpty(errorMessage)) {
                Throwable cause = deliveryException.getCause();
                Throwable e = cause != null ? cause : deliveryException;
                errorMessage = e.getMessage();
            }
        }
        // The lifecycle never receives an empty message: null or "" becomes "unknown".
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "unknown";
        }
        logger.e("DeliveryErrorHandler Caught unexpected errorCode: " + errorCode + "errorMessage: " + errorMessage, throwable);
        status = errorCode.getFailedStatus();
        lifecycle.updateDeliveryStatus(status, errorMessage, errorCode);
    }
}
