/*
 * Base activity that wires Hilt injection into WebBaseActivity. Each constructor registers a
 * context-available listener that calls inject, and inject runs the generated injector once. The
 * activity component manager is created lazily with double-checked locking on a volatile field.
 * Both generatedComponent and the default ViewModel factory go through that manager.
 */
package com.applovin.array.common.web;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_WebBaseActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_WebBaseActivity() {
        _initHiltInternal();
    }

    public Hilt_WebBaseActivity(int contentLayoutId) {
		super(contentLayoutId);
        _initHiltInternal();
	}

    private void _initHiltInternal() {
        // The listener fires once the activity has a context, early in its creation, so injected
        // fields are set before subclass code uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
        	@Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The volatile field plus a second null check under the lock let only one manager be
        // created even if threads race.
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

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels resolved through Hilt are created from the
        // activity component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeated calls into no-ops, and the cast requires this instance to be a
        // WebBaseActivity.
        if (!injected) {
            injected = true;
            ((WebBaseActivity_GeneratedInjector) generatedComponent()).injectWebBaseActivity((WebBaseActivity) this);
        }
    }

}
