package app.taskqueue;

import e1.d0_2;

/**
 * Adapts the callback to Runnable; run calls G with no arguments.
 */
public final class CallbackTask implements Runnable {

    public final d0_2 callback;

    public CallbackTask(d0_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.G();
    }
}
