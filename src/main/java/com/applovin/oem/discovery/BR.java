/*
 * Fixed integer identifiers 0 to 2, one for each named field.
 */
package com.applovin.oem.discovery;

public class BR {
  public static final int _all = 0;

  public static final int deliveryProgress = 1;

  public static final int deliveryStatus = 2;
}
