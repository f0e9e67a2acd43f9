/*
 * Owns the local SQLite database that holds one table of package names, each stamped with its
 * insertion time. getInstance hands out a single helper for the whole process, insert appends a
 * row, and onCreate builds the table the first time the database is opened.
 */
package com.applovin.oem.am.device.realme.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.applovin.array.common.ALog;

public class DeliveryAppDBHelper extends SQLiteOpenHelper {
    public static final String COLUMN_NAME_CREATED_AT = "created_at";
    public static final String COLUMN_NAME_NAME = "name";
    private static final String DATABASE_NAME = "app_provider.db";
    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "app";
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built helper from
     * any thread.
     */
    private static volatile DeliveryAppDBHelper dbHelper;

    public DeliveryAppDBHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    public static DeliveryAppDBHelper getInstance(Context context) {
        if (dbHelper == null) {
            synchronized (DeliveryAppDBHelper.class) {
                if (dbHelper == null) {
                    // The Context of the first caller is kept for the life of the process, and the
                    // contexts passed in later calls are ignored.
                    dbHelper = new DeliveryAppDBHelper(context);
                }
            }
        }
        return dbHelper;
    }

    public void insert(String packageName) {
        ALog.d("DeliveryAppDBHelper", "insert() called with: packageName = [" + packageName + "]");
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", packageName);
        contentValues.put(COLUMN_NAME_CREATED_AT, Long.valueOf(System.currentTimeMillis()));
        // Duplicate package names are not rejected, so each call adds a new row with a fresh _id.
        writableDatabase.insert(TABLE_NAME, null, contentValues);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table in place instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS app(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, created_at INTEGER)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
