/*
 * Chooses the Installer implementation: a SamsungInstaller when PartnerStrategy.isSemInstaller()
 * is true, otherwise a DefaultAndroidInstaller. Both receive the same context, logger and
 * signature verifier.
 */
package com.applovin.oem.am.services.delivery.installation;

import android.content.Context;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.device.samsung.SamsungInstaller;
import com.applovin.oem.am.services.delivery.installation.impl.DefaultAndroidInstaller;
import com.applovin.oem.am.services.delivery.verifier.AppDeliverySignatureVerifier;

public interface InstallationModule {

    static Installer provideInstaller(Context context, AppDeliverySignatureVerifier signatureVerifier, Logger logger) {
        // The check runs on every call, so separate calls can return different implementations.
        if (PartnerStrategy.isSemInstaller()) {
            return new SamsungInstaller(context, logger, signatureVerifier);
        }
        return new DefaultAndroidInstaller(context, logger, signatureVerifier);
    }
}
