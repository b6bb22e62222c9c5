/*
 * Base dialog fragment that lazily builds a Hilt fragment component and uses it to inject the
 * concrete RegisterFragment and to back its context, layout inflater and view-model factory. On
 * attach, either onAttach overload creates the component-wrapped context once and then calls
 * injectOnce. injectOnce fetches the component as a RegisterFragmentListener and passes this
 * fragment to it.
 */
package app.signup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;
import app.sheet.BaseViewBindingDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectedFragment extends BaseViewBindingDialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean hasHostContext;
    /**
     * Guards injectOnce, so if both onAttach overloads run during one attach, injection still
     * happens only once.
     */
    private boolean injected = false;

    protected void injectOnce() {
        if (injected) return;
        injected = true;
        // The generated component must implement RegisterFragmentListener and this object must be
        // a RegisterFragment at runtime, or these casts throw ClassCastException.
        RegisterFragmentListener entryPoint =
                (RegisterFragmentListener) generatedComponent();
        entryPoint.onFragmentReady(
                (RegisterFragment) UnsafeCasts.unsafeCast(this)
        );
    }

    InjectedFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }
    private void ensureComponentContext()
    {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only alongside the first wrapper; when true, getContext keeps returning the
            // wrapper even after the host context is gone.
            hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when the flag above is false, callers get null rather
        // than a stale wrapper.
        if ((super.getContext() == null) && !hasHostContext)
            return null;

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a component-backed wrapper lets views inflated by this fragment reach the
        // Hilt component through their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Get the FragmentComponentManager which manages this fragment's component creation.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on a volatile field, so concurrent first calls still create only
        // one manager.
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
     * Override this to customize the componentManager.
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
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach must land on the same activity as the existing wrapper, because the
        // wrapper and the component are never rebuilt.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }
}
