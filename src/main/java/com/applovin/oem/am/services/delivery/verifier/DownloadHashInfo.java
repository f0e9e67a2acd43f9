/*
 * Immutable record of the six fields parsed from a signed hash info string, normally assembled
 * through DownloadHashInfoBuilder. equals and hashCode cover all six fields. The nested HashType
 * maps each supported hash name to its JCA algorithm name for MessageDigest.
 */
package com.applovin.oem.am.services.delivery.verifier;

public final class DownloadHashInfo {
  private final String nonce;
  private final String packageName;
  private final long versionCode;
  private final String hashValue;
  private final HashType hashType;
  private final long timestamp;

  public DownloadHashInfo(
      String nonce,
      String packageName,
      long versionCode,
      String hashValue,
      HashType hashType,
      long timestamp) {
    this.nonce = nonce;
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.hashValue = hashValue;
    this.hashType = hashType;
    this.timestamp = timestamp;
  }

  /**
   * Any field left unset on the builder ends up null, or 0 for the two longs.
   */
  public static DownloadHashInfoBuilder builder() {
    return new DownloadHashInfoBuilder();
  }

  public HashType getHashType() {
    return hashType;
  }

  public String getHashValue() {
    return hashValue;
  }

  public String getNonce() {
    return nonce;
  }

  public String getPackageName() {
    return packageName;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public long getVersionCode() {
    return versionCode;
  }

  @Override
  public String toString() {
    return "DownloadHashInfo(nonce="
        + getNonce()
        + ", packageName="
        + getPackageName()
        + ", versionCode="
        + getVersionCode()
        + ", hashValue="
        + getHashValue()
        + ", hashType="
        + getHashType()
        + ", timestamp="
        + getTimestamp()
        + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DownloadHashInfo)) return false;
    final DownloadHashInfo other = (DownloadHashInfo) o;
    // The primitive fields are compared first. The object fields are then compared null-safely, so
    // two nulls count as equal.
    if (this.getVersionCode() != other.getVersionCode()) return false;
    if (this.getTimestamp() != other.getTimestamp()) return false;
    final Object this$nonce = this.getNonce();
    final Object other$nonce = other.getNonce();
    if (this$nonce == null ? other$nonce != null : !this$nonce.equals(other$nonce)) return false;
    final Object this$packageName = this.getPackageName();
    final Object other$packageName = other.getPackageName();
    if (this$packageName == null
        ? other$packageName != null
        : !this$packageName.equals(other$packageName)) return false;
    final Object this$hashValue = this.getHashValue();
    final Object other$hashValue = other.getHashValue();
    if (this$hashValue == null
        ? other$hashValue != null
        : !this$hashValue.equals(other$hashValue)) return false;
    final Object this$hashType = this.getHashType();
    final Object other$hashType = other.getHashType();
    if (this$hashType == null ? other$hashType != null : !this$hashType.equals(other$hashType))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The constant 59 is the multiplier and 43 stands in for a null field. Each long is folded
    // high ^ low: versionCode 42 gives (42 >>> 32) ^ 42 = 42, so result becomes 1 * 59 + 42 = 101.
    // The same six fields as equals are used, keeping the two consistent.
    final int PRIME = 59;
    int result = 1;
    final long $versionCode = this.getVersionCode();
    result = result * PRIME + (int) ($versionCode >>> 32 ^ $versionCode);
    final long $timestamp = this.getTimestamp();
    result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
    final Object $nonce = this.getNonce();
    result = result * PRIME + ($nonce == null ? 43 : $nonce.hashCode());
    final Object $packageName = this.getPackageName();
    result = result * PRIME + ($packageName == null ? 43 : $packageName.hashCode());
    final Object $hashValue = this.getHashValue();
    result = result * PRIME + ($hashValue == null ? 43 : $hashValue.hashCode());
    final Object $hashType = this.getHashType();
    result = result * PRIME + ($hashType == null ? 43 : $hashType.hashCode());
    return result;
  }

  /**
   * The hash info string must carry the constant name exactly, "SHA256" or "SHA512", because
   * valueOf is case-sensitive. digestName is what MessageDigest.getInstance receives.
   */
  public enum HashType {
    SHA256("SHA-256"),
    SHA512("SHA-512");

    private final String digestName;

    HashType(String digestName) {
      this.digestName = digestName;
    }

    public String getDigestName() {
      return digestName;
    }
  }

  /**
   * Mutable and unsynchronized. Each setter returns this for chaining, and build() can be called
   * repeatedly, each time making a new DownloadHashInfo from the current values.
   */
  public static class DownloadHashInfoBuilder {
    private String nonce;
    private String packageName;
    private long versionCode;
    private String hashValue;
    private HashType hashType;
    private long timestamp;

    public DownloadHashInfo build() {
      return new DownloadHashInfo(nonce, packageName, versionCode, hashValue, hashType, timestamp);
    }

    public DownloadHashInfo.DownloadHashInfoBuilder hashType(HashType hashType) {
      this.hashType = hashType;
      return this;
    }

    public DownloadHashInfo.DownloadHashInfoBuilder hashValue(String hashValue) {
      this.hashValue = hashValue;
      return this;
    }

    public DownloadHashInfo.DownloadHashInfoBuilder nonce(String nonce) {
      this.nonce = nonce;
      return this;
    }

    public DownloadHashInfo.DownloadHashInfoBuilder packageName(String packageName) {
      this.packageName = packageName;
      return this;
    }

    public DownloadHashInfo.DownloadHashInfoBuilder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public String toString() {
      return "DownloadHashInfo.DownloadHashInfoBuilder(nonce="
          + this.nonce
          + ", packageName="
          + this.packageName
          + ", versionCode="
          + this.versionCode
          + ", hashValue="
          + this.hashValue
          + ", hashType="
          + this.hashType
          + ", timestamp="
          + this.timestamp
          + ")";
    }

    public DownloadHashInfo.DownloadHashInfoBuilder versionCode(long versionCode) {
      this.versionCode = versionCode;
      return this;
    }
  }
}
