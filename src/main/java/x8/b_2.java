package x8;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Hilt's ActivityRetainedComponentBuilder under the name the generated code uses.
 */
public interface b_2 extends ActivityRetainedComponentBuilder {
}
