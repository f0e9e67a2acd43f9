// Stand-in for the carrier adapter app's content provider (package com.tmobile.pr.adapt,
// authority com.tmobile.pr.adapt.provider). The app manager reads a short-lived temporary id from
// its temp_id path and sends it as x_adapt_temp_id to the carrier server. This provider issues a
// random id, keeps it for ID_LIFETIME_MS and then issues a new one; other paths answer nothing.
package com.tmobile.pr.adapt;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;

import java.util.UUID;

public class AdaptProvider extends ContentProvider {
    public static final String AUTHORITY = "com.tmobile.pr.adapt.provider";
    static final long ID_LIFETIME_MS = 10 * 60 * 1000;

    private String tempId;
    private long issuedAt;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"temp_id".equals(uri.getLastPathSegment())) {
            return null;
        }
        long now = SystemClock.elapsedRealtime();
        if (tempId == null || now - issuedAt > ID_LIFETIME_MS) {
            tempId = UUID.randomUUID().toString();
            issuedAt = now;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"temp_id"});
        cursor.addRow(new Object[]{tempId});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
