/*
 * Delays tasks by key so that, of several calls for one key within the delay, only the last runs.
 * execute schedules on a single-thread executor and swaps the new Future into a concurrent map,
 * cancelling the one it replaced; runTask runs the work and then removes the key only if no newer
 * call took its place.
 */
package com.applovin.array.common;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 去抖动执行器, 防止高频重复执行任务
 */
public class Debouncer<T> {
    private static final String TAG = "edison.Debouncer";

    private ConcurrentHashMap<T, Future<?>> taskMap;
    private long delay;
    private TimeUnit timeUnit;
    private ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);

    public Debouncer(long delay, TimeUnit timeUnit) {
        this.delay = delay;
        this.timeUnit = timeUnit;
        this.taskMap = new ConcurrentHashMap<>();
    }

    public void destroy() {
        // shutdown makes later execute calls throw RejectedExecutionException; under the
        // executor's default policy, tasks already scheduled still run.
        executor.shutdown();
        taskMap.clear();
    }

    /**
     * 在规定时间后执行任务
     *
     * @param key   任务的key, 用相同的key调用多次execute方法, 后调用的任务会覆盖前面调用的任务, 即最后一个调用会生效
     * @param runnable 要执行的任务
     */
    public void execute(T key, Runnable runnable) {
        ALog.d(TAG, "execute: 调度 " + key);
        // Example: with a delay of 500 ms, execute(k, A) at 0 and execute(k, B) at 200 ms; A's
        // future is cancelled and only B runs, at 700 ms.
        Future<?> oldFuture = taskMap.put(key, executor.schedule(() -> runTask(key, runnable), delay, timeUnit));
        if (oldFuture != null) {
            oldFuture.cancel(true);
        }
    }

    public void runTask(T key, Runnable runnable) {
        Future<?> current = taskMap.get(key);
        try {
            ALog.d(TAG, "execute: 执行 " + key);
            runnable.run();
        } finally {
            // The key is cleared even when the task throws, unless a newer call has replaced it.
            taskMap.remove(key, current);
        }
    }
}
