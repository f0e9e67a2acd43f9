package app.taskqueue;

import androidx.room.RoomSQLiteQuery;

/**
 * Adapts the callback to Runnable; run releases the query.
 */
public final class CallbackTask implements Runnable {

    public final RoomSQLiteQuery callback;

    public CallbackTask(RoomSQLiteQuery callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.release();
    }
}
