package com.applovin.array.apphub;

/**
 * accessor class for Data Binding
 */
public class BR {
  /**
   * Id 0 stands for every bindable property at once. These ids must match the entries in
   * InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int deliveryProgress = 1;

  public static final int deliveryStatus = 2;
}
