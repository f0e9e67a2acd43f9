package com.applovin.array.debug.panel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Shows the floating debug ball over every activity the app resumes (when the ball is switched
 * on and overlays are allowed).
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    public static Application.ActivityLifecycleCallbacks of() {
        return new ActivityLifecycleCallbacksImpl();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        DebugPanel.showBall(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
