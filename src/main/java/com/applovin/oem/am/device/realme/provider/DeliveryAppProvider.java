/*
 * Exposes the package names stored by DeliveryAppDBHelper to other apps. onCreate opens the shared
 * helper's database once and keeps it in db. query passes a caller's projection, selection and
 * sort order straight to that table. call answers the getInstalledPackageList method with a
 * distinct list of names when the caller holds the matching permission. Insert, update and delete
 * leave the table untouched.
 */
package com.applovin.oem.am.device.realme.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.array.common.ALog;

import java.util.ArrayList;

public class DeliveryAppProvider extends ContentProvider {
    public static final int App_Code = 1;
    private UriMatcher mMatcher;
    public DeliveryAppDBHelper mDbHelper = null;
    public SQLiteDatabase db = null;

    @Override // android.content.ContentProvider
    public Bundle call(String method, String arg, Bundle bundle) {
        StringBuilder message = new StringBuilder(" : call() called with: method = [").append(method).append("], arg = [").append(arg).append("], extras = [");
        message.append(bundle);
        message.append("]");
        ALog.d(getClass().getSimpleName(), message.toString());
        // Both conditions must hold; a wrong method name or a missing permission sends the request
        // to the base ContentProvider call, which returns null.
        if (getContext().checkCallingPermission("com.applovin.array.apphub.oplus.permission.GET_INSTALLED_PACKAGE_LIST") == PackageManager.PERMISSION_GRANTED && "getInstalledPackageList".equals(method)) {
            ArrayList<String> packages = new ArrayList<>();
            Bundle result = new Bundle();
            // The first argument true requests DISTINCT, so a package inserted several times
            // appears once. No selection or order is given, so all rows are read in whatever order
            // SQLite returns.
            Cursor cursor = this.db.query(true, DeliveryAppDBHelper.TABLE_NAME, new String[]{"name"}, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    packages.add(cursor.getString(0));
                }
                cursor.close();
            }
            // With an empty table the bundle still carries an empty list under packageList.
            result.putStringArrayList("packageList", packages);
            return result;
        }
        return super.call(method, arg, bundle);
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        return uri;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        ALog.d("DeliveryAppProvider", "onCreate() called");
        UriMatcher uriMatcher = new UriMatcher(-1);
        this.mMatcher = uriMatcher;
        uriMatcher.addURI("com.applovin.array.apphub.oplus.delivery.provider", DeliveryAppDBHelper.TABLE_NAME, 1);
        DeliveryAppDBHelper deliveryAppDBHelper = DeliveryAppDBHelper.getInstance(getContext());
        this.mDbHelper = deliveryAppDBHelper;
        // query and call both read through this field, so the database opened here is shared by
        // every later request.
        this.db = deliveryAppDBHelper.getReadableDatabase();
        return true;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ALog.d("DeliveryAppProvider :", "query() called with: uri = [" + uri + "], projection = [" + projection
                + "], selection = [" + selection + "], selectionArgs = [" + selectionArgs + "], sortOrder = ["
                + sortOrder + "]");
        // Every uri routed to this provider reads the app table the same way, and rows come back
        // DISTINCT.
        return this.db.query(true, DeliveryAppDBHelper.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder, null);
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
