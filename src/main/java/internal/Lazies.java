package internal;

import dagger.internal.DoubleCheck;

/**
 * dagger.internal.DoubleCheck's lazy wrapper under the name the generated code uses.
 */
public final class Lazies {
    private Lazies() {
    }

    public static <T> injection.Lazy<T> lazy(javax.inject.Provider<T> provider) {
        dagger.Lazy<T> lazy = DoubleCheck.lazy(provider);
        return lazy::get;
    }
}
