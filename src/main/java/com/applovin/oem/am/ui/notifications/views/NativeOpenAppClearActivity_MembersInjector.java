package com.applovin.oem.am.ui.notifications.views;

import com.applovin.oem.am.tracking.Tracking;

import r9.a_2;

import t8.b_2;

/**
 * Sets the tracking field on NativeOpenAppClearActivity.
 */
public final class NativeOpenAppClearActivity_MembersInjector implements b_2<NativeOpenAppClearActivity> {
    private final a_2<Tracking> trackingProvider;

    public NativeOpenAppClearActivity_MembersInjector(a_2<Tracking> provider) {
        this.trackingProvider = provider;
    }

    public static b_2<NativeOpenAppClearActivity> create(a_2<Tracking> provider) {
        return new NativeOpenAppClearActivity_MembersInjector(provider);
    }

    /**
     * Writes the field directly, so tracking must stay accessible from this package.
     */
    public static void injectTracking(NativeOpenAppClearActivity nativeOpenAppClearActivity, Tracking tracking) {
        nativeOpenAppClearActivity.tracking = tracking;
    }

    public void injectMembers(NativeOpenAppClearActivity nativeOpenAppClearActivity) {
        // Tracking is fetched each time injectMembers runs, not when the injector is constructed.
        injectTracking(nativeOpenAppClearActivity, this.trackingProvider.get());
    }
}
