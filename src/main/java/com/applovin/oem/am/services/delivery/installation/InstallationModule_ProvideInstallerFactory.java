package com.applovin.oem.am.services.delivery.installation;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.delivery.verifier.AppDeliverySignatureVerifier;

import dagger.internal.Preconditions;

import r9.a_2;

/**
 * Supplies the Installer chosen by InstallationModule.provideInstaller from the three providers.
 */
public final class InstallationModule_ProvideInstallerFactory implements a_2<Installer> {

    private final a_2<Context> contextProvider;
    private final a_2<AppDeliverySignatureVerifier> signatureVerifierProvider;
    private final a_2<Logger> loggerProvider;

    public InstallationModule_ProvideInstallerFactory(a_2<Context> contextProvider,
            a_2<AppDeliverySignatureVerifier> signatureVerifierProvider,
            a_2<Logger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.signatureVerifierProvider = signatureVerifierProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Installer get() {
        // Each get() reads all three providers and goes through
        // InstallationModule.provideInstaller, which constructs a new installer every time.
        return provideInstaller(contextProvider.get(), signatureVerifierProvider.get(), loggerProvider.get());
    }

    public static InstallationModule_ProvideInstallerFactory create(
            a_2<Context> contextProvider,
            a_2<AppDeliverySignatureVerifier> signatureVerifierProvider,
            a_2<Logger> loggerProvider) {
        return new InstallationModule_ProvideInstallerFactory(contextProvider,
                signatureVerifierProvider, loggerProvider);
    }

    /**
     * Parameter order here is context, verifier, logger. The installer constructors take context,
     * logger, verifier, and the module handles that reordering.
     */
    public static Installer provideInstaller(Context context,
            AppDeliverySignatureVerifier signatureVerifier, Logger logger) {
        Installer installer = InstallationModule.provideInstaller(context, signatureVerifier, logger);
        Preconditions.checkNotNullFromProvides(installer);
        return installer;
    }
}
