/*
 * Base for view-binding dialog fragments that wires them into Hilt: it wraps the host context so
 * lookups resolve through a fragment component, builds the component manager lazily, and injects
 * members once when attached. Each onAttach overload calls initializeContext, which fixes the
 * wrapper for the fragment's lifetime, and then inject, which casts the generated component to
 * Injector. getContext, onGetLayoutInflater and the view model factory all reach the same lazily
 * created component manager.
 */
package app.insurance2;

import androidx.viewbinding.ViewBinding;
import app.sheet.BaseViewBindingDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Class Injectable Fragment
 */
public abstract class InjectableFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Created on first attach and never replaced or cleared, so it stays set after detach;
     * onAttach(Activity) relies on this to compare activities.
     */
    private ContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled on the context at first attach; getContext uses it to decide whether to
     * return null after detach.
     */
    private boolean contextWrapperChecked;
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards the double-checked creation in getComponentManager, while the volatile field makes
     * the finished manager visible to other threads.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; the inflater goes straight
     * to the binding base class.
     */
    InjectableFragment(kotlin.jvm.functions.Function3 bindingInflater) {
        super(bindingInflater);
    }

    // Initialize this in a method so that it can be called from both
    // onAttach(Context) and onAttach(Activity).
    private void initializeContext() {

        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded against the original context at the same moment as the wrapper, so both are
            // fixed together on first attach.
            contextWrapperChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {

        // Before the first attach both conditions hold, so null is returned. After detach, super
        // returns null, but the stored wrapper is still returned if the flag recorded at attach is
        // true.
        if (super.getContext() == null && !contextWrapperChecked) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware wrapper, so views inflated for this
        // fragment resolve through the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * Returns this fragment's ComponentManager.
     */
    public final FragmentComponentManager getComponentManager() {

        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check inside the lock keeps two racing threads from both
                    // creating a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ComponentManager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Overridable factory that getComponentManager calls at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {

        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment as a member injector, once.
     */
    protected void inject() {

        if (!injected) {
            // Set before the injector runs, so a later attach does not retry injection even if the
            // first call threw.
            injected = true;
            ((Injector) generatedComponent()).inject(UnsafeCasts.<InsuranceSelectFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {

        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Wraps the default factory so view models created for this fragment can get their
        // dependencies from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // Throws IllegalStateException when a second attach brings a different activity than the
        // one behind the existing wrapper, since that wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        initializeContext();
        inject();
    }
}
