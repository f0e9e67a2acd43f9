package c9;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/**
 * dagger.internal.DoubleCheck's lazy wrapper under the name the generated code uses.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> t8.a_2<T> a(javax.inject.Provider<T> provider) {
        Lazy<T> lazy = DoubleCheck.lazy(provider);
        return lazy::get;
    }
}
