package app.params;

import app.download.MissingKeyException;
import app.download.UriParams;

import java.util.Map;

/**
 * Result of a market-provider call: a "code" (1 means success) and a "content" text or uri.
 */
public class ErrorResult extends UriParams {

    public ErrorResult(Map<String, Object> values) {
        super(values);
    }

    /**
     * -1 when the result carries no code.
     */
    public final int getCode() {
        try {
            return getInt("code");
        } catch (MissingKeyException e) {
            return -1;
        }
    }

    public final void setCode(int code) {
        put(code, "code");
    }

    public final void setContent(String content) {
        put(content, "content");
    }
}
