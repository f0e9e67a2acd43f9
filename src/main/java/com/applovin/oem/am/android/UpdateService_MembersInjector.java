/*
 * Injects the single logger field of an UpdateService from a Dagger provider: create or the
 * constructor stores the provider, and injectMembers fetches an instance and assigns it through
 * the static injectLogger.
 */
package com.applovin.oem.am.android;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateService_MembersInjector implements MembersInjector<UpdateService> {
  private final Provider<Logger> loggerProvider;

  public UpdateService_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<UpdateService> create(Provider<Logger> loggerProvider) {
    return new UpdateService_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(UpdateService instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(UpdateService instance, Logger logger) {
    instance.logger = logger;
  }
}
