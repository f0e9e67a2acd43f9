/*
 * Verifies a Base64-encoded signature over a string, using the public key of a certificate loaded
 * from the app's assets. The certificate is loaded on first use and cached in certificateInfo. The
 * context and logger must be injected before check runs.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;
import android.util.Base64;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.encrypt.CertificateInfo;
import com.applovin.array.common.util.encrypt.CertificateLoader;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;

public class SignatureChecker {

    public CertificateInfo certificateInfo;
    public Context context;
    public Logger logger;

    /**
     * Returns true only when verification succeeds. An unknown algorithm, an unusable key or a
     * malformed signature is logged and returns false. Other runtime exceptions propagate, such as
     * IllegalArgumentException from invalid Base64.
     */
    public boolean check(String targetString, String expectedSignature, String algorithm) {
        try {
            // Loaded on the first check and reused by later calls on this instance.
            if (this.certificateInfo == null) {
                this.certificateInfo = CertificateLoader.getCertificateFromAssets(this.context);
            }
            Signature instance = Signature.getInstance(algorithm);
            instance.initVerify(this.certificateInfo.getCertificate().getPublicKey());
            // getBytes uses the default charset, which is UTF-8 on Android. The signer must encode
            // the string the same way.
            instance.update(targetString.getBytes());
            boolean verify = instance.verify(Base64.decode(expectedSignature, 0));
            this.logger.d("check() called with: targetString = [" + targetString + "], expectedSignature = [" + expectedSignature + "],result = " + verify);
            return verify;
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            this.logger.e("Failed to verify signature", e);
            return false;
        }
    }
}
