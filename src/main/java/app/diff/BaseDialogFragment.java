/*
 * Adds Hilt dependency injection to a Compose dialog fragment. On attach it wraps the host
 * context, builds a single component manager on demand, and injects the fragment through the
 * generated component exactly once. getContext and onGetLayoutInflater hand out the wrapped
 * context, so lookups and inflated views see the fragment's component. The default ViewModel
 * factory is routed through Hilt's fragment factory. The wrapper is made on the first attach and
 * reused afterwards, and an attach to a different activity fails the state check.
 */
package app.diff;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.sheet.BaseComposeDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseDialogFragment extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Set by the first ensureContextWrapper call and never cleared in this class; getContext
     * returns it in place of the raw context.
     */
    private ContextWrapper contextWrapper;
    /**
     * True when the get-context fix is disabled for this context; getContext then keeps returning
     * the wrapper even after super.getContext() becomes null.
     */
    private boolean contextChecked;
    /**
     * Volatile together with componentLock gives double-checked creation, so concurrent callers
     * all receive one manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Keeps injectOnce from injecting again when onAttach runs more than once.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        Context superContext = super.getContext();
        // With no super context and the flag false, as before attach or after detach, null is
        // returned rather than the stored wrapper.
        if (superContext == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                // Checked again under the lock, because another thread may have created the
                // manager between the first check and acquiring the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so even a failed injection is not attempted again.
            injected = true;
            DialogFragmentInjector injector = (DialogFragmentInjector) generatedComponent();
            // The cast assumes the concrete subclass is DistributionDialogFragment, the only type
            // the injector accepts.
            injector.inject((DistributionDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper, so views inflated for this dialog
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory so Hilt can supply ViewModels while other ViewModels
        // fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach passes only when the existing wrapper belongs to the same activity,
        // which rules out a fragment retained across hosts.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: create the wrapper first, then inject.
        ensureContextWrapper();
        injectOnce();
    }

}
