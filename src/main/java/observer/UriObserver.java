package observer;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

import app.download.ProviderUtils;
import execution.ExecutionCallback;

import java.util.HashMap;

/**
 * Waits for the market provider to signal the answer of an insert on the request uri. On the
 * first change it queries that uri, dispatches the cursor with the request params and stops
 * observing.
 */
public final class UriObserver extends ContentObserver {

    public final Context context;
    public final HashMap params;
    public final ExecutionCallback callback;
    public final Uri uri;

    public UriObserver(Context context, HashMap params, ExecutionCallback callback, Uri uri) {
        super(null);
        this.context = context;
        this.params = params;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        context.getContentResolver().unregisterContentObserver(this);
        callback.dispatch(params, ProviderUtils.queryProvider(context, uri));
    }
}
