/*
 * Works with the Adapter app: reads its installed version code, pulls a short-lived temp id from
 * its content provider and caches it, and sends PUT instruction and GET history requests to the
 * carrier backend with that id in the headers. requestTempId is the entry point for the id: it
 * refreshes the shared static cache when the cache is empty or older than the validity window, and
 * resetTempId forces the next call to refetch. Both network calls run on the SDK task manager's
 * background queue and report back only through the optional callback.
 */
package com.applovin.oem.am.device.tmobile;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.applovin.array.common.ALog;
import com.applovin.array.debug.panel.DebugPanel;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.network.ConnectionManager;
import com.applovin.array.sdk.network.HttpRequest;
import com.applovin.array.sdk.task.TaskManager;
import com.applovin.array.sdk.task.TaskRepeatRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TMobileAdapterApi {
    private static final String TAG = "jordan.TMobileAdapterApi";
    public static final long ADAPTER_VERSION_CODE_3381299 = 3381299;
    private static final Uri uriTempId = Uri.parse("content://com.tmobile.pr.adapt.provider/temp_id");
    /**
     * Shared by all callers; tempIdLastRequestTime holds the elapsedRealtime of the last non-empty
     * fetch, and 0 means no usable fetch has happened yet.
     */
    private static volatile long tempIdLastRequestTime = 0;
    private static volatile String tempId = null;
    // tempId 的有效时间（毫秒）
    private static final long TEMP_ID_VALID_TIME = 50 * 1000;

    /**
     * Read once at class load from the apphub.carrier.url system property, with the built-in
     * default used when the property is unset; both endpoints below are appended to it.
     */
    public static final String BASE_URL = System.getProperty("apphub.carrier.url", "https://api.carrier.example");
    private static final String authority = "com.tmobile.pr.adapt.provider";
    private static final String pathTempId = "temp_id";

    /**
     * 针对TMobile AM， 这里获取的版本是Adapter应用的versionCode
     *
     * @return Adapter的版本号
     */
    public static long getAdapterVersionCode(Context context) {
        // A result of 0 means the package lookup failed, either because the package is not
        // installed or because it is not visible to this app.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo("com.tmobile.pr.adapt", 0);
            long result = packageInfo.getLongVersionCode();
            ALog.d(TAG, "Adapter的版本号=" + result);
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            ALog.d(TAG, "未安装Adapter，或者没有查询权限");
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 从Adapter的ContentProvider中获取tempId
     */
    private static String getTempId(Context context) {
        try {
            // 获取ContentResolver对象，来操作指定的ContentProvider
            ContentResolver resolver = context.getContentResolver();

            // A null projection returns all columns; only the first column of the first row is
            // read as the id.
            Cursor c = resolver.query(uriTempId, null, null, null, null);
            if (c != null) {
                try {
                    // The return value is ignored, so an empty cursor makes getString throw; the
                    // finally still closes the cursor, and the outer catch falls through to the
                    // same fallback as a null cursor.
                    c.moveToFirst();

                    // 获取第一列的字段值
                    return c.getString(0);
                } finally {
                    c.close();
                }
            }
            // When the debug panel's mock flag is on, a fixed test id replaces a missing one so
            // that the rest of the flow can run without the provider.
            if(DebugPanel.isMockTempIdWhenForTmobile()){
                return "1234fortest";
            }else{
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(DebugPanel.isMockTempIdWhenForTmobile()){
            return "1234fortest";
        }else{
            return null;
        }
    }

    public static String requestTempId(Context context) {
        // Double-checked: the unlocked test avoids locking on the cached path, and the repeat
        // inside the class lock stops concurrent callers from querying the provider twice.
        // Example: an id fetched at elapsedRealtime 10000 is reused up to 60000, and a call at
        // 60001 refetches it.
        if (isNeverRequestTemId() || isTempIdInvalid()) {
            synchronized (TMobileAdapterApi.class) {
                if (isNeverRequestTemId() || isTempIdInvalid()) {
                    tempId = getTempId(context);
                    // Only a non-empty id stamps the time, so a failed fetch leaves tempId null or
                    // empty and the next call retries at once.
                    if (!TextUtils.isEmpty(tempId)) {
                        tempIdLastRequestTime = SystemClock.elapsedRealtime();
                        ALog.d("jordan", "获取新的tempId");
                    }
                }
            }
        }
        return tempId;
    }

    public static void resetTempId() {
        tempIdLastRequestTime = 0;
        tempId = null;
    }

    private static boolean isNeverRequestTemId() {
        // True when nothing usable is cached, which forces a fetch whatever the elapsed time.
        return TextUtils.isEmpty(tempId) || tempIdLastRequestTime == 0;
    }

    private static boolean isTempIdInvalid() {
        // Uses elapsedRealtime, so wall-clock changes neither shorten nor extend the window.
        return SystemClock.elapsedRealtime() - tempIdLastRequestTime > TEMP_ID_VALID_TIME;
    }

    /**
     * Sends the given command objects as a PUT to the instruction endpoint with the body
     * {requestor: own package, commands: instructions}. The temp id travels only in the
     * x_adapt_temp_id header, so the caller obtains it from requestTempId first.
     */
    public static void addInstruction(Context context, String tempId, List<Object> instructions, ConnectionManager.ResponseCallback<Object> callback) {
        CoreSdk sdk = CoreSdk.getInstance(context);
        Map<String, String> headers = new HashMap<>();
        headers.put("x_adapt_temp_id", tempId);
        headers.put("x_adapt_package_name", context.getPackageName());
        headers.put("Content-Type", "application/json");

        Map<String, Object> body = new HashMap<>();
        body.put("requestor", context.getPackageName());
        body.put("commands", instructions);

        HttpRequest httpRequest = HttpRequest.builder(sdk)
                .setEndpoint(BASE_URL + "/integrator/instruction/v4")
                .setQueryParameters(null)
                .setHttpMethod("PUT")
                .setHttpHeaders(headers)
                .setBody(new JSONObject(body))
                .build();

        ALog.d(TAG, "request=" + new JSONObject(body).toString());

        // The anonymous TaskRepeatRequest only forwards success and failure to the callback, which
        // may be null.
        TaskRepeatRequest request = new TaskRepeatRequest(httpRequest, sdk) {
            @Override
            public void requestFailed(int errorCode, String errorMessage, Object details) {
                if (callback != null) {
                    callback.requestFailed(errorCode, errorMessage, details);
                }
            }

            @Override
            public void requestHandled(Object result, int decodeErrorCode) {
                if (callback != null) {
                    callback.requestHandled(result, decodeErrorCode);
                }
            }
        };
        sdk.getTaskManager().execute(request, TaskManager.ExecutionQueue.BACKGROUND);
    }

    /**
     * Fetches the status of an earlier instruction batch by appending requestId as the last path
     * segment of the history endpoint; the headers match addInstruction and the request has no
     * body.
     */
    public static void history(Context context, String tempId, String requestId, ConnectionManager.ResponseCallback<Object> callback) {
        CoreSdk sdk = CoreSdk.getInstance(context);
        Map<String, String> headers = new HashMap<>();
        headers.put("x_adapt_temp_id", tempId);
        headers.put("x_adapt_package_name", context.getPackageName());
        headers.put("Content-Type", "application/json");

        HttpRequest httpRequest = HttpRequest.builder(sdk)
                .setEndpoint(BASE_URL + "/integrator/history/v4" + "/" + requestId)
                .setQueryParameters(null)
                .setHttpMethod("GET")
                .setHttpHeaders(headers)
                .build();

        TaskRepeatRequest request = new TaskRepeatRequest(httpRequest, sdk) {
            @Override
            public void requestFailed(int errorCode, String errorMessage, Object details) {
                if (callback != null) {
                    callback.requestFailed(errorCode, errorMessage, details);
                }
            }

            @Override
            public void requestHandled(Object result, int decodeErrorCode) {
                if (callback != null) {
                    callback.requestHandled(result, decodeErrorCode);
                }
            }
        };
        sdk.getTaskManager().execute(request, TaskManager.ExecutionQueue.BACKGROUND);
    }
}
