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
 * Base dialog fragment that wraps its context and gets its dependencies set once, on the first
 * attach.
 */
public abstract class HiltFragment extends  BaseViewBindingDialogFragment implements M5.c_2  {
    private ContextWrapper contextWrapper;

    private boolean needsWrapper;

    // Set on the first attach so that the fragment is injected only once.
    private boolean injected = false;

    HiltFragment(q_2 fn) {
        super(fn);
    }

    /**
     * Creates the wrapper at most once, so later calls keep the wrapper made from the first base
     * context.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.B(), this);
            needsWrapper = G5.a_2.a(super.B());
        }
    }

    @Override
    public Context B() {
        // With no base context and no wrapper requested, this returns null rather than building a
        // wrapper over nothing.
        if (super.B() == null && !needsWrapper) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater L0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L0(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }


    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Double-checked locking creates the manager exactly once, even when several threads call this
     * at the same time.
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

    /** Used to inject the fragment if it has not been injected. */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentComponent) f()).injectFragment((ValvoriaEventDialog) e_2.a(this));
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
