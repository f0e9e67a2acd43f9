/*
 * Shows a floating overlay view while the ball setting is on. Each start command checks the
 * setting first. A view is added only for an intent carrying EXTRA_SHOW_BALL equal to SHOW_BALL,
 * when overlay permission is granted and no ball is shown yet. The touch listener moves the
 * window, a click sends the settings activity's intent, and onDestroy removes the view.
 */
package com.applovin.array.debug.panel.view;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.applovin.array.debug.panel.config.DebugConfigManager;
import com.applovin.array.debug.panel.databinding.LayoutDragonBallBinding;

/**
 * The floating "dragon ball" overlay: started with data_show_ball=220924, it puts the ball over
 * the screen (draggable through FloatingOnTouchListener); a tap opens the debug settings. The ball
 * goes away once it is switched off in the settings.
 */
public class DragonBallService extends Service {

    public static final String EXTRA_SHOW_BALL = "data_show_ball";
    /**
     * Start intents must carry this exact value under EXTRA_SHOW_BALL; any other value, or none
     * (read as 0), is ignored.
     */
    public static final int SHOW_BALL = 220924;

    private WindowManager windowManager;
    /**
     * Set when the ball is shown and cleared in onDestroy; while non-null it stops a second ball
     * from being added.
     */
    private LayoutDragonBallBinding binding;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With the setting turned off, the next start stops the service, and onDestroy then
        // removes the ball.
        if (!DebugConfigManager.get().isShowDragonBall()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (intent != null && intent.getIntExtra(EXTRA_SHOW_BALL, 0) == SHOW_BALL && binding == null
                && Settings.canDrawOverlays(this)) {
            showBall();
        }
        // START_NOT_STICKY: the system does not recreate the service with a null intent after
        // killing it.
        return START_NOT_STICKY;
    }

    private void showBall() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // TYPE_APPLICATION_OVERLAY needs the overlay permission checked in onStartCommand.
        // FLAG_NOT_FOCUSABLE leaves key input to the windows underneath.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = 0;
        // The ball starts at the left edge, 300 pixels from the top, measured from the START|TOP
        // gravity.
        layoutParams.y = 300;
        binding = LayoutDragonBallBinding.inflate(LayoutInflater.from(this));
        binding.getRoot().setOnTouchListener(new FloatingOnTouchListener(windowManager, layoutParams));
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(DebugSettingActivity.ACTION);
            intent.setPackage(getPackageName());
            // NEW_TASK is required to start an activity from a service context; SINGLE_TOP reuses
            // the screen if it is already on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
        windowManager.addView(binding.getRoot(), layoutParams);
    }

    @Override
    public void onDestroy() {
        if (binding != null && windowManager != null) {
            windowManager.removeView(binding.getRoot());
            binding = null;
        }
        super.onDestroy();
    }
}
