package guidebook;

import app.sheet.BaseViewBindingDialogFragment;

import K5.f_2;

import M5.c_2;
import M5.d_2;
import M5.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import functions.q_2;

/**
 * Dialog fragment that gets its dependencies from a lazily built component manager and is injected
 * once when it is attached.
 */
public abstract class HiltFragment extends BaseViewBindingDialogFragment implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injector runs, so a second attach never injects again.
     */
    private boolean injected = false;

    HiltFragment(q_2 bindingInflater) {
        super(bindingInflater);
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            // The wrapper is built only once, from the first context returned by the superclass.
            this.contextWrapper = f_2.b(super.B(), this);
            this.contextChecked = G5.a_2.a(super.B());
        }
    }

    @Override
    public Context B() {
        // Returns null only before any context exists and before it has been checked. After that
        // the wrapper is always returned.
        if (super.B() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater L0(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.L0(savedInstanceState);
        // Clones the inflater so that views inflated through it see the wrapping context.
        return superLayoutInflater.cloneInContext(f_2.c(superLayoutInflater, this));
    }

    public final f_2 getComponentManager() {
        // Double-checked locking. The field is volatile, so a thread that skips the lock still
        // sees a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BaseFragment_GeneratedInjector) f()).injectBaseFragment((BaseFragment) e_2.a(this));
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
    public void y0(Activity activity) {
        super.y0(activity);
        // The fragment must not be attached again to a different activity than the one its wrapper
        // was built from, because that wrapper is reused.
        d_2.c(this.contextWrapper == null || f_2.d(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        // Both attach paths set up the context before injecting, so the injector sees the wrapped
        // context.
        initContext();
        inject();
    }
}
