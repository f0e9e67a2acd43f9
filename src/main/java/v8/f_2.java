package v8;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Hilt's ViewModelComponent under the name the generated code uses.
 */
public interface f_2 extends ViewModelComponent {
}
