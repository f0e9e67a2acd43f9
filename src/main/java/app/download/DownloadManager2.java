/*
 * Keeps download task records in memory and watches them for stalls. Its own listener receives
 * storage changes and tracks which package names have status 0 or 1 in pendingTasks. While that
 * set is non-empty, a 30-second timeout message stays queued on a private handler thread and is
 * restarted on each change. When it fires, every task still at status 0 or 1 is rewritten with
 * status 8 and error code -10004 through the storage. When the set empties, the queued timeout is
 * dropped.
 */
package app.download;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.download2.DownloadInfo;
import app.util.AppUtils2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DownloadManager2 extends ObservableStorage {


    /**
     * Guards both singleton creation and the lazy creation of the timeout handler.
     */
    public static Object lock = new Object();

    /**
     * Package names currently at status 0 or 1. Its size decides whether a timeout stays
     * scheduled.
     */
    public CopyOnWriteArraySet<String> pendingTasks = new CopyOnWriteArraySet<String>();

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built manager.
     */
    public static volatile DownloadManager2 instance = null;

    public ManagerListener listener = new ManagerListener(this);

    public TimeoutHandler handler = null;

    /**
     * Message code for the timeout. TimeoutHandler tests the literal 10000, which matches this
     * initial value.
     */
    public int timeoutWhat = 10000;

    /**
     * Seeds pending tracking from the current contents before registering the listener for later
     * changes.
     */
    public DownloadManager2() {
        super(new MemoryTaskStorage());
        listener.addAll(getAll());
        addListener(listener);
    }

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DownloadManager2();
                }
            }
        }
        return instance;
    }


    /**
     * Status 0 or 1 adds the name to pending, and any other status removes it. A null info removes
     * a non-empty name. Afterwards a non-empty pending set restarts the 30-second timer and an
     * empty one cancels it, so the timer always follows the latest change.
     */
    public static void updateTask(DownloadManager2 manager, String pkgName, DownloadInfo info) {
        if (info != null) {
            if (1 == info.status || info.status == 0) {
                manager.pendingTasks.add(pkgName);
            } else {
                manager.pendingTasks.remove(pkgName);
            }
        } else {
            if (!TextUtils.isEmpty(pkgName)) {
                manager.pendingTasks.remove(pkgName);
            }
        }

        if (manager.pendingTasks.size() > 0) {
            manager.scheduleTimeout();
        } else {
            Handler h = manager.getHandler();
            if (h.hasMessages(manager.timeoutWhat)) {
                h.removeMessages(manager.timeoutWhat);
            }
        }
    }

    /**
     * Applies the updateTask rule to each entry. For example, entries at status 1 and 5 leave only
     * the first pending and schedule a timeout. A null or empty map changes nothing in the set but
     * still re-checks the timer.
     */
    public static void updateTasks(DownloadManager2 manager, Map<String, DownloadInfo> data) {
        if (data != null && !data.isEmpty()) {
            Set<String> keys = data.keySet();
            for (String key : keys) {
                DownloadInfo info = data.get(key);
                if (info != null) {
                    if (1 == info.status || info.status == 0) {
                        manager.pendingTasks.add(key);
                    } else {
                        manager.pendingTasks.remove(key);
                    }
                } else {
                    if (!TextUtils.isEmpty(key)) {
                        manager.pendingTasks.remove(key);
                    }
                }
            }
        }
        if (manager.pendingTasks.size() > 0) {
            manager.scheduleTimeout();
        } else {
            Handler h = manager.getHandler();
            if (h.hasMessages(manager.timeoutWhat)) {
                h.removeMessages(manager.timeoutWhat);
            }
        }
    }

    /**
     * A null src yields a fresh empty DownloadInfo and ignores dst. Otherwise six fields are
     * copied into dst, or into a new object when dst is null, and that object is returned.
     */
    public static DownloadInfo copyTask(DownloadInfo dst, DownloadInfo src) {
        DownloadInfo info;
        if (src == null) {
            info = new DownloadInfo();
        } else {
            info = dst;
            if (info == null) {
                info = new DownloadInfo();
            }
            info.pkgName = src.pkgName;
            info.status = src.status;
            info.errorCode = src.errorCode;
            info.percent = src.percent;
            info.speed = src.speed;
            info.totalLength = src.totalLength;
        }
        return info;
    }


    /**
     * Creates the HandlerThread and its handler once under the lock; later calls return the same
     * handler.
     */
    public final Handler getHandler() {
        Handler handler;
        synchronized (lock) {
            if (this.handler == null) {
                HandlerThread _ht = new HandlerThread("oaps_download");
                _ht.start();
                this.handler = new TimeoutHandler(_ht.getLooper(), this);
            }
            handler = this.handler;
        }
        return handler;
    }

    /**
     * Removing any queued message first makes this a restart. Updates at 0 s and 20 s while a task
     * stays pending fire the timeout at 50 s, not 30 s.
     */
    public final void scheduleTimeout() {
        Handler h = getHandler();
        if (h.hasMessages(timeoutWhat)) {
            h.removeMessages(timeoutWhat);
        }
        h.sendMessageDelayed(h.obtainMessage(timeoutWhat), 1000 * 30);
    }

    /**
     * Runs on the oaps_download thread and holds the manager as a TaskStorage, so marked tasks are
     * written back through it.
     */
    public static final class TimeoutHandler extends Handler {

        public TaskStorage storage;

        public TimeoutHandler(Looper looper, TaskStorage storage) {
            super(looper);
            this.storage = storage;
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // The info objects from getAll are changed in place, then replaceAll reports them as
            // updates. Nothing is written when no task is still at status 0 or 1.
            if (message.what == 10000) {
                Map<String, DownloadInfo> data = new HashMap<String, DownloadInfo>();
                Map<String, DownloadInfo> tasks = storage.getAll();
                if (tasks != null && !tasks.isEmpty()) {
                    Set<String> keys = tasks.keySet();
                    for (String key : keys) {
                        DownloadInfo info = tasks.get(key);
                        if (1 == info.status || info.status == 0) {
                            info.status = 8;
                            info.errorCode = -10004;
                            data.put(key, info);
                            if (AppUtils2.debugEnabled) {
                                AppUtils2.debugLog("oaps_sdk_download", "timeout: " + info.toString());
                            }
                        }
                    }
                }
                if (!data.isEmpty()) {
                    storage.replaceAll(data);
                }
            }
        }
    }

}
