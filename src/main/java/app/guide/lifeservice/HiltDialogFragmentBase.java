/*
 * Base dialog fragment that wires Hilt into a Compose dialog fragment. A FragmentComponentManager,
 * created lazily and only once, owns the generated component. On attach, the fragment wraps its
 * host context once, records the get-context flag and injects itself a single time through
 * GuideLifeServiceEntryPoint. getContext and the layout inflater hand out the wrapped context, and
 * Hilt's fragment factory wraps the default ViewModel factory.
 */
package app.guide.lifeservice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseComposeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDialogFragmentBase extends BaseComposeDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean contextChecked;
    private boolean injected = false;

    /**
     * Double-checked locking: once the manager is set, the volatile read skips the lock, and the
     * second check under componentLock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The injected flag makes repeated attach calls inject only once; the cast assumes this
     * instance is a GuideLifeServiceDialogFragment.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GuideLifeServiceEntryPoint) generatedComponent()).inject((GuideLifeServiceDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component context wrapper, so inflation sees the Hilt
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a wrapper already exists for a different activity, that is, when the fragment
        // is attached again elsewhere.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * The body runs only the first time, so componentContext and contextChecked are fixed from the
     * first attached context.
     */
    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // without an attached context, report none unless the fix is disabled
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        // When a base context exists, or the fix is disabled, the wrapper is built if needed and
        // returned in place of the raw context.
        initContext();
        return this.componentContext;
    }
}
