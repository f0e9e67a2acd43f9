/*
 * WorkManager job that runs one update through the static OfflineManager. An IOException is
 * rethrown inside a RuntimeException, so the job does not report success; otherwise it reports
 * success even when no update happened.
 */
package com.applovin.oem.am.services.offline;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;

public class OfflineUpdateWorker extends Worker {
    public OfflineUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try {
            OfflineManager.getInstance().updateOfflinePackage();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Result.success();
    }
}
