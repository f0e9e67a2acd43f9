package params;

import app.download.MissingKeyException;
import app.download.UriParams;

import java.util.Map;

/**
 * Parameters of a market download request.
 */
public class RequestParams extends UriParams {

    public RequestParams(Map<String, Object> values) {
        super(values);
    }

    /**
     * The caller's app id, sent as "enterId"; "" when absent.
     */
    public final String getAppId() {
        try {
            return (String) get("enterId");
        } catch (MissingKeyException e) {
            return "";
        }
    }
}
