package x8;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Hilt's FragmentComponentBuilder under the name the generated code uses.
 */
public interface c_2 extends FragmentComponentBuilder {
}
