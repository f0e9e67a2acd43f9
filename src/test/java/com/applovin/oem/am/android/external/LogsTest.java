package com.applovin.oem.am.android.external;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.common.logger.InternalFileLogger;
import com.applovin.array.common.logger.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Logs job: the file logger writes, TRIGGER_LOG_REPLAY replays the file to the Android log. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {
    static boolean replayed(String text) {
        return ShadowLog.getLogsForTag(Logger.TAG).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void replayPrintsTheLogFileToTheAndroidLog() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // The app's logger (LoggerProvider) is made once per JVM, for the first App the tests started; this App's
        // file logger writes where this App's replay reads.
        Logger logger = new InternalFileLogger(app);
        logger.i("first line for the replay");
        logger.w("second line for the replay");
        ShadowLog.clear();
        // Another action sent to the receiver is refused and replays nothing.
        app.sendBroadcast(new Intent("com.applovin.am.intent.action.OTHER")
                .setComponent(new ComponentName(app, TriggerLogReplayBroadcastReceiver.class)));
        DeviceHost.settle();
        assertFalse(replayed("first line for the replay"));

        app.sendBroadcast(new Intent("com.applovin.am.intent.action.TRIGGER_LOG_REPLAY"));
        DeviceHost.settle();
        assertTrue(replayed("I/ARRAY_APPHUB: first line for the replay"));
        assertTrue(replayed("W/ARRAY_APPHUB: second line for the replay"));
    }
}
