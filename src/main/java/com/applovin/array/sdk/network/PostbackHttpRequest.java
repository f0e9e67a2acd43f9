/*
 * Describes a postback HTTP request and builds it. It adds two things to the shared request
 * fields: an optional communicator request id and a flag for firing in a web view. The nested
 * Builder's constructor loads the retry count, timeout and retry delay from SDK settings. Its
 * chainable setters can then override those values or fill in the other inherited fields. build()
 * passes the builder to the request constructor. The base class copies the shared fields and this
 * class copies its own two.
 */
package com.applovin.array.sdk.network;

import com.applovin.array.common.settings.Setting;
import com.applovin.array.sdk.CoreSdk;

import java.util.Map;

import org.json.JSONObject;

public class PostbackHttpRequest<T> extends HttpRequest
{
    /**
     * Stays null unless the builder was given an id, and isCommunicatorRequest relies on that.
     */
    private String communicatorRequestId;
    private boolean fireInWebView;

    public PostbackHttpRequest(PostbackHttpRequest.Builder builder)
    {
        super(builder);
        communicatorRequestId = builder.communicatorRequestId;
        fireInWebView = builder.fireInWebView;
    }

    public static Builder builder(CoreSdk sdk)
    {
        return new Builder(sdk);
    }

    public String getCommunicatorRequestId()
    {
        return communicatorRequestId;
    }

    public boolean isCommunicatorRequest()
    {
        // Any non-null id counts, including an empty string.
        return communicatorRequestId != null;
    }

    public boolean shouldFireInWebView()
    {
        return fireInWebView;
    }

    public static class Builder<T> extends HttpRequest.Builder<T>
    {
        private String communicatorRequestId;
        private boolean fireInWebView;

        /**
         * Defaults are read here, before any setter can run. A later setter therefore wins; for
         * example, builder(sdk).setRetryAttemptsLeft(0) replaces the SUBMIT_POSTBACK_RETRY_COUNT
         * value with 0.
         */
        public Builder(CoreSdk sdk)
        {
            super(sdk);
            retryAttemptsLeft = sdk.get(Setting.SUBMIT_POSTBACK_RETRY_COUNT).intValue();
            timeoutMillis = sdk.get(Setting.SUBMIT_POSTBACK_TIMEOUT).intValue();
            // The retry delay comes from the GET_RETRY_DELAY setting, not from a postback-specific
            // one.
            retryDelayMillis = sdk.get(Setting.GET_RETRY_DELAY).intValue();
        }

        @Override
        public PostbackHttpRequest<T> build()
        {
            return new PostbackHttpRequest<T>(this);
        }

        /**
         * Each override returns this Builder type instead of the base one, so a chain can still
         * reach setCommunicatorRequestId and setFireInWebView after calling a base setter.
         */
        @Override
        public Builder setBackupEndpoint(String backupEndpoint)
        {
            this.backupEndpoint = backupEndpoint;
            return this;
        }

        @Override
        public Builder setBody(JSONObject body)
        {
            this.body = body;
            return this;
        }

        /**
         * Leaving this unset, or passing null, makes the built request a non-communicator request.
         */
        public Builder setCommunicatorRequestId(String communicatorRequestId)
        {
            this.communicatorRequestId = communicatorRequestId;
            return this;
        }

        @Override
        public Builder setEmptyResponse(T emptyResponse)
        {
            this.emptyResponse = emptyResponse;
            return this;
        }

        @Override
        public Builder setEncodingEnabled(boolean encodingEnabled)
        {
            this.encodingEnabled = encodingEnabled;
            return this;
        }

        @Override
        public Builder setEndpoint(String endpoint)
        {
            this.endpoint = endpoint;
            return this;
        }

        /**
         * If this is never called the flag keeps the boolean default of false.
         */
        public Builder setFireInWebView(boolean fireInWebView)
        {
            this.fireInWebView = fireInWebView;
            return this;
        }

        @Override
        public Builder setGzipBodyEncoding(boolean gzipBodyEncoding)
        {
            this.gzipBodyEncoding = gzipBodyEncoding;
            return this;
        }

        @Override
        public Builder setHttpHeaders(Map<String, String> httpHeaders)
        {
            this.httpHeaders = httpHeaders;
            return this;
        }

        @Override
        public Builder setHttpMethod(String httpMethod)
        {
            this.httpMethod = httpMethod;
            return this;
        }

        @Override
        public Builder setQueryParameters(Map<String, String> queryParameters)
        {
            this.queryParameters = queryParameters;
            return this;
        }

        @Override
        public Builder setRetryAttemptsLeft(int retryAttemptsLeft)
        {
            this.retryAttemptsLeft = retryAttemptsLeft;
            return this;
        }

        @Override
        public Builder setRetryDelayMillis(int retryDelayMillis)
        {
            this.retryDelayMillis = retryDelayMillis;
            return this;
        }

        @Override
        public Builder setTimeoutMillis(int timeoutMillis)
        {
            this.timeoutMillis = timeoutMillis;
            return this;
        }
    }
}
