/*
 * OkHttp interceptor that adds the values from GlobalParams to each request before passing it down
 * the chain. GET requests get them merged into the URL query. POST requests whose body looks like
 * UTF-8 text get them merged into the JSON object, and the body is rebuilt with the original
 * content type. Any other method, a missing body, or a body that cannot be read or parsed as a
 * JSON object goes on as it came in.
 */
package com.applovin.oem.am.backend;

import android.content.Context;
import androidx.annotation.NonNull;

import okio.Buffer;

import com.applovin.array.common.ALog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class GlobalParamsInterceptor implements Interceptor {
    private static final String TAG = "GlobalParamsInterceptor";

    public static final Companion Companion = new Companion(null);

    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    private static final JsonParser jsonParser = new JsonParser();

    private final Context context;

    public GlobalParamsInterceptor(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request originalRequest = chain.request();

        Request.Builder requestBuilder = originalRequest.newBuilder();
        // Both builders start from the original request, so a branch that changes nothing still
        // forwards the original URL and body.
        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();

        ALog.d(TAG, new StringBuilder("intercept called with: request.url = [").append(originalRequest.url()).append("], trace: ").append(chain.hashCode()).toString());
        ALog.d(TAG, "intercept called request.body = " + originalRequest.body() + " class: " + (originalRequest.body() != null ? originalRequest.body().getClass() : null));

        GlobalParams globalParams = new GlobalParams(context);
        String method = originalRequest.method();

        if (Intrinsics.areEqual(method, METHOD_GET)) {
            Map<String, String> queryParams = new LinkedHashMap<>();
            for (String name : originalRequest.url().queryParameterNames()) {
                // queryParameter gives only the first value of a name. A name without a value,
                // such as flag in ?flag, comes back null and is stored as an empty string.
                String value = originalRequest.url().queryParameter(name);
                if (value == null) {
                    value = "";
                }
                queryParams.put(name, value);
            }
            // Snapshot taken before GlobalParams edits the map, so the loop below can tell which
            // entries it added or changed. With ?a=1&a=2&device_id=x and a new id y, only
            // device_id is rewritten and both a values stay.
            Map<String, String> originalParams = new LinkedHashMap<>(queryParams);
            globalParams.queryParams(queryParams);
            // Only new or changed parameters are set, so repeated values of other names are kept.
            queryParams.forEach((name, value) -> {
                if (!originalParams.containsKey(name) || !Objects.equals(originalParams.get(name), value)) {
                    urlBuilder.setQueryParameter(name, value);
                }
            });
            requestBuilder.url(urlBuilder.build());
        } else if (Intrinsics.areEqual(method, METHOD_POST)) {
            RequestBody body = originalRequest.body();
            if (body != null) {
                try {
                    MediaType mediaType = body.contentType();
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    // The check reads at most 64 bytes and 16 code points, so a body with control
                    // characters near its start is forwarded unchanged.
                    if (GlobalParamsInterceptorKt.isProbablyUtf8(buffer)) {
                        // The content type's charset wins; without a content type or charset the
                        // text is read as UTF-8.
                        Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : null;
                        if (charset == null) {
                            charset = StandardCharsets.UTF_8;
                            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        }
                        String json = buffer.readString(buffer.size(), charset);
                        // An empty body passes the UTF-8 check but parses to JSON null, and a
                        // top-level array is not an object. Both casts fail and are caught below,
                        // so the request keeps its original body.
                        JsonObject postJson = (JsonObject) jsonParser.parse(json);
                        globalParams.postParams(postJson);
                        String currentJson = postJson.toString();
                        Intrinsics.checkNotNullExpressionValue(currentJson, "postJson.toString()");
                        RequestBody requestBody = RequestBody.Companion.create(currentJson, mediaType);
                        requestBuilder.method(METHOD_POST, requestBody);
                        ALog.d(TAG, "intercept oldPostJson: " + postJson + "\n newPostJson: " + currentJson);
                    } else {
                        ALog.w(TAG, "intercept buffer.isProbablyUtf8 false");
                    }
                } catch (Throwable e) {
                    ALog.e(TAG, new StringBuilder("intercept post body not handle , trace: ").append(chain.hashCode()).toString(), e);
                }
            }
        } else {
            ALog.w(TAG, new StringBuilder("intercept method: ").append(originalRequest.method()).append(" not handle, trace: ").append(chain.hashCode()).toString());
        }

        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
