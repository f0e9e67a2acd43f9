/*
 * Fills a ResumeDownloadJobService's logger, DeliveryAppResumer and Context fields from Dagger
 * providers. injectMembers fetches each provider's value once and passes it to a public static
 * setter, which can also be called alone.
 */
package com.applovin.oem.am.services.delivery.resume;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ResumeDownloadJobService_MembersInjector implements MembersInjector<ResumeDownloadJobService> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DeliveryAppResumer> deliveryAppResumeProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public ResumeDownloadJobService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<DeliveryAppResumer> deliveryAppResumeProvider, Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.deliveryAppResumeProvider = deliveryAppResumeProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ResumeDownloadJobService> create(Provider<Logger> loggerProvider,
      Provider<DeliveryAppResumer> deliveryAppResumeProvider, Provider<Context> contextProvider) {
    return new ResumeDownloadJobService_MembersInjector(loggerProvider, deliveryAppResumeProvider, contextProvider);
  }

  public static void injectContext(ResumeDownloadJobService instance, Context context) {
    instance.context = context;
  }

  /**
   * Each setter writes one field directly with no null check. A null logger or resumer makes
   * onStartJob throw NullPointerException when it is first used.
   */
  public static void injectDeliveryAppResume(ResumeDownloadJobService instance,
      DeliveryAppResumer deliveryAppResume) {
    instance.deliveryAppResume = deliveryAppResume;
  }

  public static void injectLogger(ResumeDownloadJobService instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Injects in the order logger, resumer, context. If a provider throws, the earlier fields stay
   * set and the later ones stay null.
   */
  @Override
  public void injectMembers(ResumeDownloadJobService instance) {
    injectLogger(instance, loggerProvider.get());
    injectDeliveryAppResume(instance, deliveryAppResumeProvider.get());
    injectContext(instance, contextProvider.get());
  }
}
