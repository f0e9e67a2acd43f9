/*
 * Runs as a JobScheduler job that logs its parameters and tells the OOBE manager to start the
 * delayed OOBE flow.
 */
package com.applovin.oem.discovery.optIn;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;

import com.applovin.oem.discovery.DiscoveryContext;

/**
 * Job that starts the delayed OOBE flow.
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
public class OOBEDelayJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        DiscoveryContext.getInstance(getApplication()).getLogger().d(getClass().getSimpleName() + " : onStartJob() called with: params = [" + jobParameters + "]");
        DiscoveryContext.getInstance(getApplication()).getOobeManager().OOBEDelayJobStart();
        // False tells JobScheduler the work finished inside onStartJob, so nothing keeps running
        // after it returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
