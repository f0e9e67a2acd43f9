package y8;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Hilt's HiltViewModelFactory under the name the generated code uses; only its entry point is
 * named.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * HiltViewModelFactory.ViewModelFactoriesEntryPoint.
     */
    public interface a_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}
