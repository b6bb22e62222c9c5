/*
 * Base view-binding dialog fragment that connects itself to Hilt's generated component. On attach
 * it builds a component-aware context wrapper, then injects once by passing itself, cast to
 * StandardDalmelinDialog, to the generated component viewed as a ComponentHolder. The component
 * manager is created lazily and shared by every generatedComponent call. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see the component.
 * ViewModels come from the default factory wrapped through Hilt's default factories.
 */
package fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.sheet.BaseViewBindingDialogFragment;

import kotlin.jvm.functions.Function3;

public abstract class HiltFragment<T extends androidx.viewbinding.ViewBinding, VM> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Built once from the base context on first need; a non-null value also tells onAttach that an
     * earlier attach happened.
     */
    private ContextWrapper wrappedContext;

    /**
     * Recorded with the wrapper. When true, getContext returns the wrapper even while the base
     * context is null.
     */
    private boolean getContextFixDisabled;

    /**
     * volatile so the unlocked first read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Stops a second injection when both onAttach overloads run or the fragment is attached again.
     */
    private boolean injected = false;

    HiltFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    /** The inflated binding, once the view exists. */
    protected final T getViewBinding() {
        return getBinding();
    }

    private void initializeComponentContext() {
        if (this.wrappedContext == null) {
            this.wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A null base context means the fragment is not attached; unless the fix flag was recorded
        // as disabled, null is returned rather than the cached wrapper.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.wrappedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper so views inflated for this fragment get a context
        // linked to the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second test under componentLock keeps two threads from both
        // creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Subclasses may override this to supply another manager; componentManager calls it at most
     * once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Runs the generated injector for this fragment only once.
    protected void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before registering, so a re-entrant call during registration returns at
        // once.
        this.injected = true;
        ((ComponentHolder) generatedComponent()).registerComponent((StandardDalmelinDialog) UnsafeCasts.unsafeCast(this));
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
        ContextWrapper contextWrapper = this.wrappedContext;
        // An existing wrapper must belong to this same activity. Attaching to a different activity
        // fails the check, because the cached wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
