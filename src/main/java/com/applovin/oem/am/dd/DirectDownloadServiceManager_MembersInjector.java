/*
 * Fills the track field of a DirectDownloadServiceManager that already exists. injectMembers takes
 * the value from the held Tracking provider, while the static injectTrack takes a value the caller
 * supplies, which is how the factory uses it.
 */
package com.applovin.oem.am.dd;

import com.applovin.oem.am.tracking.Tracking;


import dagger.MembersInjector;
import javax.inject.Provider;

public final class DirectDownloadServiceManager_MembersInjector implements MembersInjector<DirectDownloadServiceManager> {
    private final Provider<Tracking> trackProvider;

    public DirectDownloadServiceManager_MembersInjector(Provider<Tracking> provider) {
        this.trackProvider = provider;
    }

    public static MembersInjector<DirectDownloadServiceManager> create(Provider<Tracking> provider) {
        return new DirectDownloadServiceManager_MembersInjector(provider);
    }

    public static void injectTrack(DirectDownloadServiceManager directDownloadServiceManager, Tracking tracking) {
        // Writes the field directly, so the field must be reachable from this package; any earlier
        // value is overwritten.
        directDownloadServiceManager.track = tracking;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DirectDownloadServiceManager directDownloadServiceManager) {
        injectTrack(directDownloadServiceManager, this.trackProvider.get());
    }
}
