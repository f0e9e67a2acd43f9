/*
 * Fills the three public fields of an existing AppDeliverySignatureVerifier from the stored
 * providers. Each injectMembers call fetches one fresh value from every provider and overwrites
 * any earlier values. The static inject methods are plain field assignments and are also used by
 * AppDeliverySignatureVerifier_Factory.
 */
package com.applovin.oem.am.services.delivery.verifier;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.SignatureChecker;
import com.applovin.oem.am.services.delivery.downloader.Downloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDeliverySignatureVerifier_MembersInjector implements MembersInjector<AppDeliverySignatureVerifier> {
  private final Provider<Downloader> downloaderProvider;

  private final Provider<SignatureChecker> signatureCheckerProvider;

  private final Provider<Logger> loggerProvider;

  public AppDeliverySignatureVerifier_MembersInjector(Provider<Downloader> downloaderProvider,
      Provider<SignatureChecker> signatureCheckerProvider, Provider<Logger> loggerProvider) {
    this.downloaderProvider = downloaderProvider;
    this.signatureCheckerProvider = signatureCheckerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AppDeliverySignatureVerifier> create(
      Provider<Downloader> downloaderProvider, Provider<SignatureChecker> signatureCheckerProvider,
      Provider<Logger> loggerProvider) {
    return new AppDeliverySignatureVerifier_MembersInjector(downloaderProvider, signatureCheckerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(AppDeliverySignatureVerifier instance) {
    injectDownloader(instance, downloaderProvider.get());
    injectSignatureChecker(instance, signatureCheckerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The value is assigned without a null check, so a null here only fails later, when the verifier
   * uses the field.
   */
  public static void injectDownloader(AppDeliverySignatureVerifier instance,
      Downloader downloader) {
    instance.downloader = downloader;
  }

  public static void injectSignatureChecker(AppDeliverySignatureVerifier instance,
      SignatureChecker signatureChecker) {
    instance.signatureChecker = signatureChecker;
  }

  public static void injectLogger(AppDeliverySignatureVerifier instance, Logger logger) {
    instance.logger = logger;
  }
}
