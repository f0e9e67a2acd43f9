/*
 * Declares the injection entry point that fills an InstallService's dependencies.
 */
package com.applovin.oem.am.android;

public interface InstallService_GeneratedInjector {
  void injectInstallService(InstallService installService);
}
