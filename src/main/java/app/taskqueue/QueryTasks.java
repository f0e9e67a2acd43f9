package app.taskqueue;

import android.annotation.SuppressLint;
import android.os.CancellationSignal;

import e1.b0_2;
import e1.d0_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import r.c_2;

@SuppressLint({"RestrictedAPI"})
public final class QueryTasks {

    // One shared instance is enough because DirectExecutor holds no state.
    public static QueryTasks.DirectExecutor directExecutor;

    static {
        directExecutor = new QueryTasks.DirectExecutor();
    }

    // Runs on the transaction executor; the returned future has no signal or callback attached.
    public static c_2 submitTransaction(b0_2 database, Callable execution) {

        Executor transactionExecutor = database.getTransactionExecutor();
        c_2 future = new c_2<>();
        transactionExecutor.execute(new CallableTask(execution, future));
        return future;

    }

    // signal is cancelled only if the returned future is cancelled; the callback is registered
    // whatever the outcome.
    public static c_2 submitQuery(b0_2 database, Callable execution, d0_2 callback, CancellationSignal signal) {

        Executor queryExecutor = database.getQueryExecutor();
        c_2 future = new c_2();
        queryExecutor.execute(new CallableTask(execution, future));
        CancelSignalTask cancelTask = new CancelSignalTask(future, signal);
        // Both listeners run inline on whichever thread hands them to this executor, so they
        // should stay short.
        Executor executor = directExecutor;
        future.a(cancelTask, executor);
        future.a(new CallbackTask(callback), executor);
        return future;
    }

    // Runs each task directly on the calling thread.
    public static final class DirectExecutor implements Executor {

        @Override
        public final void execute(Runnable task) {
            task.run();
        }
    }
}
