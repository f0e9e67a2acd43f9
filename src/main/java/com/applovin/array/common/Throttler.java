/*
 * Throttles actions per key on one single-threaded scheduler, in two modes kept in separate maps.
 * executeFirst runs the first call for a key at once on the caller's thread and ignores later
 * calls until a scheduled removal clears the key after timeSpan. executeLast keeps only the latest
 * action for a key and runs it on the scheduler thread when the window opened by the first pending
 * call ends.
 */
package com.applovin.array.common;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 节流器
 *
 * @param <T> target
 */
public class Throttler<T> {

    private static final String TAG = "edison.Throttler";

    /**
     * Maps a key to the pending removal that ends its executeFirst window; while the key is
     * present, the window is open.
     */
    private ConcurrentHashMap<T, Future<?>> taskMapFirst;
    private ConcurrentHashMap<T, Runnable> taskMapLast;

    private ScheduledExecutorService executor;

    private long timeSpan;
    private TimeUnit timeUnit;

    public Throttler(long timeSpan, TimeUnit timeUnit) {
        this.executor = new ScheduledThreadPoolExecutor(1);
        this.timeSpan = timeSpan;
        this.timeUnit = timeUnit;

        taskMapFirst = new ConcurrentHashMap<>();
        taskMapLast = new ConcurrentHashMap<>();
    }

    public void destroy() {
        executor.shutdown();
        taskMapFirst.clear();
        taskMapLast.clear();
    }

    /**
     * 只处理第一次调用
     *
     * @param target target
     * @param action action
     */
    public void executeFirst(T target, Runnable action) {
        ALog.d(TAG, "executeFirst：调度 " + target);

        // The removal is scheduled before putIfAbsent, so a winning call already has its window
        // end queued. putIfAbsent makes the check and insert atomic when calls race.
        Future<?> newFuture = executor.schedule(() -> taskMapFirst.remove(target), timeSpan, timeUnit);
        Future<?> oldFuture = taskMapFirst.putIfAbsent(target, newFuture);

        if (oldFuture != null) {
            // A suppressed call must not end the running window early.
            newFuture.cancel(false);
        } else {
            ALog.d(TAG, "executeFirst：执行 " + target);
            action.run();
        }
    }

    /**
     * 只处理最后一次调用
     *
     * @param target target
     * @param action action
     */
    public void executeLast(T target, Runnable action) {
        ALog.d(TAG, "executeLast：调度 " + target);

        // Replacing the stored action makes the last call win. A non-null old action means a task
        // is already scheduled, so no second one is added.
        Runnable oldAction = taskMapLast.put(target, action);

        if (oldAction == null) {
            Runnable task = () -> {
                // Removing the key before running reopens it, so a call made while the action runs
                // starts a new window.
                Runnable runnable = taskMapLast.remove(target);
                if (runnable != null) {
                    ALog.d(TAG, "executeLast：执行 " + target);
                    runnable.run();
                }
            };

            executor.schedule(task, timeSpan, timeUnit);
        }
    }

}
