/*
 * Produces WorkManager constraints that require only an unmetered network; each call builds a new
 * Constraints object.
 */
package com.applovin.oem.am.services.update.utils;

import androidx.work.Constraints;
import androidx.work.NetworkType;

public class UpdateConstraintsCreator {
    public static Constraints create() {
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.UNMETERED);
        return builder.build();
    }
}
