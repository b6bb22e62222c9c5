/*
 * Supplies dependency-injection plumbing for a Compose dialog fragment. It lazily builds a
 * FragmentComponentManager and wraps the fragment's context so that getContext and inflated views
 * see a component-aware context. On attach it creates that wrapper first and then calls inject().
 * inject() runs at most once and hands this fragment to the generated component, cast to
 * PreviewListener. The ViewModel factory and the layout inflater are both routed through the same
 * component machinery.
 */
package ui.apppreview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseComposeDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends BaseComposeDialogFragment implements GeneratedComponentManager {
    /**
     * Lock that guards the one-time creation of componentManager.
     */
    private final Object componentLock = new Object();
    /**
     * volatile, so the unlocked first check in componentManager() sees either null or a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Null until the first attach or getContext call. Once built, it is reused for the fragment's
     * lifetime.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    /**
     * Makes inject() a one-shot, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    /**
     * Only the first call does any work. It builds the wrapper from the host context and reads the
     * get-context flag at the same time, so the flag stays false until then.
     */
    private void injectContextIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless the flag read in injectContextIfNeeded is
        // set. Before the first attach the flag is still false, so null is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectContextIfNeeded();
        return this.contextWrapper;
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory. It is called at most once, from componentManager().
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The flag is set before the call, so a re-entrant inject() during injection does nothing.
        if (!this.injected) {
            this.injected = true;
            ((PreviewListener) generatedComponent()).onPreviewReady(UnsafeCasts.<AppPreviewDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware wrapper, so views inflated through it see
        // the injection context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with the fragment factory from DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, for
        // example when the same fragment instance is attached again to a new activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        // Runs after the wrapper exists, so the component is created against an attached fragment.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        // The Context overload follows the same order: wrapper first, then the one-time injection.
        inject();
    }
}
