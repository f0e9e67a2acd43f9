package com.applovin.oem.am.common.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import dagger.MembersInjector;
import r9.a_2;

/**
 * Assigns SignatureChecker fields directly, so logger and context there must stay non-private.
 */
public final class SignatureChecker_MembersInjector implements MembersInjector<SignatureChecker> {
    private final a_2<Context> contextProvider;
    private final a_2<Logger> loggerProvider;

    /**
     * Takes logger before context, like SignatureChecker_Factory; callers must pass the providers
     * in this order.
     */
    public SignatureChecker_MembersInjector(a_2<Logger> loggerProvider, a_2<Context> contextProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<SignatureChecker> create(a_2<Logger> loggerProvider, a_2<Context> contextProvider) {
        return new SignatureChecker_MembersInjector(loggerProvider, contextProvider);
    }

    public static void injectContext(SignatureChecker signatureChecker, Context context) {
        signatureChecker.context = context;
    }

    public static void injectLogger(SignatureChecker signatureChecker, Logger logger) {
        signatureChecker.logger = logger;
    }

    /**
     * Fetches fresh values on every call. certificateInfo is not injected and is loaded lazily by
     * check().
     */
    public void injectMembers(SignatureChecker signatureChecker) {
        injectLogger(signatureChecker, this.loggerProvider.get());
        injectContext(signatureChecker, this.contextProvider.get());
    }
}
