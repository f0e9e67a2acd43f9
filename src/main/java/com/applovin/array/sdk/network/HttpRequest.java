/*
 * Holds the settings of one HTTP call: primary and backup endpoint, method, query parameters,
 * headers, JSON body, a typed empty-response value, encoding flags, retry count, timeout and retry
 * delay. A caller gets a Builder from builder(sdk), chains setters that each return that same
 * builder, then calls build(), which passes the builder to the constructor. The constructor reads
 * each field once, and every field here is final, so the request never changes. The maps and the
 * JSON body are the same objects the builder held, not copies. TaskRepeatRequest reads the retry
 * count, retry delay and backup endpoint to decide whether, when and where to repeat a failed
 * call.
 */
package com.applovin.array.sdk.network;

import com.applovin.array.sdk.CoreSdk;

import java.util.Map;

import org.json.JSONObject;

/**
 * One HTTP call as ConnectionManager performs it: where, how, with what, and how often to retry.
 * Its values are copied from the builder and don't change afterwards.
 */
public class HttpRequest<T> {
    private final String endpoint;
    private final String backupEndpoint;
    private final Map<String, String> queryParameters;
    private final Map<String, String> httpHeaders;
    private final String httpMethod;
    private final JSONObject body;
    /**
     * Returned as is by getEmptyResponse; it stays null unless setEmptyResponse was called on the
     * builder.
     */
    private final T emptyResponse;
    private final boolean encodingEnabled;
    private final boolean gzipBodyEncoding;
    /**
     * Counts retries after the first call, not total calls. TaskRepeatRequest copies it into its
     * own counter and decrements that copy, so this value never goes down. The default of 0 means
     * a single attempt.
     */
    private final int retryAttemptsLeft;
    private final int timeoutMillis;
    /**
     * TaskRepeatRequest passes this as the delay when it reschedules a retry; the builder default
     * of 0 schedules retries with no delay.
     */
    private final int retryDelayMillis;

    /**
     * Fields are read straight from the builder, so later setter calls on that builder don't
     * affect this request. Changing the shared maps or body after build does change what this
     * request sends.
     */
    public HttpRequest(Builder<T> builder) {
        endpoint = builder.endpoint;
        backupEndpoint = builder.backupEndpoint;
        queryParameters = builder.queryParameters;
        httpHeaders = builder.httpHeaders;
        httpMethod = builder.httpMethod;
        body = builder.body;
        emptyResponse = builder.emptyResponse;
        encodingEnabled = builder.encodingEnabled;
        gzipBodyEncoding = builder.gzipBodyEncoding;
        retryAttemptsLeft = builder.retryAttemptsLeft;
        timeoutMillis = builder.timeoutMillis;
        retryDelayMillis = builder.retryDelayMillis;
    }

    /**
     * Returns a builder that starts from the Builder defaults; T is inferred from the variable the
     * result is assigned to.
     */
    public static <T> Builder<T> builder(CoreSdk sdk) {
        return new Builder<>(sdk);
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBackupEndpoint() {
        return backupEndpoint;
    }

    public Map<String, String> getQueryParameters() {
        return queryParameters;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public JSONObject getBody() {
        return body;
    }

    public T getEmptyResponse() {
        return emptyResponse;
    }

    public boolean isEncodingEnabled() {
        return encodingEnabled;
    }

    public boolean isGzipBodyEncoding() {
        return gzipBodyEncoding;
    }

    public int getRetryAttemptsLeft() {
        return retryAttemptsLeft;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getRetryDelayMillis() {
        return retryDelayMillis;
    }

    @Override
    public String toString() {
        // Only the method, endpoint and retry count are printed; headers, query parameters and
        // body are left out of the string.
        return "HttpRequest{" + httpMethod + " " + endpoint + ", retryAttemptsLeft=" + retryAttemptsLeft + "}";
    }

    /**
     * Defaults: GET, no retry, 30 s timeout, query values URL-encoded.
     */
    public static class Builder<T> {
        protected final CoreSdk sdk;
        protected String endpoint;
        protected String backupEndpoint;
        protected Map<String, String> queryParameters;
        protected Map<String, String> httpHeaders;
        protected String httpMethod = "GET";
        protected JSONObject body;
        protected T emptyResponse;
        protected boolean encodingEnabled = true;
        protected boolean gzipBodyEncoding;
        protected int retryAttemptsLeft;
        protected int timeoutMillis = 30000;
        protected int retryDelayMillis;

        public Builder(CoreSdk sdk) {
            this.sdk = sdk;
        }

        /**
         * May be called more than once. Each call makes a new request from the builder's current
         * values, and all such requests share the same map and body objects.
         */
        public HttpRequest<T> build() {
            return new HttpRequest<>(this);
        }

        public Builder<T> setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder<T> setBackupEndpoint(String backupEndpoint) {
            this.backupEndpoint = backupEndpoint;
            return this;
        }

        public Builder<T> setQueryParameters(Map<String, String> queryParameters) {
            this.queryParameters = queryParameters;
            return this;
        }

        public Builder<T> setHttpHeaders(Map<String, String> httpHeaders) {
            this.httpHeaders = httpHeaders;
            return this;
        }

        public Builder<T> setHttpMethod(String httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        public Builder<T> setBody(JSONObject body) {
            this.body = body;
            return this;
        }

        public Builder<T> setEmptyResponse(T emptyResponse) {
            this.emptyResponse = emptyResponse;
            return this;
        }

        public Builder<T> setEncodingEnabled(boolean encodingEnabled) {
            this.encodingEnabled = encodingEnabled;
            return this;
        }

        public Builder<T> setGzipBodyEncoding(boolean gzipBodyEncoding) {
            this.gzipBodyEncoding = gzipBodyEncoding;
            return this;
        }

        /**
         * For example, 2 allows up to three calls in TaskRepeatRequest. The first failure leaves
         * 1, the second leaves 0, and the third goes to requestFailed.
         */
        public Builder<T> setRetryAttemptsLeft(int retryAttemptsLeft) {
            this.retryAttemptsLeft = retryAttemptsLeft;
            return this;
        }

        public Builder<T> setTimeoutMillis(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder<T> setRetryDelayMillis(int retryDelayMillis) {
            this.retryDelayMillis = retryDelayMillis;
            return this;
        }
    }
}
