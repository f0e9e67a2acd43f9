/*
 * Sets the two public dependencies of a DeliveryAppExtractor. The static injectLogger and
 * injectContext write the fields directly. injectMembers calls both with values fetched from its
 * providers at that moment. The factory uses the static methods, so either path leaves an instance
 * ready for extract.
 */
package com.applovin.oem.am.services.delivery.file;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class DeliveryAppExtractor_MembersInjector implements MembersInjector<DeliveryAppExtractor> {

    private final Provider<Logger> loggerProvider;
    private final Provider<Context> contextProvider;

    public DeliveryAppExtractor_MembersInjector(Provider<Logger> loggerProvider,
            Provider<Context> contextProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<DeliveryAppExtractor> create(Provider<Logger> loggerProvider,
            Provider<Context> contextProvider) {
        return new DeliveryAppExtractor_MembersInjector(loggerProvider, contextProvider);
    }

    /**
     * The providers are read on each call, so injecting the same instance again can replace its
     * fields with new values.
     */
    @Override
    public void injectMembers(DeliveryAppExtractor instance) {
        injectLogger(instance, loggerProvider.get());
        injectContext(instance, contextProvider.get());
    }

    public static void injectLogger(DeliveryAppExtractor instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectContext(DeliveryAppExtractor instance, Context context) {
        instance.context = context;
    }
}
