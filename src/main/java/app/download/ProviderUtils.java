/*
 * Talks to a download content provider through plain queries and inserts whose results come back
 * through a registered URI observer. insert2 builds request parameters with the shared credentials
 * and SDK version, turns them into a content URI, registers an observer and inserts the values. A
 * failure is reported at once as a one-row error cursor. cursorToList and cursorToMap turn
 * provider rows into maps, and toMatrixCursor turns a result map back into a cursor.
 */
package app.download;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import execution.ExecutionCallback;
import callback.Callback;
import observer.UriObserver;
import app.params.ErrorResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProviderUtils {

    /**
     * Shared values added to every request by buildParams. secret and enterId must both be
     * non-empty for any of the three to be sent.
     */
    public static String secret;
    public static String enterId;
    public static String basePkg;


    /**
     * The client is closed in finally, while the returned cursor stays open for the caller. Any
     * failure, including a null client, returns null.
     */
    public static Cursor queryProvider(Context app, Uri uri) {
        Cursor cursor = null;
        ContentProviderClient client = null;
        try {
            client = app.getContentResolver().acquireUnstableContentProviderClient(uri);
            cursor = client.query(uri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (client != null) {
                client.close();
            }
        }
        return cursor;
    }

    /**
     * Only Integer, Float, String and boxed Byte[] values become columns; null, Long, Double and
     * primitive byte[] values are dropped. For example, code=-4 and content="error: fail access
     * provider" give two columns in one row.
     */
    public static MatrixCursor toMatrixCursor(HashMap result) {
        Iterator iterator = result.entrySet().iterator();
        ArrayList columns = new ArrayList();
        ArrayList values = new ArrayList();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = (Map.Entry<String, Object>) iterator.next();
            Object value = entry.getValue();
            if (value == null || !(value instanceof Integer || value instanceof Float || value instanceof String || value instanceof Byte[])) {
            } else {
                columns.add(entry.getKey());
                values.add(entry.getValue());
            }
        }
        String[] columnNames = (String[]) columns.toArray(new String[columns.size()]);
        MatrixCursor matrixCursor = new MatrixCursor(columnNames);
        matrixCursor.addRow(values.toArray(new Object[values.size()]));
        return matrixCursor;
    }

    /**
     * Starts with code -8 and content "error: remote no support", then copies the first row over
     * them, so a row with its own code wins. list must be non-null, and an empty list or empty
     * first row keeps the defaults. The weak reference cannot clear while hashMap is held.
     */
    public final static HashMap errorResult(List list) {
        HashMap hashMap = new HashMap();
        WeakReference weakReference = new WeakReference(hashMap);
        int code = -8;
        Map _hashMap = (Map) weakReference.get();
        if (_hashMap != null) {
            _hashMap.put("code", code);
        }
        String content = "error: remote no support";
        Map _hashMap1 = (Map) weakReference.get();
        if (_hashMap1 != null) {
            _hashMap1.put("content", content);
        }
        if (list.size() > 0) {
            Map firstRow = (Map) list.get(0);
            if (firstRow != null && !firstRow.isEmpty()) {
                hashMap.putAll(firstRow);
            }
        }
        return hashMap;
    }

    /**
     * A null callback becomes a NoopCallback, so error dispatch needs no null check.
     */
    public final static void insert2(final Context context, Map params, CursorCallback cb, ContentValues cv) {
        Callback callback = cb;
        final UriObserver[] observerArr = new UriObserver[1];
        observerArr[0] = null;
        if (cb == null) {
            callback = new NoopCallback();
        } else {
            callback = (cb);
        }
        ExecutionCallback executionCallback = new ExecutionCallback(context, callback);
        ContentProviderClient[] instance = new ContentProviderClient[1];
        instance[0] = null;
        try {
            HashMap builtParams = buildParams(params);
            final Uri uri = Uri.parse(ContentUriBuilder.buildUri(context, builtParams));
            UriObserver uriObserver = new UriObserver(context, builtParams, executionCallback, uri);
            observerArr[0] = uriObserver;
            ContentResolver contentResolver = context.getContentResolver();
            // The observer is registered before the insert, and on success this method leaves it
            // registered to carry the reply.
            contentResolver.registerContentObserver(uri, false, uriObserver);
            instance[0] = contentResolver.acquireUnstableContentProviderClient(uri);
            instance[0].insert(uri, cv);
        } catch (Throwable e) {
            e.printStackTrace();
            HashMap errorMap = new HashMap();
            ErrorResult errorResult = new ErrorResult(errorMap);
            // An IllegalArgumentException whose message contains "unknown url" in any letter case
            // maps to -9. Every other failure, including a null client, maps to -4.
            if (e instanceof IllegalArgumentException && e.getMessage() != null && e.getMessage().toLowerCase().contains("Unknown URL".toLowerCase())) {
                errorResult.setCode(-9);
                String content = "error: unknown url";
                errorResult.setContent(content);
            } else {
                errorResult.setCode(-4);
                String content = "error: fail access provider";
                errorResult.setContent(content);
            }
            // The error cursor goes to the callback with the caller's original params, then the
            // observer is removed.
            executionCallback.dispatch(params, toMatrixCursor(errorMap));
            if (observerArr[0] != null) {
                context.getContentResolver().unregisterContentObserver(observerArr[0]);
            }
        } finally {
            if (instance[0] != null) {
                instance[0].close();
            }
        }

    }

    /**
     * Rows are converted from the first onward. The cursor is left open, and an exception stops
     * the loop but keeps the rows already read.
     */
    public final static ArrayList cursorToList(Cursor cursor) {
        ArrayList list = new ArrayList();
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        list.add(cursorToMap(cursor));
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Integer columns become Long, float columns Double, strings String and blobs byte[]. Null
     * fields are left out of the map.
     */
    public final static HashMap cursorToMap(final Cursor cursor) {
        final HashMap hashMap = new HashMap();
        String[] columnValues = cursor.getColumnNames();
        for (String name : columnValues) {
            int columnIndex = cursor.getColumnIndex(name);
            int type = cursor.getType(columnIndex);
            Object value = null;
            switch (type) {
                case Cursor.FIELD_TYPE_INTEGER:
                    value = cursor.getLong(columnIndex);
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    value = cursor.getDouble(columnIndex);
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    value = cursor.getString(columnIndex);
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    hashMap.put(name, cursor.getBlob(columnIndex));
                    break;
                default:
                    break;
            }

            if (value != null) {
                hashMap.put(name, value);
            }

        }
        return hashMap;
    }

    /**
     * Copies params, then adds secret and enterId when both are set and base_pkg when basePkg is
     * set. It also adds sgtp=1 when basePkg is exactly "android". version 4.0.3 and versionCode
     * 403 are written last, overriding any caller values under those keys.
     */
    public final static HashMap buildParams(final Map params) {
        final HashMap result = new HashMap();
        if (params != null) {
            result.putAll(params);
        }
        if (!(TextUtils.isEmpty(ProviderUtils.secret)) && !TextUtils.isEmpty(ProviderUtils.enterId)) {
            String value = ProviderUtils.secret;
            HashMap map = result;
            map.put("secret", value);
            value = ProviderUtils.enterId;
            map = result;
            map.put("enterId", value);
            if (!(TextUtils.isEmpty(ProviderUtils.basePkg))) {
                String basePkg = ProviderUtils.basePkg;
                map = result;
                map.put("base_pkg", basePkg);
                if ("android".equals(ProviderUtils.basePkg)) {
                    basePkg = "sgtp";
                    String flag = "1";
                    map = result;
                    map.put(basePkg, flag);
                }
            }
        }
        String versionKey = "version";
        String version = "4.0.3";
        HashMap map1 = result;
        map1.put(versionKey, version);
        String versionCodeKey = "versionCode";
        String versionCode = "403";
        HashMap map2 = result;
        map2.put(versionCodeKey, versionCode);
        return result;
    }


}
