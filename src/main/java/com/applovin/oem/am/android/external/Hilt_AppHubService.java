/*
 * Base service that creates one Hilt ServiceComponentManager per instance on first use and injects
 * the AppHubService subclass from that component inside onCreate. Injection happens before the
 * platform onCreate runs, so injected fields are ready once a subclass's call to super.onCreate
 * returns.
 */
package com.applovin.oem.am.android.external;

import android.app.Service;


import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_AppHubService extends Service implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager that another
     * thread has published.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so two racing threads never create two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    public void inject() {
        // The flag is set before injecting, so a second call does nothing even if the first
        // injection threw.
        if (!injected) {
            injected = true;
            ((AppHubService_GeneratedInjector) generatedComponent()).injectAppHubService(((AppHubService) this));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
