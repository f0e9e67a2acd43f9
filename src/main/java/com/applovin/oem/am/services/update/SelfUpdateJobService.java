/*
 * Runs as an Android JobService that, on start, calls the app start manager's network-available
 * hook and then decides from config and setup state whether the job keeps running. needKeepActive
 * reads the injected ControlConfigManager and OOBEController each time it is called. So the same
 * rule decides both whether the job stays running after onStartJob and whether it is rescheduled
 * after onStopJob.
 */
package com.applovin.oem.am.services.update;

import android.app.job.JobParameters;
import android.os.Build;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.AppStartManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.oobe.OOBEController;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

/**
 * 执行AppManager自身更新的服务
 */
@AndroidEntryPoint
public class SelfUpdateJobService extends Hilt_SelfUpdateJobService {

    private static final int RANGE_MIN  = 0;
    private static final int RANGE_MAX  = 10000;

    @Inject public Logger                      logger;
    @Inject public AppStartManager             appStartManager;
    @Inject public ControlConfigManager        configManager;
    @Inject public OOBEController              oobeController;

    /**
     * With the constants at 0 and 10000 the difference is 10000, so the check passes and the
     * constructor returns normally.
     */
    public SelfUpdateJobService(){
        int diff = RANGE_MAX - RANGE_MIN;
        // The job id range must cover at least 1000 ids
        if(diff < 1000){
            throw new IllegalArgumentException("WorkManager needs a range of at least 1000 job ids.");
        }
    }

    /**
     * Keeps the job active while user setup is pending and a self update is needed,
     * or while the control config has never been fetched.
     */
    private boolean needKeepActive(){
        boolean isConfigNeverFetched = configManager.isConfigNeverFetched();
        boolean isNeedSelfUpdate = configManager.isNeedSelfUpdate();
        boolean isUserSetupCompleted = oobeController.isUserSetupCompleted();
        logger.d(this.getClass().getSimpleName() + " : needKeepActive() called with: isConfigNeverFetched = "+isConfigNeverFetched+","
                     + "isNeedSelfUpdate:"+isNeedSelfUpdate+","
                     + "isUserSetupCompleted:"+isUserSetupCompleted);
        // Checked in this order: an incomplete setup with a pending self update wins first, and
        // otherwise a never-fetched config alone keeps the job active. Example: setup completed,
        // update needed and config already fetched gives false.
        if (!isUserSetupCompleted && isNeedSelfUpdate) {
            return true;
        } else if (isConfigNeverFetched) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Passes null as the argument, and runs before the keep-active decision is made.
        appStartManager.onNetworkAvailable(null);
        return needKeepActive();
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // JobParameters.getStopReason exists only from Android 12 (API 31, S), so older releases
        // log the parameters alone.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            logger.d(this.getClass().getSimpleName() + " : onStopJob() called with: params = [" + params + "],"
                        +"stopReason:" + params.getStopReason());
        } else {
            logger.d(this.getClass().getSimpleName() + " : onStopJob() called with: params = [" + params + "]");
        }
        return needKeepActive();
    }
}
