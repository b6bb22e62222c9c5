/*
 * Adds Hilt injection for InsuranceFragment on top of the view-binding dialog base, using the same
 * steps as GeneratedDialogFragment. On attach it creates one component-aware context wrapper and
 * then runs injection once, guarded by the injected flag. The component itself comes from a lazily
 * created, lock-guarded manager, and getContext, onGetLayoutInflater and the ViewModel factory all
 * route through it.
 */
package app.valsano;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.sheet.BaseViewBindingDialogFragment;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class GeneratedFragment extends BaseViewBindingDialogFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextCreated;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards inject so that a second onAttach call on the same instance does not inject again.
     */
    private boolean injected = false;

    GeneratedFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // When the base context is null and the flag is false this reports null; in every other
        // case it builds the wrapper if missing and returns it, so with the flag true a wrapper
        // from an earlier attach is still returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        } else {
            this.ensureContext();
            return this.contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return inflater;
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            // Reaches the component through getComponentManager, which builds the manager on first
            // use.
            InsuranceFragment_GeneratedInjector injector = (InsuranceFragment_GeneratedInjector) this.generatedComponent();
            injector.inject((InsuranceFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so ViewModels requested from this fragment can be Hilt-injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Only the Activity overload checks that an existing wrapper still points at the same
        // activity; the Context overload skips this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }
}
