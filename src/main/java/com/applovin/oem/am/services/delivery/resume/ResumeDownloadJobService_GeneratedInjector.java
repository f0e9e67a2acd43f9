/*
 * The service component, cast to this type, fills a ResumeDownloadJobService's fields.
 */
package com.applovin.oem.am.services.delivery.resume;

public interface ResumeDownloadJobService_GeneratedInjector {
  abstract void injectResumeDownloadJobService(ResumeDownloadJobService resumeDownloadJobService);
}
