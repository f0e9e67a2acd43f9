/*
 * Sorts installer error strings into the ErrorResponse categories. The constructor copies three
 * static string tables into per-instance hash sets. getErrorType then tests a string against a
 * network prefix first and those sets after, and falls back to a generic category.
 */
package com.applovin.oem.am.device.samsung;

import java.util.HashSet;

public class SamsungErrorCodeManager {
  public static String[] retryErrorCode = {"ERROR_UNKNOWN", " ERROR_NETWORK:5000",
      "ERROR_INSTALL:-6", "ERROR_INSTALL:-102", "ERROR_INSTALL:-103", "ERROR_INSTALL:-110",
      "ERROR_INSTALL:-3001", "ERROR_INSTALL:-3002", "ERROR_INSTALL:-3004", "ERROR_INSTALL:-3005",
      "ERROR_INSTALL:-19999", "ERROR_INSTALL:-20000", "ERROR_INSTALL:-20001",
      "ERROR_INSTALL:-20002", "ERROR_INSTALL:-20003", "ERROR_INSTALL:-20005",
      "ERROR_INSTALL:-20006"};

  public static String[] spaceNotEnough =
      {"ERROR_INSUFFICIENT_STORAGE", "INSTALL_FAILED_INSUFFICIENT_STORAGE",
          "ERROR_CODE_SESSION_LACK_SPACE",};
  public static String ERROR_NETWORK = "ERROR_NETWORK";
  public static String[] alreadyInstalledResponse =
      {"ERROR_INSTALL:-1", "ERROR_INSTALL:-5", "ERROR_INSTALL:-7", "ERROR_INSTALL:-23",
          "ERROR_INSTALL:-25"};

  private final HashSet<String> retryResponseSet;
  private final HashSet<String> noStorageResponseSet;
  private final HashSet<String> AlreadyInstalledResponse;

  /**
   * Outcome categories that getErrorType returns; GENERIC_RESPONSE covers every string that
   * matches no rule.
   */
  public enum ErrorResponse {
    GENERIC_RESPONSE,
    RETRY_RESPONSE,
    NO_NETWORK_RESPONSE,
    NO_STORAGE_RESPONSE,
    ALREADY_INSTALLED_RESPONSE
  }

  /**
   * The sets are filled once, at construction, from the static arrays, so later edits to those
   * public arrays do not reach an existing instance; duplicate codes collapse into one entry.
   */
  public SamsungErrorCodeManager() {
    retryResponseSet = new HashSet<>();
    noStorageResponseSet = new HashSet<>();
    AlreadyInstalledResponse = new HashSet<>();
    for (int index = 0; index < retryErrorCode.length; index++) {
      retryResponseSet.add(retryErrorCode[index]);
    }
    for (int index = 0; index < spaceNotEnough.length; index++) {
      noStorageResponseSet.add(spaceNotEnough[index]);
    }
    for (int index = 0; index < alreadyInstalledResponse.length; index++) {
      AlreadyInstalledResponse.add(alreadyInstalledResponse[index]);
    }
  }

  /**
   * Order decides ties: any string starting with ERROR_NETWORK returns NO_NETWORK_RESPONSE before
   * the sets are checked, and the sets need an exact match. For example "ERROR_INSTALL:-6" gives
   * RETRY_RESPONSE, "ERROR_INSTALL:-2" gives GENERIC_RESPONSE, and a null argument throws
   * NullPointerException from startsWith.
   */
  public ErrorResponse getErrorType(String errorType) {
    if (errorType.startsWith(ERROR_NETWORK)) {
      return ErrorResponse.NO_NETWORK_RESPONSE;
    } else if (retryResponseSet.contains(errorType)) {
      return ErrorResponse.RETRY_RESPONSE;
    } else if (noStorageResponseSet.contains(errorType)) {
      return ErrorResponse.NO_STORAGE_RESPONSE;
    } else if (AlreadyInstalledResponse.contains(errorType)) {
      return ErrorResponse.ALREADY_INSTALLED_RESPONSE;
    } else {
      return ErrorResponse.GENERIC_RESPONSE;
    }
  }
}
