/*
 * Sets the logger and context fields of an existing SignatureChecker from providers. The static
 * inject methods write the fields directly, and SignatureChecker_Factory reuses them.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignatureChecker_MembersInjector implements MembersInjector<SignatureChecker> {
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;

    public SignatureChecker_MembersInjector(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<SignatureChecker> create(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
        return new SignatureChecker_MembersInjector(loggerProvider, contextProvider);
    }

    /**
     * certificateInfo is not injected here; check loads it itself on first use.
     */
    public static void injectContext(SignatureChecker signatureChecker, Context context) {
        signatureChecker.context = context;
    }

    public static void injectLogger(SignatureChecker signatureChecker, Logger logger) {
        signatureChecker.logger = logger;
    }

    /**
     * The logger is injected before the context. If the logger provider throws, the context stays
     * unset.
     */
    public void injectMembers(SignatureChecker signatureChecker) {
        injectLogger(signatureChecker, this.loggerProvider.get());
        injectContext(signatureChecker, this.contextProvider.get());
    }
}
