/*
 * Base activity that wires Hilt into PreOOBELauncherActivity. The constructors register a listener
 * so injection runs once a context is available. The component manager is built lazily on first
 * need. The default ViewModel factory is wrapped with Hilt's activity factory.
 */
package com.applovin.oem.am.oobe;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_PreOOBELauncherActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PreOOBELauncherActivity() {
    _initHiltInternal();
  }

  public Hilt_PreOOBELauncherActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return requireComponentManager().generatedComponent();
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return requireComponentManager();
  }

  /**
   * Called only from requireComponentManager while holding the lock. Overriding it changes which
   * manager backs generatedComponent.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can supply its view models; other view models still go
    // to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a repeated call, including one made during injection,
    // returns without injecting again.
    if (!injected) {
      injected = true;
      ((PreOOBELauncherActivity_GeneratedInjector) generatedComponent()).injectPreOOBELauncherActivity(((PreOOBELauncherActivity) this));
    }
  }

  public final ActivityComponentManager requireComponentManager() {
    // Double-checked locking: the volatile field makes a manager built on one thread visible to
    // others, and the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
