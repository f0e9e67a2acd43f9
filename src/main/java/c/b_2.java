package c;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * androidx OnContextAvailableListener under the name the generated code uses.
 */
public interface b_2 extends OnContextAvailableListener {
}
