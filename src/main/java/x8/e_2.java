package x8;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Hilt's ViewComponentBuilder under the name the generated code uses.
 */
public interface e_2 extends ViewComponentBuilder {
}
