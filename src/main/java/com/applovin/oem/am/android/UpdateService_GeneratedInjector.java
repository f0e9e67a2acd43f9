/*
 * Declares the single hook Hilt uses to inject an UpdateService's fields.
 */
package com.applovin.oem.am.android;

public interface UpdateService_GeneratedInjector {
  void injectUpdateService(UpdateService updateService);
}
