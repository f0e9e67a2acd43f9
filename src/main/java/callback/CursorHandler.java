package callback;

import android.database.Cursor;

import java.util.Map;

/**
 * Handles the cursor that answers a market-provider request made with the given params.
 */
public interface CursorHandler {

    void handle(Map<String, Object> requestMap, Cursor cursor);
}
