/*
 * Hilt base activity that lazily creates one ActivityComponentManager per instance and injects the
 * subclass once a context is available. Both constructors register a context-available listener
 * that calls inject, and inject casts the component from generatedComponent to the generated
 * injector. The default ViewModel factory is wrapped so that Hilt can supply view models.
 */
package com.applovin.oem.am.ui.notifications;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;


abstract class Hilt_NotificationCancelConfirmDialogActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile and created under componentManagerLock with a double check, so concurrent callers get
   * the same manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so a repeated context callback does not inject a second time.
   */
  private boolean injected = false;

  public Hilt_NotificationCancelConfirmDialogActivity() {
    _initHiltInternal();
  }

  public Hilt_NotificationCancelConfirmDialogActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    {
      // The listener fires during the superclass onCreate, so subclass code placed after
      // super.onCreate can use the injected fields.
      addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
              inject();
            }
          });
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable creation point that componentManager calls only the first time it is needed.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that activity-scoped Hilt view models can be created, and
    // other view models still go to the original factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((com.applovin.oem.am.ui.notifications.NotificationCancelConfirmDialogActivity_GeneratedInjector) generatedComponent()).injectNotificationCancelConfirmDialogActivity((NotificationCancelConfirmDialogActivity) this);
    }
  }
}
