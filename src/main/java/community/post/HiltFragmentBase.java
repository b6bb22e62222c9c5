/*
 * Base dialog fragment that connects Hilt injection to a view-binding dialog. On attach it builds
 * a context wrapper around the host context and injects the fragment once through
 * WriteQnaDialogInjector. The component comes from a FragmentComponentManager that is created
 * lazily under a lock. getContext and onGetLayoutInflater hand out wrapped contexts so that views
 * are built from the component, and getDefaultViewModelProviderFactory routes view model creation
 * through Hilt's fragment factory.
 */
package community.post;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import app.sheet.BaseViewBindingDialogFragment;

public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManager {
    /**
     * volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableContextWrapping;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltFragmentBase(Function3 ternaryFunction) {
        super(ternaryFunction);
    }

    private void initializeComponentContext() {
        // The wrapper is built only once, and later attaches reuse it, which is why
        // onAttach(Activity) checks that it belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this flag is set, getContext keeps returning the wrapper even after the
            // fragment is detached.
            this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The injected flag keeps injection to a single run even though both onAttach overloads
        // call this.
        if (!this.injected) {
            this.injected = true;
            ((WriteQnaDialogInjector) generatedComponent()).inject((WriteQnaDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would still hold a wrapper of the old one,
        // so this fails at once instead.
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so that views inflated for this fragment
        // can reach the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null while detached, as a plain fragment would, unless the flag read in
        // initializeComponentContext turns that behaviour off.
        if (super.getContext() == null && !this.disableContextWrapping) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
