/*
 * Carries the new values for an app delivery spec as public fields, built through the Lombok
 * builder or all-args constructor; it has no logic, and ToString prints every field.
 */
package com.applovin.oem.am.db.app_delivery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Holds the fields used to update an app delivery spec.
 */
@AllArgsConstructor
@Builder
@ToString
public class AppDeliverySpecInfoUpdate {
  /**
   * Each field has a Lombok getter but stays public, and no setters are generated, so code can
   * read a value either way.
   */
  @Getter
  public String packageName;
  @Getter
  public String tracking;
  @Getter
  public String attribution;
  @Getter
  public String versionName;
  @Getter
  public long versionCode;
  @Getter
  public String source;
  @Getter
  public String title;
  @Getter
  public String subtitle;
  @Getter
  public String iconUrl;
  @Getter
  public String deliveryManifest;
  @Getter
  public long sizeBytes;
  @Getter
  public String deliveryUrl;
  @Getter
  public String deliveryType;
  @Getter
  public int isSilent;
  @Getter
  public int allowedOverMobileData;
  @Getter
  public int allowedOverRoaming;
  @Getter
  public int allowedOverMetered;
  @Getter
  public String launchableActivity;
  @Getter
  public String eventId;
}
