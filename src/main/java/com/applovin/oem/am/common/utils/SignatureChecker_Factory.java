/*
 * Provides SignatureChecker instances. get builds a checker with the no-argument constructor, then
 * sets the logger and then the context through SignatureChecker_MembersInjector. Each call returns
 * a distinct instance with fresh provider values, so one checker's cached certificate is not
 * shared.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class SignatureChecker_Factory implements Provider<SignatureChecker> {
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Takes the logger provider first, matching create.
     */
    public SignatureChecker_Factory(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    public static SignatureChecker_Factory create(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
        return new SignatureChecker_Factory(loggerProvider, contextProvider);
    }

    public static SignatureChecker newInstance() {
        return new SignatureChecker();
    }

    @Override
    public SignatureChecker get() {
        SignatureChecker newInstance = newInstance();
        SignatureChecker_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        SignatureChecker_MembersInjector.injectContext(newInstance, this.contextProvider.get());
        return newInstance;
    }
}
