/*
 * Adapts a plain Runnable into a Task so TaskManager can run it; the default tag is TaskRunnable
 * and run just delegates.
 */
package com.applovin.array.sdk.task;

import com.applovin.array.sdk.CoreSdk;

public class TaskRunnable extends Task {
	private final Runnable runnable;

	public TaskRunnable(CoreSdk sdk, Runnable runnable) {
		this("TaskRunnable", sdk, runnable);
	}

	public TaskRunnable(String tag, CoreSdk sdk, Runnable runnable) {
		super(tag, sdk);

		this.runnable = runnable;
	}

	@Override
	public void run() {
		this.runnable.run();
	}
}
