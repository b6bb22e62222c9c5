/*
 * Connects a view-binding dialog fragment to Hilt: its context and layout inflater are wrapped in
 * Hilt's context wrapper, one FragmentComponentManager is built lazily per instance, and fields
 * are injected on attach. Each onAttach runs the base attach first, so super.getContext() is set,
 * then builds the wrapper, then injects.
 */
package app.sync;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.sheet.BaseViewBindingDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

public abstract class HiltFragment<T extends ViewBinding> extends  BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder  {
    /**
     * Built once by initializeContext; later reads by getContext and onAttach(Activity) reuse it.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read at the first initialization; when true, getContext keeps returning the wrapper after
     * the base context is gone.
     */
    private boolean needsWrapper;

    // Set on the first attach so that the fragment is injected only once.
    private boolean injected = false;

    HiltFragment(Function3 fn) {
        super(fn);
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before any attach needsWrapper is still false, so a null base context returns null
        // instead of wrapping nothing.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment see the Hilt wrapper instead of the plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * Volatile so the unlocked read in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null test under the lock stops two racing threads from each creating a
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Used to inject the fragment if it has not been injected. */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).injectFragment(UnsafeCasts.<ValvoriaEventDialog>unsafeCast(this));
        }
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
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes since contextWrapper is still null; reattaching to another
        // activity throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();

        // The framework's onAttach(Context) also calls the deprecated onAttach(Activity), so one
        // attach can reach injectOnce twice.
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectOnce();
    }
}
