/*
 * Enum whose constants each carry a string value, exposed through getValue.
 */
package com.applovin.oem.am.control.traffic.remote;

public enum TrafficItemType {
  ;

  private final String value;

  TrafficItemType(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
