package x8;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Hilt's ViewWithFragmentComponentBuilder under the name the generated code uses.
 */
public interface g_2 extends ViewWithFragmentComponentBuilder {
}
