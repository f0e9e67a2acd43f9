/*
 * Full delivery set for an app: one base APK, a list of config APKs and a list of expansion files.
 */
package com.applovin.oem.am.backend;

import java.util.List;

public class DeliveryAppManifest {
    public DeliveryAppDesc              baseApk;
    public List<DeliveryAppDesc>        configApks;
    public List<DeliveryAppExpansionDesc> expansions;
}
