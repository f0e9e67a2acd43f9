/*
 * Meant to be added as a listener on a future. When run, it cancels the paired signal only if the
 * future ended by cancellation.
 */
package app.taskqueue;

import android.os.CancellationSignal;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

// Forwards cancellation of the future to the cancellation signal.
public final class CancelSignalTask implements Runnable {

    public final ListenableFuture future;
    public final CancellationSignal signal;

    public CancelSignalTask(ResolvableFuture future, CancellationSignal signal) {
        this.future = future;
        this.signal = signal;
    }

    @Override
    public final void run() {
        // A future that finished with a value or an exception leaves the signal untouched.
        if (this.future.isCancelled()) {
            this.signal.cancel();
        }

    }
}
