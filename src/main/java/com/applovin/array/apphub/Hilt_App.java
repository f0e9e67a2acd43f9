package com.applovin.array.apphub;

import android.app.Application;


import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base application that builds the singleton component and injects the App once on creation.
 */
abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  /**
   * Keeps injection to a single run even if hiltInternalInject is called again.
   */
  private boolean injected = false;

  /**
   * The supplier runs only on the first request for the component, and it builds with this
   * application as the context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  public Hilt_App() {}

  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return applicationComponentManager();
  }

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate() means App's fields are already set when its own onCreate
    // code runs after the super call.
    hiltInternalInject();
    super.onCreate();
  }
}
