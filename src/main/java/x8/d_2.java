package x8;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Hilt's ServiceComponentBuilder under the name the generated code uses.
 */
public interface d_2 extends ServiceComponentBuilder {
}
