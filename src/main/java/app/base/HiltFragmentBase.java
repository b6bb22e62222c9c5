/*
 * Adds Hilt member injection to a dialog fragment. Both onAttach overloads first build a wrapped
 * component context in ensureContext and then call injectIfNeeded, which injects at most once per
 * instance. getContext, the cloned layout inflater and the ViewModel factory all lead back to the
 * same component, so views and view models made here resolve against it. The component manager is
 * created lazily under double-checked locking.
 */
package app.base;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

abstract class HiltFragmentBase extends BaseDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on first attach and never cleared here, so onAttach(Activity) can compare a later
     * activity with the first one.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the framework flag read when the wrapper is built. While it is true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    private boolean contextInjected;

    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    // Lazily creates the component context from the host context.
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, or after detach when the flag is false, there is no host
        // context, so null is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting because both onAttach overloads call this, and the
            // framework's onAttach(Context) can reach onAttach(Activity). The second call then
            // does nothing.
            injected = true;
            ComponentContract component = (ComponentContract) generatedComponent();
            component.injectButtonGridDialog((ButtonGridDialog) UnsafeCasts.<ButtonGridDialog>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so views inflated for this fragment look
        // up its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The volatile read skips the lock once the manager exists. The check repeated inside
            // the lock stops two threads from both creating one.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }


}
