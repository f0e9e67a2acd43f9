package b9;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's GeneratedComponentManagerHolder (a GeneratedComponentManager that also hands out its
 * component manager) under the name the generated code uses.
 */
public interface b_2 extends GeneratedComponentManagerHolder {
}
