/*
 * A postback with a target URL, HTTP method, optional body map and optional headers, identified by
 * a random UUID that Builder.build assigns. The manager keys, deduplicates and removes entries by
 * that id. toJson and fromJson convert to and from the string kept in preferences. toJson always
 * writes id, targetUrl and httpMethod, and adds body and headers only when non-null. fromJson
 * reads them back, leaves absent maps null and defaults the method to POST, which is the builder's
 * default too.
 */
package com.applovin.array.sdk.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * A postback that survives restarts: PersistentPostbackManager stores it as JSON until it is sent.
 */
public class PersistentPostbackRequest {
    private final String id;
    private final String targetUrl;
    private final String httpMethod;
    /**
     * Values are untyped. After a round trip through toJson and fromJson, a nested map in the body
     * comes back as a JSONObject.
     */
    private final Map<String, Object> requestBody;
    private final Map<String, String> httpHeaders;

    private PersistentPostbackRequest(String id, String targetUrl, String httpMethod, Map<String, Object> requestBody, Map<String, String> httpHeaders) {
        this.id = id;
        this.targetUrl = targetUrl;
        this.httpMethod = httpMethod;
        this.requestBody = requestBody;
        this.httpHeaders = httpHeaders;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public Map<String, Object> getRequestBody() {
        return requestBody;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    /**
     * Package-private for the manager's save. A JSON error is swallowed, so a string is always
     * returned, though fields after the failing put are missing from it.
     */
    String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("targetUrl", targetUrl);
            json.put("httpMethod", httpMethod);
            if (requestBody != null) {
                json.put("requestBody", new JSONObject(requestBody));
            }
            if (httpHeaders != null) {
                json.put("httpHeaders", new JSONObject(httpHeaders));
            }
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    /**
     * Throws when the text isn't a JSON object or lacks id or targetUrl. The manager catches this
     * and drops that stored entry.
     */
    static PersistentPostbackRequest fromJson(String text) throws Exception {
        JSONObject json = new JSONObject(text);
        Map<String, String> headers = null;
        JSONObject headersJson = json.optJSONObject("httpHeaders");
        if (headersJson != null) {
            headers = new HashMap<>();
            for (java.util.Iterator<String> keys = headersJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                headers.put(key, headersJson.getString(key));
            }
        }
        Map<String, Object> body = null;
        JSONObject bodyJson = json.optJSONObject("requestBody");
        if (bodyJson != null) {
            body = new HashMap<>();
            for (java.util.Iterator<String> keys = bodyJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                body.put(key, bodyJson.get(key));
            }
        }
        // A record without httpMethod is sent as POST. id and targetUrl use getString, so a
        // missing key throws here.
        return new PersistentPostbackRequest(json.getString("id"), json.getString("targetUrl"), json.optString("httpMethod", "POST"), body, headers);
    }

    public static class Builder {
        private String targetUrl;
        private String httpMethod = "POST";
        private Map<String, Object> requestBody;
        private Map<String, String> httpHeaders;

        public Builder setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        public Builder setHttpMethod(String httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        public Builder setRequestBody(Map<String, Object> requestBody) {
            this.requestBody = requestBody;
            return this;
        }

        public Builder setHttpHeaders(Map<String, String> httpHeaders) {
            this.httpHeaders = httpHeaders;
            return this;
        }

        public PersistentPostbackRequest build() {
            // Every build call draws a new UUID. Building twice from one builder gives two
            // distinct postbacks, and the manager stores and sends both.
            return new PersistentPostbackRequest(UUID.randomUUID().toString(), targetUrl, httpMethod, requestBody, httpHeaders);
        }
    }
}
