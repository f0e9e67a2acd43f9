/*
 * Provides an Installer by reading a context, a signature verifier and a logger from three
 * providers on each get and passing them to InstallationModule.provideInstaller. The static
 * provideInstaller rejects a null result with Preconditions.checkNotNullFromProvides, so a null
 * installer fails here instead of later in the delivery flow. Nothing is cached, so each get
 * returns a new installer.
 */
package com.applovin.oem.am.services.delivery.installation;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.delivery.verifier.AppDeliverySignatureVerifier;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class InstallationModule_ProvideInstallerFactory implements Provider<Installer> {

    private final Provider<Context> contextProvider;
    private final Provider<AppDeliverySignatureVerifier> signatureVerifierProvider;
    private final Provider<Logger> loggerProvider;

    public InstallationModule_ProvideInstallerFactory(Provider<Context> contextProvider,
            Provider<AppDeliverySignatureVerifier> signatureVerifierProvider,
            Provider<Logger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.signatureVerifierProvider = signatureVerifierProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Installer get() {
        // The arguments follow the order of InstallationModule.provideInstaller (context,
        // verifier, logger); the installer constructors take them as context, logger, verifier.
        return provideInstaller(contextProvider.get(), signatureVerifierProvider.get(), loggerProvider.get());
    }

    public static InstallationModule_ProvideInstallerFactory create(
            Provider<Context> contextProvider,
            Provider<AppDeliverySignatureVerifier> signatureVerifierProvider,
            Provider<Logger> loggerProvider) {
        return new InstallationModule_ProvideInstallerFactory(contextProvider,
                signatureVerifierProvider, loggerProvider);
    }

    public static Installer provideInstaller(Context context,
            AppDeliverySignatureVerifier signatureVerifier, Logger logger) {
        Installer installer = InstallationModule.provideInstaller(context, signatureVerifier, logger);
        // Throws a NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(installer);
        return installer;
    }
}
