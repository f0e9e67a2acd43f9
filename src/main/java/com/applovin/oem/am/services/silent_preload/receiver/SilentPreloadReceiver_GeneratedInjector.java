/*
 * Declares the one method a component uses to fill a SilentPreloadReceiver's injected fields.
 */
package com.applovin.oem.am.services.silent_preload.receiver;

public interface SilentPreloadReceiver_GeneratedInjector {
    void injectSilentPreloadReceiver(
    SilentPreloadReceiver silentPreloadReceiver);
}
