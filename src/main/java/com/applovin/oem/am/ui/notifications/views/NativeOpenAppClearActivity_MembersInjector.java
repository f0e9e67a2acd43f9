/*
 * Supplies NativeOpenAppClearActivity's tracking field from a Provider. create wraps the provider,
 * and injectMembers pulls a Tracking from it and writes it through injectTracking.
 */
package com.applovin.oem.am.ui.notifications.views;

import com.applovin.oem.am.tracking.Tracking;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class NativeOpenAppClearActivity_MembersInjector implements MembersInjector<NativeOpenAppClearActivity> {
    private final Provider<Tracking> trackingProvider;

    public NativeOpenAppClearActivity_MembersInjector(Provider<Tracking> provider) {
        this.trackingProvider = provider;
    }

    public static MembersInjector<NativeOpenAppClearActivity> create(Provider<Tracking> provider) {
        return new NativeOpenAppClearActivity_MembersInjector(provider);
    }

    public static void injectTracking(NativeOpenAppClearActivity nativeOpenAppClearActivity, Tracking tracking) {
        nativeOpenAppClearActivity.tracking = tracking;
    }

    public void injectMembers(NativeOpenAppClearActivity nativeOpenAppClearActivity) {
        // get runs on each injection, so whether activities share one Tracking depends on the
        // provider's binding scope.
        injectTracking(nativeOpenAppClearActivity, this.trackingProvider.get());
    }
}
