/*
 * Declares the single call the activity component uses to inject NativeOpenAppClearActivity's
 * fields.
 */
package com.applovin.oem.am.ui.notifications.views;

public interface NativeOpenAppClearActivity_GeneratedInjector {
    void injectNativeOpenAppClearActivity(NativeOpenAppClearActivity nativeOpenAppClearActivity);
}
