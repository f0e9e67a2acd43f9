/*
 * Sets the logger field of a TMobileSetupCompletedReceiver from a stored Provider. injectMembers
 * fetches one Logger per call and passes it to the static injectLogger, which assigns the field
 * directly. The field is public on the receiver, so it can be written from here.
 */
package com.applovin.oem.am.device.tmobile;

import com.applovin.array.common.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TMobileSetupCompletedReceiver_MembersInjector implements MembersInjector<TMobileSetupCompletedReceiver> {
  private final Provider<Logger> loggerProvider;

  public TMobileSetupCompletedReceiver_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(TMobileSetupCompletedReceiver instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<TMobileSetupCompletedReceiver> create(
      Provider<Logger> loggerProvider) {
    return new TMobileSetupCompletedReceiver_MembersInjector(loggerProvider);
  }

  /**
   * Plain assignment with no null check; a null logger would make the receiver's onReceive fail
   * when it logs.
   */
  public static void injectLogger(TMobileSetupCompletedReceiver instance, Logger logger) {
    instance.logger = logger;
  }
}
