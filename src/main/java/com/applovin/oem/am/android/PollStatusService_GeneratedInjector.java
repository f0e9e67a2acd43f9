/*
 * Declares the single hook Hilt uses to inject a PollStatusService's fields.
 */
package com.applovin.oem.am.android;

public interface PollStatusService_GeneratedInjector {
  void injectPollStatusService(PollStatusService pollStatusService);
}
