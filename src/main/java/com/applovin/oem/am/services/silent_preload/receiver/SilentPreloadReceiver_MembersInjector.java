/*
 * Sets a SilentPreloadReceiver's manager field. injectMembers resolves the Provider on each call,
 * while the static setter can be called directly with a manager that already exists.
 */
package com.applovin.oem.am.services.silent_preload.receiver;

import com.applovin.oem.am.services.silent_preload.SilentPreloadManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class SilentPreloadReceiver_MembersInjector implements MembersInjector<SilentPreloadReceiver> {
    private final Provider<SilentPreloadManager> silentPreloadManagerProvider;

    public SilentPreloadReceiver_MembersInjector(
            Provider<SilentPreloadManager> silentPreloadManagerProvider
    ) {
        this.silentPreloadManagerProvider = silentPreloadManagerProvider;
    }

    public static MembersInjector<SilentPreloadReceiver> create(
            Provider<SilentPreloadManager> silentPreloadManagerProvider) {
        return new SilentPreloadReceiver_MembersInjector(silentPreloadManagerProvider);
    }

    @Override
    public void injectMembers(SilentPreloadReceiver instance) {
        // The Provider is asked once per call, so whether receivers get a new manager or a shared
        // one depends on how the Provider is bound.
        injectSilentPreloadManager(instance, silentPreloadManagerProvider.get());
    }

    public static void injectSilentPreloadManager(SilentPreloadReceiver instance,
                                                  SilentPreloadManager silentPreloadManager) {
        instance.silentPreloadManager = silentPreloadManager;
    }
}
