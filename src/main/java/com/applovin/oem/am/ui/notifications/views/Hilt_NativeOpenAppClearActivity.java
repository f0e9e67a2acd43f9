/*
 * Sets up Hilt dependency injection for NativeOpenAppClearActivity. Both constructors register a
 * listener that injects the activity's fields once a context is available. That happens at the
 * start of onCreate, before the subclass body runs. The component manager holding the activity
 * component is built lazily on first use and then reused. The ViewModel factory is wrapped so that
 * Hilt-provided ViewModels can be created.
 */
package com.applovin.oem.am.ui.notifications.views;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_NativeOpenAppClearActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile plus the lock below gives double-checked creation: exactly one manager is built
     * even if several threads race, and later reads skip the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject so that a second context-available callback, or a direct call, does not inject
     * fields twice.
     */
    private boolean injected;

    public Hilt_NativeOpenAppClearActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    public Hilt_NativeOpenAppClearActivity(final int n) {
        super(n);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_NativeOpenAppClearActivity.this.inject();
            }
        });
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return this.activityComponentManager();
    }

    public final ActivityComponentManager activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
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
        return this.activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((NativeOpenAppClearActivity_GeneratedInjector)this.generatedComponent()).injectNativeOpenAppClearActivity((NativeOpenAppClearActivity)this);
        }
    }
}
