/*
 * Wraps a backing TaskStorage so that every write is merged through DownloadManager2.copyTask and
 * then announced to registered TaskListeners. Writes call the notifier, a StorageNotifier that
 * maps each callback to a numeric event code and calls back into notifyListeners or
 * notifyMapListeners. Those two methods fan the event out to the listeners held by weak reference.
 * Reads return copyTask(null, ...) results rather than the stored objects. Registration and
 * dispatch share the listeners map's monitor, and cleared references are pruned during dispatch.
 */
package app.download;

import app.download2.DownloadInfo;
import app.util.AppUtils2;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ObservableStorage implements TaskStorage {
    /**
     * Every read and write delegates to this store, which is whatever the constructor received.
     */
    public TaskStorage backingStore = null;
    /**
     * Maps a listener's hashCode, boxed as an Integer, to a WeakReference, so the storage does not
     * keep listeners alive. Two listeners with equal hash codes share one slot.
     */
    public ConcurrentHashMap listeners = new ConcurrentHashMap();
    /**
     * Built during field initialisation with this, so it is ready before the constructor body
     * runs; all write paths notify through it.
     */
    public StorageNotifier notifier = new StorageNotifier(this);

    /**
     * Dispatches a single-entry event: 1 calls add, 2 calls update and 3 calls remove, and any
     * other code does nothing for live listeners. A null value returns before any listener is
     * touched. Callbacks run while the listeners monitor is held, so a slow listener holds up
     * registration and other dispatches from other threads.
     */
    public final void notifyListeners(int type, String pkgName, Object value) {
        StringBuilder sb;
        String prefix;
        synchronized (this.listeners) {
            if (value == null) {
                return;
            }
            Iterator it = this.listeners.entrySet().iterator();
            while (it.hasNext()) {
                WeakReference weakReference = (WeakReference) ((Map.Entry) it.next()).getValue();
                TaskListener taskListener = weakReference != null ? (TaskListener) weakReference.get() : null;
                if (taskListener != null) {
                    switch (type) {
                        case 1:
                            if (AppUtils2.debugEnabled) {
                                AppUtils2.debugLog("oaps_sdk_storage", "listener: " + taskListener.toString() + "\n insert:  key: " + pkgName + " value: " + value.toString());
                            }
                            taskListener.add(pkgName, (DownloadInfo) value);
                            break;
                        case 2:
                            if (AppUtils2.debugEnabled) {
                                AppUtils2.debugLog("oaps_sdk_storage", "listener: " + taskListener.toString() + "\n change:  key: " + pkgName + " value: " + value.toString());
                            }
                            taskListener.update(pkgName, (DownloadInfo) value);
                            break;
                        case 3:
                            if (AppUtils2.debugEnabled) {
                                AppUtils2.debugLog("oaps_sdk_storage", "listener: " + taskListener.toString() + "\n delete:  key: " + pkgName + " value: " + value.toString());
                            }
                            taskListener.remove(pkgName, (DownloadInfo) value);
                            break;
                    }
                } else {
                    if (AppUtils2.debugEnabled) {
                        sb = new StringBuilder();
                        prefix = "weak remove listener: null\ntype: ";
                        sb.append(prefix);
                        sb.append(type);
                        sb.append(" key: ");
                        sb.append(pkgName);
                        sb.append(" value: ");
                        sb.append(value.toString());
                        AppUtils2.debugLog("oaps_sdk_storage", sb.toString());
                    }
                    // A cleared reference means the listener was collected, so its entry is
                    // dropped through the iterator, which ConcurrentHashMap permits during
                    // iteration.
                    it.remove();
                }
            }
        }
    }

    /**
     * Map counterpart of notifyListeners: 4 calls addAll, 5 calls updateAll and 6 calls removeAll.
     * An empty map is still dispatched; only a null map returns early.
     */
    public final void notifyMapListeners(int type, Map map) {
        StringBuilder sb;
        String prefix;
        synchronized (this.listeners) {
            if (map == null) {
                return;
            }
            Iterator it = this.listeners.entrySet().iterator();
            while (it.hasNext()) {
                WeakReference weakReference = (WeakReference) ((Map.Entry) it.next()).getValue();
                TaskListener taskListener = weakReference != null ? (TaskListener) weakReference.get() : null;
                if (taskListener != null) {
                    switch (type) {
                        case 4:
                            if (AppUtils2.debugEnabled) {
                                AppUtils2.debugLog("oaps_sdk_storage", " listener: " + taskListener.toString() + "\n map insert: key: " + map.size());
                            }
                            taskListener.addAll(map);
                            break;
                        case 5:
                            if (AppUtils2.debugEnabled) {
                                AppUtils2.debugLog("oaps_sdk_storage", " listener: " + taskListener.toString() + "\n map change: key: " + map.size());
                            }
                            taskListener.updateAll(map);
                            break;
                        case 6:
                            if (AppUtils2.debugEnabled) {
                                AppUtils2.debugLog("oaps_sdk_storage", " listener: " + taskListener.toString() + "\n map delete: key: " + map.size());
                            }
                            taskListener.removeAll(map);
                            break;
                    }
                } else {
                    if (AppUtils2.debugEnabled) {
                        sb = new StringBuilder();
                        prefix = "weak remove listener: null\nmap type: ";
                        sb.append(prefix);
                        sb.append(type);
                        sb.append(" map delete: key: ");
                        sb.append(map.size());
                        AppUtils2.debugLog("oaps_sdk_storage", sb.toString());
                    }
                    it.remove();
                }
            }
        }
    }

    /**
     * A new hash code is stored. An existing code is overwritten only when its reference is
     * missing or cleared, so re-adding a live listener, or adding another live listener with the
     * same hash, changes nothing. A null listener throws on hashCode.
     */
    public final void addListener(TaskListener taskListener) {
        synchronized (this.listeners) {
            int hashCode = taskListener.hashCode();
            if (!this.listeners.containsKey(hashCode)) {
                AppUtils2.debugLog("oaps_sdk_storage", "register: listener: " + taskListener.toString());
                this.listeners.put(hashCode, new WeakReference(taskListener));
            } else {
                WeakReference weakReference = (WeakReference) this.listeners.get(hashCode);
                if (weakReference == null || weakReference.get() == null) {
                    AppUtils2.debugLog("oaps_sdk_storage", "weak register: listener: " + taskListener.toString());
                    this.listeners.put(hashCode, new WeakReference(taskListener));
                }
            }
        }
    }

    public ObservableStorage(MemoryTaskStorage memoryTaskStorage) {
        this.backingStore = memoryTaskStorage;
    }

    /**
     * Shared by put and replace, so the method name does not decide the event. An existing entry
     * is replaced and reported as update (2); a missing one is stored and reported as add (1). A
     * null key or value is ignored with no event. Listeners receive copyTask(null, merged) rather
     * than the merged object placed in the store.
     */
    public final void upsert(String pkgName, DownloadInfo downloadInfo) {
        if (pkgName == null || downloadInfo == null) {
            return;
        }
        DownloadInfo existing = this.backingStore.get(pkgName);
        DownloadInfo copyTask = DownloadManager2.copyTask(existing, downloadInfo);
        if (existing != null) {
            this.backingStore.replace(pkgName, copyTask);
            this.notifier.update(pkgName, DownloadManager2.copyTask(null, copyTask));
            return;
        }
        this.backingStore.put(pkgName, copyTask);
        this.notifier.add(pkgName, DownloadManager2.copyTask(null, copyTask));
    }

    /**
     * Returns two maps. Index 0 holds each update merged with its stored entry by
     * copyTask(existing, update), for writing. Index 1 holds copyTask(null, update), built from
     * the update alone, for listeners. Null updates are skipped, and null or empty updates give
     * two empty maps; for example {a=x, b=null} yields {a=merged} and {a=copyTask(null, x)}.
     */
    public final Map<String, DownloadInfo>[] computeChanges(Map<String, DownloadInfo> updates, Map<String, DownloadInfo> stored) {
        HashMap merged = new HashMap();
        HashMap copies = new HashMap();
        HashMap[] result = {merged, copies};
        if (updates == null || updates.isEmpty()) {
            return result;
        }
        for (String pkgName : updates.keySet()) {
            DownloadInfo existing = stored.get(pkgName);
            DownloadInfo update = updates.get(pkgName);
            if (update == null) {
                continue;
            }
            merged.put(pkgName, DownloadManager2.copyTask(existing, update));
            copies.put(pkgName, DownloadManager2.copyTask(null, update));
        }
        return result;
    }

    /**
     * Behaves like replace, since upsert decides between insert and replace from whether the key
     * is already stored.
     */
    @Override
    public final void put(String pkgName, DownloadInfo downloadInfo) {
        upsert(pkgName, downloadInfo);
    }

    /**
     * Returns copyTask(null, stored), or null when the key is absent, so callers get that result
     * rather than the stored object.
     */
    @Override
    public final DownloadInfo get(String pkgName) {
        DownloadInfo downloadInfo = this.backingStore.get(pkgName);
        if (downloadInfo != null) {
            return DownloadManager2.copyTask(null, downloadInfo);
        }
        return null;
    }

    @Override
    public final void replace(String pkgName, DownloadInfo downloadInfo) {
        upsert(pkgName, downloadInfo);
    }

    /**
     * Builds a fresh HashMap on each call; null or empty backing data gives an empty map, and null
     * values are left out.
     */
    @Override
    public final Map<String, DownloadInfo> getAll() {
        Map<String, DownloadInfo> all = this.backingStore.getAll();
        HashMap hashMap = new HashMap();
        if (all != null && !all.isEmpty()) {
            for (String pkgName : all.keySet()) {
                DownloadInfo downloadInfo = all.get(pkgName);
                if (downloadInfo != null) {
                    hashMap.put(pkgName, DownloadManager2.copyTask(null, downloadInfo));
                }
            }
        }
        return hashMap;
    }

    /**
     * Merges against a snapshot of the whole backing map and writes the merged values. It then
     * reports addAll (4) even for keys that already existed, and listeners see the unmerged
     * index-1 maps, not what was stored.
     */
    @Override
    public final void putAll(Map<String, DownloadInfo> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        Map<String, DownloadInfo>[] changes = computeChanges(map, this.backingStore.getAll());
        this.backingStore.putAll(changes[0]);
        Map<String, DownloadInfo> copies = changes[1];
        this.notifier.addAll(copies);
    }

    /**
     * Mirrors putAll but writes through replaceAll and reports updateAll (5), including for keys
     * that were absent before.
     */
    @Override
    public final void replaceAll(Map<String, DownloadInfo> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        Map<String, DownloadInfo>[] changes = computeChanges(map, this.backingStore.getAll());
        this.backingStore.replaceAll(changes[0]);
        Map<String, DownloadInfo> copies = changes[1];
        this.notifier.updateAll(copies);
    }
}
