package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null check (kotlin.jvm.internal.Intrinsics.checkNotNullParameter) under the
 * name the merged-lambda classes use.
 */
public final class h_2 {

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
