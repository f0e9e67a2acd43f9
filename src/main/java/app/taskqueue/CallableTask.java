package app.taskqueue;

import java.util.concurrent.Callable;

import androidx.concurrent.futures.ResolvableFuture;

// Runs the callable and completes the future with its result or failure.
public final class CallableTask implements Runnable {

    public final Callable callable;
    public final ResolvableFuture completer;

    public CallableTask(Callable callable, ResolvableFuture result) {
        this.callable = callable;
        this.completer = result;
    }

    @Override
    public final void run() {
        try {
            Object value = this.callable.call();

            // set sits inside the try, so an exception it throws is also passed to setException.
            this.completer.set(value);
        } catch (Throwable error) {
            this.completer.setException(error);
        }

    }
}
