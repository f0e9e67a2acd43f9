package com.applovin.oem.am.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.oem.am.ApplicationInitializer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** Idle monitor: the process ends only once the config is fetched and nothing (OOBE, OS update) is left to do. */
@RunWith(RobolectricTestRunner.class)
public class AppActiveMonitorTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void endsTheProcessOnlyWhenTheConfigIsFetchedAndLeavesNothingToDo() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ApplicationInitializer initializer = app.appManagerModule.get().applicationInitializer.get();
        ArrayBuildConfig.featureConfig.isSupportSelfTermination = true; // a build that ends itself when idle
        ShadowProcess.clearKilledProcesses();
        initializer.appActiveMonitor.startMonitorAppHubActive();
        try {
            Thread.sleep(16000); // first check at 10 s: no config yet, so it stays
            assertFalse(ShadowProcess.wasKilled(Process.myPid()));
            DeviceHost.networkUp(); // the config comes; it enables neither OOBE nor the OS update
            DeviceHost.waitFor(() -> ShadowProcess.wasKilled(Process.myPid()));
            assertTrue(initializer.appStartManager.isConfigInitCompleted);
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            initializer.appActiveMonitor.timer.cancel();
        }
    }
}
