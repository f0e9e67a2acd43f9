/*
 * Supplies dependency injection for AppPrivacyPolicyActivity, which must extend this class because
 * inject casts this to it. Each constructor registers a listener that calls inject once the
 * activity has a Context, before onCreate. inject obtains the component through
 * generatedComponent, whose manager componentManagerInternal creates lazily under a lock. The
 * injected flag turns any later inject call into a no-op. getDefaultViewModelProviderFactory hands
 * ViewModel creation to Hilt's activity factory.
 */
package com.applovin.oem.am.ui.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_AppPrivacyPolicyActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check in componentManagerInternal sees a manager
     * fully built by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_AppPrivacyPolicyActivity() {
        _initHiltInternal();
    }

    public Hilt_AppPrivacyPolicyActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AppPrivacyPolicyActivity.this.inject();
            }
        });
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to DefaultViewModelFactories.getActivityFactory, and its result serves this
        // activity's ViewModels.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a repeated or re-entrant call cannot inject twice.
        if (!injected) {
            injected = true;
            ((AppPrivacyPolicyActivity_GeneratedInjector) generatedComponent()).injectAppPrivacyPolicyActivity((AppPrivacyPolicyActivity) this);
        }
    }
}
