package sjw.core.monkeysphone.ui.screen.contact;

import sjw.core.monkeysphone.databinding.ActivityContactBinding;

import app.ui.contacttype.ContactActivityListener;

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

import kotlin.jvm.functions.Function3;

/**
 * Hilt base class of {@link ContactActivity}; injects the activity once its context is available.
 */
public abstract class ContactBaseActivity extends app.ui.base.BaseBindingActivity<ActivityContactBinding> implements GeneratedComponentManagerHolder {
  // Set in onCreate and cleared in onDestroy.
  private SavedStateHandleHolder lifecycleHook;

  /** Cached lazy-computed component manager for this activity. */
  private volatile ActivityComponentManager componentManager;

  /** Lock guarding the lazy creation of {@link #componentManager}. */
  private final Object componentLock = new Object();

  /** Flag that makes sure the injection runs once */
  private boolean injected = false;

  /**
   * The binding factory goes on to the base class; the injector is registered right after, before
   * any lifecycle callback.
   */
  ContactBaseActivity(Function3 bindingFactory) {
    super(bindingFactory);
    injectOnCreateRegistration();
  }

  /** Injects the activity as soon as a context is available. */
  private void injectOnCreateRegistration() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Injection runs on context availability, before onCreate; the flag in injectActivity
            // makes repeat events do nothing.
            injectActivity();
          }
        });
  }

  private void injectOnCreate() {
    // Only a Hilt-generated application can provide the component; for any other application the
    // holder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHook = getComponentManager().getSavedStateHandleHolder();
      if (lifecycleHook.isInvalid()) {
        lifecycleHook.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on the volatile field makes sure only one manager is ever created
    // across threads.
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

  protected void injectActivity() {
    if (!injected) {
      // Set before the injection call so a reentrant call cannot inject twice.
      injected = true;
      ((ContactActivityListener) generatedComponent()).onContactActivity((ContactActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /** GeneratedComponentManagerHolder's accessor: the same manager. */
  @Override
  public final ActivityComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Wraps the default factory so that view models of this activity are created through Hilt.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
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
