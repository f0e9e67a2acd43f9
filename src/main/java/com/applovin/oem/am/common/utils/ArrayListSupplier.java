/*
 * Supplies a new, empty ArrayList on each get call, as the collection factory for
 * Collectors.toCollection.
 */
package com.applovin.oem.am.common.utils;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
    public final int kind;

    public ArrayListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Every kind returns a separate new ArrayList.
        switch (this.kind) {
            case 0:
                return new ArrayList<>();
            default:
                return new ArrayList<>();
        }
    }
}
