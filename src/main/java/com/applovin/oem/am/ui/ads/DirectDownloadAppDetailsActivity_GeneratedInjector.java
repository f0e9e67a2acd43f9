/*
 * Declares the hook that injects dependencies into a DirectDownloadAppDetailsActivity.
 */
package com.applovin.oem.am.ui.ads;

public interface DirectDownloadAppDetailsActivity_GeneratedInjector {
  void injectDirectDownloadAppDetailsActivity(DirectDownloadAppDetailsActivity directDownloadAppDetailsActivity);
}
