/*
 * Encrypts strings with RSA OAEP using the public key of the certificate loaded from assets on
 * first use, and caches that CertificateInfo in a public field. The output joins a version, the
 * certificate serial and the Base64 ciphertext with pipe characters.
 */
package com.applovin.array.common.util.encrypt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;

import com.applovin.array.common.LoggerImp;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Encrypts data with the stored public key
 */
public class DataEncrypter {
    private static final String VERSION = "2";

    private final Context context;
    private LoggerImp logger;
    /**
     * Public, so a caller can assign a certificate before the first encrypt and skip the asset
     * lookup.
     */
    public CertificateInfo certificateInfo;

    public DataEncrypter(Context context) {
        this.context = context;
        logger = LoggerImp.getInstance(context);
    }

    /**
     * Encrypt a string with the public key
     * @param value  string to encrypt
     * @return       encrypted string using base64 that is formatted as `version|serial_number|encrypted_value`
     */
    @SuppressLint("GetInstance")
    public String encrypt(String value) {
        if(certificateInfo == null) {
            certificateInfo = CertificateLoader.getCertificateFromAssets(context);
        }
        try {
            String encryptedString;
            Cipher encryptCipher = Cipher.getInstance("RSA/None/OAEPPadding");
            encryptCipher.init(Cipher.ENCRYPT_MODE, certificateInfo.getCertificate().getPublicKey());
            // OAEP limits the plaintext to somewhat less than the key length in bytes; larger
            // input raises a GeneralSecurityException, which is rethrown as RuntimeException.
            byte[] encryptedData = encryptCipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT inserts line breaks into long output, so the encoded part of the
            // result can contain newline characters.
            encryptedString = Base64.encodeToString(encryptedData, Base64.DEFAULT);
            return VERSION + "|" + certificateInfo.getCertificate().getSerialNumber() + "|" + encryptedString;
        } catch (GeneralSecurityException e) {
            logger.e("Failed to encrypt string", e);
            throw new RuntimeException("Encryption error", e);
        }
    }
}
