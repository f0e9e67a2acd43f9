package v8;

import dagger.hilt.android.components.ViewComponent;

/**
 * Hilt's ViewComponent under the name the generated code uses.
 */
public interface e_2 extends ViewComponent {
}
