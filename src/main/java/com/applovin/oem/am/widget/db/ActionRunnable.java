/*
 * Runs one of four jobs picked by an integer action code, casting target and argument to the types
 * that code expects. Code 0 hands a future and a Consumer to FutureExecutor.deliverResult. Code 2
 * calls a on the target. Codes 1 and default both run while holding the target's c monitor.
 */
package com.applovin.oem.am.widget.db;


import g8.j_2;

import java.util.function.Consumer;

import l8.t_2;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run: 0, 1 and 2 have their own cases, and every other value, including
     * negatives, takes the default branch.
     */
    public final int action;

    /**
     * Cast in run to a type fixed by action, so a target or argument of the wrong type for that
     * code throws ClassCastException there.
     */
    public final Object target;

    public final Object argument;

    public ActionRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                FutureExecutor.deliverResult((Consumer) this.target, (ListenableFuture) this.argument);
                return;
            case 1:
                t_2 downloadQueue = (t_2) this.target;
                j_2 downloadTask = (j_2) this.argument;
                Intrinsics.checkNotNullParameter(downloadQueue, "this$0");
                Intrinsics.checkNotNullParameter(downloadTask, "$fetchNotificationManager");
                // Holding the c monitor keeps b from interleaving with the default branch, which
                // walks f under the same lock.
                synchronized (downloadQueue.c) {
                    downloadTask.b();
                    s9.h_2 unit = s9.h_2.a;
                }
                return;
            case 2:
                q8.j_2 downloadSink = (q8.j_2) this.target;
                g8.a_2 download = (g8.a_2) this.argument;
                Intrinsics.checkNotNullParameter(download, "$download");
                downloadSink.a();
                return;
            default:
                t_2 downloadQueue2 = (t_2) this.target;
                g8.a_2 download2 = (g8.a_2) this.argument;
                Intrinsics.checkNotNullParameter(downloadQueue2, "this$0");
                Intrinsics.checkNotNullParameter(download2, "$download");
                // Same monitor as case 1, so f is walked while no case-1 call on this target is
                // running.
                synchronized (downloadQueue2.c) {
                    // stop at the first entry that reports it handled the call
                    for (j_2 downloadTask2 : downloadQueue2.f) {
                        if (downloadTask2.a()) {
                            break;
                        }
                    }
                    s9.h_2 unit2 = s9.h_2.a;
                }
                return;
        }
    }
}
