package x8;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Hilt's ViewModelComponentBuilder under the name the generated code uses.
 */
public interface f_2 extends ViewModelComponentBuilder {
}
