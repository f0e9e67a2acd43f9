/*
 * Checks a downloaded APK against server-supplied hash info. First signatureChecker verifies the
 * raw hashInfo string against its signature. The string is then parsed into six pipe-separated
 * fields, and its package name and version code are matched to the delivery record. Finally the
 * file is digested and its hex digest compared with the expected value. Each failure is raised as
 * a DeliveryException with a specific error code. The public fields are set from outside, by the
 * generated factory or members injector.
 */
package com.applovin.oem.am.services.delivery.verifier;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.encrypt.HexConverter;
import com.applovin.oem.am.backend.DeliveryAppDesc;
import com.applovin.oem.am.common.utils.SignatureChecker;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.downloader.Downloader;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppDeliverySignatureVerifier {
  public Downloader downloader;
  public SignatureChecker signatureChecker;
  public Logger logger;

  /**
   * Field order is nonce|packageName|versionCode|hashValue|hashType|timestamp. For example,
   * "n|pkg.a|42|ab12|SHA256|1000" gives versionCode 42 and HashType.SHA256. split drops trailing
   * empty strings, so an empty last field fails the count check. Non-numeric numbers and unknown
   * hash type names are wrapped as VALIDATION_INVALID_HASH_INFO.
   */
  private static DownloadHashInfo parseHashInfo(String hashInfoString)
      throws DeliveryException {
    String[] fields = hashInfoString.split("\\|");
    if (fields.length != 6) {
      throw new DeliveryException(
          DeliveryException.ErrorCode.VALIDATION_INVALID_HASH_INFO, hashInfoString);
    }
    try {
      DownloadHashInfo hashInfo =
          DownloadHashInfo.builder()
              .nonce(fields[0])
              .packageName(fields[1])
              .versionCode(Long.parseLong(fields[2]))
              .hashValue(fields[3])
              .hashType(DownloadHashInfo.HashType.valueOf(fields[4]))
              .timestamp(Long.parseLong(fields[5]))
              .build();
      return hashInfo;
    } catch (Exception e) {
      throw new DeliveryException(
          DeliveryException.ErrorCode.VALIDATION_INVALID_HASH_INFO, hashInfoString, e);
    }
  }

  /**
   * Only package name and version code are compared. Nonce and timestamp are parsed but not
   * checked here.
   */
  private void validateHashInfoObject(DownloadHashInfo hashInfo, AppDeliveryInfo deliveryInfo)
      throws DeliveryException {
    if (!hashInfo.getPackageName().equals(deliveryInfo.getPackageName())) {
      throw new DeliveryException(
          DeliveryException.ErrorCode.VALIDATION_INVALID_METADATA,
          deliveryInfo.getPackageName() + " != " + hashInfo.getPackageName());
    }

    if (hashInfo.getVersionCode() != deliveryInfo.getVersionCode()) {
      throw new DeliveryException(
          DeliveryException.ErrorCode.VALIDATION_INVALID_METADATA,
          deliveryInfo.getVersionCode() + " != " + hashInfo.getVersionCode());
    }
  }

  /**
   * Turns the enum into its JCA algorithm name, for example SHA256 into "SHA-256".
   */
  public MessageDigest createDigest(DownloadHashInfo hashInfo) throws DeliveryException {
    MessageDigest digest;
    try {
      digest = MessageDigest.getInstance(hashInfo.getHashType().getDigestName());
    } catch (NoSuchAlgorithmException e) {
      throw new DeliveryException(
          DeliveryException.ErrorCode.VALIDATION_UNKNOWN_HASH_ALGORITHM,
          hashInfo.getHashType().getDigestName(),
          e);
    }
    return digest;
  }

  /**
   * The signature is checked on the raw string before parsing, so the parsed fields come only from
   * signed input.
   */
  public DownloadHashInfo parseAndValidate(DeliveryAppDesc appDesc,
      AppDeliveryInfo deliveryInfo) throws DeliveryException {
    logger.d(getClass().getSimpleName() + " : parseAndValidate() called with: "
        + "appDesc = [" + appDesc
        + "], deliveryInfo = [" + deliveryInfo + "]");
    boolean signatureOk = signatureChecker.check(
        appDesc.hashInfo, appDesc.hashInfoSignature, appDesc.signatureType);
    if (!signatureOk) {
      throw new DeliveryException(DeliveryException.ErrorCode.VALIDATION_INVALID_SIGNATURE);
    }
    DownloadHashInfo hashInfo = parseHashInfo(appDesc.hashInfo);

    validateHashInfoObject(hashInfo, deliveryInfo);
    return hashInfo;
  }

  /**
   * Reads the file at appDesc.filePath into the digest in 16 KB chunks. The finally block closes
   * the stream even when verification throws.
   */
  public void verifyApkSignature(AppDeliveryInfo deliveryInfo, DeliveryAppDesc appDesc)
      throws DeliveryException, IOException {
    logger.d(getClass().getSimpleName() + " : verifyApkSignature() called with: "
        + "deliveryInfo = [" + deliveryInfo
        + "], appDesc = [" + appDesc + "]");
    DownloadHashInfo hashInfo = parseAndValidate(appDesc, deliveryInfo);
    MessageDigest digest = createDigest(hashInfo);

    byte[] buffer = new byte[16384];
    FileInputStream is =
        new FileInputStream(appDesc.filePath);
    try {
      int bytesRead;
      while ((bytesRead = is.read(buffer)) != -1) {
        digest.update(buffer, 0, bytesRead);
      }
      verifyFileSignature(
          digest,
          hashInfo);
    } finally {
      is.close();
    }
  }

  /**
   * The algorithm check rejects a digest built for a different hash type than hashInfo names.
   * digest() resets the MessageDigest. The case-insensitive comparison lets "AB12" match "ab12".
   */
  public void verifyFileSignature(MessageDigest digest, DownloadHashInfo hashInfo)
      throws DeliveryException {
    if (!digest.getAlgorithm().equals(hashInfo.getHashType().getDigestName())) {
      throw new DeliveryException(
          DeliveryException.ErrorCode.VALIDATION_INVALID_METADATA, digest.getAlgorithm());
    }

    byte[] hashBytes = digest.digest();
    String hexHashValue = HexConverter.bytesToHex(hashBytes);
    if (!hexHashValue.equalsIgnoreCase(hashInfo.getHashValue())) {
      throw new DeliveryException(
          DeliveryException.ErrorCode.VALIDATION_FILE_HASH_MISMATCH,
          hexHashValue + " != " + hashInfo.getHashValue());
    }
  }
}
