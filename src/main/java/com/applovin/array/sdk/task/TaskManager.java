/*
 * Runs SDK tasks on four scheduled thread pools, one per ExecutionQueue value, each with five core
 * daemon threads. Until markInitialized is called, execute does not submit anything; it stores a
 * TaskWrapper in a list guarded by preInitOperationsLock, and markInitialized replays that list
 * onto the pools. markInitializing turns buffering back on. Each submitted task runs inside a
 * TaskWrapper, which logs its failures, re-schedules it while the SDK reports it is initializing,
 * and logs the queue's remaining pending count.
 */
package com.applovin.array.sdk.task;

import com.applovin.array.common.LoggerImp;
import com.applovin.array.common.util.CompatibilityUtils;
import com.applovin.array.sdk.CoreSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class TaskManager {
	private static final String TAG = "TaskManager";
	private static final String THREAD_NAME_SUFFIX = "AppLovinArraySdk:";
	private final LoggerImp logger;
	private final CoreSdk sdk;
	/**
	 * Tasks held while not initialized, in arrival order; only read or changed under
	 * preInitOperationsLock.
	 */
	private final List<TaskWrapper> scheduledPreInitOperations = new ArrayList<>(5);
	private final Object preInitOperationsLock = new Object();
	private final ScheduledThreadPoolExecutor executorServiceBackground;
	private final ScheduledThreadPoolExecutor executorServiceMain;
	private final ScheduledThreadPoolExecutor executorServiceNotificationAds;
	private final ScheduledThreadPoolExecutor executorServicePostback;
	/**
	 * Starts false, so every task given to execute is buffered until markInitialized runs.
	 */
	private boolean initialized;

	public TaskManager(CoreSdk sdk) {
		this.sdk = sdk;
		this.logger = sdk.getLogger();
		this.executorServiceMain = createExecutorService("main");
		this.executorServiceBackground = createExecutorService("background");
		this.executorServicePostback = createExecutorService("postback");
		this.executorServiceNotificationAds = createExecutorService("notification_ads");
	}

	private ScheduledThreadPoolExecutor createExecutorService(String suffix) {
		return createExecutorService(suffix, 5);
	}

	private ScheduledThreadPoolExecutor createExecutorService(String suffix, int threads) {
		return new ScheduledThreadPoolExecutor(threads, new SdkThreadFactory(suffix));
	}

	/**
	 * Counts tasks submitted but not yet completed, including one now running; NOTIFICATION_ADS
	 * gives 0. Example: 7 submitted and 3 completed gives 4.
	 */
	private long getPendingTaskSize(ExecutionQueue queue) {
		if (queue == TaskManager.ExecutionQueue.MAIN) {
			return this.executorServiceMain.getTaskCount() - this.executorServiceMain.getCompletedTaskCount();
		}
		if (queue == TaskManager.ExecutionQueue.BACKGROUND) {
			return this.executorServiceBackground.getTaskCount() - this.executorServiceBackground.getCompletedTaskCount();
		}
		if (queue == TaskManager.ExecutionQueue.POSTBACK) {
			return this.executorServicePostback.getTaskCount() - this.executorServicePostback.getCompletedTaskCount();
		}
		return 0L;
	}

	/**
	 * Returns true when the wrapper was buffered; check and add share one lock, so nothing is
	 * added after markInitialized has replayed and cleared the list.
	 */
	private boolean maybeQueuePreInitOperation(TaskWrapper wrapper) {
		synchronized (this.preInitOperationsLock) {
			if (this.initialized) {
				return false;
			}
			this.scheduledPreInitOperations.add(wrapper);
			return true;
		}
	}

	/**
	 * A positive delay goes through schedule; 0 goes straight to submit.
	 */
	private void submitTask(Runnable runnable, long delayMilliseconds, ScheduledExecutorService executorService, boolean blocking) {
		if (delayMilliseconds > 0L) {
			executorService.schedule(runnable, delayMilliseconds, TimeUnit.MILLISECONDS);
		} else {
			executorService.submit(runnable);
		}
	}

	public void execute(Task task, ExecutionQueue queue) {
		execute(task, queue, 0L);
	}

	public void execute(Task task, ExecutionQueue queue, long delayMilliseconds) {
		// Negative delays run immediately instead of being rejected
		execute(task, queue, Math.max(0L, delayMilliseconds), false);
	}

	/**
	 * Throws IllegalArgumentException for a null task or negative delay; the shorter overloads
	 * clamp the delay, so only this one can throw for it. A buffered task loses its delay, since
	 * markInitialized replays it with none.
	 */
	public void execute(Task task, ExecutionQueue queue, long delayMilliseconds, boolean blocking) {
		if (task != null) {
			if (delayMilliseconds >= 0L) {
				if (!maybeQueuePreInitOperation(new TaskWrapper(task, queue))) {
					ScheduledExecutorService executorService;
					if (TaskManager.ExecutionQueue.MAIN == queue) {
						executorService = this.executorServiceMain;
					} else if (TaskManager.ExecutionQueue.BACKGROUND == queue) {
						executorService = this.executorServiceBackground;
					} else if (TaskManager.ExecutionQueue.POSTBACK == queue) {
						executorService = this.executorServicePostback;
					} else {
						// A queue matching no constant, such as null, is dropped here without
						// running or logging.
						if (TaskManager.ExecutionQueue.NOTIFICATION_ADS != queue) {
							return;
						}
						executorService = this.executorServiceNotificationAds;
					}
					submitTask(new TaskWrapper(task, queue), delayMilliseconds, executorService, blocking);
				} else {
					this.logger.i(task.getTag(), "Task execution delayed until after init");
				}
			} else {
				throw new IllegalArgumentException("Invalid delay specified: " + delayMilliseconds);
			}
		} else {
			throw new IllegalArgumentException("No task specified");
		}
	}

	/**
	 * Runs on the calling thread, skipping the pools and the init buffer, and logs any Throwable
	 * instead of rethrowing.
	 */
	public void executeImmediately(Task task) {
		if (task != null) {
			try {
				task.run();
			} catch (Throwable t) {
				this.logger.e(task.getTag(), "Task failed execution", t);
			}
		} else {
			this.logger.e(TAG, "Attempted to execute null task immediately");
		}
	}

	public boolean isInitialized() {
		return this.initialized;
	}

	/**
	 * Calling execute while holding the lock works because Java monitors are reentrant; with
	 * initialized already true, each buffered task goes straight to its pool.
	 */
	public void markInitialized() {
		synchronized (this.preInitOperationsLock) {
			this.initialized = true;
			for (TaskWrapper wrapper : this.scheduledPreInitOperations) {
				execute(wrapper.task, wrapper.queue);
			}
			this.scheduledPreInitOperations.clear();
		}
	}

	public void markInitializing() {
		synchronized (this.preInitOperationsLock) {
			this.initialized = false;
		}
	}

	public static enum ExecutionQueue { MAIN, BACKGROUND, POSTBACK, NOTIFICATION_ADS; }
	public class SdkThreadFactory
			implements ThreadFactory {
		private final String name;

		public SdkThreadFactory(String name) {
			this.name = name;
		}

		@Override
		public Thread newThread(Runnable runnable) {
			// Every thread of one pool gets the same name, for example
			// AppLovinArraySdk:main:thread.
			String threadName = "AppLovinArraySdk:" + this.name + ":thread";

			Thread thread = new Thread(runnable, threadName);

			thread.setDaemon(true);

			thread.setPriority(Thread.MAX_PRIORITY);

			thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
				@Override
				public void uncaughtException(Thread t, Throwable e) {
					TaskManager.this.logger.e(TAG, "Caught unhandled exception", e);
				}
			});
			return thread;
		}
	}

	public class TaskWrapper
			implements Runnable {
		private final Task task;

		private final TaskManager.ExecutionQueue queue;
		private final String tag;

		/**
		 * The tag is read up front, so a null task fails here with a NullPointerException.
		 */
		public TaskWrapper(Task task, TaskManager.ExecutionQueue queue) {
			this.tag = task.getTag();
			this.task = task;
			this.queue = queue;
		}

		@Override
		public void run() {
			try {
				CompatibilityUtils.disableStrictModeForThread();
				// While the SDK reports it is initializing, the task goes back through execute
				// with a 2000 ms delay; if markInitializing has cleared initialized, execute
				// buffers it instead.
				if (!TaskManager.this.sdk.isInitializing()) {
					this.task.run();
				} else {
					TaskManager.this.logger.i(this.tag, "Task re-scheduled...");
					TaskManager.this.execute(this.task, this.queue, 2000L);
				}
			} catch (Throwable t) {
				TaskManager.this.logger.e(this.task.getTag(), "Task failed execution", t);
			} finally {
				// Subtracts 1 so the logged count leaves out this task, which has not finished
				// yet.
				long queueSize = TaskManager.this.getPendingTaskSize(this.queue) - 1L;
				TaskManager.this.logger.i(TAG, this.queue + " queue finished task " + this.task.getTag() + " with queue size " + queueSize);
			}
		}
	}
}
