/*
 * Adds Hilt dependency injection to a view-binding dialog fragment. On attach it wraps the host
 * context with FragmentComponentManager and then injects once: it gets the component from a lazily
 * created component manager and passes this fragment to its onSelected method. getContext, the
 * layout inflater and the default ViewModel factory all go through this wrapper or the Hilt
 * factory, so subclasses see the wrapped context.
 */
package app.guidebook2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import app.sheet.BaseViewBindingDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment<T extends androidx.viewbinding.ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix reports the fix as disabled; getContext then keeps returning
     * the wrapper after the host context is gone.
     */
    private boolean hasHiltContext;
    private boolean injected = false;
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();

    InjectableFragment(Function3 inflate) {
        super(inflate);
    }

    /**
     * Builds the wrapper on the first call only; later calls keep the existing one.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before the component is called, so a later onAttach never injects again,
        // even if the first call threw.
        this.injected = true;
        ((GuidebookSelectListener) generatedComponent()).onSelected((GuidebookFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets calls made after creation skip the lock, and
     * the second null check under the lock keeps two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // hasHiltContext is only set inside ensureContext after a wrapper is built, so when it is
        // true this path returns the stored wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context wrapped for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is allowed only to the activity that the existing wrapper was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }
}
