package mcare.onboarding.main;

import app.sheet.BaseComposeDialogFragment;

import K5.f_2;

import M5.c_2;
import M5.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

/**
 * Supplies Hilt injection to a compose dialog fragment, wrapping its context and inflater.
 */
public abstract class HiltBaseFragment extends BaseComposeDialogFragment implements c_2 {
    private ContextWrapper contextWrapper;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean hiltContextReady;

    private void ensureContext() {
        if (this.contextWrapper == null) {
            // Only the first call builds the wrapper, and later calls reuse it.
            this.contextWrapper = f_2.b(super.B(), this);
            this.hiltContextReady = G5.a_2.a(super.B());
        }
    }

    @Override
    public Context B() {
        // Before attach, with no Hilt context yet, returns null instead of creating a wrapper.
        if (super.B() == null && !this.hiltContextReady) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final f_2 getComponentManager() {
        // Double-checked locking: the volatile field lets the common path skip the lock, and the
        // second check stops a duplicate creation.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = createComponentManager();
                    }
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // The flag keeps injection to one run, even though both attach callbacks call it.
        if (!this.injected) {
            this.injected = true;
            ((ComponentBuilderEntryPoint) f()).setComponentBuilder((LineState) M5.e_2.a(this));
        }
    }

    @Override
    public LayoutInflater L0(Bundle bundle) {
        LayoutInflater inflater = super.L0(bundle);
        // Clones the inflater so views inflated here see the Hilt-wrapped context.
        return inflater.cloneInContext(f_2.c(inflater, this));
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity would keep a stale wrapper, so it
        // fails fast here.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        ensureContext();
        inject();
    }
}
