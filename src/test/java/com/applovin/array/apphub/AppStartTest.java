package com.applovin.array.apphub;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.ConfigManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The start command (README): starts the backend stand-in, runs the real App under Robolectric,
 * brings the network up and prints what the start did.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        // start() sets the apphub.backend.url system property on each call and launches the
        // process only once per JVM. Later calls reuse the same port and URL.
        BackendStandIn.start();
    }

    @Test
    public void startRunsTheModulesSchedulesItsJobsAndFetchesTheConfigFromTheBackend() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof App);
        App app = (App) context;
        assertNotNull(PluginManager.getInstance().getPlugin(IAppManagerPlugin.class));
        assertNotNull(PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class));
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(999);
        assertTrue(job.getService().getClassName().endsWith("SelfUpdateJobService"));

        // The device is set up and its network comes up: the app fetches its config from the backend.
        ConfigManager config = app.commonModule.get().configManager;
        // This check runs before the network comes up, so a true value below can only come from
        // the fetched config.
        assertFalse(config.fetchConfigItem("directDownload").enable);
        DeviceHost.networkUp();
        DeviceHost.settle();
        // A log line counts as a match if it contains the path followed by a space or by a query.
        assertTrue(BackendStandIn.requested("/array/appCenter/1.0/appConfig"));
        assertTrue(config.fetchConfigItem("directDownload").enable);

        System.out.println("Modules started: common, app manager ("
                + PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).getClass().getSimpleName()
                + "), discovery ("
                + PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class).getClass().getSimpleName() + ")");
        for (JobInfo pending : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            System.out.println("Job scheduled: " + pending.getId() + " " + pending.getService().getClassName());
        }
        // Alarms set with a PendingIntent print their saved intent. Alarms set with a listener
        // print the listener's class name instead.
        shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().forEach(alarm ->
                System.out.println("Alarm set: " + (alarm.operation != null ? shadowOf(alarm.operation).getSavedIntent()
                        : alarm.onAlarmListener.getClass().getName())));
        // Only work that is still pending or running is listed. get() blocks until WorkManager's
        // query finishes.
        for (WorkInfo work : WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(
                WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).get()) {
            System.out.println("Work enqueued: " + work.getTags());
        }
        System.out.println("Config fetched: " + config.getConfigs());
        BackendStandIn.requests().forEach(System.out::println);
    }
}
