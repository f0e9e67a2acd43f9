/*
 * Gates the device launcher before the setup experience runs. onCreate waits until user storage is
 * unlocked, polling every 100 ms and also listening for USER_PRESENT, and then onActivityCreated
 * runs its body once and branches on the launch mode reported by OOBEController. In OS-update mode
 * it either shows an animated version screen with a Next button while config is fetched, or calls
 * tryTriggerOSUpdate directly. In new-device mode it waits for the first layout pass and then runs
 * startOOBEFlow, which uses cached config or fetches it under a timeout. Flows end by handing off
 * to OOBETrigger or by finishActivity, which tracks a failure reason and opens the launcher, and a
 * started activity schedules its own component to be disabled when destroyed.
 */
package com.applovin.oem.am.oobe;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applovin.array.common.ALog;
import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.AndroidDeviceUtil;
import com.applovin.array.common.util.AppUtils;
import com.applovin.array.common.util.BuildVersionUtil;
import com.applovin.array.debug.panel.DebugPanel;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.AppStartManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.device.realme.RealmeDownloader;
import com.applovin.oem.am.services.update.SelfUpdateChecker;
import com.applovin.oem.am.services.update.SelfUpdateCoordinator;
import com.applovin.oem.am.tracking.Tracking;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PreOOBELauncherActivity extends Hilt_PreOOBELauncherActivity {

    public static final String TAG = "PreOOBELauncherActivity";
    private ImageView ivAnimation;
    /**
     * Main-thread handler that carries every delayed step here (version fade-in, Next button,
     * fetch timeout, component disable); onDestroy clears it only when the flow was started.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AnimationDrawable mAnimationDrawable;

    /**
     * These fields stay null until initLazyInjector runs inside onActivityCreated, so any code
     * that reads them must run after that point.
     */
    public OOBETrigger oobeTrigger;
    public AppStartManager appStartManager;
    public ControlConfigManager configManager;
    public OOBEController oobeController;
    public Logger logger;
    public SelfUpdateChecker selfUpdateChecker;
    public SelfUpdateCoordinator selfUpdateCoordinator;
    public Tracking tracking;
    public FeatureControl featureControl;

    /**
     * Created only in initOSUpdateView, which is why onDestroy checks it for null before
     * unregistering.
     */
    private DeviceKeyMonitor mKeyMonitor;

    public ObjectAnimator nextButtonAnimation;
    public ObjectAnimator versionAnimation;

    /**
     * Current handler for a config fetch result. The callback handed to AppStartManager forwards
     * to whatever this field holds, so onDestroy setting it to null makes a late fetch result do
     * nothing.
     */
    @Nullable
    private ControlConfigManager.FetchConfigCallback fetchConfigCallback;

    /**
     * Polls for user unlock while storage is locked; cancelled either when unlock is seen or in
     * onDestroy.
     */
    public Timer timer = new Timer();

    /**
     * Registered in onCreate and unregistered in onDestroy, so each instance registers it exactly
     * once.
     */
    public UserPresentBroadcastReceiver receiver = new UserPresentBroadcastReceiver();

    /**
     * Static, so it is shared by all instances: true from a successful onActivityCreated until
     * onDestroy.
     */
    public static boolean isActivityActive;

    /**
     * Guards onActivityCreated so its body runs once; it is set only after the lock check passes,
     * so calls made while storage is locked return early and a later call can retry.
     */
    private volatile boolean isActivityCreated = false;
    /**
     * Lazy providers: no dependency is constructed until initLazyInjector calls get(), which only
     * happens after the device is unlocked.
     */
    @Inject
    public Lazy<FeatureControl> featureControlLazy;
    @Inject
    public Lazy<Logger> loggerLazy;
    @Inject
    public Lazy<AppStartManager> appStartManagerLazy;
    @Inject
    public Lazy<ControlConfigManager> configManagerLazy;
    @Inject
    public Lazy<OOBETrigger> oobeTriggerLazy;
    @Inject
    public Lazy<OOBEController> oobeControllerLazy;
    @Inject
    public Lazy<SelfUpdateChecker> selfUpdateCheckerLazy;
    @Inject
    public Lazy<SelfUpdateCoordinator> selfUpdateCoordinatorLazy;
    @Inject
    public Lazy<Tracking> trackingLazy;

    /**
     * Resolves each Lazy provider once into the plain fields used by the rest of the activity.
     */
    private void initLazyInjector() {
        oobeTrigger = oobeTriggerLazy.get();
        oobeController = oobeControllerLazy.get();
        appStartManager = appStartManagerLazy.get();

        configManager = configManagerLazy.get();
        logger = loggerLazy.get();

        selfUpdateChecker = selfUpdateCheckerLazy.get();
        selfUpdateCoordinator = selfUpdateCoordinatorLazy.get();
        tracking = trackingLazy.get();
        featureControl = featureControlLazy.get();

    }


    /**
     * Can be reached twice, from a fetch callback and from the 5 s timer in showOSUpdateAnimation.
     */
    private void showNextButton() {
        findViewById(R.id.progress_bar_loading).setVisibility(View.GONE);
        // show next button;
        View nextButton = findViewById(R.id.btn_next);
        // Fades the button in only while it is still invisible, so a second call does not restart
        // the animation. The click handler acts only at alpha 1, so taps during the 400 ms fade
        // are ignored.
        if (nextButton.getAlpha() == 0) {
            nextButtonAnimation = ObjectAnimator.ofFloat(nextButton, "alpha", 0, 1);
            nextButtonAnimation.setDuration(400);
            nextButtonAnimation.start();
        }
    }

    public static void disablePreOOBEActivity(Context context) {
        ALog.i(TAG, "disablePreOOBEActivity()");
        ComponentName componentName = new ComponentName(context, PreOOBELauncherActivity.class);
        PackageManager pm = context.getPackageManager();
        // DONT_KILL_APP keeps the running process alive while the launcher entry is removed.
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    public static void enablePreOOBEActivity(Context context) {
        ALog.i(TAG, "enablePreOOBEActivity() ");
        // Enabling is refused while the receiver checked in isLockedBootReceiver is installed.
        if (isRewardPlusAppInstalled(context)) {
            ALog.w(TAG, "enablePreOOBEActivity Fail: RewardPlusAppInstalled");
            return;
        }
        ComponentName componentName = new ComponentName(context, PreOOBELauncherActivity.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public static boolean isComponentEnabled(Context context) {
        ComponentName componentName = new ComponentName(context, PreOOBELauncherActivity.class);
        PackageManager pm = context.getPackageManager();
        int result = pm.getComponentEnabledSetting(componentName);
        ALog.i(TAG, "isComponentEnabled() called with: result = [" + (result == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) + "]");
        // Only an explicit ENABLED state counts; the DEFAULT state, which defers to the manifest,
        // reports false.
        return result == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    /**
     * Returns the raw PackageManager state, such as DEFAULT, ENABLED or DISABLED, for callers that
     * need more than the boolean.
     */
    public static int getComponentEnabledSetting(Context context) {
        ComponentName componentName = new ComponentName(context, PreOOBELauncherActivity.class);
        PackageManager pm = context.getPackageManager();
        int result = pm.getComponentEnabledSetting(componentName);
        ALog.i(TAG, "getComponentEnabledSetting() called with: result = [" + result + "]");
        return result;
    }

    public static boolean isLockedBootReceiver(ResolveInfo info) {
        ALog.i(TAG, "isRewardPlusAppInstalled:" + info.activityInfo.packageName
                + " : " + info.activityInfo.name);
        // Matches on the receiver's class name alone, so a receiver with that name in any package
        // counts.
        return "com.applovin.array.rewardsplus.broadcast.LockedBootCompletedBroadcastReceiver"
                .equals(info.activityInfo.name);
    }

    /**
     * Looks for any receiver of LOCKED_BOOT_COMPLETED whose class name matches; an exception
     * during the query yields false, which lets enablePreOOBEActivity proceed.
     */
    public static boolean isRewardPlusAppInstalled(Context context) {

        try {
            Intent lockedBootIntent = new Intent("android.intent.action.LOCKED_BOOT_COMPLETED");
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(lockedBootIntent, 0);
            return resolveInfos.stream().anyMatch(PreOOBELauncherActivity::isLockedBootReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Posted from onDestroy 2 s after teardown; it uses the application context because the
     * activity is already gone by then.
     */
    public void disableActivityComponent() {
        disablePreOOBEActivity(getApplication().getApplicationContext());
    }

    private void finishForFetchConfigTimeout() {
        finishActivity("fetch_config_timeout");
    }

    /**
     * Synchronized together with isFinished so that only the first reason is tracked and the
     * launcher opened once. For example, if a fetch failure finishes first and the 1 s timeout
     * fires later, the second call only logs a warning.
     */
    private synchronized void finishActivity(String finishReason) {
        if (isFinished) {
            logger.w(getClass().getSimpleName() + " : finishActivity(isFinished) called:" + finishReason);
            return;
        }
        logger.d(getClass().getSimpleName() + " : finishActivity() called:" + finishReason);
        isFinished = true;
        // The event name follows the launch mode, so the same reason is filed as an OS-update
        // failure or as a setup failure.
        if (isOsUpdateLaunchMode()) {
            tracking.track("osupdate_launch_failed", new HashMap<String, Object>() {{
                put("reason", finishReason);
            }});
        } else {
            tracking.track("oobe_launch_failed", new HashMap<String, Object>() {{
                put("reason", finishReason);
            }});
        }
        // A failure to open the launcher is swallowed so that finish() still runs.
        try {
            AppUtils.openLauncherAPP(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Success hand-off: a pending self-update is cancelled first, and finish() is called directly,
     * so no failure event is tracked and isFinished stays false.
     */
    private void openOOBEUI() {
        // open oobe ui
        selfUpdateCoordinator.cancelUpdate();
        oobeTrigger.openOOBEUI();
        oobeController.setOOBETriggered();
        finish();
    }

    /**
     * Used in OS-update mode when config has never been fetched; the decision waits for the user's
     * Next tap instead of for the fetch result.
     */
    private void initOSUpdateView() {
        logger.d(getClass().getSimpleName() + " : initOSUpdateView() called");

        setContentView(R.layout.activity_pre_oobe_launcher_os_update);
        findViewById(R.id.btn_next).setOnClickListener(view -> {
            // Alpha 1 means the fade-in has completed, so the tap is taken only once the button is
            // fully shown.
            if (view.getAlpha() == 1) {
                tracking.track("osupdate_preoobe_next_clicked", new HashMap<String, Object>() {{
                    put("isConfigFetched", !configManager.isConfigNeverFetched());
                }});
                tryTriggerOSUpdate(false);
            }
        });

        TextView tvVersion = findViewById(R.id.tv_realme_version);
        tvVersion.setText(BuildVersionUtil.getOSUIVersion());

        TextView tvAndroidVersion = findViewById(R.id.tv_android_version);
        tvAndroidVersion.setText(BuildVersionUtil.getAndroidVersion());

        TextView tvBuildVersion = findViewById(R.id.tv_build_version);
        tvBuildVersion.setText(BuildVersionUtil.getBuildVersion());

        // Both key callbacks only log; the monitor is kept so onDestroy can unregister it.
        mKeyMonitor = new DeviceKeyMonitor(this, new DeviceKeyMonitor.OnKeyListener() {
            @Override
            public void onHomeClick() {
                logger.d(getClass().getSimpleName() + " : onHomeClick() called");
            }

            @Override
            public void onRecentClick() {
                logger.d(getClass().getSimpleName() + " : onRecentClick() called");
            }
        });

        // Starts the frame animation and schedules the version info at 1.8 s and the Next button
        // at 5 s.
        showOSUpdateAnimation();

        // Either fetch outcome only reveals the Next button early; tryTriggerOSUpdate later reads
        // whatever config state exists when the user taps.
        fetchConfigCallback = new ControlConfigManager.FetchConfigCallback() {
            @Override
            public void onFailure(String errorMessage) {
                logger.d(getClass().getSimpleName() + " : onFailure() called with: errorMessage = [" + errorMessage + "]");
                showNextButton();
            }

            @Override
            public void onSuccess(Config responseBody) {
                logger.d(getClass().getSimpleName() + " : onSuccess() called with: config = [" + responseBody + "]");
                showNextButton();
            }
        };
        appStartManager.initAppConfigAfterSystemSetup(new ControlConfigManager.FetchConfigCallback() {
            @Override
            public void onFailure(String errorMessage) {
                if (fetchConfigCallback != null) {
                    fetchConfigCallback.onFailure(errorMessage);
                }
            }

            @Override
            public void onSuccess(Config responseBody) {
                if (fetchConfigCallback != null) {
                    fetchConfigCallback.onSuccess(responseBody);
                }
            }
        });
    }

    private boolean isNewDeviceLaunchMode() {
        return "new_device_oobe".equals(oobeController.getOOBELaunchMode());
    }

    private boolean isOsUpdateLaunchMode() {
        // The debug panel switch forces OS-update mode whatever launch mode the controller
        // reports.
        return "os_update_oobe".equals(oobeController.getOOBELaunchMode()) || DebugPanel.isEnableOobeOsUpdate();
    }

    private void registerUserPresentReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Gates the whole flow: true only when the device is encrypted and user storage is still
     * locked; an unencrypted device is never treated as locked.
     */
    private boolean isDeviceEncryptedAndLocked() {
        boolean isDeviceEncrypted = AndroidDeviceUtil.isDeviceEncrypted(this);
        boolean isUserUnlocked = AndroidDeviceUtil.isUserUnlocked(this);
        ALog.d(TAG, "isDeviceEncryptedAndLocked() called isDeviceEncrypted:" + isDeviceEncrypted + "，isUserUnlocked：" + isUserUnlocked);
        return isDeviceEncrypted && !isUserUnlocked;
    }

    // Uses the config if it was fetched before; otherwise fetches it and gives up after a timeout.
    private void startOOBEFlow() {
        logger.d(getClass().getSimpleName() + " : initOOBEFlow() called");
        // Cached path: a forced self-update notifies AppStartManager that config init is done and
        // finishes, while any other case goes straight to the trigger checks.
        if (!configManager.isConfigNeverFetched()) {
            if (configManager.isForceSelfUpdate()) {
                appStartManager.onAppConfigInitCompleted();
                finishActivity("force_update");
            } else {
                tryTriggerOOBE();
            }
        } else {
            // isOOBEFeatureEnableNow already finishes the activity with a reason when it returns
            // false, so this only needs to stop.
            if (!isOOBEFeatureEnableNow()) return;
            fetchConfigCallback = new ControlConfigManager.FetchConfigCallback() {
                @Override
                public void onFailure(String errorMessage) {
                    logger.d(getClass().getSimpleName() + " : onFailure() called with: errorMessage = [" + errorMessage + "]");
                    finishActivity("fetch_config_failure");
                }

                @Override
                public void onSuccess(Config responseBody) {
                    logger.d(getClass().getSimpleName() + " : onSuccess() called with: config = [" + responseBody + "]");
                    tryTriggerOOBE();
                }
            };
            appStartManager.initAppConfigAfterSystemSetup(new ControlConfigManager.FetchConfigCallback() {
                @Override
                public void onFailure(String errorMessage) {
                    if (fetchConfigCallback != null) {
                        fetchConfigCallback.onFailure(errorMessage);
                    }
                }

                @Override
                public void onSuccess(Config responseBody) {
                    if (fetchConfigCallback != null) {
                        fetchConfigCallback.onSuccess(responseBody);
                    }
                }
            });
            // The timeout is 1 s for the partner downloader strategy and 5 s otherwise. Nothing
            // here cancels it on success; onDestroy removes pending callbacks, and a second
            // finishActivity is caught by isFinished.
            int timeout = PartnerStrategy.isOapsDownloader() ? 1000 : 5000;
            handler.postDelayed(this::finishForFetchConfigTimeout, timeout);
        }
    }

    /**
     * Has a side effect: when the controller reports the feature off, it finishes the activity.
     * Under the partner downloader strategy the reason is refined in order (ad recommendation off,
     * then unsupported store version with its code, then SDK); otherwise the reason is
     * partner_sdk_not_support.
     */
    public boolean isOOBEFeatureEnableNow() {
        if (oobeController.isOOBEFeatureEnableNow()) {
            return true;
        } else {
            String reason = "partner_sdk_not_support";
            if (PartnerStrategy.isOapsDownloader()) {
                if (!RealmeDownloader.isAdRecommendEnable(this)) {
                    reason = "acme_recommend_ad_disabled";
                } else if (!RealmeDownloader.isOppoStoreVersionSupport(this)) {
                    reason = "acme_store_not_support:" + RealmeDownloader.getOppoStoreVersionCode(this);
                } else {
                    reason = "acme_sdk_not_support";
                }
            }
            finishActivity(reason);
            return false;
        }
    }

    /**
     * Checks in priority order: debug override, forced self-update, a self-update install in
     * progress, then config plus feature enabled. When config is enabled but the feature is off,
     * isOOBEFeatureEnableNow finishes first and the else branch's call then only logs at the
     * isFinished guard.
     */
    private void tryTriggerOOBE() {
        logger.d(getClass().getSimpleName() + " : tryTriggerOOBE() called"
                + "configManager.isForceSelfUpdate() " + configManager.isForceSelfUpdate()
                + ",selfUpdateChecker.isSelfUpdating()" + selfUpdateChecker.isSelfUpdating()
                + ",selfUpdateCoordinator.isInstallStarted()" + selfUpdateCoordinator.isInstallStarted()
                + ", oobe enable:" + configManager.manager.oobe.enable);
        if (DebugPanel.isEnableOobeForDebugModel()) {
            openOOBEUI();
            return;
        }
        if (configManager.isForceSelfUpdate()) // [强制升级]
        {
            finishActivity("force_update");
        } else if (selfUpdateChecker.isSelfUpdating() && selfUpdateCoordinator.isInstallStarted()) { // [正在自更新安装]
            finishActivity("self_update_install_start");
        } else if (configManager.manager.oobe.enable && isOOBEFeatureEnableNow()) { // [配置仍是开启OOBE]
            // open oobe ui
            openOOBEUI();
        } else { // [配置已关闭OOBE]
            finishActivity("oobe_config_disable");
        }
    }

    /**
     * noThanks picks between posting a reminder notification with a preoobe_exit finish and
     * opening the OS-update UI.
     */
    private void tryTriggerOSUpdate(boolean noThanks) {
        logger.d(getClass().getSimpleName() + " : tryTriggerOSUpdate() called" + "configManager.isForceSelfUpdate:" + configManager.isForceSelfUpdate()
                + ",selfUpdateChecker.isSelfUpdating:" + selfUpdateChecker.isSelfUpdating()
                + ",isInstallStarted:" + selfUpdateCoordinator.isInstallStarted()
                + ", osUpdate enable:" + configManager.manager.osUpdate.enable
                + ", OOBELaunchMode:" + oobeController.getOOBELaunchMode());
        if (DebugPanel.isEnableOobeOsUpdate()) {
            forceOpenOsUpdateOOBE();
            return;
        }

        // Reached when the debug override is off, so only the real os_update_oobe mode continues.
        if (!isOsUpdateLaunchMode()) {
            finishActivity("launch_mode_not_support:" + oobeController.getOOBELaunchMode());
            return;
        }

        if (configManager.isForceSelfUpdate()) // [强制升级]
        {
            finishActivity("force_update");
        } else if (selfUpdateChecker.isSelfUpdating() && selfUpdateCoordinator.isInstallStarted()) { // [正在自更新安装]
            finishActivity("self_update_install_start");
        } else {
            // The disable is recorded in the controller only once config init has completed, so an
            // unfinished fetch does not mark the mode disabled here.
            if (configManager.isInitCompleted && !configManager.manager.osUpdate.enable) {
                oobeController.updateOSUpdateModeDisable("os_update_config_disable");
                finishActivity("os_update_config_disable");
                return;
            }
            if (configManager.isInitCompleted && !oobeController.isOSUpdateCapEnable()) {
                oobeController.updateOSUpdateModeDisable("frequency_cap_reached");
                finishActivity("frequency_cap_reached");
                return;
            }
            //校验型号和建议广告
            if (!isOOBEFeatureEnableNow()) {
                if (!RealmeDownloader.isAdRecommendEnable(this)) {
                    oobeController.updateOSUpdateModeDisable("acme_recommend_ad_disabled");
                } else if (!RealmeDownloader.isOppoStoreVersionSupport(this)) {
                    String reason = "acme_store_not_support:" + RealmeDownloader.getOppoStoreVersionCode(this);
                    oobeController.updateOSUpdateModeDisable(reason);
                } else {
                    oobeController.updateOSUpdateModeDisable("acme_sdk_not_support");
                }
            } else if (configManager.manager.osUpdate.enable) {
                // open osupdate oobe ui
                selfUpdateCoordinator.cancelUpdate();
                // updateOSUpdateModeCompleted runs after either branch, so "no thanks" and opening
                // the UI both mark the mode completed.
                if (noThanks) {
                    oobeTrigger.reminderNotification(true);
                    finishActivity("preoobe_exit");
                } else {
                    oobeTrigger.openOsUpdateOOBE();
                    finish();
                }
                oobeController.updateOSUpdateModeCompleted();
            } else if (configManager.isInitCompleted) {
                finishActivity("os_update_config_disable");
            } else {
                // Config init has not completed and the enable flag is false, so the reason
                // reports the fetch and not the config.
                finishActivity("fetch_config_not_completed");
            }
        }
    }

    private void showOSUpdateAnimation() {
        ALog.d(getClass().getSimpleName() + " : showOSUpdateAnimation() called");
        // read animation xml
        ivAnimation = findViewById(R.id.animation_view);
        // The animation is taken from a drawable resource and started before the view is made
        // visible.
        mAnimationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.os_update_animation);
        ivAnimation.setBackground(mAnimationDrawable);
        mAnimationDrawable.start();
        ivAnimation.setVisibility(View.VISIBLE);
        // These delays are measured from the animation start: the version info at 1.8 s, and the
        // Next button at 5 s even if no fetch result has arrived.
        handler.postDelayed(this::showVersionLayout, 1800l);
        handler.postDelayed(this::showNextButton, 5000l);
    }

    private void showVersionLayout() {
        versionAnimation = ObjectAnimator.ofFloat(findViewById(R.id.layout_version_info), "alpha", 0, 1);
        versionAnimation.setDuration(600);
        versionAnimation.start();
    }

    /**
     * Debug path: it skips every config and cap check and goes straight to the OS-update UI,
     * marking the mode completed.
     */
    private void forceOpenOsUpdateOOBE() {
        selfUpdateCoordinator.cancelUpdate();
        oobeTrigger.openOsUpdateOOBE();
        finish();
        oobeController.updateOSUpdateModeCompleted();
    }

    private void unregisterUserPresentReceiver(Context context) {
        context.unregisterReceiver(receiver);
    }


    /**
     * Set by finishActivity and read under its lock; finish() calls made on the success paths
     * leave it false.
     */
    public boolean isFinished = false;

    /**
     * Runs userFlow after the root view's first layout pass. The listener removes itself so the
     * flow is posted only once, with a delay of 1000 ms under the partner downloader strategy or
     * 200 ms otherwise.
     */
    private void startFlowAfterViewGlobal(
            Runnable userFlow
    ) {
        View rootView = findViewById(R.id.root_layout);


        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int delay = PartnerStrategy.isOapsDownloader() ? 1000 : 200;
                handler.postDelayed(userFlow, delay);
            }
        });
    }


    /**
     * Can be reached from onResume, from the unlock timer through runOnUiThread, and from the
     * USER_PRESENT receiver; the flag check and synchronized make the first unlocked call the only
     * one that runs.
     */
    public synchronized void onActivityCreated() {
        if (isActivityCreated) {
            return;
        }
        ALog.d(TAG, "onActivityCreated() called()");
        if (isDeviceEncryptedAndLocked()) {
            return;
        }
        isActivityCreated = true;
        getApplication().onCreate();
        initLazyInjector();
        isActivityActive = true;
        logger.d(getClass().getSimpleName() + " : onActivityCreated() called with: isInitCompleted = [" + configManager.isInitCompleted + "]" +
                "," + "getOOBELaunchMode = [" + oobeController.getOOBELaunchMode() + "]");

        long startTime = System.currentTimeMillis();
        // Marks the pre-setup check as running in the shared controller; onDestroy clears it.
        oobeController.isPreOobeUIChecking = true;
        if (isOsUpdateLaunchMode()) {
            tracking.track("osupdate_preoobeactivity_viewed");
            // With config never fetched, the animated screen waits for user input; with cached
            // config the decision is made immediately.
            if (configManager.isConfigNeverFetched()) {
                initOSUpdateView();
            } else {
                setContentView(R.layout.activity_pre_oobe_launcher);
                tryTriggerOSUpdate(false);
            }
        } else if (isNewDeviceLaunchMode()) {
            // Under the partner downloader strategy, setup disabled in the cached config ends the
            // flow before any layout or fetch starts.
            if (PartnerStrategy.isOapsDownloader() && !configManager.manager.oobe.enable) {
                finishActivity("oobe_config_disable");
                return;
            }
            setContentView(R.layout.activity_pre_oobe_launcher);
            startFlowAfterViewGlobal(
                    this::startOOBEFlow
            );
        } else {
            logger.e(getClass().getSimpleName() + " : onCreate() called with not expect: OOBELaunchMode = [" + oobeController.getOOBELaunchMode() + "]");
            finishActivity("launch_mode_not_support:" + oobeController.getOOBELaunchMode());
        }
        // Measures only the synchronous part of the start-up; posted work and fetches run later.
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        logger.d(getClass().getSimpleName() + " : apphub_time onCreate() called with: time = [" + time + "]");
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed so the user cannot leave this gate with the back key.
        ALog.d(getClass().getSimpleName() + " : onBackPressed() called");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ALog.d(TAG, "onCreate() called() ");
        // The receiver is registered before the lock check, so an unlock from either source can
        // start the flow.
        registerUserPresentReceiver(this);
        if (isDeviceEncryptedAndLocked()) {
            setContentView(R.layout.activity_pre_oobe_launcher_os_update_loading);
            // The timer runs off the main thread, so after seeing unlock it cancels itself and
            // posts onActivityCreated to the UI thread. The first check is at 100 ms, then every
            // 100 ms.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (AndroidDeviceUtil.isUserUnlocked(PreOOBELauncherActivity.this)) {
                        timer.cancel();

                        runOnUiThread(() -> {
                            onActivityCreated();
                        });
                    }
                }
            }, 100, 100);
        } else {
            // When unlocked, only the layout is set here; the flow itself starts from onResume.
            setContentView(R.layout.activity_pre_oobe_launcher);
        }

        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        ALog.d(TAG, "onResume()");
        // While locked, the timer or receiver starts the flow instead.
        if (isDeviceEncryptedAndLocked()) {
            return;
        }
        onActivityCreated();
    }

    @Override
    public void onStop() {
        super.onStop();
        ALog.d(getClass().getSimpleName() + " : onStop() called");
    }

    @Override
    public void onDestroy() {
        ALog.d(getClass().getSimpleName() + " : onDestroy() called" + " isActivityCreated:" + isActivityCreated);
        // The timer and receiver are always torn down, even when the flow never started.
        timer.cancel();
        unregisterUserPresentReceiver(this);
        if (!isActivityCreated) {
            super.onDestroy();
            return;
        }
        // Pending callbacks are cleared before the disable is posted, so the 2 s disable is not
        // removed along with them.
        handler.removeCallbacksAndMessages(null);
        oobeController.isPreOobeUIChecking = false;
        fetchConfigCallback = null;
        if (mKeyMonitor != null) {
            mKeyMonitor.unregister();
        }
        isActivityActive = false;
        handler.postDelayed(this::disableActivityComponent, 2000L);

        super.onDestroy();
    }

    /**
     * Inner class, so onReceive calls this activity's onActivityCreated, whose guard makes
     * repeated USER_PRESENT broadcasts harmless.
     */
    public class UserPresentBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_USER_PRESENT.equals((intent.getAction()))) {
                ALog.d("UserPresentBroadcastReceiver", "onReceive() called with: context = " + "[" + context + "]" + ", intent = [" + intent + "]");
                onActivityCreated();
            }
        }
    }
}
