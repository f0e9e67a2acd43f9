package p6;

import com.google.common.util.concurrent.ListenableFuture;

/** Guava's ListenableFuture under the name the code uses. */
public interface a_2<V> extends ListenableFuture<V> {
}
