/*
 * Builds the debug settings screen from a view binding and wires each control to
 * DebugConfigManager. Every switch starts from its stored value and writes back on change, the
 * text fields save when their buttons are pressed, and the radio group stores an offline mode. The
 * offline-package panel reads shared preferences and the files directory. Its update and delete
 * buttons change those, then go through runDeferredAction, which shows the pending toast and
 * redraws the panel. The delete work runs on a new thread and returns to the UI thread through
 * runOnUiThread, with pendingMessage carrying the result between them.
 */
package com.applovin.array.debug.panel.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.applovin.array.common.provider.SharedPreferencesProvider;
import com.applovin.array.debug.panel.config.DebugConfigManager;
import com.applovin.array.debug.panel.databinding.ActivityDebugSettingBinding;
import com.applovin.array.debug.panel.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * The debug settings screen (opened from the debug notification or the floating ball): its
 * switches, fields and offline-mode choice read and write DebugConfigManager; the offline panel
 * shows the downloaded web package and can drop it or ask for a new one at the next check.
 */
public class DebugSettingActivity extends Activity {

    /**
     * Used as an implicit intent action; DragonBallService sends it with the app's package set to
     * open this screen.
     */
    public static final String ACTION = "com.applovin.array.debug.panel.view.DebugSettingActivity";
    /**
     * Directory under getFilesDir() holding the package; both the panel and the delete button use
     * it.
     */
    private static final String OFFLINE_DIR = "weboffline";
    /**
     * These three preference keys describe the stored package: whether its download succeeded, its
     * version, and its next-update time in epoch milliseconds, which showOfflineInfo formats.
     */
    private static final String OFFLINE_UPDATE_SUCCESS = "OFFLINE_UPDATE_SUCCESS";
    private static final String OFFLINE_VERSION_ID = "OFFLINE_VERSION_ID";
    private static final String UPDATE_OFFLINE_TIME = "UPDATE_OFFLINE_TIME";

    private ActivityDebugSettingBinding binding;
    /**
     * The message to toast on the next runDeferredAction. The button handlers write it (the delete
     * handler from a worker thread), and it is cleared once shown.
     */
    private String pendingMessage;

    /**
     * Runs on the main thread after a background offline action: shows its result and refreshes
     * the offline panel.
     */
    public static void runDeferredAction(DebugSettingActivity activity) {
        // Null means nothing to report, so the call only redraws the panel.
        if (activity.pendingMessage != null) {
            ToastUtil.show(activity.pendingMessage);
            activity.pendingMessage = null;
        }
        activity.showOfflineInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before the layout is inflated so the SwitchCompat widgets find the
        // AppCompat attributes they read.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        binding = ActivityDebugSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DebugConfigManager config = DebugConfigManager.get();

        // Each switch is paired with its stored getter and a setter, with names kept as they
        // stand. For example, the ball switch writes the value that DragonBallService checks on
        // each start.
        bindSwitch(binding.abTestSwitch, config.isEnableMockAbTest(), config::setEnableMockAbTest);
        bindSwitch(binding.ballSwitch, config.isShowDragonBall(), config::setShowDragonBall);
        bindSwitch(binding.forceDdSwitch, config.isForceDdEnable(), config::forceDdEnable);
        bindSwitch(binding.forceDdAdSpaceSwitch, config.isForceDdAdSpaceEnable(), config::forceDdAdSpaceEnable);
        bindSwitch(binding.forceOobeSwitch, config.isForceOobeEnable(), config::forceOobeEnable);
        bindSwitch(binding.osUpdateSwitch, config.isForceOobeOsUpdateEnable(), config::forceOobeOsUpdateEnable);
        bindSwitch(binding.forceSilentPreloadSwitch, config.isForceSilentPreloadEnable(), config::forceSilentPreloadEnable);
        bindSwitch(binding.forceUpdatePerBoot, config.isForceUpdatePerBoot(), config::setForceUpdatePerBoot);
        bindSwitch(binding.mockTempIdSwitch, config.isForceMockTmTempid(), config::forceMockTmTempid);
        bindSwitch(binding.proxySwitch, config.isProxyEnable(), config::setEnableProxy);

        binding.abTestEdit.setText(config.getAbTestId());
        binding.saveAbBtn.setOnClickListener(v -> {
            // String.valueOf turns the Editable into text and trim drops surrounding spaces. The
            // toast reads the value back through the getter.
            config.setAbTestId(String.valueOf(binding.abTestEdit.getText()).trim());
            ToastUtil.show("AB test id: " + config.getAbTestId());
        });
        binding.proxyEdit.setText(config.getProxyHttp());
        binding.saveBtn.setOnClickListener(v -> {
            config.setProxyHttp(String.valueOf(binding.proxyEdit.getText()).trim());
            ToastUtil.show("Proxy: " + config.getProxyHttp());
        });

        // Any mode other than enable or disable, including follow or null, checks the follow
        // button.
        String mode = config.getOfflineMode();
        binding.enableRadioBtn.setChecked("enable".equals(mode));
        binding.disableRadioBtn.setChecked("disable".equals(mode));
        binding.followRadioBtn.setChecked(!"enable".equals(mode) && !"disable".equals(mode));
        // The listener is attached after the initial setChecked calls, so restoring the state
        // saves nothing.
        binding.offlineRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.enableRadioBtn.getId()) {
                config.saveOfflineMode("enable");
            } else if (checkedId == binding.disableRadioBtn.getId()) {
                config.saveOfflineMode("disable");
            } else if (checkedId == binding.followRadioBtn.getId()) {
                config.saveOfflineMode("follow");
            }
        });
        binding.updateOfflineBtn.setOnClickListener(v -> {
            // The offline check updates the package once its stored next-update time has passed.
            SharedPreferencesProvider.getInstance(this).remove(UPDATE_OFFLINE_TIME);
            pendingMessage = "Offline package will update at the next check";
            // Called directly because click handlers already run on the main thread.
            runDeferredAction(this);
        });
        // The preferences are cleared before the files are removed, so the panel shows no version
        // even if deletion only partly succeeds.
        binding.deleteOfflineBtn.setOnClickListener(v -> new Thread(() -> {
            SharedPreferencesProvider preferences = SharedPreferencesProvider.getInstance(this);
            preferences.setBoolean(OFFLINE_UPDATE_SUCCESS, false);
            preferences.remove(OFFLINE_VERSION_ID);
            // pendingMessage is written here on the worker thread and read on the UI thread once
            // runOnUiThread runs the refresh.
            pendingMessage = deleteRecursively(new File(getFilesDir(), OFFLINE_DIR)) ? "Offline package deleted" : "Offline package not fully deleted";
            // The refresh touches views, so it is posted back to the UI thread rather than called
            // here.
            runOnUiThread(() -> runDeferredAction(this));
        }).start());
        binding.backImage.setOnClickListener(v -> finish());
        showOfflineInfo();
    }

    private void bindSwitch(SwitchCompat view, boolean checked, Consumer<Boolean> setter) {
        // The checked state is set before the listener is attached, so the initial value is not
        // written back.
        view.setChecked(checked);
        view.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> setter.accept(isChecked));
    }

    private void showOfflineInfo() {
        SharedPreferencesProvider preferences = SharedPreferencesProvider.getInstance(this);
        String version = preferences.getString(OFFLINE_VERSION_ID, "");
        // The package counts as present only when the success flag is set and the directory still
        // exists; otherwise the version shows as none even if an ID is stored.
        boolean present = preferences.getBoolean(OFFLINE_UPDATE_SUCCESS, false) && new File(getFilesDir(), OFFLINE_DIR).exists();
        binding.offlineVersion.setText("Version: " + (present && !TextUtils.isEmpty(version) ? version : "none"));
        long nextUpdate = preferences.getLong(UPDATE_OFFLINE_TIME, 0L);
        // 0, the value when the key is absent, shows "at the next check"; any positive time is
        // formatted in the device's default time zone.
        binding.offlineUpdateTime.setText("Next update: " + (nextUpdate > 0L
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(nextUpdate)) : "at the next check"));
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. A child's
     * failure is not returned; the result only tells whether the top entry is gone at the end.
     */
    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // A path that no longer exists counts as deleted, so a missing directory gives true.
        return !file.exists() || file.delete();
    }
}
