package app.params;

import app.download.UrlParts;

import java.util.Map;

/**
 * Parameters of a request to the market's home route.
 */
public class HomeParams extends UrlParts {

    public HomeParams(Map<String, Object> values) {
        super(values);
    }
}
