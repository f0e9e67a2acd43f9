package r;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ForwardingListenableFuture;

/** androidx CallbackToFutureAdapter under the name the code uses; delegates to the real one. */
public final class b_2 {

    private b_2() {
    }

    /** CallbackToFutureAdapter.getFuture. */
    public static <T> p6.a_2<T> a(c_2<T> resolver) {
        return new Future<>(CallbackToFutureAdapter.getFuture(completer -> resolver.c(new a_2<>(completer))));
    }

    /** CallbackToFutureAdapter.Completer. */
    public static final class a_2<T> {
        private final CallbackToFutureAdapter.Completer<T> completer;

        a_2(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        public boolean set(T value) {
            return completer.set(value);
        }

        public boolean setException(Throwable t) {
            return completer.setException(t);
        }

        public boolean setCancelled() {
            return completer.setCancelled();
        }
    }

    /** CallbackToFutureAdapter.Resolver: attachCompleter. */
    public interface c_2<T> {
        Object c(a_2<T> completer) throws Exception;
    }

    private static final class Future<T> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<T> implements p6.a_2<T> {
        Future(com.google.common.util.concurrent.ListenableFuture<T> delegate) {
            super(delegate);
        }
    }
}
