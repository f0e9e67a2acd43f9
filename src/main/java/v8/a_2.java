package v8;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt's ActivityComponent under the name the generated code uses.
 */
public interface a_2 extends ActivityComponent {
}
