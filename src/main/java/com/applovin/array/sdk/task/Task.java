/*
 * Base for SDK work units: a Runnable that carries a log tag and the CoreSdk it works for.
 */
package com.applovin.array.sdk.task;

import com.applovin.array.sdk.CoreSdk;

public abstract class Task
		implements Runnable {
	public final CoreSdk sdk;
	private final String tag;

	public Task(String tag, CoreSdk sdk) {
		this.tag = tag;
		this.sdk = sdk;
	}

	public CoreSdk getSdk() {
		return this.sdk;
	}

	public String getTag() {
		return this.tag;
	}
}
