/*
 * Hilt base for a view-binding dialog fragment. Attaching through either onAttach overload first
 * wraps the base context in a component-aware ContextWrapper, then injects once through the
 * component produced by a lazily created FragmentComponentManager. getContext hands out that
 * wrapper. Inflaters and the default ViewModel factory are likewise wrapped, so everything built
 * by the fragment can reach its component.
 */
package monthfilter;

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

/**
 * Same Hilt base shape as the calendar variant, but it injects a McarePlusPolicyFragment through
 * PolicyDialogComponent.
 */
public abstract class HiltFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContext and reused; onAttach(Activity) checks that its activity matches
   * any later attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stores the FragmentGetContextFix flag captured when the wrapper was built; getContext reads it
   * when the base context is missing.
   */
  private boolean contextInitialized;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  HiltFragmentBase(Function3 function) {
    super(function);
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Runs only while the wrapper is null, so the first attached context is the one that is
      // kept.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If the superclass reports no context and the stored flag is false, getContext returns null
    // instead of calling initContext.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is created around the superclass inflater on every call, and the inflater is
    // cloned onto it.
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
    // The outer check avoids locking once the volatile field is set; the inner check under
    // componentLock stops a second manager being created by a racing thread.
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
    // Subclasses may override this; getComponentManager calls it at most once per instance.
    return new FragmentComponentManager(this);
  }

  /**
   * Hilt Injection to perform during {@code onAttach}.
   */
  protected void injectOnce() {
    // Guards against double injection because both onAttach overloads reach this method; the flag
    // is flipped before inject, so a failed inject is not attempted again.
    if (!injected) {
      injected = true;
      
      ((PolicyDialogComponent) generatedComponent()).inject((McarePlusPolicyFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt the superclass factory as a fallback, so ViewModels built through this fragment
    // may come from Hilt bindings.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when this fragment is attached to its activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A second attach to a different activity fails this check, since the cached wrapper still
    // refers to the first one.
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
