/*
 * Bridges TaskListener callbacks into ObservableStorage's dispatch by turning each call into a
 * numeric event code. add, update and remove become 1, 2 and 3 for notifyListeners, while addAll,
 * updateAll and removeAll become 4, 5 and 6 for notifyMapListeners.
 */
package app.download;

import app.download2.DownloadInfo;
import java.util.Map;

public final class StorageNotifier implements TaskListener {

    /**
     * The storage whose registered listeners receive every event; set once in the constructor.
     */
    public final ObservableStorage storage;

    @Override
    public final void add(String pkgName, DownloadInfo downloadInfo) {
        this.storage.notifyListeners(1, pkgName, downloadInfo);
    }

    @Override
    public final void addAll(Map<String, DownloadInfo> map) {
        this.storage.notifyMapListeners(4, map);
    }

    @Override
    public final void update(String pkgName, DownloadInfo downloadInfo) {
        this.storage.notifyListeners(2, pkgName, downloadInfo);
    }

    @Override
    public final void updateAll(Map<String, DownloadInfo> map) {
        this.storage.notifyMapListeners(5, map);
    }

    @Override
    public final void remove(String pkgName, DownloadInfo downloadInfo) {
        this.storage.notifyListeners(3, pkgName, downloadInfo);
    }

    @Override
    public final void removeAll(Map<String, DownloadInfo> map) {
        this.storage.notifyMapListeners(6, map);
    }

    public StorageNotifier(ObservableStorage observableStorage) {
        this.storage = observableStorage;
    }
}
