/*
 * Supplies NotificationPreferencesActivity's dependencies through Dagger Hilt. Each constructor
 * registers a context-available listener that calls inject, so the fields are filled during the
 * first context-available dispatch, before the subclass's onCreate runs its own code after
 * super.onCreate. generatedComponent reaches the activity component through an
 * ActivityComponentManager that is created lazily and then reused.
 */
package com.applovin.oem.am.android.settings;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_NotificationPreferencesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock; volatile makes the unlocked first check in
     * getComponentManager see the finished object.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_NotificationPreferencesActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    public Hilt_NotificationPreferencesActivity(int i) {
        // Same setup as the no-argument constructor, with the layout id passed on to
        // AppCompatActivity.
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NotificationPreferencesActivity.this.inject();
            }
        });
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check avoids locking on every call. The second check, inside the lock, covers
        // a thread that created the manager while this one was waiting.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before injecting, so a repeated context-available callback does nothing.
        if (!this.injected) {
            this.injected = true;
            ((NotificationPreferencesActivity_GeneratedInjector) generatedComponent()).injectNotificationPreferencesActivity((NotificationPreferencesActivity) this);
        }
    }
}
