/*
 * Packages a deferred call as a Runnable that holds an action code, a target and one argument, and
 * run casts both to the types that code implies. Codes 0 and 1 forward to static helpers. Code 2
 * reports a partitioner's current state to an error listener, code 3 signals waiting for network,
 * and code 4 offers work to the dispatcher's jobs under its lock. Any other code starts a starter.
 */
package com.applovin.array.common.web;

import com.applovin.oem.am.services.update.workers.ScheduleSelfUpdateWorker;

import download.DownloadErrorListener;
import download.DownloadObserver;
import download.Download;

import java.util.Iterator;

import dispatch.DownloadDispatcher;
import model.BundlePartitioner;
import starter.DownloadStarter;
import com.google.common.util.concurrent.ListenableFuture;

public final class WebTaskRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public WebTaskRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                WebViewController.runPostedWithString((WebViewController) this.target, (String) this.argument);
                return;
            case 1:
                ScheduleSelfUpdateWorker.runPostedWithFuture((ScheduleSelfUpdateWorker) this.target, (ListenableFuture) this.argument);
                return;
            case 2: {
                BundlePartitioner bundlePartitioner = (BundlePartitioner) this.target;
                DownloadErrorListener downloadErrorListener = (DownloadErrorListener) this.argument;
                // Maps the state enum's ordinal to one listener callback. Ordinal 2, and any
                // ordinal outside 1 to 9 (including 0), fires nothing, so adding or reordering
                // enum constants changes which callback fires. For example, ordinal 6 passes the
                // stored error with a null third argument to onError.
                switch (bundlePartitioner.state.ordinal()) {
                    case 1:
                        downloadErrorListener.onQueued(bundlePartitioner, false);
                        return;
                    case 2:
                        return;
                    case 3:
                        downloadErrorListener.onPaused(bundlePartitioner);
                        return;
                    case 4:
                        downloadErrorListener.onCompleted(bundlePartitioner);
                        return;
                    case 5:
                        downloadErrorListener.onCancelled(bundlePartitioner);
                        return;
                    case 6:
                        downloadErrorListener.onError(bundlePartitioner, bundlePartitioner.error, null);
                        return;
                    case 7:
                        downloadErrorListener.onRemoved(bundlePartitioner);
                        return;
                    case 8:
                        downloadErrorListener.onDeleted(bundlePartitioner);
                        return;
                    case 9:
                        downloadErrorListener.onAdded(bundlePartitioner);
                        return;
                    default:
                        return;
                }
            }
            case 3: {
                DownloadErrorListener downloadErrorListener2 = (DownloadErrorListener) this.target;
                Download download = (Download) this.argument;
                downloadErrorListener2.onWaitingNetwork(download);
                return;
            }
            case 4: {
                DownloadDispatcher downloadDispatcher = (DownloadDispatcher) this.target;
                // The jobs collection is walked, and each tryProcess is called, while holding the
                // dispatcher's lock. Other code that changes jobs under the same lock therefore
                // cannot alter it mid-iteration.
                synchronized (downloadDispatcher.lock) {
                    Iterator it = downloadDispatcher.jobs.iterator();
                    // stops at the first observer that handles it
                    while (it.hasNext() && !((DownloadObserver) it.next()).tryProcess()) {
                    }
                }
                return;
            }
            // Every code other than 0 to 4 lands here and casts the target to DownloadStarter, so
            // a mistyped code surfaces as a ClassCastException.
            default: {
                DownloadStarter downloadStarter = (DownloadStarter) this.target;
                downloadStarter.start();
                return;
            }
        }
    }
}
