package x8;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Hilt's ActivityComponentBuilder under the name the generated code uses.
 */
public interface a_2 extends ActivityComponentBuilder {
}
