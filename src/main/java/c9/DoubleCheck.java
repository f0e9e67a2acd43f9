package c9;

import dagger.Lazy;

/**
 * dagger.internal.DoubleCheck's lazy wrapper under the name the generated code uses.
 */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> t8.Lazy<T> lazy(javax.inject.Provider<T> provider) {
        Lazy<T> lazy = dagger.internal.DoubleCheck.lazy(provider);
        return lazy::get;
    }
}
