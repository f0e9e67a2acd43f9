package app.taskqueue;

import android.os.CancellationSignal;

import p6.a_2;

import r.c_2;

// Forwards cancellation of the future to the cancellation signal.
public final class CancelSignalTask implements Runnable {

    public final a_2 future;
    public final CancellationSignal signal;

    public CancelSignalTask(c_2 future, CancellationSignal signal) {
        this.future = future;
        this.signal = signal;
    }

    @Override
    public final void run() {
        // A future that ends with a value or an error leaves the signal alone; only cancellation
        // is passed on.
        if (this.future.isCancelled()) {
            this.signal.cancel();
        }

    }
}
