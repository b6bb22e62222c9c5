package sjw.core.monkeysphone.ui.screen.comparesangdam;

import compare.CompareTotalListener;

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

/**
 * Hilt base class of {@link ActCompareTotal}; injects the activity once its context is available.
 */
abstract class CompareTotalBaseActivity extends sjw.core.monkeysphone.ui.screen.comparesangdam.CompareBaseActivity implements GeneratedComponentManagerHolder {
  // Set in onCreate and cleared in onDestroy.
  private SavedStateHandleHolder lifecycleHook;

  /** Cached lazy-computed component manager for this activity. */
  private volatile ActivityComponentManager componentManager;

  /** Lock guarding the lazy creation of {@link #componentManager}. */
  private final Object componentLock = new Object();

  /** Flag that makes sure the injection runs once */
  private boolean injected = false;

  /**
   * Registering the injector here, before any lifecycle callback, lets injection run when the
   * context arrives, which is before onCreate.
   */
  CompareTotalBaseActivity() {
    super();
    registerInjector();
  }

  /** Injects the activity as soon as a context is available. */
  private void registerInjector() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  private void injectOnCreate() {
    // Only a Hilt-generated application can provide the component, so for any other application
    // the holder stays null and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHook = getComponentManager().getSavedStateHandleHolder();
      // The holder is filled with creation extras only once; an already valid holder keeps the
      // extras it has.
      if (lifecycleHook.isInvalid()) {
        lifecycleHook.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Wraps the default factory so that view models of this activity are created through Hilt.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  /** The component manager under the name GeneratedComponentManagerHolder declares. */
  @Override
  public final ActivityComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check under the lock stops two threads creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager used by {@link #getComponentManager()}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectActivity() {
    // The flag is set before calling into the component, so a reentrant call sees it and returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((CompareTotalListener) generatedComponent()).onCompareTotal((ActCompareTotal) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs after super.onCreate so the extras read from the superclass are ready.
    super.onCreate(savedInstanceState);
    injectOnCreate();
  }

  @Override
  protected void onDestroy() {
    // The holder is cleared after super.onDestroy, and only if onCreate assigned it.
    super.onDestroy();
    if (lifecycleHook != null) {
      lifecycleHook.clear();
    }
  }
}
