/*
 * Stores, reads and updates per-app records for installed apps in one SQLite table through Room.
 * All writes go through four adapters built once in the constructor. Each adapter pairs an SQL
 * string with a bind routine, and the parameter positions in that routine must match the SQL. The
 * insert and delete methods run their adapter inside a transaction on the calling thread. The two
 * update methods wrap the same begin, mark-successful and end sequence in a Callable. Every read
 * maps rows the same way: it resolves each column index once, then copies each row into a new
 * InstalledAppInfo and keeps NULL for the nullable text columns.
 */
package com.applovin.oem.am.widget.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.taskqueue.QueryTasks;

import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the installed_app_info table, keyed by package_name, which the delete and both
 * update statements match on. Plain methods block the caller. Methods returning ListenableFuture
 * do their work inside a Callable handed to QueryTasks.
 */
public final class InstalledAppInfoDao_Impl implements InstalledAppInfoDao {
  /**
   * The one database handle shared by every adapter and every method. Transactions, queries and
   * the QueryTasks submissions all run against it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insertApps call. Room's insertion adapter keeps a single
   * compiled statement and rebinds it once per entity, so the bind code below runs once for each
   * app in the collection.
   */
  private final EntityInsertionAdapter<InstalledAppInfo> __insertionAdapterOfInstalledAppInfo;

  /**
   * Matches rows by package_name only. The other fields of the InstalledAppInfo passed in are
   * never read when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<InstalledAppInfo> __deletionAdapterOfInstalledAppInfo;

  /**
   * Writes only the category-related columns from an InstalledAppCategoryUpdate, so usage and
   * version columns in the matched row are left as they were.
   */
  private final EntityDeletionOrUpdateAdapter<InstalledAppCategoryUpdate> __updateAdapterOfInstalledAppCategoryUpdateAsInstalledAppInfo;

  /**
   * Writes only the usage and install-time columns from an InstalledAppUsageStatusUpdate. The
   * category columns and the version columns are untouched.
   */
  private final EntityDeletionOrUpdateAdapter<InstalledAppUsageStatusUpdate> __updateAdapterOfInstalledAppUsageStatusUpdateAsInstalledAppInfo;

  public InstalledAppInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstalledAppInfo = new EntityInsertionAdapter<InstalledAppInfo>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a table constraint instead of
        // throwing. If package_name is the table's key, inserting an app that is already stored
        // keeps the old row and its values, and the rest of the batch still goes in.
        return "INSERT OR IGNORE INTO `installed_app_info` (`package_name`,`version_name`,`version_code`,`title`,`update_at`,`category_status`,`is_game`,`category`,`last_time_used`,`total_time_in_foreground`,`source`,`last_install_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledAppInfo value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        if (value.versionName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.versionName);
        }
        // versionCode, updateAt, lastTimeUsed, totalTimeInForeground and lastInstallTime are
        // primitives, so they are always bound as numbers and never as NULL.
        stmt.bindLong(3, value.versionCode);
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        stmt.bindLong(5, value.updateAt);
        if (value.categoryStatus == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.categoryStatus);
        }
        // isGame is bound as a long. The reads filter on is_game = 1, so a game must be stored as
        // exactly 1.
        stmt.bindLong(7, value.isGame);
        if (value.category == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.category);
        }
        stmt.bindLong(9, value.lastTimeUsed);
        stmt.bindLong(10, value.totalTimeInForeground);
        if (value.source == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.source);
        }
        stmt.bindLong(12, value.lastInstallTime);
      }
    };
    this.__deletionAdapterOfInstalledAppInfo = new EntityDeletionOrUpdateAdapter<InstalledAppInfo>(__db) {
      @Override
      public String createQuery() {
        // A null packageName binds NULL, and `package_name = NULL` is never true in SQL, so
        // deleting such an entry removes no row.
        return "DELETE FROM `installed_app_info` WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledAppInfo value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
      }
    };
    this.__updateAdapterOfInstalledAppCategoryUpdateAsInstalledAppInfo = new EntityDeletionOrUpdateAdapter<InstalledAppCategoryUpdate>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the current statement with an exception.
        // Inside updateAppCategory that exception skips setTransactionSuccessful, so the whole
        // batch is rolled back. Setting package_name to the value it is matched on leaves the key
        // unchanged.
        return "UPDATE OR ABORT `installed_app_info` SET `package_name` = ?,`category_status` = ?,`is_game` = ?,`category` = ?,`update_at` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledAppCategoryUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        if (value.categoryStatus == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.categoryStatus);
        }
        stmt.bindLong(3, value.isGame);
        if (value.category == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.category);
        }
        stmt.bindLong(5, value.updateAt);
        if (value.packageName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.packageName);
        }
      }
    };
    this.__updateAdapterOfInstalledAppUsageStatusUpdateAsInstalledAppInfo = new EntityDeletionOrUpdateAdapter<InstalledAppUsageStatusUpdate>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the category update: package_name is written back to its own value and
        // also used to pick the row.
        return "UPDATE OR ABORT `installed_app_info` SET `package_name` = ?,`last_time_used` = ?,`total_time_in_foreground` = ?,`last_install_time` = ?,`update_at` = ? WHERE `package_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledAppUsageStatusUpdate value) {
        if (value.packageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName);
        }
        // The four numeric fields fill positions 2 to 5 in SET order. Position 6 repeats
        // packageName for the WHERE clause.
        stmt.bindLong(2, value.lastTimeUsed);
        stmt.bindLong(3, value.totalTimeInForeground);
        stmt.bindLong(4, value.lastInstallTime);
        stmt.bindLong(5, value.updateAt);
        if (value.packageName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.packageName);
        }
      }
    };
  }

  @Override
  public void insertApps(final Collection<InstalledAppInfo> apps) {
    // Room throws here if the calling thread is inside a suspending (coroutine) transaction. Every
    // blocking method in this class performs the same check before it touches the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter executes one INSERT per element inside this single transaction. An empty
      // collection inserts nothing, and the transaction still commits.
      __insertionAdapterOfInstalledAppInfo.insert(apps);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran. If insert throws, that call
      // is skipped and the rows already inserted in this batch are rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void removeUninstallApps(final List<InstalledAppInfo> apps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs one DELETE per element and returns the total number of rows changed.
      // That count is discarded here.
      __deletionAdapterOfInstalledAppInfo.handleMultiple(apps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ListenableFuture<Void> updateAppCategory(final List<InstalledAppCategoryUpdate> apps) {
    // The transaction is opened inside call(), so nothing touches the database until QueryTasks
    // runs the Callable. Callers learn about success or failure only through the returned future.
    return QueryTasks.submitTransaction(__db, new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The row count from handleMultiple is discarded. An update whose packageName matches no
          // row changes nothing and raises no error.
          __updateAdapterOfInstalledAppCategoryUpdateAsInstalledAppInfo.handleMultiple(apps);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Void> updateAppUsageStatus(final List<InstalledAppUsageStatusUpdate> apps) {
    return QueryTasks.submitTransaction(__db, new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Same pattern as updateAppCategory: one UPDATE per element, all committed or all rolled
          // back together.
          __updateAdapterOfInstalledAppUsageStatusUpdateAsInstalledAppInfo.handleMultiple(apps);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<InstalledAppInfo> getTopNonAppHubGames(final int limit) {
    // Takes game rows that are not from source 'apphub', plus any row with foreground time above
    // zero, whatever its source. Example: X (apphub, 0 ms) is excluded; Y (apphub, 500 ms) and Z
    // (other, 0 ms) are included, with Y ahead of Z on time. Ties on time fall back to
    // last_time_used, then last_install_time. A NULL source makes `source != 'apphub'` unknown, so
    // such a row appears only when its time is above zero.
    final String _sql = "SELECT * FROM installed_app_info WHERE is_game = 1 and (source != 'apphub' or  total_time_in_foreground > 0) order by total_time_in_foreground desc,last_time_used desc,last_install_time desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a number. A limit of 0 returns an empty list, and in SQLite a negative
    // LIMIT returns every matching row.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Indexes are looked up once before the loop. A column missing from the result throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "category_status");
      final int _cursorIndexOfIsGame = CursorUtil.getColumnIndexOrThrow(_cursor, "is_game");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLastTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_used");
      final int _cursorIndexOfTotalTimeInForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time_in_foreground");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfLastInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_install_time");
      // getCount sizes the list up front. A query with no matches gives an empty list, never null.
      final List<InstalledAppInfo> _result = new ArrayList<InstalledAppInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InstalledAppInfo _item;
        _item = new InstalledAppInfo();
        // Text columns are tested with isNull before getString, so a stored NULL comes back as a
        // null field rather than a string.
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.updateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        if (_cursor.isNull(_cursorIndexOfCategoryStatus)) {
          _item.categoryStatus = null;
        } else {
          _item.categoryStatus = _cursor.getString(_cursorIndexOfCategoryStatus);
        }
        _item.isGame = _cursor.getInt(_cursorIndexOfIsGame);
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.lastTimeUsed = _cursor.getLong(_cursorIndexOfLastTimeUsed);
        _item.totalTimeInForeground = _cursor.getLong(_cursorIndexOfTotalTimeInForeground);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        _item.lastInstallTime = _cursor.getLong(_cursorIndexOfLastInstallTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released. After release the
      // RoomSQLiteQuery may be reused by another query, so it must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InstalledAppInfo> getTopAppHubGames(final int limit) {
    // Takes the other side of getTopNonAppHubGames for rows with time of zero: apphub games that
    // have never run in the foreground, newest install first. With installs at 100 and 300 and a
    // limit of 1, only the row installed at 300 is returned.
    final String _sql = "SELECT * FROM installed_app_info WHERE is_game = 1 and source = 'apphub' and total_time_in_foreground = 0 order by last_install_time desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is the only parameter, so argument count 1 was reserved in acquire.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "category_status");
      final int _cursorIndexOfIsGame = CursorUtil.getColumnIndexOrThrow(_cursor, "is_game");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLastTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_used");
      final int _cursorIndexOfTotalTimeInForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time_in_foreground");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfLastInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_install_time");
      final List<InstalledAppInfo> _result = new ArrayList<InstalledAppInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InstalledAppInfo _item;
        _item = new InstalledAppInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.updateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        if (_cursor.isNull(_cursorIndexOfCategoryStatus)) {
          _item.categoryStatus = null;
        } else {
          _item.categoryStatus = _cursor.getString(_cursorIndexOfCategoryStatus);
        }
        _item.isGame = _cursor.getInt(_cursorIndexOfIsGame);
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.lastTimeUsed = _cursor.getLong(_cursorIndexOfLastTimeUsed);
        _item.totalTimeInForeground = _cursor.getLong(_cursorIndexOfTotalTimeInForeground);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        _item.lastInstallTime = _cursor.getLong(_cursorIndexOfLastInstallTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ListenableFuture<List<InstalledAppInfo>> getAllUndefinedApps() {
    final String _sql = "SELECT * FROM installed_app_info WHERE category_status = 'undefined'";
    // There are no placeholders, so the statement is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same signal goes to the query and to QueryTasks.submitQuery, which ties the running query to the
    // returned future.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return QueryTasks.submitQuery(__db, new Callable<List<InstalledAppInfo>>() {
      @Override
      public List<InstalledAppInfo> call() throws Exception {
        // The query runs only when call() runs, not when getAllUndefinedApps is called. A signal
        // cancelled before then stops the query.
        final Cursor _cursor = __db.query(_statement, _cancellationSignal);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "category_status");
          final int _cursorIndexOfIsGame = CursorUtil.getColumnIndexOrThrow(_cursor, "is_game");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLastTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_used");
          final int _cursorIndexOfTotalTimeInForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time_in_foreground");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLastInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_install_time");
          final List<InstalledAppInfo> _result = new ArrayList<InstalledAppInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstalledAppInfo _item;
            _item = new InstalledAppInfo();
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _item.packageName = null;
            } else {
              _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _item.versionName = null;
            } else {
              _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.updateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            if (_cursor.isNull(_cursorIndexOfCategoryStatus)) {
              _item.categoryStatus = null;
            } else {
              _item.categoryStatus = _cursor.getString(_cursorIndexOfCategoryStatus);
            }
            _item.isGame = _cursor.getInt(_cursorIndexOfIsGame);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.lastTimeUsed = _cursor.getLong(_cursorIndexOfLastTimeUsed);
            _item.totalTimeInForeground = _cursor.getLong(_cursorIndexOfTotalTimeInForeground);
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _item.source = null;
            } else {
              _item.source = _cursor.getString(_cursorIndexOfSource);
            }
            _item.lastInstallTime = _cursor.getLong(_cursorIndexOfLastInstallTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike the blocking queries, the Callable closes only the cursor. _statement is passed
          // on to QueryTasks.submitQuery with the Callable.
          _cursor.close();
        }
      }
    }, _statement, _cancellationSignal);
  }

  @Override
  public List<InstalledAppInfo> getAllUndefinedAppList() {
    // Runs the same SQL as getAllUndefinedApps, but on the caller's thread, and returns the list
    // directly.
    final String _sql = "SELECT * FROM installed_app_info WHERE category_status = 'undefined'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "category_status");
      final int _cursorIndexOfIsGame = CursorUtil.getColumnIndexOrThrow(_cursor, "is_game");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLastTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_used");
      final int _cursorIndexOfTotalTimeInForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time_in_foreground");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfLastInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_install_time");
      final List<InstalledAppInfo> _result = new ArrayList<InstalledAppInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InstalledAppInfo _item;
        _item = new InstalledAppInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item.versionName = null;
        } else {
          _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.updateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        if (_cursor.isNull(_cursorIndexOfCategoryStatus)) {
          _item.categoryStatus = null;
        } else {
          _item.categoryStatus = _cursor.getString(_cursorIndexOfCategoryStatus);
        }
        _item.isGame = _cursor.getInt(_cursorIndexOfIsGame);
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.lastTimeUsed = _cursor.getLong(_cursorIndexOfLastTimeUsed);
        _item.totalTimeInForeground = _cursor.getLong(_cursorIndexOfTotalTimeInForeground);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        _item.lastInstallTime = _cursor.getLong(_cursorIndexOfLastInstallTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ListenableFuture<List<InstalledAppInfo>> getAllNotFoundApp() {
    // Same flow as getAllUndefinedApps, with the filter on category_status 'not_found'. Unlike the
    // blocking methods, it does not release the statement itself; the statement goes to
    // QueryTasks.
    final String _sql = "SELECT * FROM installed_app_info WHERE category_status = 'not_found'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return QueryTasks.submitQuery(__db, new Callable<List<InstalledAppInfo>>() {
      @Override
      public List<InstalledAppInfo> call() throws Exception {
        // The shared CancellationSignal lets the query be interrupted while this cursor is open.
        final Cursor _cursor = __db.query(_statement, _cancellationSignal);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "category_status");
          final int _cursorIndexOfIsGame = CursorUtil.getColumnIndexOrThrow(_cursor, "is_game");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLastTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_used");
          final int _cursorIndexOfTotalTimeInForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time_in_foreground");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLastInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_install_time");
          final List<InstalledAppInfo> _result = new ArrayList<InstalledAppInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstalledAppInfo _item;
            _item = new InstalledAppInfo();
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _item.packageName = null;
            } else {
              _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _item.versionName = null;
            } else {
              _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            _item.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.updateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            if (_cursor.isNull(_cursorIndexOfCategoryStatus)) {
              _item.categoryStatus = null;
            } else {
              _item.categoryStatus = _cursor.getString(_cursorIndexOfCategoryStatus);
            }
            _item.isGame = _cursor.getInt(_cursorIndexOfIsGame);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.lastTimeUsed = _cursor.getLong(_cursorIndexOfLastTimeUsed);
            _item.totalTimeInForeground = _cursor.getLong(_cursorIndexOfTotalTimeInForeground);
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _item.source = null;
            } else {
              _item.source = _cursor.getString(_cursorIndexOfSource);
            }
            _item.lastInstallTime = _cursor.getLong(_cursorIndexOfLastInstallTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, _statement, _cancellationSignal);
  }

  @Override
  public List<InstalledAppInfo> getAllUninstallApps(final List<String> packages) {
    // Builds the statement at call time, because the placeholder count depends on the input. For
    // ["a","b","c"] the SQL ends in "NOT IN (?,?,?)" and binds a, b and c to positions 1 to 3,
    // returning the stored rows whose package is none of these.
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM installed_app_info WHERE package_name NOT IN (");
    final int _inputSize = packages.size();
    // one "?" placeholder per package name
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument slot per package, since the SQL has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled in list order from index 1. A null element binds NULL, and in SQL `x
    // NOT IN (..., NULL)` is never true, so a single null entry makes the result empty.
    for (String _item : packages) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The pooled statement is released in the finally block even if the query or the mapping
    // throws.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "category_status");
      final int _cursorIndexOfIsGame = CursorUtil.getColumnIndexOrThrow(_cursor, "is_game");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLastTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_used");
      final int _cursorIndexOfTotalTimeInForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time_in_foreground");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfLastInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_install_time");
      final List<InstalledAppInfo> _result = new ArrayList<InstalledAppInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Named _item_1 because _item already names the loop variable over packages above.
        final InstalledAppInfo _item_1;
        _item_1 = new InstalledAppInfo();
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item_1.packageName = null;
        } else {
          _item_1.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _item_1.versionName = null;
        } else {
          _item_1.versionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item_1.versionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item_1.title = null;
        } else {
          _item_1.title = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.updateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        if (_cursor.isNull(_cursorIndexOfCategoryStatus)) {
          _item_1.categoryStatus = null;
        } else {
          _item_1.categoryStatus = _cursor.getString(_cursorIndexOfCategoryStatus);
        }
        _item_1.isGame = _cursor.getInt(_cursorIndexOfIsGame);
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item_1.category = null;
        } else {
          _item_1.category = _cursor.getString(_cursorIndexOfCategory);
        }
        _item_1.lastTimeUsed = _cursor.getLong(_cursorIndexOfLastTimeUsed);
        _item_1.totalTimeInForeground = _cursor.getLong(_cursorIndexOfTotalTimeInForeground);
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item_1.source = null;
        } else {
          _item_1.source = _cursor.getString(_cursorIndexOfSource);
        }
        _item_1.lastInstallTime = _cursor.getLong(_cursorIndexOfLastInstallTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed, since every column maps straight to a String, long or int
    // field.
    return Collections.emptyList();
  }
}
