package app.base;

import G5.a_2;

import K5.f_2;

import M5.c_2;
import M5.d_2;
import M5.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

abstract class HiltFragmentBase extends BaseDialogFragment implements c_2 {

    private ContextWrapper componentContext;
    private boolean contextInjected;

    private volatile f_2 componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    // Lazily creates the component context from the host context.
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and before any injected context was recorded; after
        // that the cached wrapper is returned even with no host.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
    /**
     * The injected flag makes injection run once even though both onAttach overloads call this on
     * the same attach.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ComponentContract component = (ComponentContract) f();
            component.injectButtonGridDialog((ButtonGridDialog) e_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in the wrapped context lets views inflated by this fragment resolve
        // the same component context.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
    @Override
    public final Object f() {
        return getComponentManager().f();
    }
    protected f_2 createComponentManager() {
        return new f_2(this);
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return J5.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a second attach brings a different activity than the one the cached context
        // wraps, since that context would then be stale.
        d_2.c(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    /**
     * Double-checked locking: the volatile field makes a manager built under the lock visible to
     * other threads, and it is built at most once.
     */
    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }


}
