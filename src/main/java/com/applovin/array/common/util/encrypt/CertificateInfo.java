/*
 * Immutable value holding a parsed X.509 certificate with its production flag, signature algorithm
 * name and hex signature, built through a Lombok builder; certificate must not be null.
 */
package com.applovin.array.common.util.encrypt;

import java.security.cert.X509Certificate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@AllArgsConstructor
@Builder(
        builderClassName = "CertificateInfoBuilder"
)
public class CertificateInfo {
    @NonNull
    X509Certificate certificate;
    boolean isProduction;
    String signatureAlgorithm;
    String signature;
}
