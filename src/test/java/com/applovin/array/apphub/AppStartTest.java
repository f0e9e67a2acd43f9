package com.applovin.array.apphub;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRunsTheModulesThroughTheComponentAndSchedulesTheSelfUpdateJob() {
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof App);
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(999);
        assertNotNull(job);
        assertTrue(job.getService().getClassName().endsWith("SelfUpdateJobService"));
    }
}
