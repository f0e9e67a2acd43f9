/*
 * Declares a single method that takes the activity, named for injecting it.
 */
package com.applovin.oem.am.ui.ads;

public interface AppPrivacyPolicyActivity_GeneratedInjector {
  void injectAppPrivacyPolicyActivity(AppPrivacyPolicyActivity appPrivacyPolicyActivity);
}
