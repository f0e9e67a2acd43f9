package com.applovin.oem.am.services.delivery.handlers;

import com.applovin.array.common.logger.Logger;

import r9.a_2;

import t8.b_2;

/**
 * Assigns the logger of an existing DeliveryErrorHandler. It must run before any handleError or
 * handleException call.
 */
public final class DeliveryErrorHandler_MembersInjector implements b_2<DeliveryErrorHandler> {

    private final a_2<Logger> loggerProvider;

    public DeliveryErrorHandler_MembersInjector(a_2<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static b_2<DeliveryErrorHandler> create(a_2<Logger> loggerProvider) {
        return new DeliveryErrorHandler_MembersInjector(loggerProvider);
    }

    @Override
    public void injectMembers(DeliveryErrorHandler instance) {
        injectLogger(instance, loggerProvider.get());
    }

    public static void injectLogger(DeliveryErrorHandler instance, Logger logger) {
        instance.logger = logger;
    }
}
