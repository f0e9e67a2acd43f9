package com.applovin.oem.am.services.silent_preload.receiver;

import com.applovin.oem.am.services.silent_preload.SilentPreloadManager;

import r9.a_2;

import t8.b_2;

/**
 * Sets the single SilentPreloadManager field on a SilentPreloadReceiver. Each injectMembers call
 * resolves the provider again, so a new receiver may get a different manager depending on the
 * provider's scope.
 */
public final class SilentPreloadReceiver_MembersInjector implements b_2<SilentPreloadReceiver> {
    private final a_2<SilentPreloadManager> silentPreloadManagerProvider;

    public SilentPreloadReceiver_MembersInjector(
            a_2<SilentPreloadManager> silentPreloadManagerProvider
    ) {
        this.silentPreloadManagerProvider = silentPreloadManagerProvider;
    }

    public static b_2<SilentPreloadReceiver> create(
            a_2<SilentPreloadManager> silentPreloadManagerProvider) {
        return new SilentPreloadReceiver_MembersInjector(silentPreloadManagerProvider);
    }

    @Override
    public void injectMembers(SilentPreloadReceiver instance) {
        injectSilentPreloadManager(instance, silentPreloadManagerProvider.get());
    }

    /**
     * Assigns the field as given, with no null check; the receiver later dereferences it without
     * checking.
     */
    public static void injectSilentPreloadManager(SilentPreloadReceiver instance,
                                                  SilentPreloadManager silentPreloadManager) {
        instance.silentPreloadManager = silentPreloadManager;
    }
}
