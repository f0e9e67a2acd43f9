/*
 * Builds DirectDownloadServiceManager objects for dependency injection: the no-argument
 * constructor runs first, then the members injector fills the Tracking field, so each get()
 * returns a wired instance.
 */
package com.applovin.oem.am.dd;

import com.applovin.oem.am.tracking.Tracking;
import javax.inject.Provider;


public final class DirectDownloadServiceManager_Factory implements Provider {
    private final Provider<Tracking> trackProvider;

    public DirectDownloadServiceManager_Factory(Provider<Tracking> provider) {
        this.trackProvider = provider;
    }

    public static DirectDownloadServiceManager_Factory create(Provider<Tracking> provider) {
        return new DirectDownloadServiceManager_Factory(provider);
    }

    public static DirectDownloadServiceManager newInstance() {
        return new DirectDownloadServiceManager();
    }

    @Override // javax.inject.Provider
    public DirectDownloadServiceManager get() {
        DirectDownloadServiceManager newInstance = newInstance();
        // The Tracking provider is asked once per get() call, and its value is set after
        // construction rather than passed to the constructor.
        DirectDownloadServiceManager_MembersInjector.injectTrack(newInstance, this.trackProvider.get());
        return newInstance;
    }
}
