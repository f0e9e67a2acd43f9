/*
 * Builds the Room database, hands out its DAOs, and defines the steps that bring an existing amdb
 * file forward one schema version at a time. provideAmDatabase registers every Migration below.
 * Room then runs the chain from the file's stored version to the target version in ascending
 * order. Each step adds columns to app_delivery_info, and the first step also creates the
 * installed-app table and its index. The three DAO methods take an already built AmDatabase.
 */
package com.applovin.oem.am.db;

import android.content.Context;

import com.applovin.array.common.ALog;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao;
import com.applovin.oem.am.widget.db.InstalledAppInfo;
import com.applovin.oem.am.widget.db.InstalledAppInfoDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class AmDatabaseModule {

  /**
   * File name Room uses for the SQLite database on disk. Changing it opens a new, empty file
   * instead of migrating the old one.
   */
  private static final String DB_NAME = "amdb";

  public AmDatabase provideAmDatabase(Context context) {
    RoomDatabase.Builder<AmDatabase> builder = Room.databaseBuilder(context, AmDatabase.class, DB_NAME);
    // If no registered chain of migrations links the stored version to the target version, Room
    // drops and recreates the tables instead of failing, and the stored rows are lost. A
    // registered path still wins when one exists.
    builder.fallbackToDestructiveMigration();
    // Room links these steps by version number. For example, a file at version 3 runs
    // MIGRATION_3_4 and then each later step through MIGRATION_11_12. A new step must also be
    // listed here, or upgrades fall through to the destructive path.
    builder.addMigrations(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_3_4,
        MIGRATION_4_5,
        MIGRATION_5_6,
        MIGRATION_6_7,
        MIGRATION_7_8,
        MIGRATION_8_9,
        MIGRATION_9_10,
        MIGRATION_10_11,
        MIGRATION_11_12);
    // Each call builds a separate database instance, and nothing in this class caches it.
    return builder.build();
  }

  /**
   * Like the two DAO methods after it, this does no work of its own and returns the getter of the
   * database passed in.
   */
  public AppDeliveryInfoDao provideAppDeliveryInfoDao(AmDatabase db) {
    return db.appDeliveryInfoDao();
  }

  public AppUninstallInfoDao provideAppUninstallInfoDao(AmDatabase db) {
    return db.appUninstallInfoDao();
  }

  public InstalledAppInfoDao provideAppCategoryInfoDao(AmDatabase db) {
    return db.appCategoryInfoDao();
  }

  public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ALog.d("AmDatabaseModule", "migrate() called with: database = [" + database + "]");
      // SQLite lets ALTER TABLE add a NOT NULL column only if it has a non-null default, so rows
      // that already exist get 0 here.
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN is_opened INTEGER NOT NULL DEFAULT 0");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN start_download_at INTEGER NOT NULL DEFAULT 0");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN install_completed_at INTEGER NOT NULL DEFAULT 0");
      // Room checks the migrated schema against the tables it expects, so these SQL constants must
      // match what it expects for the installed-app table, or opening the database fails.
      database.execSQL(InstalledAppInfo.CREATE_TAB_SQL);
      database.execSQL(InstalledAppInfo.CREATE_INDEX_SQL);
    }
  };

  public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ALog.d("AmDatabaseModule", "MIGRATION_2_3() called with: database = [" + database + "]");
      // TEXT columns are added without NOT NULL, so rows written before this step read back as
      // NULL.
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN attribution TEXT");
    }
  };

  public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ALog.d("AmDatabaseModule", "MIGRATION_3_4() called with: database = [" + database + "]");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN hash_type TEXT");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN hash_value TEXT");
    }
  };

  public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ALog.d("AmDatabaseModule", "MIGRATION_4_5() called with: database = [" + database + "]");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN schedule_time INTEGER NOT NULL DEFAULT 0");
    }
  };

  public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ALog.d("AmDatabaseModule", "MIGRATION_5_6() called with: database = [" + database + "]");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN adapt_instruction_id TEXT");
    }
  };

  public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ALog.d("AmDatabaseModule", "MIGRATION_6_7() called with: database = [" + database + "]");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN delivery_error_code TEXT");
    }
  };

  public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ALog.d("AmDatabaseModule", "MIGRATION_7_8() called with: database = [" + database + "]");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN download_only_wifi INTEGER NOT NULL DEFAULT 0");
    }
  };

  public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ALog.d("AmDatabaseModule", "MIGRATION_8_9() called with: database = [" + database + "]");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN launchable_activity TEXT");
    }
  };

  public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ALog.d("AmDatabaseModule", "MIGRATION_9_10() called with: database = [" + database + "]");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN send_open_app_notification_at INTEGER NOT NULL DEFAULT 0");
    }
  };

  public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ALog.d("AmDatabaseModule", "MIGRATION_10_11() called with: database = [" + database + "]");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN eventId TEXT");
    }
  };

  /**
   * Last registered step. A later schema version needs a new Migration starting at 12, and it must
   * also be passed to addMigrations.
   */
  public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ALog.d("AmDatabaseModule", "MIGRATION_11_12() called with: database = [" + database + "]");
      database.execSQL("ALTER TABLE app_delivery_info ADD COLUMN description TEXT");
    }
  };
}
