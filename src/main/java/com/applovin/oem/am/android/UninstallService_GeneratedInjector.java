/*
 * Declares the single hook Hilt uses to inject an UninstallService's fields.
 */
package com.applovin.oem.am.android;

public interface UninstallService_GeneratedInjector {
  void injectUninstallService(UninstallService uninstallService);
}
