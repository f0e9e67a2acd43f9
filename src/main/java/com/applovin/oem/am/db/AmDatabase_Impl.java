/*
 * Opens the SQLite database behind AmDatabase through Room, with three tables keyed by package
 * name: app_delivery_info, app_uninstall_info and installed_app_info. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and checks these tables, then hands the opened
 * database to the invalidation tracker and the registered callbacks. The three DAO getters each
 * lazily build one implementation that shares this database object, and clearAllTables empties
 * every table in one transaction. The schema version, the identity hash stored in
 * room_master_table, the CREATE statements and the expected shapes in onValidateSchema must all
 * change together when a table changes.
 */
package com.applovin.oem.am.db;

import android.content.Context;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao_Impl;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao_Impl;
import com.applovin.oem.am.widget.db.InstalledAppInfoDao;
import com.applovin.oem.am.widget.db.InstalledAppInfoDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database for AmDatabase; apart from the cached DAOs, its state lives in the
 * RoomDatabase fields it inherits (mDatabase, mCallbacks).
 */
public final class AmDatabase_Impl extends AmDatabase {
    /**
     * Each DAO field is volatile so that the unlocked first read in its getter sees a fully built
     * instance that another thread published inside the synchronized block.
     */
    private volatile AppDeliveryInfoDao _appDeliveryInfoDao;
    private volatile AppUninstallInfoDao _appUninstallInfoDao;
    private volatile InstalledAppInfoDao _installedAppInfoDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 12 is the schema version. The two strings after the delegate are the identity hash,
        // which must equal the value createAllTables writes into room_master_table, and a legacy
        // hash that Room also accepts when it reads an existing master table.
        RoomOpenHelper schemaOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(12) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs when the file is first created, or after dropAllTables during a destructive
                // migration, and IF NOT EXISTS makes a repeated run harmless. Column types and NOT
                // NULL flags here must match onValidateSchema exactly, or validation fails on the
                // next open.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `app_delivery_info` (`package_name` TEXT NOT NULL, `tracking` TEXT, `version_name` TEXT, `version_code` INTEGER NOT NULL, `source` TEXT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `icon_url` TEXT, `delivery_status` INTEGER NOT NULL, `delivery_manifest` TEXT, `delivery_status_last_modified` INTEGER NOT NULL, `size_bytes` INTEGER NOT NULL, `downloaded_bytes` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `download_token` TEXT, `delivery_url` TEXT, `delivery_type` TEXT, `batch_id` TEXT, `request_id` TEXT, `request_type` TEXT, `download_id` INTEGER NOT NULL, `remaining_retry_counts` INTEGER NOT NULL, `is_silent` INTEGER NOT NULL, `is_update` INTEGER NOT NULL, `allowed_over_mobile_data` INTEGER NOT NULL, `allowed_over_roaming` INTEGER NOT NULL, `allowed_over_metered` INTEGER NOT NULL, `is_opened` INTEGER NOT NULL, `start_download_at` INTEGER NOT NULL, `install_completed_at` INTEGER NOT NULL, `attribution` TEXT, `hash_type` TEXT, `hash_value` TEXT, `adapt_instruction_id` TEXT, `schedule_time` INTEGER NOT NULL, `delivery_error_code` TEXT, `download_only_wifi` INTEGER NOT NULL, `launchable_activity` TEXT, `send_open_app_notification_at` INTEGER NOT NULL, `eventId` TEXT, PRIMARY KEY(`package_name`))");
                // package_name is already the primary key, but validation also expects this
                // separate unique index. Removing either this statement or the matching expected
                // index makes onValidateSchema report a mismatch.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_delivery_info_package_name` ON `app_delivery_info` (`package_name`)");
                // request_id has a non-unique index, so several rows may share a request id, and
                // the column may be null.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_app_delivery_info_request_id` ON `app_delivery_info` (`request_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `app_uninstall_info` (`package_name` TEXT NOT NULL, `uninstall_status` INTEGER NOT NULL, `uninstall_status_last_modified` INTEGER NOT NULL, `request_id` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_uninstall_info_package_name` ON `app_uninstall_info` (`package_name`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_app_uninstall_info_request_id` ON `app_uninstall_info` (`request_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `installed_app_info` (`package_name` TEXT NOT NULL, `version_name` TEXT, `version_code` INTEGER NOT NULL, `title` TEXT, `update_at` INTEGER NOT NULL, `category_status` TEXT, `is_game` INTEGER NOT NULL, `category` TEXT, `last_time_used` INTEGER NOT NULL, `total_time_in_foreground` INTEGER NOT NULL, `source` TEXT, `last_install_time` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_installed_app_info_package_name` ON `installed_app_info` (`package_name`)");
                // room_master_table holds one fixed-id row. On open, Room compares its
                // identity_hash with the hash passed to RoomOpenHelper, so the literal below and
                // the constructor argument must stay identical.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7418b9a1dd64a17abcf84aa02a6cd906')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops only the three data tables and leaves room_master_table in place, because
                // createAllTables then overwrites its single row with INSERT OR REPLACE.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `app_delivery_info`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `app_uninstall_info`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `installed_app_info`");
                // mCallbacks is null when no callback was registered, so the loop is guarded.
                if (AmDatabase_Impl.this.mCallbacks != null) {
                    int size = AmDatabase_Impl.this.mCallbacks.size();
                    for (int i10 = 0; i10 < size; i10++) {
                        // Registered callbacks have nothing to do here; each is only null-checked.
                        ((RoomDatabase.Callback) AmDatabase_Impl.this.mCallbacks.get(i10)).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs once, right after createAllTables, on a brand-new file. mCallbacks may be
                // null here, as in dropAllTables.
                if (AmDatabase_Impl.this.mCallbacks != null) {
                    int size = AmDatabase_Impl.this.mCallbacks.size();
                    for (int i10 = 0; i10 < size; i10++) {
                        ((RoomDatabase.Callback) AmDatabase_Impl.this.mCallbacks.get(i10)).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The open handle is stored before the tracker is initialised, because the tracker
                // and later DAO queries go through mDatabase. Callbacks therefore see a database
                // that is already tracked.
                AmDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                // Prepares invalidation tracking on this connection, so writes to the tables named
                // in createInvalidationTracker can notify observers.
                AmDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AmDatabase_Impl.this.mCallbacks != null) {
                    int size = AmDatabase_Impl.this.mCallbacks.size();
                    // Unlike onCreate and dropAllTables, this loop calls each registered
                    // callback's onOpen, in registration order.
                    for (int i10 = 0; i10 < size; i10++) {
                        ((RoomDatabase.Callback) AmDatabase_Impl.this.mCallbacks.get(i10)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes Room's FTS synchronisation triggers before migration SQL runs, so the
                // triggers cannot interfere with migration statements.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected shape of app_delivery_info and compares it with what the
                // open file reports. The capacity of 41 equals the column count. The Column
                // arguments begin with name, declared type, NOT NULL flag and primary-key
                // position, so only package_name has position 1.
                HashMap hashMap = new HashMap(41);
                hashMap.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
                hashMap.put("tracking", new TableInfo.Column("tracking", "TEXT", false, 0, null, 1));
                hashMap.put("version_name", new TableInfo.Column("version_name", "TEXT", false, 0, null, 1));
                hashMap.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, 1));
                hashMap.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, 1));
                hashMap.put("delivery_status", new TableInfo.Column("delivery_status", "INTEGER", true, 0, null, 1));
                hashMap.put("delivery_manifest", new TableInfo.Column("delivery_manifest", "TEXT", false, 0, null, 1));
                hashMap.put("delivery_status_last_modified", new TableInfo.Column("delivery_status_last_modified", "INTEGER", true, 0, null, 1));
                hashMap.put("size_bytes", new TableInfo.Column("size_bytes", "INTEGER", true, 0, null, 1));
                hashMap.put("downloaded_bytes", new TableInfo.Column("downloaded_bytes", "INTEGER", true, 0, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap.put("download_token", new TableInfo.Column("download_token", "TEXT", false, 0, null, 1));
                hashMap.put("delivery_url", new TableInfo.Column("delivery_url", "TEXT", false, 0, null, 1));
                hashMap.put("delivery_type", new TableInfo.Column("delivery_type", "TEXT", false, 0, null, 1));
                hashMap.put("batch_id", new TableInfo.Column("batch_id", "TEXT", false, 0, null, 1));
                hashMap.put("request_id", new TableInfo.Column("request_id", "TEXT", false, 0, null, 1));
                hashMap.put("request_type", new TableInfo.Column("request_type", "TEXT", false, 0, null, 1));
                hashMap.put("download_id", new TableInfo.Column("download_id", "INTEGER", true, 0, null, 1));
                hashMap.put("remaining_retry_counts", new TableInfo.Column("remaining_retry_counts", "INTEGER", true, 0, null, 1));
                hashMap.put("is_silent", new TableInfo.Column("is_silent", "INTEGER", true, 0, null, 1));
                hashMap.put("is_update", new TableInfo.Column("is_update", "INTEGER", true, 0, null, 1));
                hashMap.put("allowed_over_mobile_data", new TableInfo.Column("allowed_over_mobile_data", "INTEGER", true, 0, null, 1));
                hashMap.put("allowed_over_roaming", new TableInfo.Column("allowed_over_roaming", "INTEGER", true, 0, null, 1));
                hashMap.put("allowed_over_metered", new TableInfo.Column("allowed_over_metered", "INTEGER", true, 0, null, 1));
                hashMap.put("is_opened", new TableInfo.Column("is_opened", "INTEGER", true, 0, null, 1));
                hashMap.put("start_download_at", new TableInfo.Column("start_download_at", "INTEGER", true, 0, null, 1));
                hashMap.put("install_completed_at", new TableInfo.Column("install_completed_at", "INTEGER", true, 0, null, 1));
                hashMap.put("attribution", new TableInfo.Column("attribution", "TEXT", false, 0, null, 1));
                hashMap.put("hash_type", new TableInfo.Column("hash_type", "TEXT", false, 0, null, 1));
                hashMap.put("hash_value", new TableInfo.Column("hash_value", "TEXT", false, 0, null, 1));
                hashMap.put("adapt_instruction_id", new TableInfo.Column("adapt_instruction_id", "TEXT", false, 0, null, 1));
                hashMap.put("schedule_time", new TableInfo.Column("schedule_time", "INTEGER", true, 0, null, 1));
                hashMap.put("delivery_error_code", new TableInfo.Column("delivery_error_code", "TEXT", false, 0, null, 1));
                hashMap.put("download_only_wifi", new TableInfo.Column("download_only_wifi", "INTEGER", true, 0, null, 1));
                hashMap.put("launchable_activity", new TableInfo.Column("launchable_activity", "TEXT", false, 0, null, 1));
                hashMap.put("send_open_app_notification_at", new TableInfo.Column("send_open_app_notification_at", "INTEGER", true, 0, null, 1));
                hashMap.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, 1));
                // The empty set means no foreign keys are expected. The index set lists both
                // indexes from createAllTables, including their uniqueness and ASC order.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new TableInfo.Index("index_app_delivery_info_package_name", true, Arrays.asList(new String[]{"package_name"}), Arrays.asList(new String[]{"ASC"})));
                hashSet2.add(new TableInfo.Index("index_app_delivery_info_request_id", false, Arrays.asList(new String[]{"request_id"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo = new TableInfo("app_delivery_info", hashMap, hashSet, hashSet2);
                // Reads the live table's columns, foreign keys and indexes from the database being
                // opened.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "app_delivery_info");
                // Returns at the first mismatching table, so the tables after it are not checked.
                // The message names the entity class and prints Expected and Found; for example, a
                // file lacking eventId would show 41 expected columns against 40 found.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_delivery_info(com.applovin.oem.am.db.app_delivery.AppDeliveryInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // Same check for app_uninstall_info: five columns with package_name as the primary
                // key, a unique package_name index and a non-unique request_id index.
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
                hashMap2.put("uninstall_status", new TableInfo.Column("uninstall_status", "INTEGER", true, 0, null, 1));
                hashMap2.put("uninstall_status_last_modified", new TableInfo.Column("uninstall_status_last_modified", "INTEGER", true, 0, null, 1));
                hashMap2.put("request_id", new TableInfo.Column("request_id", "TEXT", false, 0, null, 1));
                hashMap2.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new TableInfo.Index("index_app_uninstall_info_package_name", true, Arrays.asList(new String[]{"package_name"}), Arrays.asList(new String[]{"ASC"})));
                hashSet4.add(new TableInfo.Index("index_app_uninstall_info_request_id", false, Arrays.asList(new String[]{"request_id"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo2 = new TableInfo("app_uninstall_info", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "app_uninstall_info");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_uninstall_info(com.applovin.oem.am.db.app_uninstall.AppUninstallInfo).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // installed_app_info expects twelve columns and only the unique package_name
                // index, with no request_id index.
                HashMap hashMap3 = new HashMap(12);
                hashMap3.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
                hashMap3.put("version_name", new TableInfo.Column("version_name", "TEXT", false, 0, null, 1));
                hashMap3.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, 1));
                hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap3.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, 1));
                hashMap3.put("category_status", new TableInfo.Column("category_status", "TEXT", false, 0, null, 1));
                hashMap3.put("is_game", new TableInfo.Column("is_game", "INTEGER", true, 0, null, 1));
                hashMap3.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap3.put("last_time_used", new TableInfo.Column("last_time_used", "INTEGER", true, 0, null, 1));
                hashMap3.put("total_time_in_foreground", new TableInfo.Column("total_time_in_foreground", "INTEGER", true, 0, null, 1));
                hashMap3.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                hashMap3.put("last_install_time", new TableInfo.Column("last_install_time", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableInfo.Index("index_installed_app_info_package_name", true, Arrays.asList(new String[]{"package_name"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo3 = new TableInfo("installed_app_info", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "installed_app_info");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "installed_app_info(com.applovin.oem.am.widget.db.InstalledAppInfo).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // Reached only when all three tables matched, and Room then accepts the opened
                // database.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7418b9a1dd64a17abcf84aa02a6cd906", "63ecb8b7af0591c3836c6726b8856755");
        // Context and name come from the configuration Room assembled; a null name is passed
        // through unchanged to the SQLite configuration.
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        // Checked before the SQLite configuration is built, since the builder needs a context to
        // open a file.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // RoomOpenHelper is installed as the SQLite callback, so create, upgrade and open events
        // from the platform helper flow into the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(schemaOpenHelper).build();
        // The configured factory picks the concrete helper. The delegate's methods run only when a
        // readable or writable database is first requested from it.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto migrations are declared, so the supplied spec map is unused and the list is
        // empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no auto migration needs a spec instance.
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation asks for, so Room
        // can check that every required converter was supplied when the database was built.
        HashMap hashMap = new HashMap();
        hashMap.put(AppDeliveryInfoDao.class, AppDeliveryInfoDao_Impl.getRequiredConverters());
        hashMap.put(AppUninstallInfoDao.class, AppUninstallInfoDao_Impl.getRequiredConverters());
        hashMap.put(InstalledAppInfoDao.class, InstalledAppInfoDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked. The three names are
        // the tables whose changes the tracker watches, and they must match the tables created
        // above.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "app_delivery_info", "app_uninstall_info", "installed_app_info");
    }

    /**
     * Double-checked lazy creation: once the DAO exists, the first read skips locking. Inside the
     * lock the field is checked again, so two racing threads build only one
     * InstalledAppInfoDao_Impl, and every caller gets that same instance.
     */
    @Override
    public InstalledAppInfoDao appCategoryInfoDao() {
        InstalledAppInfoDao installedAppInfoDao;
        if (this._installedAppInfoDao != null) {
            return this._installedAppInfoDao;
        }
        synchronized (this) {
            if (this._installedAppInfoDao == null) {
                this._installedAppInfoDao = new InstalledAppInfoDao_Impl(this);
            }
            // Copied to a local while the lock is held, so the return does not read the volatile
            // field a second time.
            installedAppInfoDao = this._installedAppInfoDao;
        }
        return installedAppInfoDao;
    }

    /**
     * Same double-checked pattern as appCategoryInfoDao, for the uninstall DAO.
     */
    @Override
    public AppUninstallInfoDao appUninstallInfoDao() {
        AppUninstallInfoDao appUninstallInfoDao;
        if (this._appUninstallInfoDao != null) {
            return this._appUninstallInfoDao;
        }
        synchronized (this) {
            if (this._appUninstallInfoDao == null) {
                this._appUninstallInfoDao = new AppUninstallInfoDao_Impl(this);
            }
            appUninstallInfoDao = this._appUninstallInfoDao;
        }
        return appUninstallInfoDao;
    }

    /**
     * Same double-checked pattern, for the delivery DAO.
     */
    @Override
    public AppDeliveryInfoDao appDeliveryInfoDao() {
        AppDeliveryInfoDao appDeliveryInfoDao;
        if (this._appDeliveryInfoDao != null) {
            return this._appDeliveryInfoDao;
        }
        synchronized (this) {
            if (this._appDeliveryInfoDao == null) {
                this._appDeliveryInfoDao = new AppDeliveryInfoDao_Impl(this);
            }
            appDeliveryInfoDao = this._appDeliveryInfoDao;
        }
        return appDeliveryInfoDao;
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, because the deletes,
        // checkpoint and VACUUM block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction, so a failure keeps none of them.
            // setTransactionSuccessful is reached only if every DELETE succeeds.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `app_delivery_info`");
            writableDatabase.execSQL("DELETE FROM `app_uninstall_info`");
            writableDatabase.execSQL("DELETE FROM `installed_app_info`");
            super.setTransactionSuccessful();
        } finally {
            // Always runs, committing if the transaction was marked successful and rolling back
            // otherwise.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
            // endTransaction above ended only the nested level, so the compaction is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }
}
