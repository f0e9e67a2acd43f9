/*
 * Declares the hook that injects dependencies into a PreferencesWebViewActivity.
 */
package com.applovin.oem.am.android.settings;

public interface PreferencesWebViewActivity_GeneratedInjector {
  void injectPreferencesWebViewActivity(PreferencesWebViewActivity activity);
}
