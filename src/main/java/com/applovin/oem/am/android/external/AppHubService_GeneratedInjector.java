/*
 * Hilt component entry point that field-injects an AppHubService instance.
 */
package com.applovin.oem.am.android.external;

public interface AppHubService_GeneratedInjector {
  void injectAppHubService(AppHubService appHubService);
}
