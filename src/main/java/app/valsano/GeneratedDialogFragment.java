/*
 * Adds Hilt injection for ValsaNoFragment on top of the view-binding dialog base. Attaching builds
 * a component-aware context wrapper once, then injects through a component that
 * getComponentManager creates lazily. getContext, the layout inflater and the default ViewModel
 * factory all expose that component. The injected flag limits injection to one run per instance,
 * even when both onAttach overloads fire.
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

/**
 * Hilt base that supplies injection and a component-scoped context for ValsaNoFragment; it
 * matches GeneratedFragment except for the injector type.
 */
public abstract class GeneratedDialogFragment extends BaseViewBindingDialogFragment implements GeneratedComponentManager {
    /**
     * Created on the first attach or getContext call that reaches ensureContext, then kept; later
     * calls return this same wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from the Hilt flag when the wrapper is made; when true, getContext keeps returning the
     * wrapper even after the base context has gone null.
     */
    private boolean contextCreated;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    GeneratedDialogFragment(Function3 bindingInflater) {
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
        // Returns null whenever the base context is null and the flag above is false; otherwise
        // the wrapper is built if needed and returned.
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
        // Clones the inflater over a component wrapper so views inflated for this fragment can
        // reach its Hilt component.
        inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return inflater;
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets most calls skip the lock, and the second
        // null test inside stops two threads from each creating a manager.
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
            ValsaNoFragment_GeneratedInjector injector = (ValsaNoFragment_GeneratedInjector) this.generatedComponent();
            injector.inject((ValsaNoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists it must belong to this same activity; attaching to a
        // different activity fails this check.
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
