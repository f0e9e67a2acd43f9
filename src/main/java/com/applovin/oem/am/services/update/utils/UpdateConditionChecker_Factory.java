/*
 * Builds UpdateConditionChecker instances for dependency injection. get() creates a bare instance
 * with newInstance(), then sets its logger from the stored provider through the members injector.
 * Each get() returns a new checker and asks the provider for a logger again. newInstance() on its
 * own leaves the logger null.
 */
package com.applovin.oem.am.services.update.utils;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class UpdateConditionChecker_Factory implements Provider<UpdateConditionChecker> {
    private final Provider<Logger> loggerProvider;

    public UpdateConditionChecker_Factory(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static UpdateConditionChecker_Factory create(Provider<Logger> loggerProvider) {
        return new UpdateConditionChecker_Factory(loggerProvider);
    }

    public static UpdateConditionChecker newInstance() {
        return new UpdateConditionChecker();
    }

    @Override
    public UpdateConditionChecker get() {
        UpdateConditionChecker instance = newInstance();
        UpdateConditionChecker_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        return instance;
    }
}
