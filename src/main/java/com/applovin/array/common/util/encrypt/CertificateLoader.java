/*
 * Produces a CertificateInfo either from a public-key certificate bundled in the app assets,
 * chosen by the build environment, or from the signing certificates of the running package. The
 * package path reads the signer list from PackageManager and hands it to the Signature-array
 * overload. That overload parses each entry and prefers the highest-serial certificate whose
 * issuer name contains a fixed common-name marker. Both paths end in toCertificateInfo, which adds
 * the signature algorithm and the uppercase hex signature. The asset path returns null on any
 * failure, while the package path rethrows as IllegalStateException.
 */
package com.applovin.array.common.util.encrypt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.applovin.array.common.ALog;
import com.applovin.array.common.ArrayBuildConfig;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class CertificateLoader {
    public static final String TAG = "AL_CL";

    public static CertificateInfo getCertificateFromAssets(Context context) {
        try {
            final boolean isProduction;
            final String certificateFilename;

            // True for DEVELOPMENT or MOCK, which selects dev_publickey.cert, and any other env
            // selects prod_publickey.cert; the flag passed on to toCertificateInfo is the
            // negation, so DEVELOPMENT yields false.
            isProduction = ArrayBuildConfig.env == ArrayBuildConfig.ENV.DEVELOPMENT || ArrayBuildConfig.env == ArrayBuildConfig.ENV.MOCK;
            certificateFilename = isProduction ? "dev_publickey.cert" : "prod_publickey.cert";

            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509Certificate cert;
            // try-with-resources closes the asset stream even when parsing throws; a missing asset
            // raises an exception that the outer catch turns into a null return.
            try (InputStream certStream = context.getAssets().open(certificateFilename)) {
                cert = (X509Certificate) cf.generateCertificate(certStream);
            }

            return toCertificateInfo(cert, !isProduction);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @SuppressWarnings("deprecation")
    public static CertificateInfo loadAppCertificate(final Context context) {
        try {
            final PackageManager packageManager = context.getPackageManager();
            final String packageName = context.getPackageName();
            final int flags = PackageManager.GET_SIGNING_CERTIFICATES;

            final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);

            if (packageInfo == null || packageInfo.signingInfo == null) {
                String message = "No package name info found for '" + packageName + "'";
                ALog.e(TAG, message);
                throw new IllegalStateException("Unable to resolve package name");
            }

            final Signature[] signatures;
            // With several signers the current APK content signers are used; with a single signer
            // its signing history is used instead.
            if (packageInfo.signingInfo.hasMultipleSigners()) {
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                signatures = packageInfo.signingInfo.getSigningCertificateHistory();
            }

            return loadAppCertificate(signatures);
        } catch (Throwable th) {
            ALog.e(TAG, "Failed to load app certificate", th);
            throw new IllegalStateException("Unable to load certificate", th);
        }
    }

    /**
     * Every signature is parsed, but a certificate replaces the preferred candidate only if its
     * issuer name contains the marker and its serial is strictly greater than the best so far.
     * maxSerial starts at zero, so a zero or negative serial never qualifies. For example,
     * matching serials 5 then 9 leave 9, while an equal serial keeps the earlier one.
     */
    public static CertificateInfo loadAppCertificate(final Signature[] signatures) throws CertificateException {

        final CertificateFactory certificateFactory = CertificateFactory.getInstance("X509");
        X509Certificate certificate = null;
        X509Certificate alternativeCertificate = null;
        X500Principal x500principal = null;
        BigInteger maxSerial = BigInteger.ZERO;

        for (final Signature signature : signatures) {
            // A malformed signature entry makes generateCertificate throw CertificateException,
            // which propagates out of this method.
            certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
            final X500Principal current_x500principal = certificate.getIssuerX500Principal();
            final BigInteger current_serial = certificate.getSerialNumber();
            if (current_x500principal != null &&
                    current_serial != null &&
                    !TextUtils.isEmpty(current_x500principal.getName()) &&
                    current_x500principal.getName().contains("CN=AppLovin Direct") &&
                    current_serial.compareTo(maxSerial) > 0) {
                x500principal = current_x500principal;
                maxSerial = current_serial;
                alternativeCertificate = certificate;
            }

            ALog.d(TAG, "Certificate subject: " + certificate.getSubjectDN());
            ALog.d(TAG, "Certificate issuer: " + certificate.getIssuerDN());
            ALog.d(TAG, "Certificate issuer X500: " + certificate.getIssuerX500Principal());
            ALog.d(TAG, "Certificate serial number: " + certificate.getSerialNumber());
        }

        // A matched certificate is reported with the production flag true; otherwise the last
        // parsed certificate is used with false. An empty array leaves both null and ends in
        // CertificateException.
        if (x500principal != null) {
            return toCertificateInfo(alternativeCertificate, true);
        } else if (certificate != null) {
            return toCertificateInfo(certificate, false);
        } else {
            throw new CertificateException("No certificate found at all");
        }
    }

    /**
     * The signature bytes are hex-encoded through HexConverter, so each byte becomes two uppercase
     * characters.
     */
    private static CertificateInfo toCertificateInfo(X509Certificate cert, boolean isProduction) {
        return CertificateInfo.builder()
                .certificate(cert)
                .signatureAlgorithm(cert.getSigAlgName())
                .signature(HexConverter.bytesToHex(cert.getSignature()))
                .isProduction(isProduction)
                .build();
    }
}
