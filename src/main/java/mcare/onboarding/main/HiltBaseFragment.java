/*
 * Hilt base for a Compose dialog fragment. It wraps the fragment's context, lazily builds a single
 * component manager and injects the fragment once on attach. Both onAttach overloads build the
 * wrapped context before inject runs, so the component is resolved against a live context.
 * getContext and onGetLayoutInflater then hand out wrapped contexts, so views and view models
 * reach the same component. The injected flag keeps repeated attach calls from injecting twice.
 */
package mcare.onboarding.main;

import app.sheet.BaseComposeDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper created on first attach and returned by getContext afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Set once, together with the wrapper, from the library's get-context flag. getContext reads
     * it when the base context is gone.
     */
    private boolean hiltContextReady;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper and the first flag value.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag unset, null is returned instead of the old wrapper.
        // Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The unlocked check avoids taking the lock once the manager
        // exists, and the recheck inside the lock stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = createComponentManager();
                    }
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory for the manager, called at most once under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Guarded by the injected flag because both onAttach overloads call inject. The component is
     * cast to the entry point and given this fragment, which must be a MainMcarePlusDialogFragment
     * or the cast fails at runtime.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ComponentBuilderEntryPoint) generatedComponent()).setComponentBuilder((MainMcarePlusDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware context wrapper, so views inflated from it
        // can resolve this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use and delegates to it.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in as the delegate, and the result is the Hilt fragment
        // factory for view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment must not be reattached to a different activity. The check passes on first
        // attach (no wrapper yet) or when the wrapper's activity is the same one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is ensured before inject, because generatedComponent depends on the manager
        // built for this fragment.
        ensureContext();
        inject();
    }
}
