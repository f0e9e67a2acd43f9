package com.applovin.oem.am.services.update;

import android.app.job.JobService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class that injects the members of SelfUpdateJobService on creation.
 */
abstract class Hilt_SelfUpdateJobService extends JobService implements GeneratedComponentManagerHolder {
  // Lazily created component manager.
  private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
  /**
   * Not volatile, unlike the receiver's flag; this relies on inject() being called from onCreate.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  /**
   * Double-checked creation; the volatile field makes a fully built manager visible to other
   * threads.
   */
  public final ServiceComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a failed injection is not retried on this instance.
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // SelfUpdateJobService is a direct subclass
      ((SelfUpdateJobService_GeneratedInjector) generatedComponent())
          .injectSelfUpdateJobService(((SelfUpdateJobService)this));
    }
  }

  @Override
  public void onCreate() {
    // Fields are injected before JobService.onCreate runs.
    inject();
    super.onCreate();
  }
}
