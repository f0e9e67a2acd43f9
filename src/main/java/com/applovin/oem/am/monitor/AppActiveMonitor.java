/*
 * Periodically decides whether the app process may end itself and, if so, kills its own process
 * after a short delay. startMonitorAppHubActive hands a repeating task to the shared Timer, and
 * each run calls checkIfSelfTerminationAble(true). A passing check records a tracking event and
 * schedules tryKillSelfInBackground five seconds later. That kill task checks again with logging
 * off and kills the process only if the conditions still hold. Every field must be filled by the
 * members injector before startMonitorAppHubActive is called, since the checks dereference them on
 * the timer thread.
 */
package com.applovin.oem.am.monitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Process;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.AppStartManager;
import com.applovin.oem.am.android.external.AppHubService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.oobe.OOBETrigger;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.services.delivery.resume.DeliveryAppResumer;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.ui.ads.DirectDownloadAppDetailsActivity;
import com.applovin.oem.am.ui.ads.WidgetAndNotificationAdDetailActivity;

import java.util.Timer;
import java.util.TimerTask;

public class AppActiveMonitor {

    /**
     * Wait in milliseconds between a passing check and the kill attempt: 5 * 1000 = 5000 ms.
     */
    private static final int KILL_DELAY_TIME = 5 * 1000;
    /**
     * Used both as the first delay and as the period of the repeating check, so checks run at
     * about 10 s, 20 s, 30 s after start.
     */
    private static final int SCAN_TERMINAL_TIME = 10 * 1000;

    /**
     * One Timer means one background thread runs both the repeating checks and the delayed kill
     * tasks, one after another, so a slow check delays any pending kill.
     */
    public Timer timer = new Timer();

    /**
     * These public fields are assigned by AppActiveMonitor_MembersInjector; they stay null on a
     * bare instance.
     */
    public Context context;
    public Logger logger;
    public AppStartManager appStartManager;
    public ControlConfigManager configManager;
    public OOBEController oobeController;
    public OOBETrigger oobeTrigger;
    public DeliveryAppResumer deliveryAppResumer;
    public Tracking tracking;
    public ActiveDeliveryTrackerManager activeDeliveryTrackerManager;

    /**
     * Returns without scheduling anything when the partner strategy does not support self
     * termination. Each call that gets past that test adds another repeating check to the same
     * timer.
     */
    @SuppressLint("MissingPermission")
    public void startMonitorAppHubActive() {
        logger.d(getClass().getSimpleName() + " : startMonitorAppHubActive() called");
        if (!PartnerStrategy.isSupportSelfTermination()) {
            return;
        }
        // The new thread only hands the task to the timer and then ends; the checks themselves run
        // on the Timer's thread.
        new Thread(() -> {

            startCheckActivePeriodic();

        }).start();
    }

    /**
     * Runs on the timer thread once per period. It passes true so that a passing check also sends
     * the tracking event through triggerSelfTermination.
     */
    private void checkAppActive() {

        if (checkIfSelfTerminationAble(true)) {
            logger.w(getClass().getSimpleName() + " : checkAppActive() called " + "isSelfTerminationAble:true");
            // Each passing tick schedules one delayed task on the shared timer, so consecutive passing
            // ticks can leave several kills pending. The first one to run ends the process.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    tryKillSelfInBackground();
                }
            }, KILL_DELAY_TIME);
        } else {
            logger.i(getClass().getSimpleName() + " : checkAppActive() called " + "isSelfTerminationAble:false");
        }
    }

    private void startCheckActivePeriodic() {
        // Uses fixed-delay schedule, so each run starts 10 s after the previous one actually ran,
        // not on a fixed clock.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkAppActive();
            }
        }, SCAN_TERMINAL_TIME, SCAN_TERMINAL_TIME);
    }

    /**
     * Only logs the reason and sends the "self_terminated" event; it does not end the process
     * itself. It is reached only when checkIfSelfTerminationAble gets true as its argument.
     */
    private void triggerSelfTermination(String killReason) {

        logger.e(getClass().getSimpleName() + " : ============================ triggerSelfTermination() called with: "
                + "killReason = [" + killReason + "]" + " ===========================");

        tracking.track("self_terminated");

    }

    @SuppressLint("MissingPermission")
    private void tryKillSelfInBackground() {
        // Passing false here avoids a second tracking event. If things changed during the 5 s
        // wait, for example an AIDL client connected, the kill is skipped.
        boolean selfTerminationAble = checkIfSelfTerminationAble(false);

        logger.w(getClass().getSimpleName() + " : tryKillSelfInBackground() called " + "isSelfTerminationAble:" + selfTerminationAble);

        if (selfTerminationAble) {
            try {
                // Ending its own pid stops the process at once, so any kill tasks still pending on
                // the timer never run.
                Process.killProcess(Process.myPid());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when every outer gate passes: termination is supported, config was
     * fetched, no self update blocks, user setup is done and no AIDL client is connected. Then
     * three more must hold: the network is not up with config init still unfinished, no direct
     * download is active and no discovery foreground notification is showing. Finally, either
     * config has no action for the current mode or isOOBEActive() is false. The flag only chooses
     * whether success sends tracking and which log level is used.
     */
    public boolean checkIfSelfTerminationAble(boolean loggerInfo) {

        //filter not support
        boolean isSupport = PartnerStrategy.isSupportSelfTermination();

        //filter no config fetched
        boolean isConfigFetched = !configManager.isConfigNeverFetched();

        //filter not self update
        boolean isNeedSelfUpdate = configManager.isNeedSelfUpdate() && (!oobeTrigger.isOOBEStarted || configManager.isForceSelfUpdate());

        //filter user set up not completed
        boolean isUserSetUpCompleted = oobeController.isUserSetupCompleted();

        boolean isAidlConnected = AppHubService.isConnected();

        logger.d(getClass().getSimpleName() + " : checkSelfTerminationAble() --1--> " +
                        "isSupport:" + isSupport +
                        ",isConfigFetched:" + isConfigFetched +
                        ",isNeedSelfUpdate:" + isNeedSelfUpdate +
                        ",isUserSetUpCompleted:" + isUserSetUpCompleted +
                        " ,isAidlConnected:" + isAidlConnected

        );

        if (isSupport && isConfigFetched && !isNeedSelfUpdate && isUserSetUpCompleted && !isAidlConnected) {

            //filter config not init completed
            boolean isNetworkEnable = ConnectionUtils.isNetworkAvailable(context);
            boolean isConfigInitCompleted = appStartManager.isConfigInitCompleted;

            logger.d(getClass().getSimpleName() + " : checkSelfTerminationAble() --2--> " +
                            "isNetworkEnable:" + isNetworkEnable +
                            ",isConfigInitCompleted:" + isConfigInitCompleted
            );

            // With no network, an unfinished config init does not block; only network up plus init
            // incomplete returns false.
            if (isNetworkEnable && !isConfigInitCompleted) {
                return false;
            }

            //filter app directly download
            boolean isDirectDownloadActive = WidgetAndNotificationAdDetailActivity.isDirectDownloadActive() ||
                    DirectDownloadAppDetailsActivity.isDirectDownloadActive();

            logger.d(getClass().getSimpleName() + " : checkSelfTerminationAble() --3--> " +
                            "isDirectDownloadActive:" + isDirectDownloadActive
            );

            if (isDirectDownloadActive) return false;

            //filter discovery foreground
            IDiscoveryPlugin discoveryPlugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
            if (discoveryPlugin != null && discoveryPlugin.isForegroundNotificationShowing()) {
                logger.d(getClass().getSimpleName() + " : checkSelfTerminationAble() --3--> " +
                                "isForegroundNotificationShowing:true"
                );
                return false;
            }


            //filter config OOBE enable
            ConfigManager configManager = this.configManager.manager;
            boolean isOOBEEnable = configManager.oobe.enable;
            boolean isOsUpdateEnable = configManager.osUpdate.enable;

            boolean isPreOobeUIChecking = oobeController.isPreOobeUIChecking;

            logger.d(getClass().getSimpleName() + " : checkSelfTerminationAble() --4--> " +
                    "isOOBEEnable:" + isOOBEEnable +
                    ",isOsUpdateEnable:" + isOsUpdateEnable
            );

            // Three "config_no_action" cases follow, each needing no pre-OOBE UI check in
            // progress: neither flow enabled, new-device mode with OOBE disabled, or OS-update
            // mode with OS update disabled.
            if (!isOOBEEnable && !isOsUpdateEnable && !isPreOobeUIChecking) {
                if (loggerInfo) {
                    triggerSelfTermination("config_no_action");
                }
                return true;
            }

            if (oobeController.isNewDeviceLaunchMode() && !isOOBEEnable &&
                    !isPreOobeUIChecking) {
                if (loggerInfo) {
                    triggerSelfTermination("config_no_action");
                }
                return true;
            }

            if (oobeController.isOsUpdateLaunchMode() && !isOsUpdateEnable &&
                    !isPreOobeUIChecking) {
                if (loggerInfo) {
                    triggerSelfTermination("config_no_action");
                }
                return true;
            }


            // When none of the no-action cases match, termination is allowed only once no
            // OOBE-related work remains.
            if (!isOOBEActive()) {

                if (loggerInfo){
                    logger.e(getClass().getSimpleName() + " : checkSelfTerminationAble() --5--> " + "isOOBEActive : false");
                    triggerSelfTermination("task_completed");
                } else {
                    logger.w(getClass().getSimpleName() + " : checkSelfTerminationAble() --5--> " + "isOOBEActive : false");
                }

                return true;
            }

        }

        return false;
    }

    public boolean isOOBEActive() {

        // A delay counts as activity only while its mode is enabled and config asks for a delay.
        // For OOBE it also requires that OOBE has not yet been triggered.
        boolean isOOBEModeDelay =
                oobeController.isOOBEModeEnable()
                        && configManager.manager.oobe.delay
                        && !oobeController.isOOBETriggered();
        boolean isOsUpdateModeDelay =
                oobeController.isOsUpdateModeEnable()
                        && configManager.manager.osUpdate.delay;

        boolean isOOBEUIDisplayed = oobeController.isOOBEDisplaying();

        boolean isDBActive = deliveryAppResumer.isOOBEDeliveryActive();

        boolean isDeliveryObjectActive = activeDeliveryTrackerManager.isActive();

        boolean isPreOobeUIChecking = oobeController.isPreOobeUIChecking;

        // Any single true signal keeps the process alive; all six must be false for the caller to
        // allow termination.
        boolean isOOBEActive = isOOBEUIDisplayed || isPreOobeUIChecking || isDBActive ||
                isDeliveryObjectActive || isOOBEModeDelay || isOsUpdateModeDelay;

        logger.d(getClass().getSimpleName() + " : isOOBEActive():" + isOOBEActive);

        logger.d(getClass().getSimpleName() + " : checkSelfTerminationAble() --5--> " +
                "isPreOobeUIChecking:" + isPreOobeUIChecking +
                ",isOOBEUIDisplayed:" + isOOBEUIDisplayed +
                ",isDeliveryDBActive:" + isDBActive +
                ",isDeliveryObjectActive:" + isDeliveryObjectActive +
                ",isOOBEModeDelay:" + isOOBEModeDelay +
                ",isOsUpdateModeDelay:" + isOsUpdateModeDelay
        );

        return isOOBEActive;
    }

}
