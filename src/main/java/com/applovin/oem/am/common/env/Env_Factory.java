/*
 * Dagger Provider for Env: each get builds a fresh Env with the no-argument constructor, then sets
 * its context field from the context provider, which is read once per call.
 */
package com.applovin.oem.am.common.env;

import android.content.Context;

import javax.inject.Provider;

public final class Env_Factory implements Provider<Env> {
    private final Provider<Context> contextProvider;

    public Env_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Env_Factory create(Provider<Context> contextProvider) {
        return new Env_Factory(contextProvider);
    }

    public static Env newInstance() {
        return new Env();
    }

    @Override
    public Env get() {
        Env instance = newInstance();
        Env_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }
}
