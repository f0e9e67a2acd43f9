package com.applovin.oem.am.common.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import r9.a_2;

/**
 * Each get() returns a new checker, so the cached certificate is per instance.
 */
public final class SignatureChecker_Factory implements a_2<SignatureChecker> {
    private final a_2<Context> contextProvider;
    private final a_2<Logger> loggerProvider;

    public SignatureChecker_Factory(a_2<Logger> loggerProvider, a_2<Context> contextProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    public static SignatureChecker_Factory create(a_2<Logger> loggerProvider, a_2<Context> contextProvider) {
        return new SignatureChecker_Factory(loggerProvider, contextProvider);
    }

    public static SignatureChecker newInstance() {
        return new SignatureChecker();
    }

    @Override
    public SignatureChecker get() {
        // The logger is injected before the context, the same order as in injectMembers.
        SignatureChecker newInstance = newInstance();
        SignatureChecker_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        SignatureChecker_MembersInjector.injectContext(newInstance, this.contextProvider.get());
        return newInstance;
    }
}
