package com.applovin.oem.am.services.update.utils;

import com.applovin.array.common.logger.Logger;

import r9.a_2;

import t8.b_2;

/**
 * Sets the logger field on an existing checker. The static injectLogger lets the factory reuse the
 * same assignment.
 */
public final class UpdateConditionChecker_MembersInjector implements b_2<UpdateConditionChecker> {
    private final a_2<Logger> loggerProvider;

    public UpdateConditionChecker_MembersInjector(a_2<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static b_2<UpdateConditionChecker> create(a_2<Logger> loggerProvider) {
        return new UpdateConditionChecker_MembersInjector(loggerProvider);
    }

    public static void injectLogger(UpdateConditionChecker instance, Logger logger) {
        instance.logger = logger;
    }

    @Override
    public void injectMembers(UpdateConditionChecker updateConditionChecker) {
        // Each call takes a fresh value from the provider, so repeated injection can replace the
        // logger.
        injectLogger(updateConditionChecker, this.loggerProvider.get());
    }
}
