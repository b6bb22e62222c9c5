/*
 * Base dialog fragment that adds Hilt injection to a view-binding dialog fragment. Each onAttach
 * builds the Hilt context wrapper once through ensureContext. Then injectOnce injects through the
 * generated component, which componentManager creates lazily under a lock. getContext and
 * onGetLayoutInflater expose the wrapped context, and ViewModels come from Hilt's fragment
 * factory.
 */
package app.valdaro;

import app.sheet.BaseViewBindingDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBannerBaseFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked read in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injection so any later onAttach skips it.
     */
    private boolean injected = false;
    private boolean allowNullContext;

    HiltBannerBaseFragment(Function3 factory) {
        super(factory);
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.allowNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, which includes any call before the first
        // ensureContext, the result is null.
        if (super.getContext() == null && !this.allowNullContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so inflated views see the wrapped context, leaving the base inflater
        // unchanged.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null check under the lock means concurrent first
        // callers create one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!this.injected) {
            // The component is cast to FragmentInjector and this fragment to CompareFragment, so
            // the concrete subclass must be a CompareFragment.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((CompareFragment) UnsafeCasts.unsafeCast(this));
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // checkState throws when a wrapper already exists for another activity; on the first
        // attach the wrapper is null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }
}
