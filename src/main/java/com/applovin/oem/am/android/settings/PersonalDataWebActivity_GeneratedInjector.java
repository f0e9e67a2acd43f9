/*
 * Declares the hook that injects dependencies into a PersonalDataWebActivity.
 */
package com.applovin.oem.am.android.settings;

public interface PersonalDataWebActivity_GeneratedInjector {
  void injectPersonalDataWebActivity(PersonalDataWebActivity activity);
}
