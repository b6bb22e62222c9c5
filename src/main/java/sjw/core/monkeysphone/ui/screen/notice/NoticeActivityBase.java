/*
 * Sets up Hilt injection for NoticeActivity on top of AppCompatActivity. A context-available
 * listener added in the constructor calls inject() once, which casts the activity's component to
 * NoticeActivityComponent and injects the activity. The component comes from an
 * ActivityComponentManager created lazily under a lock. After super.onCreate, the saved-state
 * handle holder is kept when the application is a GeneratedComponentManager, gets the default
 * creation extras if invalid, and is cleared in onDestroy. The ViewModel factory is Hilt's
 * activity factory wrapping the default one.
 */
package sjw.core.monkeysphone.ui.screen.notice;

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

import di.NoticeActivityComponent;

abstract class NoticeActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private final Object lock = new Object();

  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  NoticeActivityBase() {
    // The listener must exist before onCreate, which is when the context-available event is
    // dispatched.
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
    // Guards against injecting twice if the context-available event fires more than once.
    if (!injected) {
      injected = true;
      ((NoticeActivityComponent) generatedComponent()).injectNoticeActivity((NoticeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManager() {
    // The volatile read avoids locking once the manager exists; the inner check stops two threads
    // from each creating one.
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
    // This stays null unless injectIfNeeded saw a GeneratedComponentManager application.
    if (releaseHandle != null) releaseHandle.clear();
  }
}
