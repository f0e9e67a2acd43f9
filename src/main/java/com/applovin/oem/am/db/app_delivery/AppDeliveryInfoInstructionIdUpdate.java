/*
 * Pairs a package name with an instruction ID string, both taken as given by the constructor, with
 * no builder, getters or checks.
 */
package com.applovin.oem.am.db.app_delivery;

public class AppDeliveryInfoInstructionIdUpdate {
    public String packageName;
    public String adaptInstructionID;

    public AppDeliveryInfoInstructionIdUpdate(String packageName, String adaptInstructionID) {
        this.packageName = packageName;
        this.adaptInstructionID = adaptInstructionID;
    }
}
