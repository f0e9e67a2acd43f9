/*
 * Runs one of three actions chosen by the kind code given at construction, using the receiver and
 * argument objects it was built with. Kind 0 hands a worker and a future to
 * ScheduleAppUpdateWorker.runStartUpdate. Kind 1 adds a provider to a LazySet. Every other kind
 * walks a DownloadRegistry's checks under that registry's lock. The receiver and argument types
 * must match the kind, or the casts in run() throw ClassCastException.
 */
package com.applovin.oem.am.services.update.workers;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.LazySet;
import com.google.firebase.inject.Provider;

import download.Download;
import download.DownloadCheck;

import downloader.DownloadRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 and 1 have their own cases, and any other value, for example
     * 2 or -1, falls to the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable(final int kd, final Object o1, final Object o2) {
        this.kind = kd;
        this.receiver = o1;
        this.argument = o2;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            default: {
                final DownloadRegistry registry = (DownloadRegistry)this.receiver;
                final Download download = (Download)this.argument;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                Intrinsics.checkNotNullParameter(download, "$download");
                // Iteration happens under registry.lock, so code that synchronizes on the same
                // lock cannot change downloads while the checks are walked.
                synchronized (registry.lock) {
                    final Iterator iterator = registry.downloads.iterator();
                    // stops at the first check that passes
                    while (iterator.hasNext() && !((DownloadCheck)iterator.next()).check()) {
                    }
                    final Unit instance = Unit.INSTANCE;
                }
                return;
            }
            case 1: {
                final LazySet lazySet = (LazySet)this.receiver;
                final Provider provider = (Provider)this.argument;
                Object item = provider;
                synchronized (lazySet) {
                    Set target;
                    // Before actualSet exists, the provider object itself is queued in providers.
                    // Once actualSet exists, the provider is resolved right away, so its value
                    // rather than the provider goes into that set.
                    if (lazySet.actualSet == null) {
                        target = lazySet.providers;
                    }
                    else {
                        target = lazySet.actualSet;
                        item = provider.get();
                    }
                    target.add(item);
                }
                return;
            }
            case 0: {
                ScheduleAppUpdateWorker.runStartUpdate((ScheduleAppUpdateWorker)this.receiver, (ListenableFuture)this.argument);
                return;
            }
        }
    }
}
