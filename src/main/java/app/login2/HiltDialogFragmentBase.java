/*
 * Adds Hilt dependency injection to a Compose dialog fragment. It wraps the fragment's context,
 * lazily creates one FragmentComponentManager, and injects the fragment on attach. Each onAttach
 * overload first ensures the context wrapper and then calls inject. inject casts the component to
 * FragmentInjector and fills this fragment as a LoginCodeReissueDialogFragment. getContext,
 * onGetLayoutInflater and the default ViewModel factory all route through Hilt's wrappers, so
 * inflation and view models use the fragment's component.
 */
package app.login2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseComposeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDialogFragmentBase extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Set from the FragmentGetContextFix flag. When true, getContext returns the wrapper even
     * after the super context is null.
     */
    private boolean contextInjected;
    private boolean injected = false;

    private void ensureContextWrapper() {
        // The wrapper is built only once and later calls keep it, which is why onAttach checks
        // that the activity still matches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no super context and the flag is off; otherwise it
        // returns the cached wrapper, creating it if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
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

    protected void inject() {
        // The flag makes injection run once, even though both onAttach overloads call this method.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(UnsafeCasts.<LoginCodeReissueDialogFragment>unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware context, so views inflated for this fragment
        // can reach Hilt.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attaching to a different activity, because the cached wrapper would still point
        // at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        this.inject();
    }
}
