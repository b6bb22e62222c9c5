/*
 * Wires Hilt injection into a view-binding dialog fragment by hand. It wraps the fragment's
 * context and layout inflater in Hilt's context wrapper, lazily creates one
 * FragmentComponentManager, and injects the fragment through InjectionListener the first time it
 * attaches. Both onAttach overloads build the wrapper before injecting. The default ViewModel
 * factory is routed through Hilt's fragment factory.
 */
package payment.card;

import app.sheet.BaseViewBindingDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManager {
  /**
   * Set from FragmentGetContextFix when the wrapper is built. When it is true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  private boolean contextReady;

  /**
   * Ensures that repeated attaches inject only once.
   */
  private boolean injected;
  /**
   * volatile, so that the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  HiltBaseFragment(Function3 p34) {
    super(p34);
    this.injected = false;
  }

  /**
   * The wrapper is built once, from the context present at the first call. Later calls keep that
   * first wrapper.
   */
  private void ensureContextWrapper() {
    if (this.contextWrapper==null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public Context getContext() {
    // Returns null before attach and after detach, unless contextReady was set when the wrapper
    // was built.
    if (super.getContext()==null&& !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater v = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a Hilt wrapper, so views inflated by this fragment see the
    // Hilt-aware context.
    return v.cloneInContext(FragmentComponentManager.createContextWrapper(v,this));
  }

  public final FragmentComponentManager getComponentManager() {
    // The outer check skips the lock on the common path. The inner check stops two racing threads
    // from each creating a manager.
    if (componentManager==null) {
      synchronized (componentLock) {
        if (componentManager==null) {
          componentManager=createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * An overridable factory that getComponentManager calls at most once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before inject runs. The fragment is passed on as a PaymentInputDialog, so this
   * is valid only when the concrete fragment is one.
   */
  protected void injectOnce() {
    if (!injected) {
      injected=true;
      ((InjectionListener) this.generatedComponent()).inject((PaymentInputDialog) UnsafeCasts.unsafeCast(this));
    }

  }

  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, its Activity must be the one being attached; otherwise
    // checkState throws.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  /**
   * This overload mirrors the Activity version but has no same-Activity check.
   */
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }
}
