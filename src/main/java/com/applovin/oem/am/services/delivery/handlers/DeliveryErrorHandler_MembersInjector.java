/*
 * Sets the logger field of a DeliveryErrorHandler, either through injectMembers, which reads the
 * provider each time it runs, or through the static injectLogger that the factory uses. A handler
 * must go through one of these before handleException, which logs every error.
 */
package com.applovin.oem.am.services.delivery.handlers;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class DeliveryErrorHandler_MembersInjector implements MembersInjector<DeliveryErrorHandler> {

    private final Provider<Logger> loggerProvider;

    public DeliveryErrorHandler_MembersInjector(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static MembersInjector<DeliveryErrorHandler> create(Provider<Logger> loggerProvider) {
        return new DeliveryErrorHandler_MembersInjector(loggerProvider);
    }

    @Override
    public void injectMembers(DeliveryErrorHandler instance) {
        injectLogger(instance, loggerProvider.get());
    }

    /**
     * Overwrites any logger that is already set.
     */
    public static void injectLogger(DeliveryErrorHandler instance, Logger logger) {
        instance.logger = logger;
    }
}
