/*
 * Hilt component interface that injects fields into a SelfUpdateJobService.
 */
package com.applovin.oem.am.services.update;

public interface SelfUpdateJobService_GeneratedInjector {
  void injectSelfUpdateJobService(SelfUpdateJobService selfUpdateJobService);
}
