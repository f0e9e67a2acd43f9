/*
 * Serves as the base for SamsungBindInstallAgentService. It sets up the service's Hilt component
 * lazily and injects the service's fields once, in onCreate, before the superclass code runs.
 */
package com.applovin.oem.am.device.samsung;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_SamsungBindInstallAgentService extends Service implements GeneratedComponentManager {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SamsungBindInstallAgentService() {
    }

    public GeneratedComponentManager componentManager() {
        return componentManager_2();
    }

    /**
     * Double-checked locking on componentManagerLock, together with the volatile field, builds
     * exactly one ServiceComponentManager even when several threads ask at once.
     */
    public final ServiceComponentManager componentManager_2() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    /**
     * The injected flag turns repeat calls into no-ops. It is set before the injection call, so a
     * call that throws is not retried.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SamsungBindInstallAgentService_GeneratedInjector) generatedComponent()).injectSamsungBindInstallAgentService((SamsungBindInstallAgentService) this);
    }

    @Override // android.app.Service
    public void onCreate() {
        // Injection comes before super.onCreate so that fields are ready for any lifecycle code
        // that follows.
        inject();
        super.onCreate();
    }
}
