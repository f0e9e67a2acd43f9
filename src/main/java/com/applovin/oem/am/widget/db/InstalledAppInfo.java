/*
 * Models one row of the installed_app_info table, with each field mapped to a snake_case column in
 * CREATE_TAB_SQL and package_name as the primary key. The class also holds the table and index DDL
 * as static strings, string constants for the source and category_status columns, and
 * Lombok-generated getters beside hand-written setters.
 */
package com.applovin.oem.am.widget.db;

import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@ToString
@Getter
public class InstalledAppInfo {
    public String packageName;
    public String versionName;
    public long versionCode;
    public String title;
    public long updateAt;
    public String categoryStatus;
    public int isGame;
    public String category;
    public long lastTimeUsed;
    public long totalTimeInForeground;
    public String source;
    public long lastInstallTime;

    /**
     * Constants for the source column.
     */
    public static final String SOURCE_OTHER = "other";
    public static final String SOURCE_APPHUB = "apphub";

    /**
     * Constants for category_status; the DAO's getAllUndefinedApps and getAllNotFoundApp name the
     * undefined and not_found states.
     */
    public static final String STATUS_DEFINED = "defined";
    public static final String STATUS_UNDEFINED = "undefined";
    public static final String STATUS_NOT_FOUND = "not_found";
    public static final String STATUS_INVALID = "invalid";


    /**
     * Primitive long and int fields map to NOT NULL INTEGER columns, while String fields other
     * than package_name map to nullable TEXT columns.
     */
    public static String CREATE_TAB_SQL = "CREATE TABLE installed_app_info ( "
            + "package_name TEXT PRIMARY KEY NOT NULL, "
            + "version_name TEXT, "
            + "version_code INTEGER NOT NULL, "
            + "title TEXT, "
            + "update_at INTEGER NOT NULL, "
            + "category_status TEXT, "
            + "is_game INTEGER NOT NULL, "
            + "category TEXT, "
            + "last_time_used INTEGER NOT NULL, "
            + "total_time_in_foreground INTEGER NOT NULL, "
            + "source TEXT, "
            + "last_install_time INTEGER NOT NULL"
            + ")";

    /**
     * The unique index repeats the uniqueness the PRIMARY KEY already gives package_name.
     */
    public static String CREATE_INDEX_SQL = "CREATE UNIQUE INDEX index_installed_app_info_package_name ON installed_app_info (package_name)";

    public void setPackageName(@NonNull String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public void setCategoryStatus(String categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLastTimeUsed(long lastTimeUsed) {
        this.lastTimeUsed = lastTimeUsed;
    }

    public void setTotalTimeInForeground(long totalTimeInForeground) {
        this.totalTimeInForeground = totalTimeInForeground;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setLastInstallTime(long lastInstallTime) {
        this.lastInstallTime = lastInstallTime;
    }
}
