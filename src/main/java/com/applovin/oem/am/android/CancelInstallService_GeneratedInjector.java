/*
 * Declares the injection entry point that fills a CancelInstallService's dependencies.
 */
package com.applovin.oem.am.android;

public interface CancelInstallService_GeneratedInjector {
  void injectCancelInstallService(CancelInstallService cancelInstallService);
}
