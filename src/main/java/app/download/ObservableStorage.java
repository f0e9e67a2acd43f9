package app.download;

import app.download2.DownloadInfo;
import app.util.AppUtils2;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ObservableStorage implements TaskStorage {
    public TaskStorage backingStore = null;
    public ConcurrentHashMap listeners = new ConcurrentHashMap();
    public StorageNotifier notifier = new StorageNotifier(this);

    public final void notifyListeners(int i, String str, Object obj) {
        StringBuilder sb;
        String str2;
        synchronized (this.listeners) {
            if (obj == null) {
                return;
            }
            Iterator it = this.listeners.entrySet().iterator();
            while (it.hasNext()) {
                WeakReference weakReference = (WeakReference) ((Map.Entry) it.next()).getValue();
                TaskListener taskListener = weakReference != null ? (TaskListener) weakReference.get() : null;
                if (taskListener != null) {
                    switch (i) {
                        case 1:
                            if (AppUtils2.debugEnabled) {
                                AppUtils2.debugLog("oaps_sdk_storage", "listener: " + taskListener.toString() + "\n insert:  key: " + str + " value: " + obj.toString());
                            }
                            taskListener.add(str, (DownloadInfo) obj);
                            break;
                        case 2:
                            if (AppUtils2.debugEnabled) {
                                AppUtils2.debugLog("oaps_sdk_storage", "listener: " + taskListener.toString() + "\n change:  key: " + str + " value: " + obj.toString());
                            }
                            taskListener.update(str, (DownloadInfo) obj);
                            break;
                        case 3:
                            if (AppUtils2.debugEnabled) {
                                AppUtils2.debugLog("oaps_sdk_storage", "listener: " + taskListener.toString() + "\n delete:  key: " + str + " value: " + obj.toString());
                            }
                            taskListener.remove(str, (DownloadInfo) obj);
                            break;
                    }
                } else {
                    if (AppUtils2.debugEnabled) {
                        sb = new StringBuilder();
                        str2 = "weak remove listener: null\ntype: ";
                        sb.append(str2);
                        sb.append(i);
                        sb.append(" key: ");
                        sb.append(str);
                        sb.append(" value: ");
                        sb.append(obj.toString());
                        AppUtils2.debugLog("oaps_sdk_storage", sb.toString());
                    }
                    it.remove();
                }
            }
        }
    }

    public final void notifyMapListeners(int i, Map map) {
        StringBuilder sb;
        String str;
        synchronized (this.listeners) {
            if (map == null) {
                return;
            }
            Iterator it = this.listeners.entrySet().iterator();
            while (it.hasNext()) {
                WeakReference weakReference = (WeakReference) ((Map.Entry) it.next()).getValue();
                TaskListener taskListener = weakReference != null ? (TaskListener) weakReference.get() : null;
                if (taskListener != null) {
                    switch (i) {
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
                        str = "weak remove listener: null\nmap type: ";
                        sb.append(str);
                        sb.append(i);
                        sb.append(" map delete: key: ");
                        sb.append(map.size());
                        AppUtils2.debugLog("oaps_sdk_storage", sb.toString());
                    }
                    it.remove();
                }
            }
        }
    }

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

    public final void upsert(String str, DownloadInfo downloadInfo) {
        if (str == null || downloadInfo == null) {
            return;
        }
        DownloadInfo downloadInfo2 = this.backingStore.get(str);
        DownloadInfo copyTask = DownloadManager2.copyTask(downloadInfo2, downloadInfo);
        if (downloadInfo2 != null) {
            this.backingStore.replace(str, copyTask);
            this.notifier.update(str, DownloadManager2.copyTask(null, copyTask));
            return;
        }
        this.backingStore.put(str, copyTask);
        this.notifier.add(str, DownloadManager2.copyTask(null, copyTask));
    }

    public final Map<String, DownloadInfo>[] computeChanges(Map<String, DownloadInfo> map, Map<String, DownloadInfo> map2) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap[] hashMapArr = {hashMap, hashMap2};
        if (map == null || map.isEmpty()) {
            return hashMapArr;
        }
        for (String str : map.keySet()) {
            DownloadInfo downloadInfo = map2.get(str);
            DownloadInfo downloadInfo2 = (DownloadInfo) map.get(str);
            if (downloadInfo2 == null) {
                continue;
            }
            hashMap.put(str, DownloadManager2.copyTask(downloadInfo, downloadInfo2));
            hashMap2.put(str, DownloadManager2.copyTask(null, downloadInfo2));
        }
        return hashMapArr;
    }

    @Override
    public final void put(String str, DownloadInfo downloadInfo) {
        upsert(str, downloadInfo);
    }

    @Override
    public final DownloadInfo get(String str) {
        DownloadInfo downloadInfo = this.backingStore.get(str);
        if (downloadInfo != null) {
            return DownloadManager2.copyTask(null, downloadInfo);
        }
        return null;
    }

    @Override
    public final void replace(String str, DownloadInfo downloadInfo) {
        upsert(str, downloadInfo);
    }

    @Override
    public final Map<String, DownloadInfo> getAll() {
        Map<String, DownloadInfo> all = this.backingStore.getAll();
        HashMap hashMap = new HashMap();
        if (all != null && !all.isEmpty()) {
            for (String str : all.keySet()) {
                DownloadInfo downloadInfo = all.get(str);
                if (downloadInfo != null) {
                    hashMap.put(str, DownloadManager2.copyTask(null, downloadInfo));
                }
            }
        }
        return hashMap;
    }

    @Override
    public final void putAll(Map<String, DownloadInfo> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        Map<String, DownloadInfo>[] computeChanges = computeChanges(map, this.backingStore.getAll());
        this.backingStore.putAll(computeChanges[0]);
        Map<String, DownloadInfo> map2 = computeChanges[1];
        this.notifier.addAll(map2);
    }

    @Override
    public final void replaceAll(Map<String, DownloadInfo> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        Map<String, DownloadInfo>[] computeChanges = computeChanges(map, this.backingStore.getAll());
        this.backingStore.replaceAll(computeChanges[0]);
        Map<String, DownloadInfo> map2 = computeChanges[1];
        this.notifier.updateAll(map2);
    }
}
