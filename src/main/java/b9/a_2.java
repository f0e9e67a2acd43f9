package b9;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's GeneratedComponent marker under the name the generated code uses.
 */
public interface a_2 extends GeneratedComponent {
}
