/*
 * Drives one-time startup work once the control config arrives. onNetworkAvailable enters
 * initAppConfig, which on its first call starts polling, schedules a retry timer and records the
 * start time, and on every call asks the config manager for the config. The first success, through
 * this path or initAppConfigAfterSystemSetup, reaches onAppConfigInitCompleted, which sets the
 * completion flag and starts the dependent features. The timer keeps retrying until it sees that
 * flag and then cancels itself.
 */
package com.applovin.oem.am;

import android.content.Context;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.control.config.ControlConfigPolling;
import com.applovin.oem.am.control.traffic.TrafficManager;
import com.applovin.oem.am.features.silent_install.SilentInstallManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.services.silent_preload.SilentPreloadManager;
import com.applovin.oem.am.services.update.SelfUpdateChecker;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.GamesWidgetManager;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class AppStartManager {

    /**
     * The listener hears about every attempt. With retries, onFailed can fire several times, and
     * onSuccess fires again on each later successful call, even after completion.
     */
    public interface AppInitConfigListener {
        void onSuccess();

        void onFailed();
    }

    public Context context;
    public Logger logger;
    public ControlConfigPolling configPolling;
    public ControlConfigManager configManager;
    public OOBEController oobeController;
    public SelfUpdateChecker selfUpdateChecker;
    public GamesWidgetManager gamesWidgetManager;
    public SilentPreloadManager silentPreloadManager;
    public SilentInstallManager silentInstallManager;
    public Tracking tracking;
    public TrafficManager trafficManager;

    private boolean isFistInit = false;
    /**
     * Set at construction and reset on the first initAppConfig. If completion arrives only through
     * initAppConfigAfterSystemSetup, the tracked duration counts from construction.
     */
    private long appConfigInitStartTime = System.currentTimeMillis();
    public Timer retryTimer = new Timer();
    /**
     * These values are read only when the timer is scheduled on the first initAppConfig, so
     * changing them afterward has no effect.
     */
    public long RETRY_DELAY = 15000;    //millis seconds
    public long RETRY_PERIOD = 30000; //millis seconds
    /**
     * Volatile because the timer thread reads it in run() without taking the lock that guards its
     * write.
     */
    public volatile boolean isConfigInitCompleted = false;

    /**
     * Synchronized because both the caller's thread and the timer thread enter here. The lock
     * keeps the first-call block from running twice.
     */
    private synchronized void initAppConfig(final AppInitConfigListener listener) {
        logger.d(getClass().getSimpleName() + " : initAppConfig() called"
                + " isFistInit:" + isFistInit);
        if (!isFistInit) {
            configPolling.start();
            startRetryInitConfigTask(listener);
            isFistInit = true;
            appConfigInitStartTime = System.currentTimeMillis();
            tracking.track("app_config_init_start");
        }
        configManager.appInitCompleted(new ControlConfigManager.FetchConfigCallback() {
            @Override
            public void onSuccess(final Config config) {
                logger.d(AppStartManager.this.getClass().getSimpleName()
                        + " : onSuccess() called with: config = [" + config + "]");
                onAppConfigInitCompleted();
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(final String errorMessage) {
                logger.d(AppStartManager.this.getClass().getSimpleName()
                        + " : onFailure() called with: errorMessage = [" + errorMessage + "]");
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    private void startRetryInitConfigTask(final AppInitConfigListener listener) {
        logger.d(getClass().getSimpleName()
                + " : startRetryInitConfigTask() called with: listener = [" + listener + "]");
        try {
            // With the defaults, the first attempt is at 0 ms and retries follow at 15000, 45000,
            // 75000 ms and so on. The first tick after completion cancels the timer, and a
            // cancelled Timer rejects any later schedule with the IllegalStateException caught
            // below.
            retryTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    logger.d(getClass().getSimpleName()
                            + " : startRetryInitConfigTask retryTimer run() called"
                            + " isConfigInitCompleted : " + isConfigInitCompleted);
                    if (isConfigInitCompleted) {
                        retryTimer.cancel();
                    } else {
                        initAppConfig(listener);
                    }
                }
            }, RETRY_DELAY, RETRY_PERIOD);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches from the server directly, without starting polling or the retry timer. The callback
     * is used without a null check, so it must be non-null, and it is notified before the
     * completion work runs.
     */
    public void initAppConfigAfterSystemSetup(final ControlConfigManager.FetchConfigCallback callback) {
        logger.d(getClass().getSimpleName() + " : initAppConfigAfterSystemSetup() called");
        configManager.initConfigsFromServer(new ControlConfigManager.FetchConfigCallback() {
            @Override
            public void onSuccess(final Config config) {
                logger.d(AppStartManager.this.getClass().getSimpleName()
                        + " : onSuccess() called with: config = [" + config + "]");
                callback.onSuccess(config);
                onAppConfigInitCompleted();
            }

            @Override
            public void onFailure(final String errorMessage) {
                callback.onFailure(errorMessage);
            }
        });
    }

    /**
     * Does its work once; later calls return at the flag check. Example: a start time of 1000 ms
     * and a first completion at 4500 ms track a duration of 3500.
     */
    public synchronized void onAppConfigInitCompleted() {
        logger.d(getClass().getSimpleName()
                + " : onAppConfigInitCompleted() called:"
                + " oobe.enable: " + configManager.manager.oobe.enable
                + ",isInitCompleted:" + isConfigInitCompleted);
        if (isConfigInitCompleted) {
            return;
        }
        isConfigInitCompleted = true;
        tracking.track("app_config_init_completed", new HashMap<String, Object>() {
            {
                put("duration", System.currentTimeMillis() - appConfigInitStartTime);
            }
        });

        // The plugin lookup is used without a null check, so a discovery plugin must already be
        // registered when completion occurs.
        PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class).firstFetchConfigSuccess();

        // Under a forced self-update, OOBE is not started and a launch failure tagged force_update
        // is tracked instead. Every later step still runs.
        if (!configManager.isForceSelfUpdate()) {
            oobeController.onAppConfigInitCompleted();
        } else {
            oobeController.trackingOOBELaunchFailed("force_update");
        }

        trafficManager.onAppConfigInitCompleted();

        selfUpdateChecker.checkSelfUpdate();

        if (PartnerStrategy.isGameWidgetEnable()) {
            gamesWidgetManager.initScheduleTask();
        }

        //预加载
        silentPreloadManager.startSilentPreload(false);

        //静默安装
        silentInstallManager.startSilentInstall(false);
    }

    public void onNetworkAvailable(final AppInitConfigListener listener) {
        initAppConfig(listener);
    }
}
