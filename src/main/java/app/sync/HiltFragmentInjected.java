package app.sync;

import K5.f_2;

import M5.d_2;
import M5.e_2;

import app.sheet.BaseViewBindingDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import functions.q_2;

/**
 * Same lifecycle as HiltFragment, but it hands the list fragment to a FragmentInjector.
 */
public abstract class HiltFragmentInjected extends BaseViewBindingDialogFragment implements M5.c_2 {


    private ContextWrapper contextWrapper;
    private boolean needsWrapper;
    private boolean injected = false;

    HiltFragmentInjected(q_2 fn) {
        super(fn);
    }

    /**
     * The wrapper is built once; a later attach does not replace it.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.B(), this);
            needsWrapper = G5.a_2.a(super.B());
        }
    }

    @Override
    public Context B() {
        // With no base context and no wrapper requested, this returns null.
        if (super.B() == null && !needsWrapper) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater L0(Bundle savedInstanceState) {
        // The cloned inflater carries the wrapped context into inflated views.
        LayoutInflater inflater = super.L0(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }


    /**
     * Volatile so that the lock-free first check in getComponentManager is sound.
     */
    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Double-checked locking creates the manager exactly once across threads.
     */
    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
     * Used to inject the fragment if it has not been injected.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) f()).inject((ValvoriaListFragment) e_2.a(this));
        }
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public k0_2.c_2 k() {

        return J5.a_2.b(this, super.k());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void y0(Activity activity) {
        // A second attach with a different activity fails this check.
        super.y0(activity);
        d_2.c(
                contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();

        injectOnce();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        initializeContext();
        injectOnce();
    }
}
