/*
 * A JobService base that injects fields in onCreate before super.onCreate runs. inject lazily
 * builds one ServiceComponentManager and asks its component to fill the ResumeDownloadJobService.
 */
package com.applovin.oem.am.services.delivery.resume;

import android.app.job.JobService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_ResumeDownloadJobService extends JobService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ResumeDownloadJobService() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Uses double-checked locking. The volatile field lets the unlocked read see a fully built
   * manager, and the second null check under the lock stops two threads from each creating one.
   */
  public final ServiceComponentManager componentManager() {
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

  /**
   * The injected flag turns repeated calls into no-ops. The cast of this means only a
   * ResumeDownloadJobService can be injected.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ResumeDownloadJobService_GeneratedInjector) generatedComponent()).injectResumeDownloadJobService((ResumeDownloadJobService) this);
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
