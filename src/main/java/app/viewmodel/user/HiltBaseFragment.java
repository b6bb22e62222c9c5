/*
 * Base dialog fragment that links a view-binding fragment to Hilt. It wraps its Context and layout
 * inflater with FragmentComponentManager, creates one component manager lazily, and injects itself
 * once on attach by calling bindTo on the generated component as a SignupListener. Both onAttach
 * overloads run ensureContext and then inject. View models come from Hilt's fragment factory,
 * wrapped around the default factory.
 */
package app.viewmodel.user;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.sheet.BaseViewBindingDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {
    HiltBaseFragment(Function3 bind) {
        super(bind);
    }

  /**
   * Volatile, so a thread that skips the lock in getComponentManager still sees a fully built
   * manager. componentLock guards the single creation.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no base context and contextReady is false. Once
    // contextReady is true, the wrapper is returned even without a base context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a Hilt wrapper built around the inflater itself.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager of this Fragment. If multiple calls are made, the same
   * instance will be returned.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // Get singleton of the component manager.
    // Double check locking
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
   * Creates a component manager. Subclasses can override to return a custom component
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }


  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }


  /**
   * Created once by ensureContext and reused afterward. contextReady keeps the
   * FragmentGetContextFix flag read at that moment.
   */
  private ContextWrapper contextWrapper;
  private boolean contextReady;

  private boolean injected = false;

  protected void inject() {
    // The flag makes repeated onAttach calls bind only once. The runtime instance must be a
    // SignupDialogFragment, or the cast throws ClassCastException.
    if (!injected) {
      injected = true;
      ((SignupListener) generatedComponent())
          .bindTo((SignupDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach passes only if the existing wrapper's activity is the same activity. A
    // different one fails here, before any injection.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }
}
