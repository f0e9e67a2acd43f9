package v8;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt's FragmentComponent under the name the generated code uses.
 */
public interface c_2 extends FragmentComponent {
}
