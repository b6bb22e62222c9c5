/*
 * Joins a view-binding dialog fragment to Hilt field injection. On attach it builds one context
 * wrapper and injects once, through the generated component cast to FragmentInjector. getContext
 * and the layout inflater both hand out component-aware contexts. The component manager is created
 * lazily and shared by generatedComponent and injection. Subclasses also get listener and observer
 * hooks that run, in order, after the base's configureBottomSheet.
 */
package app.zaltanix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.sheet.BaseViewBindingDialogFragment;

import kotlin.jvm.functions.Function3;

import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class HiltComponentFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of Hilt's fragment getContext fix flag, read once when the wrapper is first
     * built.
     */
    private boolean contextCheckPassed;
    /**
     * Set before injecting, so a second onAttach call does not inject the fields again.
     */
    private boolean injectionDone = false;

    HiltComponentFragment(Function3<LayoutInflater, ViewGroup, Boolean, T> bindingFactory) {
        super(bindingFactory);
    }

    /**
     * Builds the wrapper only on the first call, so later attaches reuse the same wrapper.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the host has no context and the flag read by ensureContext is
        // false; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextCheckPassed) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a component wrapper so views it inflates see the fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, and it is
     * created at most once.
     */
    public final FragmentComponentManager componentManager() {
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

    protected void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            // Throws ClassCastException if the component does not implement FragmentInjector, or
            // if this instance is not a ZaltaNixDetailDialogFragment.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject((ZaltaNixDetailDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before ensureContext runs, so the check compares against the
        // activity from an earlier attach; on a first attach it is null and the check passes.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    /*
     * The sales detail dialog (ZaltaNixDetailDialogFragment) is written against its base's hooks under these names:
     * the window size (read in onStart), the listeners and the state observers after the view set-up, the progress
     * dialog. Each forwards to the base's hook of the same place.
     */

    /** Window width (the base reads it in onStart); WRAP_CONTENT unless the dialog sets its own. */
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Window height (the base reads it in onStart); WRAP_CONTENT unless the dialog sets its own. */
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int applyDialogStyle() {
        return getDialogWidth();
    }

    @Override
    protected int getWidthRatio() {
        return getDialogHeight();
    }

    /** Click and result listeners; run after setupViews. */
    protected void setListeners() {
    }

    /** The view model's state and effects; run after setListeners. */
    protected void observeState() {
    }

    @Override
    public void configureBottomSheet() {
        // The base set-up runs first, so listeners and observers are attached to views that
        // already exist.
        super.configureBottomSheet();
        setListeners();
        observeState();
    }
}
