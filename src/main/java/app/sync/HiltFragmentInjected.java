/*
 * Wires a raw-typed view-binding dialog fragment into Hilt: the first attach builds a context
 * wrapper, a FragmentComponentManager is created lazily and shared by generatedComponent and
 * componentManager, and injection goes through FragmentInjector treating this object as a
 * ValvoriaListFragment. Attach order is base attach, then initializeContext, then injectOnce.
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

import kotlin.jvm.functions.Function3;

public abstract class HiltFragmentInjected extends BaseViewBindingDialogFragment implements GeneratedComponentManagerHolder {


    private ContextWrapper contextWrapper;
    private boolean needsWrapper;
    /**
     * Guards injectOnce, which both onAttach overloads call; it is set before the inject call, so
     * an inject that throws is not retried.
     */
    private boolean injected = false;

    /**
     * Package-private; fn goes unchanged to the base constructor.
     */
    HiltFragmentInjected(Function3 fn) {
        super(fn);
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            // Runs only while contextWrapper is null, so the base context seen at the first attach
            // is the one wrapped for the fragment's lifetime.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null before the first attach, because needsWrapper starts false and there is no base
        // context yet.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * Volatile for the double-checked creation in getComponentManager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Only one thread builds the manager; others waiting on componentLock see it on the
            // recheck.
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

    /**
     * Used to inject the fragment if it has not been injected.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(UnsafeCasts.<ValvoriaListFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's factory handles injected view models and passes the rest to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if this fragment is reattached to an activity other than
        // the one its wrapper found.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();

        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No activity check here; the wrapper is built only if none exists yet.
        initializeContext();
        injectOnce();
    }
}
