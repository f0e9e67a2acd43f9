package v8;

import dagger.hilt.android.components.ViewWithFragmentComponent;

/**
 * Hilt's ViewWithFragmentComponent under the name the generated code uses.
 */
public interface g_2 extends ViewWithFragmentComponent {
}
