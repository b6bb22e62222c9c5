package app.base;

import K5.f_2;

import M5.c_2;
import M5.d_2;
import M5.e_2;

import app.sheet.BaseViewBindingDialogFragment;

import functions.q_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltSupportFragmentBase extends BaseViewBindingDialogFragment implements c_2 {

    private ContextWrapper componentContext;
    private boolean contextInjected;

    private volatile f_2 componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    HiltSupportFragmentBase(q_2 viewBindingFactory) {
        super(viewBindingFactory);
    }
    // Lazily creates the component context from the host context.
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = G5.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only when there is no host context and none was recorded as injected;
        // otherwise the cached wrapper is used.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
    /**
     * Double-checked locking on a volatile field, so concurrent callers share one manager and
     * createComponentManager runs at most once.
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
    protected f_2 createComponentManager() {
        return new f_2(this);
    }
    /**
     * Setting the flag before injecting keeps the two onAttach overloads from injecting twice on a
     * single attach.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            Lte5gChangeDialogInjector component = (Lte5gChangeDialogInjector) f();
            // The cast holds only when this instance is a Lte5gChangeDialog; any other subclass
            // fails here with ClassCastException.
            component.injectLte5gChangeDialog((Lte5gChangeDialog) e_2.a(this));
        }
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return J5.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when attached again to a different activity than the one wrapped by the cached
        // context, which would leave injected objects tied to the old host.
        d_2.c(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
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
