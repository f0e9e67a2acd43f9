/*
 * Runs Room database work through ResolvableFutures. Each submit method hands the callable to a
 * CallableTask on the database's transaction or query executor and returns the future at once. For
 * queries, two listeners are added on the shared direct executor: the first forwards cancellation
 * to the signal, the second releases the query.
 */
package app.taskqueue;

import android.annotation.SuppressLint;
import android.os.CancellationSignal;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

@SuppressLint({"RestrictedAPI"})
public final class QueryTasks {

    // Holds no state, so one instance serves every call.
    public static QueryTasks.DirectExecutor directExecutor;

    static {
        directExecutor = new QueryTasks.DirectExecutor();
    }

    public static ResolvableFuture submitTransaction(RoomDatabase database, Callable execution) {

        Executor transactionExecutor = database.getTransactionExecutor();
        ResolvableFuture future = ResolvableFuture.create();
        transactionExecutor.execute(new CallableTask(execution, future));
        return future;

    }

    public static ResolvableFuture submitQuery(RoomDatabase database, Callable execution, RoomSQLiteQuery callback, CancellationSignal signal) {

        Executor queryExecutor = database.getQueryExecutor();
        ResolvableFuture future = ResolvableFuture.create();
        queryExecutor.execute(new CallableTask(execution, future));
        CancelSignalTask cancelTask = new CancelSignalTask(future, signal);
        Executor executor = directExecutor;
        // The direct executor runs each listener on the thread that completes the future, or
        // immediately if the future is already done.
        future.addListener(cancelTask, executor);
        // The query is released however the future ends: with a value, an exception or a
        // cancellation.
        future.addListener(new CallbackTask(callback), executor);
        return future;
    }

    // Runs each task directly on the calling thread.
    public static final class DirectExecutor implements Executor {

        @Override
        public final void execute(Runnable task) {
            // No queueing or thread switch, so an exception from the task reaches the caller of
            // execute.
            task.run();
        }
    }
}
