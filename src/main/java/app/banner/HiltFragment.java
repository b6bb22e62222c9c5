/*
 * Supplies Hilt wiring for a Compose dialog fragment: it wraps the host context so lookups reach
 * this fragment's component, builds the component manager lazily, and injects the fragment as a
 * McareBannerDialogFragment on attach. Both onAttach overloads call ensureContext before inject,
 * so the wrapper exists before the component is requested. getContext, the layout inflater and the
 * default view-model factory all go through that same cached wrapper and component.
 */
package app.banner;

import app.sheet.BaseComposeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment extends ComposeContentFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Holds the value of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once alongside
   * the wrapper. getContext uses it to decide whether a detached fragment still returns the cached
   * wrapper.
   */
  private boolean contextFixEnabled;
  private ContextWrapper cachedContext;
  private final Object componentLock = new Object();
  /**
   * Volatile so that the unlocked first check in getComponentManager sees a fully built manager.
   * componentLock guards the second check, so concurrent first callers create only one manager.
   */
  private volatile FragmentComponentManager componentManager;
  private boolean injected = false;

  private void ensureContext() {
    if (cachedContext == null) {
      cachedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, the framework context is null. Unless the flag read in ensureContext is set,
    // null is returned rather than the wrapper around the old context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return cachedContext;
  }

  /** Returns the component manager, creating it once on first use. */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this fragment. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag keeps the two onAttach overloads, or a repeated attach, from injecting twice. The
    // cast assumes the concrete instance is a McareBannerDialogFragment.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent())
          .inject((McareBannerDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt context wrapper, so views inflated for this fragment resolve
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default view-model factory with Hilt's, so view models created through
    // it receive their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = cachedContext;
    // Rejects an attach to a different activity, because the cached wrapper and the injected
    // members stay bound to the first one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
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
