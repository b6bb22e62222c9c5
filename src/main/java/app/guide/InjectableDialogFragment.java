/*
 * Gives a Compose dialog fragment Hilt injection by wrapping the host context and building one
 * FragmentComponentManager on demand. Both onAttach overloads call super first, because
 * initContext reads super.getContext(), then create the wrapper and inject through
 * PenaltyDialogEntryPoint. getContext, the layout inflater and the ViewModel factory all use that
 * wrapper or component.
 */
package app.guide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.sheet.BaseComposeDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Sets up the Hilt component and injects the dialog when it is attached.
public abstract class InjectableDialogFragment extends BaseComposeDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * True when the getContext fix flag check reports the fix disabled; getContext then keeps
     * returning the wrapper even once super.getContext() is null.
     */
    private boolean hasParentContext;
    private volatile FragmentComponentManager componentManager;

    /**
     * Guards the double-checked creation in getComponentManager; the volatile field makes the
     * unlocked first read see a fully built manager.
     */
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so a repeated attach, or an injection that throws, never
     * injects again.
     */
    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The casts require this to be a PenaltyDialogFragment and the generated component to
     * implement PenaltyDialogEntryPoint, else ClassCastException is thrown.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((PenaltyDialogEntryPoint) generatedComponent()).injectFragment((PenaltyDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone carries a wrapped context, so views inflated for this dialog resolve against
        // the fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach has no wrapper yet and passes; reattaching to an activity other than the
        // wrapper's throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }
}
