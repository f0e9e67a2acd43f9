package lazy;

import dagger.internal.DoubleCheck;

/**
 * dagger.internal.DoubleCheck's lazy wrapper under the name the generated code uses.
 */
public final class LazyProviders {
    private LazyProviders() {
    }

    public static <T> dagger.Lazy<T> lazy(javax.inject.Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
