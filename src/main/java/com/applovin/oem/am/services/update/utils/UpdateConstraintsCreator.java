package com.applovin.oem.am.services.update.utils;

import r1.b_2;
import r1.k_2;

public class UpdateConstraintsCreator {
    /**
     * Requires an unmetered network; every other constraint keeps the builder's default.
     */
    public static b_2 create() {
        b_2.a_2 builder = new b_2.a_2();
        builder.c = k_2.UNMETERED;
        return new b_2(builder);
    }
}
