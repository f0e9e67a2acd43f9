/*
 * Base for UninstallService that has Hilt fill its fields. onCreate injects before delegating to
 * the platform onCreate. The component manager is built lazily once and then kept for reuse.
 */
package com.applovin.oem.am.android;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_UninstallService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_UninstallService() {
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  public final ServiceComponentManager lazyComponentManager() {
    // The first null test skips the lock once a manager exists. The repeat test inside the lock
    // prevents two threads from each assigning a new manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    return lazyComponentManager().generatedComponent();
  }

  public void inject() {
    // Only the first inject call reaches the component. The cast to
    // UninstallService_GeneratedInjector fails if the component does not implement it.
    if (!injected) {
      injected = true;
      ((UninstallService_GeneratedInjector) generatedComponent()).injectUninstallService((UninstallService) this);
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
