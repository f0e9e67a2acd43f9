/*
 * Sends one HTTP request synchronously and calls the ResponseCallback exactly once. process builds
 * the URL with buildUrl, sets the method, timeouts and headers, and writes a JSON body for non-GET
 * calls, gzip-compressed when asked. It then reads either the input or the error stream through
 * ConnectionUtils.readStream. The connection is always disconnected in the finally block, and no
 * state beyond the sdk reference is kept between calls.
 */
package com.applovin.array.sdk.network;

import android.net.Uri;
import android.text.TextUtils;

import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.array.sdk.CoreSdk;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Performs HTTP calls over HttpURLConnection and reports each outcome to a ResponseCallback:
 * a 2xx answer with its body (the request's empty response when the body is empty), anything else
 * with its code, message and body.
 */
public class ConnectionManager {

    /**
     * Only passed on to ConnectionUtils.readStream.
     */
    private final CoreSdk sdk;

    public ConnectionManager(CoreSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * Calls endpoint (the request's own one, or its backup) once, on the calling thread.
     */
    @SuppressWarnings("unchecked")
    public <T> void process(HttpRequest<T> request, String endpoint, ResponseCallback<T> callback) {
        HttpURLConnection connection = null;
        // Records that the callback has run, so an exception thrown by the callback itself is not
        // reported a second time as an IO failure.
        boolean reported = false;
        try {
            connection = (HttpURLConnection) new URL(buildUrl(endpoint, request)).openConnection();
            connection.setRequestMethod(request.getHttpMethod());
            // The same value bounds connecting and each read separately, so a whole call can take
            // longer than it.
            connection.setConnectTimeout(request.getTimeoutMillis());
            connection.setReadTimeout(request.getTimeoutMillis());
            Map<String, String> headers = request.getHttpHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // A body is sent for any method but GET, compared case-insensitively; a body on a GET
            // request is not sent.
            if (request.getBody() != null && !"GET".equalsIgnoreCase(request.getHttpMethod())) {
                byte[] bytes = request.getBody().toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                // Set after the caller's headers, so it replaces any Content-Type they gave.
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                if (request.isGzipBodyEncoding()) {
                    connection.setRequestProperty("Content-Encoding", "gzip");
                }
                // Closing the gzip stream writes its trailer; try-with-resources does that before
                // the response is read.
                try (OutputStream out = request.isGzipBodyEncoding() ? new GZIPOutputStream(connection.getOutputStream()) : connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            // getResponseCode sends the request if needed and throws when no response arrives,
            // which lands in the catch below.
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                String body = ConnectionUtils.readStream(connection.getInputStream(), sdk);
                // Non-empty text is passed on cast to T; an empty body, as in a 204 answer, gives
                // the request's empty response instead.
                T response = TextUtils.isEmpty(body) ? request.getEmptyResponse() : (T) body;
                reported = true;
                callback.requestHandled(response, code);
            } else {
                // The error stream can be null when the server sent no body; it is passed to
                // readStream as it is.
                InputStream errorStream = connection.getErrorStream();
                String message = connection.getResponseMessage();
                String errorBody = ConnectionUtils.readStream(errorStream, sdk);
                reported = true;
                callback.requestFailed(code, message, (T) errorBody);
            }
        } catch (Throwable th) {
            if (!reported) {
                // Anything thrown before a callback, such as a malformed URL, a timeout or a
                // refused connection, is reported with ERROR_CODE_IO_EXCEPTION and the throwable's
                // text, whatever its type.
                callback.requestFailed(ConnectionUtils.ERROR_CODE_IO_EXCEPTION, th.toString(), null);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private String buildUrl(String endpoint, HttpRequest<?> request) {
        Map<String, String> query = request.getQueryParameters();
        if (query == null || query.isEmpty()) {
            return endpoint;
        }
        // Uses & when the endpoint already has a query: an endpoint a?x=1 with {y: 2} gives
        // a?x=1&y=2, while a plain a gives a?y=2.
        StringBuilder url = new StringBuilder(endpoint).append(endpoint.contains("?") ? "&" : "?");
        boolean first = true;
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (!first) {
                url.append('&');
            }
            first = false;
            // A null value is sent as empty (key=). Keys are never encoded; values are encoded
            // only when the request enables encoding.
            String value = entry.getValue() == null ? "" : entry.getValue();
            url.append(entry.getKey()).append('=').append(request.isEncodingEnabled() ? Uri.encode(value) : value);
        }
        return url.toString();
    }

    /**
     * requestHandled receives 2xx answers, and requestFailed receives every other code or a thrown
     * error; in the thrown case body is null.
     */
    public interface ResponseCallback<T> {
        void requestHandled(T response, int code);

        void requestFailed(int code, String message, T body);
    }
}
