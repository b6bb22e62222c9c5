/*
 * Sets up Hilt injection for MainActivity. The constructor registers a context-available listener
 * that calls inject() once, and inject() passes the activity to MainActivity_GeneratedInjector
 * from the activity's component. That component comes from an ActivityComponentManager built
 * lazily under a lock. After super.onCreate, when the application is a GeneratedComponentManager,
 * the saved-state handle holder is kept, given the default ViewModel creation extras if it is
 * invalid, and cleared in onDestroy. ViewModels come from Hilt's activity factory, which wraps the
 * default one.
 */
package sjw.core.monkeysphone.ui.screen.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import di.MainActivity_GeneratedInjector;

import app.core.monkeysphone.BaseActivity;

abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private final Object lock = new Object();

  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  Hilt_MainActivity() {
    // Registered in the constructor so the listener is in place before onCreate dispatches the
    // context-available event.
    registerInjectionCallback();
  }

  private void registerInjectionCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder releaseHandle;

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      releaseHandle = componentManager().getSavedStateHandleHolder();
      if (this.releaseHandle.isInvalid()) this.releaseHandle.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  protected void inject() {
    // The flag turns a repeated context-available event into a no-op, so fields are injected at
    // most once.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectAppActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check under the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This stays null when the application is not a GeneratedComponentManager, because
    // injectIfNeeded then never sets it.
    if (releaseHandle != null) releaseHandle.clear();
  }
}
