package app.login2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import app.sheet.BaseComposeDialogFragment;

import K5.f_2;

import M5.c_2;
import M5.d_2;
import M5.e_2;

public abstract class HiltDialogFragmentBase extends BaseComposeDialogFragment implements c_2 {
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextInjected;
    private boolean injected = false;

    /**
     * The wrapper is built once from the host context and reused on later attaches.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.B(), this);
            contextInjected = G5.a_2.a(super.B());
        }
    }

    @Override
    public Context B() {
        // Returns null before attach unless the context was already injected, so callers must be
        // ready for null.
        if (super.B() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public final f_2 getComponentManager() {
        // Double-checked locking on a volatile field creates the component manager only once
        // across threads.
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
     * The injected flag keeps the onAttach overloads from injecting twice when both run.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) f()).inject((LoginCodeReissueDialogFragment) e_2.a(this));
        }

    }

    @Override
    public LayoutInflater L0(Bundle savedInstanceState) {
        LayoutInflater result = super.L0(savedInstanceState);
        return result.cloneInContext(f_2.c(result, this));
    }

    @Override
    public final Object f() {
        return this.getComponentManager().f();
    }

    @Override
    public k0_2.c_2 k() {
        return J5.a_2.b(this, super.k());
    }

    @Override
    public void y0(Activity activity) {
        super.y0(activity);
        // A retained fragment would re-attach to a new Activity while keeping the old wrapper, so
        // a differing Activity fails this check.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        this.inject();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        ensureContextWrapper();
        this.inject();
    }
}
