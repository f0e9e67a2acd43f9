/*
 * Assigns fixed int ids to three names, numbered 0 through 2.
 */
package com.applovin.oem.am;

public class BR {
  public static final int _all = 0;

  public static final int deliveryProgress = 1;

  public static final int deliveryStatus = 2;
}
