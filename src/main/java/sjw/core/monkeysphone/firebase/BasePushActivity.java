/*
 * Gives PushActivity its Hilt wiring. A context-available listener registered in the constructor
 * triggers a one-time injection through PushActivityCallback. After super.onCreate, the activity
 * binds its SavedStateHandleHolder and supplies view-model creation extras when the holder reports
 * itself invalid; onDestroy clears that holder. The component manager is built lazily and shared
 * by generatedComponent and the holder lookup, and view models come from Hilt's activity factory
 * wrapped around the default one.
 */
package sjw.core.monkeysphone.firebase;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import notify.PushActivityCallback;

// Hilt injection base for PushActivity
abstract class BasePushActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();

  private volatile ActivityComponentManager activityComponentManager;

  private SavedStateHandleHolder componentHandle;

  private boolean injected = false;

  BasePushActivity() {
    // Registering here, before any lifecycle callback, makes inject() run as soon as the
    // activity's context becomes available during creation.
    registerContextListener();
  }

  private void registerContextListener() {
        addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void registerLifecycle() {
    // The holder is bound only when the application hosts Hilt's generated component; otherwise
    // componentHandle stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHandle = componentManager().getSavedStateHandleHolder();
      boolean lifecycle = componentHandle.isInvalid();
      if (lifecycle) {
        componentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      PushActivityCallback callback = ((PushActivityCallback) generatedComponent());
      callback.onPushActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the default factory lets Hilt supply view models for this activity while others
    // still come from the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    registerLifecycle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentHandle != null) {
      componentHandle.clear();
    }
  }
}
