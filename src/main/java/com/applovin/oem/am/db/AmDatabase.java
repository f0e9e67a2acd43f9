/*
 * Room database class that exposes three DAOs. Room generates the concrete subclass, and
 * AmDatabaseModule builds it under the file name amdb.
 */
package com.applovin.oem.am.db;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao;
import com.applovin.oem.am.widget.db.InstalledAppInfoDao;

import androidx.room.RoomDatabase;

public abstract class AmDatabase extends RoomDatabase {

  public abstract AppDeliveryInfoDao appDeliveryInfoDao();

  public abstract AppUninstallInfoDao appUninstallInfoDao();

  public abstract InstalledAppInfoDao appCategoryInfoDao();
}
