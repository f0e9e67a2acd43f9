package v8;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Hilt's ServiceComponent under the name the generated code uses.
 */
public interface d_2 extends ServiceComponent {
}
