package v8;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Hilt's ActivityRetainedComponent under the name the generated code uses.
 */
public interface b_2 extends ActivityRetainedComponent {
}
