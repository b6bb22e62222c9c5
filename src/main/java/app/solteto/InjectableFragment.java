/*
 * Wires a view-binding dialog fragment into Hilt's fragment component. Component creation is lazy
 * and double-checked, so the manager is built once even under concurrent first access. On each
 * attach, the fragment wraps its base context through FragmentComponentManager and then injects
 * itself once through FragmentInjector. The wrapped context is also what getContext and the layout
 * inflater hand out. Attaching again to a different activity fails a precondition.
 */
package app.solteto;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.sheet.BaseViewBindingDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function3;

public abstract class InjectableFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Built once after attach, then reused by getContext and compared against the activity in
     * onAttach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is first built; it decides whether getContext
     * may still wrap once the base context is gone.
     */
    private boolean disableGetContext;
    /**
     * Ensures injection runs once, even if both onAttach overloads fire.
     */
    private boolean injected = false;

    InjectableFragment(Function3 viewBindingFactory) {
        super(viewBindingFactory);
    }

    private void createContextWrapper() {
        // The guard makes repeat calls no-ops, so both onAttach overloads and getContext can call
        // it safely.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach, the base context is null, and null is returned unless
        // the fix flag was disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapped context, so inflated views see the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unsynchronized check avoids taking the lock after the first
        // creation.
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
     * Creates a new component manager ({@link FragmentComponentManager}) for use in
     * {@link #getComponentManager()}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment's dependencies the first time it is attached.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            // Assumes the generated component implements FragmentInjector; otherwise the cast
            // throws ClassCastException.
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            fragmentInjector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns the generated component used by Hilt.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Makes sure the fragment is not attached again to a different activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to this same activity, or checkState throws
        // IllegalStateException.
        ContextWrapper wrappedContext = contextWrapper;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        createContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        injectOnce();
    }
}
