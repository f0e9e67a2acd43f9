/*
 * Declares the one method that fills a PreOOBELauncherActivity's dependencies.
 */
package com.applovin.oem.am.oobe;

public interface PreOOBELauncherActivity_GeneratedInjector {
  void injectPreOOBELauncherActivity(PreOOBELauncherActivity preOOBELauncherActivity);
}
