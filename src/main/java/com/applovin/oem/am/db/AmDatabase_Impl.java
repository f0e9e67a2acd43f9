package com.applovin.oem.am.db;

import android.content.Context;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao_Impl;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao_Impl;
import com.applovin.oem.am.widget.db.InstalledAppInfoDao;
import com.applovin.oem.am.widget.db.InstalledAppInfoDao_Impl;

import e1.b0_2;
import e1.c0_2;
import e1.k_2;
import e1.r_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style database over three tables keyed by package_name. Each DAO is built lazily, at most
 * once per instance, by the getters below.
 */
public final class AmDatabase_Impl extends AmDatabase {
    /**
     * The DAO fields are volatile so a thread that reads one outside the lock sees a fully
     * constructed object, not one still being built by another thread.
     */
    private volatile AppDeliveryInfoDao _appDeliveryInfoDao;
    private volatile AppUninstallInfoDao _appUninstallInfoDao;
    private volatile InstalledAppInfoDao _installedAppInfoDao;

    @Override
    public j1.c_2 createOpenHelper(k_2 databaseConfiguration) {
        // The create statements, the expectations in onValidateSchema and the two strings passed
        // after this delegate must all change together. If they drift apart, the check against an
        // existing database fails.
        c0_2 schemaOpenHelper = new c0_2(databaseConfiguration, new c0_2.a_2(12) {
            @Override
            public void createAllTables(j1.a_2 supportSQLiteDatabase) {
                // This column list must match the map built in onValidateSchema column for column,
                // including every NOT NULL. A column added here but not there, or the reverse,
                // makes validation report a mismatch.
                supportSQLiteDatabase.B("CREATE TABLE IF NOT EXISTS `app_delivery_info` (`package_name` TEXT NOT NULL, `tracking` TEXT, `version_name` TEXT, `version_code` INTEGER NOT NULL, `source` TEXT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `icon_url` TEXT, `delivery_status` INTEGER NOT NULL, `delivery_manifest` TEXT, `delivery_status_last_modified` INTEGER NOT NULL, `size_bytes` INTEGER NOT NULL, `downloaded_bytes` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `download_token` TEXT, `delivery_url` TEXT, `delivery_type` TEXT, `batch_id` TEXT, `request_id` TEXT, `request_type` TEXT, `download_id` INTEGER NOT NULL, `remaining_retry_counts` INTEGER NOT NULL, `is_silent` INTEGER NOT NULL, `is_update` INTEGER NOT NULL, `allowed_over_mobile_data` INTEGER NOT NULL, `allowed_over_roaming` INTEGER NOT NULL, `allowed_over_metered` INTEGER NOT NULL, `is_opened` INTEGER NOT NULL, `start_download_at` INTEGER NOT NULL, `install_completed_at` INTEGER NOT NULL, `attribution` TEXT, `hash_type` TEXT, `hash_value` TEXT, `adapt_instruction_id` TEXT, `schedule_time` INTEGER NOT NULL, `delivery_error_code` TEXT, `download_only_wifi` INTEGER NOT NULL, `launchable_activity` TEXT, `send_open_app_notification_at` INTEGER NOT NULL, `eventId` TEXT, PRIMARY KEY(`package_name`))");
                // Validation expects this index by this exact name with the unique flag set, so
                // renaming or dropping it fails the check.
                supportSQLiteDatabase.B("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_delivery_info_package_name` ON `app_delivery_info` (`package_name`)");
                supportSQLiteDatabase.B("CREATE INDEX IF NOT EXISTS `index_app_delivery_info_request_id` ON `app_delivery_info` (`request_id`)");
                supportSQLiteDatabase.B("CREATE TABLE IF NOT EXISTS `app_uninstall_info` (`package_name` TEXT NOT NULL, `uninstall_status` INTEGER NOT NULL, `uninstall_status_last_modified` INTEGER NOT NULL, `request_id` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
                supportSQLiteDatabase.B("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_uninstall_info_package_name` ON `app_uninstall_info` (`package_name`)");
                supportSQLiteDatabase.B("CREATE INDEX IF NOT EXISTS `index_app_uninstall_info_request_id` ON `app_uninstall_info` (`request_id`)");
                supportSQLiteDatabase.B("CREATE TABLE IF NOT EXISTS `installed_app_info` (`package_name` TEXT NOT NULL, `version_name` TEXT, `version_code` INTEGER NOT NULL, `title` TEXT, `update_at` INTEGER NOT NULL, `category_status` TEXT, `is_game` INTEGER NOT NULL, `category` TEXT, `last_time_used` INTEGER NOT NULL, `total_time_in_foreground` INTEGER NOT NULL, `source` TEXT, `last_install_time` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
                supportSQLiteDatabase.B("CREATE UNIQUE INDEX IF NOT EXISTS `index_installed_app_info_package_name` ON `installed_app_info` (`package_name`)");
                supportSQLiteDatabase.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This literal must equal the first string passed to the open helper constructor
                // below. INSERT OR REPLACE on the fixed id 42 keeps a single row that is rewritten
                // on each create.
                supportSQLiteDatabase.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7418b9a1dd64a17abcf84aa02a6cd906')");
            }

            @Override
            public void dropAllTables(j1.a_2 supportSQLiteDatabase) {
                // Only the three data tables are dropped. room_master_table is left in place.
                supportSQLiteDatabase.B("DROP TABLE IF EXISTS `app_delivery_info`");
                supportSQLiteDatabase.B("DROP TABLE IF EXISTS `app_uninstall_info`");
                supportSQLiteDatabase.B("DROP TABLE IF EXISTS `installed_app_info`");
                // mCallbacks may be null, in which case no callback runs.
                if (AmDatabase_Impl.this.mCallbacks != null) {
                    int size = AmDatabase_Impl.this.mCallbacks.size();
                    for (int i10 = 0; i10 < size; i10++) {
                        // Registered callbacks have nothing to do here; each is only null-checked.
                        ((b0_2.b_2) AmDatabase_Impl.this.mCallbacks.get(i10)).getClass();
                    }
                }
            }

            @Override
            public void onCreate(j1.a_2 supportSQLiteDatabase) {
                if (AmDatabase_Impl.this.mCallbacks != null) {
                    int size = AmDatabase_Impl.this.mCallbacks.size();
                    for (int i10 = 0; i10 < size; i10++) {
                        ((b0_2.b_2) AmDatabase_Impl.this.mCallbacks.get(i10)).getClass();
                    }
                }
            }

            @Override
            public void onOpen(j1.a_2 supportSQLiteDatabase) {
                // mDatabase is assigned before the invalidation tracker is set up and before any
                // callback runs, so all three work against this same database object.
                AmDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AmDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AmDatabase_Impl.this.mCallbacks != null) {
                    int size = AmDatabase_Impl.this.mCallbacks.size();
                    for (int i10 = 0; i10 < size; i10++) {
                        ((b0_2.b_2) AmDatabase_Impl.this.mCallbacks.get(i10)).a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(j1.a_2 supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(j1.a_2 supportSQLiteDatabase) {
                h1.c_2.a(supportSQLiteDatabase);
            }

            @Override
            public c0_2.b_2 onValidateSchema(j1.a_2 supportSQLiteDatabase) {
                // The capacity of 41 equals the 41 columns in the CREATE TABLE above. The maps
                // below are sized the same way, with 5 and 12 entries.
                HashMap hashMap = new HashMap(41);
                // package_name is the only entry here with 1 as its fourth argument; it is also
                // the sole PRIMARY KEY column in the create statement.
                hashMap.put("package_name", new h1.d_2.a_2("package_name", "TEXT", true, 1, null, 1));
                hashMap.put("tracking", new h1.d_2.a_2("tracking", "TEXT", false, 0, null, 1));
                hashMap.put("version_name", new h1.d_2.a_2("version_name", "TEXT", false, 0, null, 1));
                hashMap.put("version_code", new h1.d_2.a_2("version_code", "INTEGER", true, 0, null, 1));
                hashMap.put("source", new h1.d_2.a_2("source", "TEXT", false, 0, null, 1));
                hashMap.put("title", new h1.d_2.a_2("title", "TEXT", false, 0, null, 1));
                hashMap.put("subtitle", new h1.d_2.a_2("subtitle", "TEXT", false, 0, null, 1));
                hashMap.put("description", new h1.d_2.a_2("description", "TEXT", false, 0, null, 1));
                hashMap.put("icon_url", new h1.d_2.a_2("icon_url", "TEXT", false, 0, null, 1));
                hashMap.put("delivery_status", new h1.d_2.a_2("delivery_status", "INTEGER", true, 0, null, 1));
                hashMap.put("delivery_manifest", new h1.d_2.a_2("delivery_manifest", "TEXT", false, 0, null, 1));
                hashMap.put("delivery_status_last_modified", new h1.d_2.a_2("delivery_status_last_modified", "INTEGER", true, 0, null, 1));
                hashMap.put("size_bytes", new h1.d_2.a_2("size_bytes", "INTEGER", true, 0, null, 1));
                hashMap.put("downloaded_bytes", new h1.d_2.a_2("downloaded_bytes", "INTEGER", true, 0, null, 1));
                hashMap.put("created_at", new h1.d_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                hashMap.put("download_token", new h1.d_2.a_2("download_token", "TEXT", false, 0, null, 1));
                hashMap.put("delivery_url", new h1.d_2.a_2("delivery_url", "TEXT", false, 0, null, 1));
                hashMap.put("delivery_type", new h1.d_2.a_2("delivery_type", "TEXT", false, 0, null, 1));
                hashMap.put("batch_id", new h1.d_2.a_2("batch_id", "TEXT", false, 0, null, 1));
                hashMap.put("request_id", new h1.d_2.a_2("request_id", "TEXT", false, 0, null, 1));
                hashMap.put("request_type", new h1.d_2.a_2("request_type", "TEXT", false, 0, null, 1));
                hashMap.put("download_id", new h1.d_2.a_2("download_id", "INTEGER", true, 0, null, 1));
                hashMap.put("remaining_retry_counts", new h1.d_2.a_2("remaining_retry_counts", "INTEGER", true, 0, null, 1));
                hashMap.put("is_silent", new h1.d_2.a_2("is_silent", "INTEGER", true, 0, null, 1));
                hashMap.put("is_update", new h1.d_2.a_2("is_update", "INTEGER", true, 0, null, 1));
                hashMap.put("allowed_over_mobile_data", new h1.d_2.a_2("allowed_over_mobile_data", "INTEGER", true, 0, null, 1));
                hashMap.put("allowed_over_roaming", new h1.d_2.a_2("allowed_over_roaming", "INTEGER", true, 0, null, 1));
                hashMap.put("allowed_over_metered", new h1.d_2.a_2("allowed_over_metered", "INTEGER", true, 0, null, 1));
                hashMap.put("is_opened", new h1.d_2.a_2("is_opened", "INTEGER", true, 0, null, 1));
                hashMap.put("start_download_at", new h1.d_2.a_2("start_download_at", "INTEGER", true, 0, null, 1));
                hashMap.put("install_completed_at", new h1.d_2.a_2("install_completed_at", "INTEGER", true, 0, null, 1));
                hashMap.put("attribution", new h1.d_2.a_2("attribution", "TEXT", false, 0, null, 1));
                hashMap.put("hash_type", new h1.d_2.a_2("hash_type", "TEXT", false, 0, null, 1));
                hashMap.put("hash_value", new h1.d_2.a_2("hash_value", "TEXT", false, 0, null, 1));
                hashMap.put("adapt_instruction_id", new h1.d_2.a_2("adapt_instruction_id", "TEXT", false, 0, null, 1));
                hashMap.put("schedule_time", new h1.d_2.a_2("schedule_time", "INTEGER", true, 0, null, 1));
                hashMap.put("delivery_error_code", new h1.d_2.a_2("delivery_error_code", "TEXT", false, 0, null, 1));
                hashMap.put("download_only_wifi", new h1.d_2.a_2("download_only_wifi", "INTEGER", true, 0, null, 1));
                hashMap.put("launchable_activity", new h1.d_2.a_2("launchable_activity", "TEXT", false, 0, null, 1));
                hashMap.put("send_open_app_notification_at", new h1.d_2.a_2("send_open_app_notification_at", "INTEGER", true, 0, null, 1));
                hashMap.put("eventId", new h1.d_2.a_2("eventId", "TEXT", false, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new h1.d_2.d_3("index_app_delivery_info_package_name", true, Arrays.asList(new String[]{"package_name"}), Arrays.asList(new String[]{"ASC"})));
                hashSet2.add(new h1.d_2.d_3("index_app_delivery_info_request_id", false, Arrays.asList(new String[]{"request_id"}), Arrays.asList(new String[]{"ASC"})));
                h1.d_2 tableInfo = new h1.d_2("app_delivery_info", hashMap, hashSet, hashSet2);
                h1.d_2 read = h1.d_2.a(supportSQLiteDatabase, "app_delivery_info");
                // Validation stops at the first table that differs and returns the expected and
                // found descriptions, so later tables are not checked in that pass.
                if (!tableInfo.equals(read)) {
                    return new c0_2.b_2("app_delivery_info(com.applovin.oem.am.db.app_delivery.AppDeliveryInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("package_name", new h1.d_2.a_2("package_name", "TEXT", true, 1, null, 1));
                hashMap2.put("uninstall_status", new h1.d_2.a_2("uninstall_status", "INTEGER", true, 0, null, 1));
                hashMap2.put("uninstall_status_last_modified", new h1.d_2.a_2("uninstall_status_last_modified", "INTEGER", true, 0, null, 1));
                hashMap2.put("request_id", new h1.d_2.a_2("request_id", "TEXT", false, 0, null, 1));
                hashMap2.put("created_at", new h1.d_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new h1.d_2.d_3("index_app_uninstall_info_package_name", true, Arrays.asList(new String[]{"package_name"}), Arrays.asList(new String[]{"ASC"})));
                hashSet4.add(new h1.d_2.d_3("index_app_uninstall_info_request_id", false, Arrays.asList(new String[]{"request_id"}), Arrays.asList(new String[]{"ASC"})));
                h1.d_2 tableInfo2 = new h1.d_2("app_uninstall_info", hashMap2, hashSet3, hashSet4);
                h1.d_2 read2 = h1.d_2.a(supportSQLiteDatabase, "app_uninstall_info");
                if (!tableInfo2.equals(read2)) {
                    return new c0_2.b_2("app_uninstall_info(com.applovin.oem.am.db.app_uninstall.AppUninstallInfo).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2, false);
                }
                HashMap hashMap3 = new HashMap(12);
                hashMap3.put("package_name", new h1.d_2.a_2("package_name", "TEXT", true, 1, null, 1));
                hashMap3.put("version_name", new h1.d_2.a_2("version_name", "TEXT", false, 0, null, 1));
                hashMap3.put("version_code", new h1.d_2.a_2("version_code", "INTEGER", true, 0, null, 1));
                hashMap3.put("title", new h1.d_2.a_2("title", "TEXT", false, 0, null, 1));
                hashMap3.put("update_at", new h1.d_2.a_2("update_at", "INTEGER", true, 0, null, 1));
                hashMap3.put("category_status", new h1.d_2.a_2("category_status", "TEXT", false, 0, null, 1));
                hashMap3.put("is_game", new h1.d_2.a_2("is_game", "INTEGER", true, 0, null, 1));
                hashMap3.put("category", new h1.d_2.a_2("category", "TEXT", false, 0, null, 1));
                hashMap3.put("last_time_used", new h1.d_2.a_2("last_time_used", "INTEGER", true, 0, null, 1));
                hashMap3.put("total_time_in_foreground", new h1.d_2.a_2("total_time_in_foreground", "INTEGER", true, 0, null, 1));
                hashMap3.put("source", new h1.d_2.a_2("source", "TEXT", false, 0, null, 1));
                hashMap3.put("last_install_time", new h1.d_2.a_2("last_install_time", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new h1.d_2.d_3("index_installed_app_info_package_name", true, Arrays.asList(new String[]{"package_name"}), Arrays.asList(new String[]{"ASC"})));
                h1.d_2 tableInfo3 = new h1.d_2("installed_app_info", hashMap3, hashSet5, hashSet6);
                h1.d_2 read3 = h1.d_2.a(supportSQLiteDatabase, "installed_app_info");
                if (!tableInfo3.equals(read3)) {
                    return new c0_2.b_2("installed_app_info(com.applovin.oem.am.widget.db.InstalledAppInfo).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3, false);
                }
                // Reaching this line means all three tables matched their expected layout.
                return new c0_2.b_2(null, true);
            }
        }, "7418b9a1dd64a17abcf84aa02a6cd906", "63ecb8b7af0591c3836c6726b8856755");
        Context context = databaseConfiguration.b;
        String name = databaseConfiguration.c;
        // Only the context is checked; a null name is passed on unchanged.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        j1.c_2.b_2 configuration = new j1.c_2.b_2(context, name, schemaOpenHelper, false);
        return databaseConfiguration.a.a(configuration);
    }

    @Override
    public List<g1.b_2> getAutoMigrations(Map<Class<? extends g1.a_2>, g1.a_2> map) {
        // No automatic migrations are declared. The map argument is ignored.
        return Arrays.asList(new g1.b_2[0]);
    }

    @Override
    public Set<Class<? extends g1.a_2>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // There is one entry per DAO, listing the converters its implementation declares it needs.
        HashMap hashMap = new HashMap();
        hashMap.put(AppDeliveryInfoDao.class, AppDeliveryInfoDao_Impl.getRequiredConverters());
        hashMap.put(AppUninstallInfoDao.class, AppUninstallInfoDao_Impl.getRequiredConverters());
        hashMap.put(InstalledAppInfoDao.class, InstalledAppInfoDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public r_2 createInvalidationTracker() {
        // The invalidation tracker observes exactly the three data tables. Both maps are empty.
        return new r_2(this, new HashMap(0), new HashMap(0), "app_delivery_info", "app_uninstall_info", "installed_app_info");
    }

    @Override
    public InstalledAppInfoDao appCategoryInfoDao() {
        InstalledAppInfoDao installedAppInfoDao;
        // The fast path reads the volatile field without taking the lock once the DAO exists.
        if (this._installedAppInfoDao != null) {
            return this._installedAppInfoDao;
        }
        synchronized (this) {
            // This re-checks under the lock, so two threads that both saw null still create only
            // one instance.
            if (this._installedAppInfoDao == null) {
                this._installedAppInfoDao = new InstalledAppInfoDao_Impl(this);
            }
            installedAppInfoDao = this._installedAppInfoDao;
        }
        return installedAppInfoDao;
    }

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
        // This must not be called on the main thread, because it does blocking writes.
        super.assertNotMainThread();
        j1.a_2 writableDatabase = super.getOpenHelper().O0();
        try {
            // The three deletes share one transaction, so either all tables are emptied or, on
            // failure, none are.
            super.beginTransaction();
            writableDatabase.B("DELETE FROM `app_delivery_info`");
            writableDatabase.B("DELETE FROM `app_uninstall_info`");
            writableDatabase.B("DELETE FROM `installed_app_info`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete throws. Since setTransactionSuccessful was
            // then never reached, the deletes are rolled back.
            super.endTransaction();
            // The checkpoint runs whether or not the deletes succeeded. Its result cursor is
            // closed right away because only the side effect is wanted.
            writableDatabase.R0("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside an open transaction, so it comes after endTransaction.
            // It is skipped whenever d0() returns true.
            if (!writableDatabase.d0()) {
                writableDatabase.B("VACUUM");
            }
        }
    }
}
