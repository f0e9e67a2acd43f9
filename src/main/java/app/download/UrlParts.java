/*
 * Reads the scheme, host and path entries of a parameter map through the inherited get, returning
 * an empty string when a key is missing, which makes UrlBuilder.buildUrl return an empty string.
 */
package app.download;

import java.util.Map;

public class UrlParts extends UriParams {
    public final String getHost() {
        try {
            return (String) get("host");
        } catch (MissingKeyException e) {
            return "";
        }
    }

    public final String getPath() {
        try {
            return (String) get("path");
        } catch (MissingKeyException e) {
            return "";
        }
    }

    public final String getScheme() {
        try {
            return (String) get("scheme");
        } catch (MissingKeyException e) {
            return "";
        }
    }

    public final void setPath(String path) {
        put(path, "path");
    }

    public UrlParts(Map<String, Object> map) {
        super(map);
    }
}
