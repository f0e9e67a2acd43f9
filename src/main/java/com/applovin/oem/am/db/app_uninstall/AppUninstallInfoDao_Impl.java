/*
 * Writes AppUninstallInfo rows to the app_uninstall_info table through Room adapters. The
 * constructor builds two adapters, each holding its SQL and binding an object's fields to the
 * placeholders. Each async method wraps one adapter call in a database transaction inside a
 * Callable and hands it to QueryTasks.submitTransaction, whose future carries the result.
 */
package com.applovin.oem.am.db.app_uninstall;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.taskqueue.QueryTasks;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.google.common.util.concurrent.ListenableFuture;

public final class AppUninstallInfoDao_Impl implements AppUninstallInfoDao {
  private final RoomDatabase __db;

  /**
   * Binds the five AppUninstallInfo fields in the column order of its INSERT.
   */
  private final EntityInsertionAdapter<AppUninstallInfo> __insertionAdapterOfAppUninstallInfo;

  private final EntityDeletionOrUpdateAdapter<AppUninstallInfoStatusUpdate> __updateAdapterOfAppUninstallInfoStatusUpdateAsAppUninstallInfo;

  public AppUninstallInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppUninstallInfo = new EntityInsertionAdapter<AppUninstallInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting insert delete the old row and write this one, which is
        // what gives upsertAsync its meaning.
        return "INSERT OR REPLACE INTO `app_uninstall_info` (`package_name`,`uninstall_status`,`uninstall_status_last_modified`,`request_id`,`created_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUninstallInfo value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        stmt.bindLong(2, value.uninstallStatus);
        stmt.bindLong(3, value.uninstallStatusLastModified);
        if (value.requestId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.requestId);
        }
        stmt.bindLong(5, value.createdAt);
      }
    };
    this.__updateAdapterOfAppUninstallInfoStatusUpdateAsAppUninstallInfo = new EntityDeletionOrUpdateAdapter<AppUninstallInfoStatusUpdate>(__db) {
      @Override
      public String createQuery() {
        // Sets package_name to its own value and matches rows by that same name, so only the
        // status and its timestamp really change; OR ABORT makes a constraint failure abort the
        // statement.
        return "UPDATE OR ABORT `app_uninstall_info` SET `package_name` = ?,`uninstall_status` = ?,`uninstall_status_last_modified` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUninstallInfoStatusUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        stmt.bindLong(2, value.uninstallStatus);
        stmt.bindLong(3, value.uninstallStatusLastModified);
        // Placeholder 4 is the WHERE key, bound from the same packageName as placeholder 1.
        if (value.packageName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.packageName);
        }
      }
    };
  }

  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ListenableFuture<Void> upsertAsync(final Collection<AppUninstallInfo> appUninstallInfos) {
    return QueryTasks.submitTransaction(__db, new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole collection goes in one transaction, so it is all-or-nothing: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppUninstallInfo.insert(appUninstallInfos);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> updateAsync(
      final AppUninstallInfoStatusUpdate diff) {
    return QueryTasks.submitTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows the UPDATE changed, for example 1 when a row with
          // that package name exists and 0 when none does, and this becomes the future's Integer.
          _total +=__updateAdapterOfAppUninstallInfoStatusUpdateAsAppUninstallInfo.handle(diff);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
