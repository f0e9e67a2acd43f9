package params;

import app.download.UriParams;

import java.util.Map;

/**
 * One row of a market-provider cursor, read by key.
 */
public final class CursorParams extends UriParams {

    public CursorParams(Map<String, Object> values) {
        super(values);
    }
}
