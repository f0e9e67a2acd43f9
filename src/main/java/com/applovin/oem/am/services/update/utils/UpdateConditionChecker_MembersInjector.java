/*
 * Sets the logger field of an UpdateConditionChecker after it is constructed. injectMembers reads
 * a value from the held provider on every call. The static injectLogger writes a given logger
 * directly, and UpdateConditionChecker_Factory.get() also uses it. Injecting again into the same
 * instance replaces the earlier logger.
 */
package com.applovin.oem.am.services.update.utils;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class UpdateConditionChecker_MembersInjector implements MembersInjector<UpdateConditionChecker> {
    private final Provider<Logger> loggerProvider;

    public UpdateConditionChecker_MembersInjector(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static MembersInjector<UpdateConditionChecker> create(Provider<Logger> loggerProvider) {
        return new UpdateConditionChecker_MembersInjector(loggerProvider);
    }

    public static void injectLogger(UpdateConditionChecker instance, Logger logger) {
        instance.logger = logger;
    }

    @Override
    public void injectMembers(UpdateConditionChecker updateConditionChecker) {
        injectLogger(updateConditionChecker, this.loggerProvider.get());
    }
}
