/*
 * Adapts a query-result callback so that each result and its cursor go first to the download task
 * handler. Afterwards they go to a follow-on cursor handler, or, when there is none, the cursor is
 * closed here.
 */
package app.download;

import android.database.Cursor;

import app.download2.DownloadTaskHandler;
import callback.Callback;
import callback.CursorHandler;

import java.util.Map;

public final class CursorCallback extends Callback {


    public final DownloadTaskHandler storage;

    public final CursorHandler next;

    public CursorCallback(final DownloadTaskHandler storage) {
        this.storage = storage;
        this.next = null;
    }

    /**
     * With next null, as the only constructor leaves it, the cursor is closed once storage has
     * handled it. A null or already closed cursor is skipped, and close errors are only printed.
     */
    @Override
    public final void onResult(Map<String, Object> result, Cursor cursor) {
        storage.handle(result, cursor);
        CursorHandler _mpt = null;
        if (next == null) {
            _mpt = null;
        } else {
            _mpt = next;
        }
        if (_mpt == null) {
            try {
                if ((cursor == null || cursor.isClosed())) {
                } else {
                    cursor.close();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else {
            next.handle(result, cursor);
        }
    }

    @Override
    public final void onFinish() {

    }




}
