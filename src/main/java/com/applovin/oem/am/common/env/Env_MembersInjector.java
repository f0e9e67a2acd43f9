/*
 * Sets the injected context field of an existing Env. This happens either through injectMembers,
 * which reads the held Provider anew on each call, or through the static injectContext, which
 * Env_Factory also calls with a ready value.
 */
package com.applovin.oem.am.common.env;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class Env_MembersInjector implements MembersInjector<Env> {
    private final Provider<Context> contextProvider;

    public Env_MembersInjector(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<Env> create(Provider<Context> contextProvider) {
        return new Env_MembersInjector(contextProvider);
    }

    public static void injectContext(Env instance, Context context) {
        instance.context = context;
    }

    @Override
    public void injectMembers(Env instance) {
        injectContext(instance, contextProvider.get());
    }
}
