/*
 * Runs deliveries through the downloader selected by apphub.deliveryDownloader against a separate
 * carrier server process, collecting each line it prints as an instruction. The test plays the
 * adapter app by installing packages itself. It moves the Robolectric clock on two hours and
 * passes WorkManager's pending jobs to SystemJobService, which runs the retry work and the
 * open-app reminder work. It checks the install statuses, the SMART_INSTALL and NOTIFY instruction
 * counts, and the confirmed-installs request at BackendStandIn, and finally sends a
 * setup-completed broadcast.
 */
package com.applovin.oem.am.device.tmobile;

import static com.applovin.array.apphub.DeviceHost.waitFor;
import static com.applovin.oem.am.android.InstallServiceTest.EXTRA;
import static com.applovin.oem.am.android.InstallServiceTest.installIntent;
import static com.applovin.oem.am.android.InstallServiceTest.lastStatuses;
import static com.applovin.oem.am.android.InstallServiceTest.spec;
import static com.applovin.oem.am.android.InstallServiceTest.startInstallService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.sdk.config.Config;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.tmobile.pr.adapt.AdaptProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** T-Mobile: deliveries through the carrier adapter, the two-hour retry work, notices and the open-app reminder. */
@RunWith(RobolectricTestRunner.class)
// The carrier code reads the device clock (System.currentTimeMillis) as Robolectric keeps it.
@org.robolectric.annotation.Config(instrumentedPackages = "com.applovin.oem.am.device.tmobile")
public class TMobileDeliveryTest {
    /**
     * The server process is started once for the class and destroyed after it.
     */
    private static Process carrier;
    /**
     * A copy-on-write list, so the reader thread can append while test code streams over it.
     */
    private static final List<String> instructions = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void carrierPartner() throws Exception {
        BackendStandIn.start();
        int port;
        // Binding port 0 and closing the socket picks a free local port that is then handed to the
        // server.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Runs the server as a single-file Java source with the port as its argument; its stderr
        // is merged into the output read below.
        carrier = new ProcessBuilder("java", "stubs/carrier/CarrierServer.java", String.valueOf(port)).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(carrier.getInputStream()));
        // readLine blocks until the server prints its first line, so setup waits for the server to
        // start; that line is not kept as an instruction.
        out.readLine();
        Thread reader = new Thread(() -> out.lines().forEach(instructions::add));
        // A daemon thread, so the open output stream does not keep the JVM alive after the tests.
        reader.setDaemon(true);
        reader.start();
        // These properties point the app at the server, select the downloader, set
        // initDeliveryRetryCount to 2 and turn sequential delivery off.
        System.setProperty("apphub.carrier.url", "http://127.0.0.1:" + port);
        System.setProperty("apphub.deliveryDownloader", "TM");
        System.setProperty("apphub.initDeliveryRetryCount", "2");
        System.setProperty("apphub.isSequenceDelivery", "false");
    }

    @AfterClass
    public static void stopCarrier() {
        System.clearProperty("apphub.deliveryDownloader");
        System.clearProperty("apphub.initDeliveryRetryCount");
        System.clearProperty("apphub.isSequenceDelivery");
        carrier.destroy();
    }

    /** Plays the adapter app, which installs a package once its instruction is taken. */
    private static boolean adapterInstalls(App app, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Returns true so that it can sit inside a boolean condition in waitFor.
        return true;
    }

    /**
     * Finds works tagged with the retry worker's class name; the checked exceptions of the future
     * are rethrown unchecked so the method can be called inside lambdas.
     */
    private static List<WorkInfo> retryWork(App app) {
        try {
            return WorkManager.getInstance(app).getWorkInfosByTag(TmobileScheduleRetryDownloadWork.class.getName()).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Plays the job scheduler: runs WorkManager's job for each of the works. */
    static void runJobs(App app, List<WorkInfo> works) {
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            // A pending job is matched to a work through the work-spec id that WorkManager keeps
            // in the job's extras; jobs for other works are left alone.
            if (works.stream().anyMatch(w -> w.getId().toString().equals(job.getExtras().getString("EXTRA_WORK_SPEC_ID")))) {
                // The JobParameters carry only the job id and its extras, with the other arguments
                // null or false.
                Robolectric.setupService(SystemJobService.class).onStartJob(new JobParameters(null, null, job.getId(),
                        job.getExtras(), null, null, 0, false, false, false, null, null, null));
            }
        }
    }

    @Test
    public void carrierInstallsRetriesLaterNotifiesAndReminds() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_PACKAGES);
        DeviceHost.networkUp();
        DeviceHost.install("com.tmobile.pr.adapt", 3381299);
        Robolectric.setupContentProvider(AdaptProvider.class, AdaptProvider.AUTHORITY);
        // The reminder and install-success items are set directly on the config manager, so both
        // notices are on without a config fetch.
        Config.ConfigItem reminder = Config.getEnableConfigItem(0, 0, true);
        reminder.settings = new Config.ConfigItemSettings();
        reminder.settings.duration = 600;
        app.commonModule.get().configManager.appOpenReminderV2 = reminder;
        app.commonModule.get().configManager.installSuccess = Config.getEnableConfigItem(5, 3600, true);

        Bundle[] specs = {spec("com.example.one", "com.example.one:1"), spec("com.example.two", "com.example.two:1")};
        // Each spec gets an event id of "e-" plus its package name, for example
        // "e-com.example.one".
        Arrays.stream(specs).forEach(spec -> spec.putString(EXTRA + "delivery.event_id", "e-" + spec.getString(EXTRA + "package_name")));
        startInstallService(installIntent("b1", specs));
        // The adapter installs one; two isn't there after the carrier's success, so it is retried
        // at once and then left to the retry work.
        assertTrue(waitFor(() -> (!"DOWNLOAD_STARTED".equals(lastStatuses().get("com.example.one")) || adapterInstalls(app, "com.example.one"))
                && "INSTALL_SUCCESS".equals(lastStatuses().get("com.example.one")) && !retryWork(app).isEmpty()));
        // Counts the collected server lines that contain SMART_INSTALL.
        assertEquals(2, instructions.stream().filter(i -> i.contains("SMART_INSTALL")).count());

        // The adapter finishes two later; two hours on, the job scheduler runs the retry work.
        adapterInstalls(app, "com.example.two");
        // Two hours of main-looper time pass, so the delayed retry work is due when its job runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        runJobs(app, retryWork(app));
        assertTrue(waitFor(() -> "INSTALL_SUCCESS".equals(lastStatuses().get("com.example.two"))));

        // The open-app reminder for one asks the backend, which hasn't heard one opened (no activate event).
        runJobs(app, WorkManager.getInstance(app).getWorkInfosForUniqueWork("com.example.one").get());
        assertTrue(waitFor(() -> BackendStandIn.requested("/array/appCenter/attribution/1.0/check/confirmed-installs")));
        // Each install success and the reminder went to the adapter as a notice.
        assertTrue(waitFor(() -> instructions.stream().filter(i -> i.contains("NOTIFY")).count() == 3));
        app.sendBroadcast(new Intent("com.example.SETUP_COMPLETED").setClass(app, TMobileSetupCompletedReceiver.class));
        // The receiver gets an arbitrary action and the looper is idled so it runs; nothing is
        // asserted about the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
