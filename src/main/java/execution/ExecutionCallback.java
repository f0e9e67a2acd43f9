package execution;

import android.content.Context;
import android.database.Cursor;

import callback.Callback;

import java.util.Map;

/**
 * Hands a provider answer to the callback: onResult with the params and cursor, then onFinish.
 */
public final class ExecutionCallback {

    public final Context context;
    public final Callback callback;

    public ExecutionCallback(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void dispatch(Map params, Cursor cursor) {
        callback.onResult(params, cursor);
        callback.onFinish();
    }
}
