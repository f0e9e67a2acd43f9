/*
 * A delivery file that also records where it is installed, through an install path and an install
 * location.
 */
package com.applovin.oem.am.backend;

public class DeliveryAppExpansionDesc extends DeliveryAppDesc {
    public String installPath;
    public String installLocation;
}
