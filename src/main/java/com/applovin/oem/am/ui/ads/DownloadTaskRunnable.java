/*
 * Runs one of four deferred actions, chosen by the integer type given at construction, and uses
 * the two untyped arguments as that action's inputs. Type 0 opens an app through the details
 * activity. Type 1 passes the second argument to a method of the map entry's key. Type 2 prepares
 * a download, registers it with the manager and runs it on the current thread. Any other type
 * rebuilds a list of pairs and hands it to a listener. Each branch casts its arguments without
 * checking, so callers must pass objects whose runtime types match the chosen case.
 */
package com.applovin.oem.am.ui.ads;

import android.content.Intent;

import j8.c_2;
import j8.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import n7.a_2;
import n7.b_2;

import q8.n_2;

public final class DownloadTaskRunnable implements Runnable {
    /**
     * The type picks the branch taken in run, and the meaning of argument0 and argument1 depends
     * entirely on that branch.
     */
    public DownloadTaskRunnable(int type, Object argument0, Object argument1) {
        this.type = type;
        this.argument0 = argument0;
        this.argument1 = argument1;
    }

    public final int type;
    public final Object argument0;
    public final Object argument1;

    @Override
    public void run() {
        // Each case casts argument0 and argument1 to the types it expects, so a mismatched pair
        // throws ClassCastException only when run executes.
        switch (type) {
            case 0:
                DirectDownloadAppDetailsActivity.openAppByLaunchActivityDelegate(((DirectDownloadAppDetailsActivity) argument0), (((String) argument1)));
                break;
            case 1:
                Map.Entry entry = (Map.Entry) argument0;
                a_2 intent = (a_2) argument1;
                ((b_2) entry.getKey()).a(intent);
                break;
            case 2:
                g8.a_2 download = (g8.a_2) argument0;
                c_2 downloadManager = (c_2) argument1;
                try {
                    // The thread name joins namespace and id, so namespace "app" with id 7 gives
                    // "app-7". A failure to rename is ignored so the download still goes ahead.
                    Thread.currentThread().setName(download.getNamespace() + '-' + download.getId());
                } catch (Exception ignored) {
                }
                // This flag is set only inside the locked block when the id is still present in B,
                // and it decides later whether the runnable runs at all.
                boolean downloadPrepared = false;
                try {
                    // The client is q when h_2.r returns true for the URL and i otherwise.
                    q8.e_2 client = q8.h_2.r(download.getUrl()) ? downloadManager.q : downloadManager.i;
                    q8.e_2.c_2 request = p8.c_2.d(download, "GET");
                    client.J0(request);
                    // A SEQUENTIAL result from x0 selects f_2. Any other result selects e_2, which
                    // also receives s.d(request).
                    q8.e_2.a_2 defaultDownloadPreparation = client.x0(request, client.X(request));
                    d_2 downloadRunnable;
                    if (defaultDownloadPreparation == q8.e_2.a_2.SEQUENTIAL) {
                        downloadRunnable = new j8.f_2(download, client, downloadManager.j, downloadManager.k, downloadManager.l, downloadManager.m, downloadManager.r, downloadManager.s, downloadManager.x);
                    } else {
                        downloadRunnable = new j8.e_2(download, client, downloadManager.j, downloadManager.k, downloadManager.l, downloadManager.m, downloadManager.s.d(request), downloadManager.r, downloadManager.s, downloadManager.x);
                    }
                    // Holding y makes the presence check and the replacement of the map entry one
                    // step with respect to other code that locks y.
                    synchronized (downloadManager.y) {
                        // only a download that is still present in the map is started
                        if (downloadManager.B.containsKey(download.getId())) {
                            downloadRunnable.r0(new m8.a_2(downloadManager.n, downloadManager.p.i, downloadManager.m, downloadManager.w));
                            downloadManager.B.put(download.getId(), downloadRunnable);
                            j8.b_2 downloadManagerCoordinator = downloadManager.o;
                            int id = download.getId();
                            // The coordinator's map b is guarded by its own lock a, which is taken
                            // while y is still held.
                            synchronized (downloadManagerCoordinator.a) {
                                downloadManagerCoordinator.b.put(Integer.valueOf(id), downloadRunnable);
                            }
                            downloadManager.k.d("DownloadManager starting download " + download);
                            downloadPrepared = true;
                        }
                    }
                    // The runnable runs after both locks are released, so neither lock is held for
                    // the length of the download.
                    if (downloadPrepared) {
                        downloadRunnable.run();
                    }
                    // n(download) is reached here after the run returns and again in finally, so
                    // it runs on both the normal and the exception path.
                    downloadManager.n(download);
                    downloadManager.v.a();
                } catch (Exception e) {
                    // Any exception from preparing or running the download is logged here and not
                    // rethrown.
                    downloadManager.k.b("DownloadManager failed to start download " + download, e);
                } finally {
                    downloadManager.n(download);
                    // This broadcast is sent on every outcome. setPackage limits it to this app's
                    // package, and it carries namespace u.
                    Intent backoffResetIntent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
                    backoffResetIntent.setPackage(downloadManager.t.getPackageName());
                    backoffResetIntent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", downloadManager.u);
                    downloadManager.t.sendBroadcast(backoffResetIntent);
                }
                break;

            default:
                // A null listener makes this case do nothing.
                n_2 listener = ((n_2) argument0);
                List<s9.d_2> downloadPairs = (List<s9.d_2>) argument1;
                if (listener != null) {
                    ArrayList result = new ArrayList(t9.e_2.h(downloadPairs));
                    for (s9.d_2 download3 : downloadPairs) {
                        // Each pair is rebuilt in input order from the request of its first
                        // element, cast to g8.a_2, and the same second element.
                        result.add(new s9.d_2(((g8.a_2) download3.i).getRequest(), download3.j));
                    }
                    listener.a(result);
                }
                break;
        }
    }
}
