/*
 * Runs a callable that yields a ListenableFuture and, once that future completes, hands its value
 * on the injected executor to either a Consumer or a CallbackToFutureAdapter Completer. Each exec
 * overload registers a small Runnable through addListener, and that Runnable calls get, which
 * returns at once because listeners fire only after completion. The commonCachedExecutor field is
 * filled by injection and is what getExecutor passes to addListener.
 */
package com.applovin.oem.am.widget.db;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import androidx.concurrent.futures.CallbackToFutureAdapter;


/**
 * 延迟返回异步任务查询结果
 *
 */
public class FutureExecutor {
    public Executor commonCachedExecutor;

    /**
     * Consumer variant: if the callable or addListener throws, the error is only printed and the
     * consumer is never called.
     */
    public <T> void exec(Callable<ListenableFuture<T>> sqlCallable, Consumer<T> consumer) {
        try {
            ListenableFuture<T> future = sqlCallable.call();
            future.addListener(new ActionRunnable<>(consumer, future), getExecutor());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Completer variant: a throw from the callable or addListener is passed to setException, so
     * the adapter's future fails instead of staying pending.
     */
    public <T> void exec(Callable<ListenableFuture<T>> sqlCallable, CallbackToFutureAdapter.Completer<T> completer) {
        try {
            ListenableFuture<T> future = sqlCallable.call();
            future.addListener(new CompletionRunnable<>(completer, future), getExecutor());
        } catch (Throwable e) {
            completer.setException(e);
            e.printStackTrace();
        }
    }

    public Executor getExecutor() {
        return commonCachedExecutor;
    }

    private static <T> void deliverToConsumer(Consumer<T> consumer, ListenableFuture<T> future) {
        try {
            // A failed or cancelled future makes get throw; the error is printed and the consumer
            // is skipped.
            consumer.accept(future.get());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private static <T> void deliverToCallback(CallbackToFutureAdapter.Completer<T> completer, ListenableFuture<T> future) {
        try {
            completer.set(future.get());
        } catch (Throwable e) {
            // On failure, get wraps the cause in an ExecutionException, and that wrapper is what
            // the completer receives.
            completer.setException(e);
            e.printStackTrace();
        }
    }

    private static class ActionRunnable<T> implements Runnable {
        private final Consumer<T> consumer;
        private final ListenableFuture<T> future;

        public ActionRunnable(Consumer<T> consumer, ListenableFuture<T> future) {
            this.consumer = consumer;
            this.future = future;
        }

        @Override
        public void run() {
            deliverToConsumer(consumer, future);
        }
    }

    private static class CompletionRunnable<T> implements Runnable {
        private final CallbackToFutureAdapter.Completer<T> completer;
        private final ListenableFuture<T> future;

        public CompletionRunnable(CallbackToFutureAdapter.Completer<T> completer, ListenableFuture<T> future) {
            this.completer = completer;
            this.future = future;
        }

        @Override
        public void run() {
            deliverToCallback(completer, future);
        }
    }
}
