/*
 * Base dialog fragment that connects a view-binding dialog to Hilt. It wraps the host context in a
 * FragmentComponentManager context wrapper, lazily creates one component manager per fragment, and
 * on first attach injects itself as a QnaDialogFragment through Injector. Both onAttach overloads
 * build the wrapper before injecting, so getContext, onGetLayoutInflater and generatedComponent
 * all work from the same component. Views inflated through this fragment's inflater receive a
 * wrapped context.
 */
package app.qna;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseViewBindingDialogFragment;

import kotlin.jvm.functions.Function3;

public abstract class BaseInjectFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Set once by ensureContextWrapper and kept for the fragment's lifetime. onAttach compares it
     * against the activity to reject re-hosting.
     */
    private ContextWrapper componentContext;
    /**
     * Stores the Hilt flag read alongside the wrapper. getContext uses it to decide whether to
     * return null while detached.
     */
    private boolean contextChecked;
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager2;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in app.qna can extend it.
     */
    BaseInjectFragment(Function3 inflater) {
        super(inflater);
    }

    /**
     * Builds the wrapper only once; later calls keep the first context even if super.getContext() changes.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, and also after detach when the flag was recorded
        // as false. Once the flag is true, the cached wrapper keeps being returned even after
        // super.getContext() becomes null.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater root = super.onGetLayoutInflater(savedInstanceState);
        // Clones the framework inflater with a Hilt wrapper around it, so views inflated for this
        // fragment can resolve Hilt bindings.
        return root.cloneInContext(FragmentComponentManager.createContextWrapper(root,this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on componentLock ensures only one manager is ever created, even
        // if several threads call this at once.
        if(this.componentManager2 == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if(this.componentManager2 == null) {
                    this.componentManager2 = this.createComponentManager();
                }
            }
        }

        return this.componentManager2;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        // The flag is set before injecting, so later attaches from either onAttach overload skip
        // injection.
        if(!this.injected) {
            this.injected = true;
            ((Injector) this.generatedComponent()).inject4((QnaDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContext = this.componentContext;
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // activity fails this check because the cached wrapper belongs to the first one.
        Preconditions.checkState(activityContext == null || FragmentComponentManager.findActivity(activityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload skips the activity check but follows the same wrapper-then-inject
        // order.
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }
}
