/*
 * Builds AppDeliverySignatureVerifier for the dependency graph. create() stores the three
 * providers. Each get() call makes a new verifier with the no-argument constructor and then sets
 * its downloader, signatureChecker and logger fields through the static methods of
 * AppDeliverySignatureVerifier_MembersInjector, asking each provider again every time.
 */
package com.applovin.oem.am.services.delivery.verifier;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.SignatureChecker;
import com.applovin.oem.am.services.delivery.downloader.Downloader;

import javax.inject.Provider;

public final class AppDeliverySignatureVerifier_Factory implements Provider<AppDeliverySignatureVerifier> {
  private final Provider<Downloader> downloaderProvider;

  private final Provider<SignatureChecker> signatureCheckerProvider;

  private final Provider<Logger> loggerProvider;

  public AppDeliverySignatureVerifier_Factory(Provider<Downloader> downloaderProvider,
      Provider<SignatureChecker> signatureCheckerProvider, Provider<Logger> loggerProvider) {
    this.downloaderProvider = downloaderProvider;
    this.signatureCheckerProvider = signatureCheckerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppDeliverySignatureVerifier get() {
    // The fields are still null at this point. A verifier taken straight from newInstance() needs
    // injection before parseAndValidate or verifyApkSignature can use logger or signatureChecker.
    AppDeliverySignatureVerifier instance = newInstance();
    AppDeliverySignatureVerifier_MembersInjector.injectDownloader(instance, downloaderProvider.get());
    AppDeliverySignatureVerifier_MembersInjector.injectSignatureChecker(instance, signatureCheckerProvider.get());
    AppDeliverySignatureVerifier_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static AppDeliverySignatureVerifier_Factory create(Provider<Downloader> downloaderProvider,
      Provider<SignatureChecker> signatureCheckerProvider, Provider<Logger> loggerProvider) {
    return new AppDeliverySignatureVerifier_Factory(downloaderProvider, signatureCheckerProvider, loggerProvider);
  }

  public static AppDeliverySignatureVerifier newInstance() {
    return new AppDeliverySignatureVerifier();
  }
}
