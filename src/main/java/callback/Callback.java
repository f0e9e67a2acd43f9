package callback;

import android.database.Cursor;

import java.util.Map;

/**
 * Receives the answer of a market-provider call: onResult with the request params and the result
 * cursor, then onFinish. onResult does nothing unless a subclass needs the cursor.
 */
public abstract class Callback {

    public void onResult(Map<String, Object> result, Cursor cursor) {
    }

    public abstract void onFinish();
}
