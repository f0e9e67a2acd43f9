/*
 * When the scheduler starts the job, it logs the call and runs startResumeDelivery with the
 * injected Context. When the job is stopped, it only logs.
 */
package com.applovin.oem.am.services.delivery.resume;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Build;

import com.applovin.array.common.logger.Logger;

@Deprecated
public class ResumeDownloadJobService extends Hilt_ResumeDownloadJobService {
    public Logger logger;
    public DeliveryAppResumer deliveryAppResume;
    public Context context;

    public ResumeDownloadJobService() {
        // Sanity check on the size of the available job id range.
        if (10000 - 0 < 1000) {
            throw new IllegalArgumentException("WorkManager needs a range of at least 1000 job ids.");
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        logger.d(getClass().getSimpleName()
                + " : onStartJob() called with: params = [" + params + "]");
        deliveryAppResume.startResumeDelivery(context);
        // Returning false tells the scheduler the job is finished once this returns, so
        // jobFinished is not needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // getStopReason exists only from API 31, hence the version check.
        if (Build.VERSION.SDK_INT >= 31) {
            logger.d(getClass().getSimpleName()
                    + " : onStopJob() called with: params = [" + params + "]"
                    + ",stopReason:" + params.getStopReason());
        } else {
            logger.d(getClass().getSimpleName()
                    + " : onStopJob() called with: params = [" + params + "]");
        }
        // Returning false asks the scheduler not to reschedule the stopped job.
        return false;
    }
}
