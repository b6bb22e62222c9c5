/*
 * Base class for a view-binding dialog fragment that wires Hilt injection into the fragment
 * lifecycle. Both onAttach overloads run initContext and then injectOnce. initContext builds a
 * component-backed ContextWrapper once. injectOnce fetches generatedComponent from a lazily
 * created FragmentComponentManager and injects this instance as a CalendarDialogFragment.
 * getContext, the layout inflater and the default ViewModel factory are all routed through Hilt
 * wrappers, so code that reads them sees the component-aware versions.
 */
package app.calendar;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseViewBindingDialogFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first initContext call and kept for the fragment's lifetime; onAttach(Activity)
   * compares its activity against the next attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the flag read from FragmentGetContextFix at wrap time; getContext uses it to decide
   * whether a missing base context yields null.
   */
  private boolean contextInitialized;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  HiltFragmentBase(Function3 function) {
    super(function);
  }

  private void initContext() {
    // The null check makes wrapping happen at most once, so later attaches reuse the first wrapper
    // and the first flag value.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the superclass has no context and the stored flag is false, null is returned rather
    // than a wrapper, so initContext is not run with a null base.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the superclass inflater in a fresh component context wrapper and clones the
    // inflater over it, so views inflated here can reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under componentLock stops two racing threads from each creating a manager.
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
   * Creates the ComponentManager. This can be overridden to return a different
   * ComponentManager if necessary.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Hilt Injection to perform during {@code onAttach}.
   */
  protected void injectOnce() {
    // Both onAttach overloads call this method, so the flag keeps injection to a single run. It is
    // set before inject runs, so a failing inject is not retried on a later attach.
    if (!injected) {
      injected = true;
      
      ((FragmentComponent) generatedComponent()).inject((CalendarDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels requested through this fragment can be built by
    // Hilt, with the original factory as the fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when this fragment is attached to its activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails when an earlier attach already built a wrapper whose activity is not the one now
    // attaching, because the cached wrapper would point at the old activity.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }

  /**
   * Called when this fragment is attached to its context.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }
}
