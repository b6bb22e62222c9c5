/*
 * Base dialog fragment that connects a view-binding dialog to Hilt dependency injection. Attaching
 * wraps the host context in a component context and then injects the fragment once through the
 * generated component, which is cast to Injector. The component manager is created lazily and
 * shared across threads by double-checked locking on componentLock. getContext, the layout
 * inflater and the ViewModel factory all hand out Hilt-aware versions.
 */
package app.recorder;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.sheet.BaseViewBindingDialogFragment;
import kotlin.jvm.functions.Function3;

public abstract class InjectableFragment<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private final Object componentLock;
    private boolean injected;
    private ContextWrapper componentContext;
    private boolean contextReady;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Package-private, so only classes in app.recorder can extend it; the function goes straight
     * to BaseViewBindingDialogFragment.
     */
    InjectableFragment(Function3 ternaryFunction) {
        super(ternaryFunction);
        componentLock = new Object();
        injected = false;
    }

    /**
     * Runs at most once while the wrapper exists; contextReady is computed from the same super.getContext()
     * at that moment.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null once the base context is gone, unless the fix flag was read as disabled; in
        // that case the wrapper already exists and is returned.
        if ((super.getContext() == null) && contextReady == false) return null;
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // The volatile read skips the lock once the manager is set, and the second check inside
        // the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    // Injects this fragment the first time it is attached.
    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so a second onAttach or a re-entrant call never injects twice.
            injected = true;
            // Requires the concrete fragment to be a RecorderDialogFragment, since Injector only
            // accepts that type.
            RecorderDialogFragment fragment = (RecorderDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            ((Injector) generatedComponent()).inject(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build this fragment's ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach( activity);
        ContextWrapper contextWrapper = componentContext;
        String errorMessage = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // Fails with the message when an earlier attach built the wrapper for a different
        // activity.
        dagger.hilt.internal.Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), errorMessage);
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
