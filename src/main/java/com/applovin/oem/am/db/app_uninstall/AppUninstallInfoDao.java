package com.applovin.oem.am.db.app_uninstall;

import java.util.Collection;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Results and failures of both calls come back through the returned future.
 */
public interface AppUninstallInfoDao {
  /**
   * Inserts the objects into the database, replacing rows in case of conflicts
   * @param appUninstallInfos The objects to insert in the database
   * @return void if succeeded
   * Or throw an exception otherwise
   */
  ListenableFuture<Void> upsertAsync(Collection<AppUninstallInfo> appUninstallInfos);

  /**
   * Update an object already present in the database
   * @param diff The fields that need to be updated
   * @return The number of rows affected
   */
  ListenableFuture<Integer> updateAsync(AppUninstallInfoStatusUpdate diff);
}
