// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): FetchListener, under the scrambled name WebOfflineDownloader imports.
package g8;

import java.util.List;

/** Told of each download's progress and end, on the main thread. */
public interface i_2 {
    void onAdded(a_2 download);

    void onCancelled(a_2 download);

    void onCompleted(a_2 download);

    void onDeleted(a_2 download);

    void onDownloadBlockUpdated(a_2 download, q8.c_2 downloadBlock, int totalBlocks);

    void onError(a_2 download, b_2 error, Throwable throwable);

    void onPaused(a_2 download);

    void onProgress(a_2 download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onQueued(a_2 download, boolean waitingOnNetwork);

    void onRemoved(a_2 download);

    void onStarted(a_2 download, List<? extends q8.c_2> downloadBlocks, int totalBlocks);

    void onWaitingNetwork(a_2 download);
}
